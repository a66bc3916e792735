/*
 * Sends a bookmark add or remove for a card as a persistent, network-requiring, high-priority job
 * grouped under BOOKMARK_CONTENT. onAdded refreshes the custom tab views as soon as the job is
 * queued, before any network call. onRun injects dependencies and sends the "bookmark" reaction
 * through addReactionToContent or deleteReactionFromContent, depending on mBookmarkStatus. Success
 * posts a BookmarkContentEvent with the requested state. A server error writes the opposite state
 * to the feed repository and posts a failure event carrying that reverted state.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.BookmarkContentEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BookmarkContentJob extends BaseJob {

    public static final String BOOKMARK_CONTENT = "content_bookmark_action";
    public static final String BOOKMARK = "bookmark";
    private String mCurrentChannelProgramId;
    /**
     * Requested end state: true adds the bookmark, false removes it.
     */
    private boolean mBookmarkStatus;
    private String mSessionId;
    /**
     * mFeedId keys the repository rollback, while mCardId is what the requests and events carry;
     * the two are passed in separately.
     */
    private String mFeedId;
    private String mCardId;
    private String mFeed;
    private String mPosition;
    private String mLocation;
    private String mProfile;
    private String mChannelId;

    @Inject
    transient UserActionService mUserActionService;

    @Inject
    transient FeedRepository mFeedRepository;

    public BookmarkContentJob(String currentChannelProgramId,
                              String sessionId,
                              String feedId,
                              String cardId,
                              boolean bookmarkStatus,
                              String feed,
                              String position,
                              String location,
                              String profile,
                              String channelId) {
        // persist() makes the queue store the job so it survives process restarts, and
        // requireNetwork holds it until connectivity returns; that is why the injected fields are
        // transient and are filled again in onRun.
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(BOOKMARK_CONTENT));
        mCurrentChannelProgramId = currentChannelProgramId;
        mBookmarkStatus = bookmarkStatus;
        mSessionId = sessionId;
        mFeedId = feedId;
        mCardId = cardId;
        mFeed = feed;
        mPosition = position;
        mLocation = location;
        mProfile = profile;
        mChannelId = channelId;
    }

    @Override
    public void onAdded() {
        // Runs when the job is queued, so the custom tab reflects the change before the server
        // answers; it uses the card id, not the feed id.
        CustomTabBroadcastReceiver.updateCustomTabRemoteViews(mCardId, mChannelId, mPosition, mLocation, mProfile);
    }

    @Override
    public void onRun() {
        WeldaTraApplication.injector().inject(this);
        if (mBookmarkStatus) {
            mUserActionService.addReactionToContent(mSessionId, mCardId, mCurrentChannelProgramId, BOOKMARK, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    EventBus.getDefault().post(new BookmarkContentEvent(mCardId, ApplicationConstants.Status.SUCCESS,
                            ApplicationConstants.BookmarkType.BOOKMARKED));
                }
            }, new ApiErrorListener() {
                @Override
                protected void handleServerError(ApiErrorResponse errorResponse) {
                    super.handleServerError(errorResponse);
                    // Rolls back the stored state: when an add fails, the stored status becomes
                    // false and the event says UNBOOKMARKED.
                    updateBookmarkContentDB(!mBookmarkStatus);
                    EventBus.getDefault().post(new BookmarkContentEvent(mCardId, ApplicationConstants.Status.FAILURE,
                            ApplicationConstants.BookmarkType.UNBOOKMARKED));
                }
            });
        } else {
            mUserActionService.deleteReactionFromContent(mSessionId, mCardId, mCurrentChannelProgramId, BOOKMARK, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    EventBus.getDefault().post(new BookmarkContentEvent(mCardId, ApplicationConstants.Status.SUCCESS,
                            ApplicationConstants.BookmarkType.UNBOOKMARKED));
                }
            }, new ApiErrorListener() {
                @Override
                protected void handleServerError(ApiErrorResponse errorResponse) {
                    super.handleServerError(errorResponse);
                    // Mirror of the add case: when a remove fails, the stored status goes back to
                    // true and the event says BOOKMARKED.
                    updateBookmarkContentDB(!mBookmarkStatus);
                    EventBus.getDefault().post(new BookmarkContentEvent(mCardId, ApplicationConstants.Status.FAILURE,
                            ApplicationConstants.BookmarkType.BOOKMARKED));
                }
            });
        }
    }

    /**
     * subscribe() starts the write without waiting for or checking its result.
     */
    private void updateBookmarkContentDB(boolean isBookmarked) {
        mFeedRepository.setBookmarkStatus(mFeedId, isBookmarked).subscribe();
    }

}
