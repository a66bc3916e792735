/*
 * Wraps the callback-based UserActionService profile request in an RxJava Single that yields one
 * ProfileData or an error. The session id and current program id are read from StateManager for
 * each subscription, not once at construction, so they follow whichever session is active at that
 * moment.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Single;

import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteProfileDataSource {
    private final UserActionService mUserActionService;
    @Inject
    public RemoteProfileDataSource(UserActionService userActionService) {
        this.mUserActionService = userActionService;
    }
    public Single<ProfileData> fetchUserProfile(String userId) {
        // Each subscription sends a new request; nothing is shared or cached between subscribers.
        return Single.create(emitter -> mUserActionService.getProfileInfo(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                userId,
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                response -> {
                    // Callbacks that arrive after the subscriber disposed are dropped rather than
                    // emitted.
                    if (!emitter.isDisposed()) {
                        // An empty profile list becomes NoSuchElementException naming the user id;
                        // when several entries come back, only the first is emitted.
                        if (response.getProfileData().isEmpty())
                            emitter.onError(new NoSuchElementException("No profile data for user " + userId));
                        else
                            emitter.onSuccess(response.getProfileData().get(0));
                    }
                },
                new ApiErrorListener(){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base listener's handling runs first, then the same VolleyError is
                        // passed to a subscriber that is still active.
                        super.onErrorResponse(error);
                        if(!emitter.isDisposed())
                        emitter.onError(error);
                    }
                }
        ));
    }
}
