/*
 * Uploads a video for a content submission in stages: it fetches an upload link, compresses the
 * file when it is too large, uploads it, then submits the post that references the link. Each
 * stage finishes in a callback, so onRun creates a one-count CountDownLatch and each terminal
 * success or error path counts it down. Progress and results go out as UploadingContentEvent and
 * SubmitContentEvent on the EventBus through trackProgress. A JobRepository row keyed by the job
 * tag records the model, link and path, so a job rebuilt from that row can pick up where it
 * stopped. Injected fields are transient and are set at the start of onRun.
 */
package com.weldatra.advodroid.job.useractions;

import android.media.MediaMetadataRetriever;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.otaliastudios.transcoder.strategy.TrackStrategy;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UploadVideoJob extends BaseJob implements ContentUploadingJob {
    private static final int MAX_NOT_COMPRESSED_FILE_SIZE = 5;

    @Inject
    transient JobRepository mJobRepository;
    @Inject
    transient ContentService mContentService;
    @Inject
    transient SubmitContentService mSubmitContentService;
    @Inject
    transient ConfigurationReader configurationReader;

    @Inject
    transient ChannelCacheManager channelManager;

    @Inject
    transient CacheManager mCacheManager;


    /**
     * Upload link. Empty means it has not been fetched yet; a non-empty value on entry sends onRun
     * straight to submitPost.
     */
    private String mLinkUrl;
    private String mJobTag;
    /**
     * True when the job is rebuilt from a stored row rather than created for a new submission.
     */
    private boolean mCached;
    private SubmitContentModel mSubmitContentModel;
    private String mPublicationState;
    /**
     * One count per run, released by whichever success or error callback ends the run.
     */
    private CountDownLatch latch;
    /**
     * Path of the file being uploaded; it is replaced by the compressed path after a successful
     * transcode.
     */
    private String mContentUri;
    private Request uploadVideoRequest;
    private ApiRequest submitRequest;
    private File mFile;
    private String mCompressedUri;
    /**
     * Set only after a successful transcode, to the pre-compression path, so clearTempResources
     * and the parameter-error branch of trackProgress can delete it.
     */
    private String mOriginalUri;
    /**
     * Upper bound on the compression target bitrate, in bits per second.
     */
    private static final int BITRATE = 3000000;

    /**
     * New submission: the first selected path is resolved to a file path up front.
     */
    public UploadVideoJob(SubmitContentModel submitContentModel, String cachedUrl, String jobTag, boolean isCached) {
        this(cachedUrl, jobTag, isCached);
        mSubmitContentModel = submitContentModel;
        mContentUri = FileUtil.resolveFilePath(submitContentModel.mSelectedContentPaths.get(0));
    }

    /**
     * Used alone to rebuild a job from its tag; the model is then loaded from the repository in
     * onRun. The tag also lets the queue find the job by tag.
     */
    public UploadVideoJob(String cachedUrl, String jobTag, boolean isCached) {
        super(new Params(Priority.HIGH).requireNetwork().addTags(jobTag));
        mLinkUrl = cachedUrl;
        mJobTag = jobTag;
        mCached = isCached;
    }

    @Override
    public void onRun() throws InterruptedException {
        // Comes first because the repository and services used below are transient and are set
        // only by this call.
        WeldaTraApplication.injector().inject(this);
        if (!mCached) {
            // New submission: stores a row so the job can later be rebuilt from its tag.
            putJobToDB(new UploadContentJobModel(mSubmitContentModel,
                    mLinkUrl,
                    mContentUri,
                    mJobTag,
                    SubmitContentType.VIDEO.getType()));
        } else if (mSubmitContentModel == null) {
            // Blocks the job thread until the stored row has been read.
            UploadContentJobModel jobModel = mJobRepository.getJob(mJobTag)
                    .blockingGet();

            // No stored row means there is nothing to resume, so the run ends without events.
            if (jobModel == null) {
                return;
            }

            // A row without a model cannot be resumed, so it is removed and the run ends.
            if (jobModel.submitContentModel == null) {
                mJobRepository.removeJob(mJobTag, "").subscribe();
                return;
            }

            mSubmitContentModel = jobModel.submitContentModel;
            mContentUri = FileUtil.resolveFilePath(mSubmitContentModel.mSelectedContentPaths.get(0));
            // If the link this job was built with differs from the stored one, the row is
            // rewritten with the new link.
            if (!StringUtils.equals(jobModel.linkUri, mLinkUrl)) {
                jobModel.linkUri = mLinkUrl;
                putJobToDB(jobModel);
            }

        }

        if (StringUtils.isEmpty(mLinkUrl)) {
            mFile = new File(mContentUri);
            if (mFile.exists()) {
                // Created before any request so every callback finds a latch to count down.
                latch = new CountDownLatch(1);
                if (StringUtils.isEmpty(mLinkUrl)) {
                    trackProgress(ApplicationConstants.SubmissionState.GETTING_LINK, getApplicationContext().getString(R.string.submission_state_getting_link));
                    // On success the link is stored in mLinkUrl and compressVideo continues the
                    // chain, which ends with a countdown in uploadVideo or submitPost.
                    mContentService.getVideoUploadUrl(mFile.getName(), response -> {
                        mLinkUrl = response.getUrl();
                        compressVideo(mFile);
                    }, new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            Timber.d("Job %s error : %s", mJobTag, error.getMessage());

                            // VolleyError is an Exception, so trackProgress posts the error event
                            // and keeps the repository row.
                            trackProgress(ApplicationConstants.SubmissionState.GETTING_LINK, error);
                            latch.countDown();
                        }
                    });
                } else {
                    compressVideo(mFile);
                }

                try {
                    // Holds onRun until a terminal callback counts down; an interrupt is rethrown
                    // so the queue sees it.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    throw e;
                }
            } else {
                // The source file is gone, so the row is removed and no upload is tried.
                mJobRepository.removeJob(mJobTag, null).subscribe();
            }
        } else {
            // The link is already known, so the upload is skipped and only the post is submitted.
            latch = new CountDownLatch(1);
            submitPost();
        }

    }

    private void putJobToDB(UploadContentJobModel jobModel) {
        // subscribe starts the write without waiting for it to finish.
        mJobRepository.putJob(jobModel).subscribe();
    }

    private void compressVideo(final File file) {
        // Reads the source bitrate. A failed setDataSource is only logged, and extraction is still
        // tried afterwards.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
        } catch (RuntimeException ex) {
            Timber.e("Get video bitrate failed");
        }
        String bitrateString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        try {
            retriever.release();
        } catch (Exception e) {
            Timber.e(e);
        }
        // -1 marks an unknown bitrate, from blank metadata or a value that is not an integer.
        int bitrateInt = -1;

        if (StringUtils.isNotBlank(bitrateString)) {
            try {
                bitrateInt = Integer.parseInt(bitrateString);
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        }

        // Files under the size limit are uploaded as they are; only files at or above it are
        // compressed.
        if (FileUtil.getFileSize(file) < StateManager.getMaxVideoSizeBytes()) {
            uploadVideo();
        } else {
            Timber.d("Compressing video");
            trackProgress(ApplicationConstants.SubmissionState.COMPRESSION_VIDEO, getApplicationContext().getString(R.string.submission_state_compression_video));

            mCompressedUri = getTempVideoFilePath(file);
            // Target bitrate is the source rate when it is known and below BITRATE, otherwise
            // BITRATE. For example, 1,500,000 stays 1,500,000, while 8,000,000 or an unknown -1
            // becomes 3,000,000.
            TrackStrategy strategy = new DefaultVideoStrategy.Builder()
                    .bitRate(
                            ((bitrateInt > 0) && (bitrateInt < BITRATE) ? bitrateInt : BITRATE)
                    )
                    .build();

            // Transcodes mContentUri into the temp path; the listener continues the chain with
            // uploadVideo after completion or failure.
            Transcoder.into(mCompressedUri)
                    .addDataSource(mContentUri)
                    .setVideoTrackStrategy(strategy)
                    .setListener(new TranscoderListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {
                            //TODO NOTIFY USER ABOUT COMPRESSION PROGRESS
                        }

                        @Override
                        public void onTranscodeCompleted(int successCode) {
                            // Any other success code uploads the original file. The stored row
                            // keeps the original path and no link, so a restart uploads again.
                            // Only afterwards does the upload switch to the compressed file.
                            if (successCode == Transcoder.SUCCESS_TRANSCODED) {
                                mOriginalUri = mContentUri;
                                mJobRepository.putJob(new UploadContentJobModel(mSubmitContentModel,
                                        null,
                                        mContentUri,
                                        mJobTag,
                                        SubmitContentType.VIDEO.getType())).subscribe();
                                // From here on, uploadVideo, trackProgress and clearTempResources
                                // all use the compressed path.
                                mContentUri = mCompressedUri;
                            }
                            uploadVideo();
                        }

                        @Override
                        public void onTranscodeCanceled() {
                        }

                        @Override
                        public void onTranscodeFailed(Throwable exception) {
                            // Removes any partial output before falling back to the original file.
                            FileUtil.deleteIfTempFile(mCompressedUri);
                            uploadVideo();
                        }
                    }).transcode();
        }
    }

    private void uploadVideo() {
        Timber.d("Uploading video");
        trackProgress(ApplicationConstants.SubmissionState.UPLOADING_VIDEO, getApplicationContext().getString(R.string.uploading_in_progress_message));
        uploadVideoRequest = mSubmitContentService.uploadVideo(mLinkUrl, new File(mContentUri), (bytesRead, contentLength, done) -> {

            // On cancellation the job tidies up through onCancel, releases onRun, then throws out
            // of the progress callback.
            if (isCancelled()) {
                onCancel(3, null);
                latch.countDown();
                throw new RuntimeException();
            }

            EventBus.getDefault().post(new UploadingContentEvent(contentLength, bytesRead, mSubmitContentModel.title, mContentUri, mJobTag, ApplicationConstants.SubmissionState.UPLOADING_VIDEO, SubmitContentType.VIDEO));
            // Percent sent; for example, 2,500,000 of 10,000,000 bytes logs 25.
            Timber.d("Video upload progress: %d", (int) ((bytesRead / (float) contentLength) * 100));

        }, response -> {
            // Only status 200 counts as uploaded. Any other status is wrapped as an
            // ApiErrorResponse, which makes trackProgress remove the row.
            if (response.statusCode == 200) {
                submitPost();
            } else {
                trackProgress(ApplicationConstants.SubmissionState.UPLOADING_VIDEO, new ApiErrorResponse(response.toString(), response.statusCode));
                latch.countDown();
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                trackProgress(ApplicationConstants.SubmissionState.UPLOADING_VIDEO, error);
                Timber.d("Job " + mJobTag + " error : " + error.getMessage());
                latch.countDown();
            }
        });
    }

    private void submitPost() {
        Timber.d("Submitting video");
        trackProgress(ApplicationConstants.SubmissionState.SUBMITTING, getApplicationContext().getString(R.string.submission_state_submitting));

        StateManager.getSessionId(getApplicationContext());
        StateManager.getCurrentProgramId(getApplicationContext());

        canPublishAsOwner(mSubmitContentModel.channelIds);

        submitRequest = mSubmitContentService.
                submitVideoContent(configurationReader,
                        mSubmitContentModel,
                        mLinkUrl, response -> {
                    BehaviorAnalytics.trackEvent("ADV:Submit:success");
                    Timber.d("Submitting video for jod " + mJobTag + " response");
                    // Drafts get a fixed message; any other state gets a message that lists the
                    // target channel names.
                    String progressMessage = getApplicationContext().getString(R.string.drafts);

                    if (!StringUtils.equals("draft", mSubmitContentModel.publicationState)) {
                        // Blocks while each channel id is turned into its cached name, in order;
                        // the names are then joined one per line, e.g. two ids give
                        // "first,\nsecond".
                        List<String> channelsNames = Observable.fromIterable(mSubmitContentModel.channelIds)
                                .map(channelId -> mCacheManager.getChannelName(channelId))
                                .toList()
                                .blockingGet();
                        progressMessage = String.format(getApplicationContext().getString(R.string.uploading_completed_message), StringUtils.join(channelsNames, ",\n"));
                    }
                    trackProgress(ApplicationConstants.SubmissionState.SUBMITTING, progressMessage);
                    EventBus.getDefault().post(new UploadingContentEvent(true, mJobTag, SubmitContentType.VIDEO));
                    // Reports the submission with the link in place of local files; the empty
                    // strings and false flags fill the model's remaining constructor parameters.
                    EventBus.getDefault().post(new SubmitContentEvent(
                            new SubmitContentModel(
                                    mSubmitContentModel.channelIds,
                                    SubmitContentType.VIDEO,
                                    mSubmitContentModel.title,
                                    mSubmitContentModel.description,
                                    mLinkUrl,
                                    "",
                                    "",
                                    "",
                                    false,
                                    false,
                                    false,
                                    mSubmitContentModel.publicationState),
                            SubmitContentEvent.Status.SUCCESS));
                    // The row is removed only on success, then onRun is released. Temp files are
                    // deleted after the countdown, so onRun may already be returning.
                    mJobRepository.removeJob(mJobTag, mContentUri).subscribe();
                    latch.countDown();
                    clearTempResources();
                }, new ApiErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        Timber.d("Submitting video for jod %s error : %s", mJobTag, error.getMessage());

                        // The row is kept here, because a VolleyError takes trackProgress's
                        // Exception branch.
                        trackProgress(ApplicationConstants.SubmissionState.SUBMITTING, error);

                        BehaviorAnalytics.trackEvent("ADV:Submit:error");

                        latch.countDown();
                    }
                });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Cancels whichever requests have been started; a null field means that stage was never
        // reached.
        if (uploadVideoRequest != null) {
            uploadVideoRequest.cancel();
        }
        if (submitRequest != null) {
            submitRequest.cancel();
            submitRequest = null;
        }
        clearTempResources();
        Timber.d("Job %s canceled", mJobTag);
    }

    /**
     * Picks the event by the type of obj. ApiErrorResponse is checked before the general Exception
     * case and is the only branch that removes the row and the original temp file. Any other
     * object is sent as a progress message through toString.
     */
    private void trackProgress(final ApplicationConstants.SubmissionState submissionState, final Object obj) {
        if (obj instanceof ApiErrorResponse) {
            EventBus.getDefault().post(new UploadingContentEvent(true,
                    getApplicationContext().getString(R.string.parameters_verification),
                    false,
                    mJobTag,
                    mLinkUrl,
                    mContentUri,
                    mSubmitContentModel.title,
                    mSubmitContentModel.description,
                    mSubmitContentModel.channelIds,
                    submissionState,
                    SubmitContentType.VIDEO));
            mJobRepository.removeJob(mJobTag, mContentUri).subscribe();
            FileUtil.deleteIfTempFile(mOriginalUri);
        } else if (obj instanceof Exception) {
            // Exception branch, e.g. a VolleyError: posts the error message and leaves the row and
            // files in place.
            EventBus.getDefault().post(new UploadingContentEvent(true,
                    getApplicationContext().getString(R.string.uploading_error_message),
                    true,
                    mJobTag,
                    mLinkUrl,
                    mContentUri,
                    mSubmitContentModel.title,
                    mSubmitContentModel.description,
                    mSubmitContentModel.channelIds,
                    submissionState,
                    SubmitContentType.VIDEO));
        } else {
            EventBus.getDefault().post(new UploadingContentEvent(false,
                    obj.toString(),
                    mJobTag,
                    mSubmitContentModel.title,
                    mContentUri,
                    submissionState,
                    SubmitContentType.VIDEO));
        }
    }

    /**
     * Only the first channel id is checked; an empty list or a channel missing from the cache
     * gives false.
     */
    private boolean canPublishAsOwner(List<String> channelIds) {
        if (channelIds.isEmpty()) {
            return false;
        }
        ContentChannel currentChannel = channelManager.getChannelForChannelId(channelIds.get(0));
        if (currentChannel == null) {
            return false;
        }
        return currentChannel.canPublishAsOwner();
    }

    /**
     * Passes each of the three paths to FileUtil, which deletes it only if it counts as temporary;
     * paths that were never set are passed as they are.
     */
    private void clearTempResources() {
        FileUtil.deleteIfTempFile(mContentUri);
        FileUtil.deleteIfTempFile(mCompressedUri);
        FileUtil.deleteIfTempFile(mOriginalUri);
    }

    /**
     * Builds "/<first>_compressed.<second>" from the first two dot-separated parts of the name, so
     * "clip.mp4" gives "/clip_compressed.mp4". A name with no dot makes split[1] throw, and the
     * catch falls back to "/<current millis>_compressed.mp4".
     */
    private String getTempVideoFilePath(final File file) {
        final String[] split = StringUtils.split(file.getName(), ".");
        String outPath;
        try {
            outPath = UIUtil.createVideoTempFile(getApplicationContext(), "/" + split[0] + "_compressed." + split[1]).getPath();
        } catch (Exception e) {
            e.printStackTrace();
            outPath = UIUtil.createVideoTempFile(getApplicationContext(), "/" + System.currentTimeMillis() + "_compressed.mp4").getPath();
        }

        return outPath;
    }

}
