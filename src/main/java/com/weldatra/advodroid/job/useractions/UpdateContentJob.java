/*
 * Applies an edit to existing content as a persisted, network-requiring, grouped job, and blocks
 * onRun on a one-count latch until an asynchronous chain of callbacks ends. For draft or archived
 * content it first sets the publication state and then updates the content. Otherwise it updates
 * the content directly. For published content, the update is followed by a state change, a
 * re-fetch, and a refresh of the local cache and database. On errors it posts a snack bar whose
 * retry queues a new job with the same model. jobSuccessToastString is shared by the callbacks,
 * which choose its text per state.
 */
package com.weldatra.advodroid.job.useractions;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.SnackBarEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UpdateContentJob extends BaseJob {

    /**
     * Public, so other code can refer to this job group by its key.
     */
    public static final String UPDATE_CONTENT_ACTION = "update_content_action";

    @Inject
    transient ConfigurationReader configurationReader;

    @Inject
    transient SubmitContentService mSubmitContentService;

    @Inject
    transient FeedRepository mFeedRepository;

    @Inject
    transient FeedsActionRepository feedsActionRepository;

    @Inject
    transient ApiJobManagerHandler apiJobManagerHandler;

    private SubmitContentModel model;

    /**
     * Transient and rebuilt at the start of each onRun, so a restored job never reuses an old
     * latch.
     */
    private transient CountDownLatch latch;

    /**
     * Starts as a resource string read at construction. For published, draft or archived states it
     * is replaced by fixed text before it is shown.
     */
    private String jobSuccessToastString = WeldaTraApplication.getInstance().getString(R.string.post_update_success);


    public UpdateContentJob(SubmitContentModel model) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(UPDATE_CONTENT_ACTION));
        this.model = model;
    }

    /**
     * Unlike the submit job, this copies contentId and leaves out link and image data, so the
     * update targets an existing item.
     */
    public UpdateContentJob(SubmitContentViewModel model) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(UPDATE_CONTENT_ACTION));
        this.model = new SubmitContentModel(model.mSelectedChannelIds, model.mContentType,
                model.mPreviewCardTitle, model.mDescriptionText,
                model.mSelectedColor, model.contentId, model.isCommentsEnabled,
                model.isTranslationEnabled, model.isSharingEnabled, model.publicationState);
    }

    @Override
    public void onRun() throws InterruptedException {
        // Created before any request, because every callback below counts it down.
        latch = new CountDownLatch(1);
        WeldaTraApplication.injector().inject(this);
        // A null or other publication state fails both checks and goes straight to updateContent.
        if (StringUtils.equals(model.publicationState, "draft") || StringUtils.equals(model.publicationState, "archived")) {
            mSubmitContentService.updatePublicationState(model.contentId, model.getPublicationStateString(),
                    configurationReader, response -> {
                        updateContent();
                        },new ApiErrorListener(){
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            SnackBarEvent snackbarEvent = failureEvent();
                            EventBus.getDefault().post(snackbarEvent);
                            // A failed state change ends the wait without ever calling
                            // updateContent.
                            latch.countDown();
                        }
                    });
        }
        else
            updateContent();
        // Blocks the job's worker thread until some callback counts the latch down; if none does,
        // onRun stays blocked.
        try {
            // An interrupt is printed and rethrown, so the queue does not count the job as done.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private void updateContent() {

        mSubmitContentService.updateContent(configurationReader, model, Feed.class ,response -> {

            // For non-published states, a body leads to a local write, which releases the latch
            // later; a null body releases it here at once.
            if(response!=null && !StringUtils.equals(model.publicationState, "published")) {

                updateFeedItemLocal(response);

            } else if(response==null && !StringUtils.equals(model.publicationState, "published")) {
                latch.countDown();
            }

            // For published content the toast is held back until the re-fetch succeeds. The latch
            // is then released by updateFeedItemLocal, or by an error in the state change or
            // fetch.
            if(StringUtils.equals(model.publicationState, "published")) {
                jobSuccessToastString = "Post has been published";
                publishContent();
            } else {
                if(StringUtils.equals(model.publicationState, "draft")) {
                    jobSuccessToastString = "Post saved as Draft";
                } else if (StringUtils.equals(model.publicationState, "archived")) {
                    jobSuccessToastString = "Post archived";
                }
                // For states other than draft and archived, the text set at construction is shown.
                // This toast may appear before the local write has finished.
                ToastUtil.show(getApplicationContext(), jobSuccessToastString, Toast.LENGTH_LONG);
            }

        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                EventBus.getDefault().post(failureEvent());
                latch.countDown();
            }
        });
    }

    /**
     * Runs on an io thread. It initializes the fetched feed, merges its attributes into the LRU
     * copy keyed by contentId if one exists, posts an edit event, and then writes the fresh feed
     * through the repository. The latch is released when that write completes, or when the
     * creation step throws.
     */
    private void updateFeedItemLocal(Feed feed)
    {
        Single<Feed> rxsingleFeedItem = Single.create(emiter -> {

            Context context = WeldaTraApplication.getInstance();
            String currentProgramId = StateManager.getCurrentProgramId(context);
            feed.initializeFeedItem();
            FeedDataUtil.initializeFeed(feed, false, null, null, currentProgramId);

            // check if we have a cached feed item, if so merge the new attributes into it
            Feed cachedFeedItem = Cache.getInstance().getLru().get(model.contentId);
            if(cachedFeedItem != null) {
                cachedFeedItem.setAttributes(feed.getAttributes());
            } else {
                cachedFeedItem = feed;
            }
            // The event carries the merged cached item, while the repository write receives the
            // fresh feed emitted next.
            EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.EDIT, JsonUtil.objToString(cachedFeedItem), true));
            emiter.onSuccess(feed);
        }
        );

        rxsingleFeedItem.subscribeOn(Schedulers.io())
                .subscribe(fi -> {
                    feedsActionRepository.updateFeed(fi).subscribe(() -> {
                        latch.countDown();
                    });
                }, e -> {
                    Timber.e(e);
                    latch.countDown();
                });
    }

    /**
     * Reached only after the content update succeeds, so the state change always follows the edit.
     * On success it moves on to a re-fetch.
     */
    private void publishContent() {
        mSubmitContentService.updatePublicationState(model.contentId, model.getPublicationStateString(),
                configurationReader, response -> {
                    fetchContent();
                },new ApiErrorListener(){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        EventBus.getDefault().post(failureEvent());
                        latch.countDown();
                    }
                });
    }

    /**
     * Re-reads the item on an io thread so the local copy reflects the server after publishing;
     * success shows the toast and then hands the item to the local update.
     */
    private void fetchContent() {
        mFeedRepository.fetchFeedItem(model.contentId)
                .subscribeOn(Schedulers.io())
                .subscribe(feed -> {
                    ToastUtil.show(getApplicationContext(), jobSuccessToastString, Toast.LENGTH_LONG);
                    updateFeedItemLocal(feed);
                }, throwable -> {
                    Timber.e("Request failed with %s", throwable.getLocalizedMessage());
                    EventBus.getDefault().post(failureEvent());
                    latch.countDown();
                });
    }


    /**
     * The snack bar stays until it is dismissed. Its retry adds a brand-new UpdateContentJob with
     * the same model, which runs the whole flow again, including any state change.
     */
    private SnackBarEvent failureEvent(){
        return new SnackBarEvent(R.string.post_update_failure, R.color.post_submission_failure,
                R.color.feed_bg_color, R.string.retry,
                com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE,
                () -> apiJobManagerHandler.getApiJobManager().addJobInBackground(new UpdateContentJob(model)));
    }
}
