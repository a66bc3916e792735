/*
 * Wraps callback-based server calls for channels as RxJava Singles. Each method reads session and
 * program ids from StateManager when subscribed, sends a request through AdminService or
 * UserActionService, and turns the success listener into onSuccess and the ApiErrorListener into
 * an error. fetchChannels and setFollowingStatus read state through the application instance,
 * while getChannelById uses the injected context.
 */
package com.weldatra.advodroid.datarepository.channels.datasource;

import android.content.Context;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.ContentChannelMembership;
import com.weldatra.advodroid.api.model.ContentChannelProgramMembership;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.UserActionService;

import io.reactivex.Single;

import java.io.InvalidClassException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteChannelDataSource {

    private final AdminService mAdminService;
    private final UserActionService mUserActionService;
    private final Context mContext;

    @Inject
    public RemoteChannelDataSource(AdminService adminService, UserActionService userActionService, Context context) {
        mAdminService = adminService;
        mUserActionService = userActionService;
        mContext = context;
    }

    public Single<List<ContentChannel>> fetchChannels() {
        // Single.create defers the request until subscription, so each subscriber triggers its own
        // request with the ids current at that moment.
        return Single.create(emitter ->
                mAdminService.getContentChannels(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                        contentChannelsResponse -> {
                            // An invalid response ends the Single with InvalidClassException
                            // rather than a list.
                            if(contentChannelsResponse.isResponseValid()){
                                emitter.onSuccess(contentChannelsResponse.getContentChannels());
                            }else{
                                emitter.onError(new InvalidClassException(""));
                            }
                        }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base listener handles the error first. tryOnError then forwards it
                        // only if the subscriber is still attached, so a late failure after
                        // disposal does not reach RxJava's global error handler.
                        super.onErrorResponse(error);
                        emitter.tryOnError(error);
                    }
                }));
    }

    public Single<ContentChannel> getChannelById(String channelId) {
        return Single.create(emitter ->
                mAdminService.getContentChannel(StateManager.getSessionId(mContext),
                        StateManager.getCurrentProgramId(mContext), channelId,
                        contentChannelListResponse -> {
                            // A null or invalid response is reported as NoSuchElementException; on
                            // success, only the first channel of the returned list is emitted.
                            if(contentChannelListResponse != null && contentChannelListResponse.isResponseValid()){
                                ContentChannel contentChannelResponse = contentChannelListResponse.getContentChannels().get(0);
                                emitter.onSuccess(contentChannelResponse);
                            }else{
                                emitter.onError(new NoSuchElementException());
                            }
                        },
                        new ApiErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                super.onErrorResponse(error);
                                emitter.tryOnError(error);
                            }
                        }));
    }


    public Single<ContentChannel> setFollowingStatus(ContentChannel channel) {
        return Single.create(emitter -> {

            // The body carries one program membership whose following flag is copied from the
            // channel, so the caller sets the wanted state on the channel before calling.
            com.weldatra.advodroid.api.model.ContentChannelMembership contentChannelMembershipRequestBody = new ContentChannelMembership();
            com.weldatra.advodroid.api.model.ContentChannelProgramMembership channelProgramMembership = new ContentChannelProgramMembership();
            channelProgramMembership.setFollowing(channel.getIsFollowingChannel());
            contentChannelMembershipRequestBody.getContent_channels_program_memberships().add(channelProgramMembership);

            mUserActionService.followChannel(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                    StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance()),
                    channel.getId(), contentChannelMembershipRequestBody,
                    contentChannelListResponse -> emitter.onSuccess(channel),
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            emitter.tryOnError(error);
                        }
                    });
        });

    }
}
