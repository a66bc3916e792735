/*
 * Runs one content submission as a queued job that needs network, is persisted, and shares a fixed
 * group key with other submissions, so the queue runs them one at a time. Both constructors reduce
 * their input to a SubmitContentModel, which is the only non-transient field kept with the job.
 * onRun injects services and hands the model to the submit service. On success it removes a cached
 * image, tracks a success metric and posts a SUCCESS event with a message; on error it tracks
 * failure and posts a FAILURE event.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.util.CacheUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SubmitContentJob extends BaseJob {
    /**
     * Transient injected fields are not stored with the job, so after a restore they are null
     * until onRun injects them again.
     */
    @Inject
    transient SubmitContentService mSubmitContentService;

    @Inject
    transient CacheManager mCacheManager;

    @Inject
    transient ConfigurationReader mConfigurationReader;

    private SubmitContentModel model;
    /**
     * Transient, so it is lost when the job is persisted; deleteFile skips it when null.
     */
    private transient File image;
    private static final String SUBMIT_CONTENT_ACTION = "submit_content_action";

    public SubmitContentJob(SubmitContentModel model) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(SUBMIT_CONTENT_ACTION));
        this.model = model;
    }

    /**
     * Copies the chosen view-model fields, including link and image URI, into a plain model, so
     * only that model is stored with the job.
     */
    public SubmitContentJob(SubmitContentViewModel model) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(SUBMIT_CONTENT_ACTION));
        this.model = new SubmitContentModel(model.mSelectedChannelIds, model.mContentType,
                model.mPreviewCardTitle, model.mDescriptionText,
                model.getLinkUrl(), model.mLinkPreviewThumbNail,
                model.getImageUri(), model.mSelectedColor,
                model.isCommentsEnabled, model.isTranslationEnabled,
                model.isSharingEnabled, model.publicationState);
    }

    @Override
    public void onRun() {
        // Must run before the service call, because a job restored from storage has null transient
        // services.
        WeldaTraApplication.injector().inject(this);
        // onRun does not wait for either listener, so returning from it does not mean the request
        // has finished.
        mSubmitContentService.submitContent(mConfigurationReader, model, response -> {
            deleteFile();
            trackSubmitPostMetric("ADV:Submit:success");
            EventBus.getDefault().post(new SubmitContentEvent(model, SubmitContentEvent.Status.SUCCESS, buildSuccessMessage(model.publicationState)));
        }, new ApiErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base listener handles the error first, then the job tracks and posts its own
                // failure.
                super.onErrorResponse(error);
                SubmitContentJob.this.onError();
            }
        });
    }

    /**
     * Deletes the image only if its path contains the cache directory path anywhere in it. A file
     * under the cache directory is removed; a file elsewhere is kept. If the file is missing or
     * null, nothing happens.
     */
    private void deleteFile(){
        if(image!=null && image.exists()){
            String cachePath = CacheUtil.getCacheDir(getApplicationContext());
            if(StringUtils.contains(image.getPath(), cachePath)){
                image.delete();
            }
        }
    }

    private void trackSubmitPostMetric(String metric){
        BehaviorAnalytics.trackEvent(metric);
    }

    private void onError(){
        trackSubmitPostMetric("ADV:Submit:error");
        EventBus.getDefault().post(new SubmitContentEvent(model, SubmitContentEvent.Status.FAILURE));
    }

    /**
     * Drafts get a fixed resource string. Otherwise each channel id is looked up in the cache, and
     * the names are joined with a comma and newline into the completion message. For example,
     * names "News" and "Sports" give "News,\nSports".
     */
    private String buildSuccessMessage(String publicationState) {
        if (StringUtils.equals(model.publicationState, "draft"))
            return getApplicationContext().getString(R.string.drafts);
        List<String> names = new ArrayList<>();
        // An empty channel list gives an empty joined string inside the message.
        for (int i = 0; i < model.channelIds.size(); ++i) {
            names.add(mCacheManager.getChannelName(model.channelIds.get(i)));
        }
        return String.format(
                getApplicationContext().getString(R.string.uploading_completed_message),
                StringUtils.join(names, ",\n"));
    }
}
