/*
 * Observable state of one in-progress content upload, shown as a row in the uploading list through
 * data binding. Each UploadingContentEvent is copied in through update, which recomputes the
 * percentage and calls notifyChange so every bound view refreshes at once. getDisplayedProgress
 * turns the current submission state into the row's status text, and isModelValid decides whether
 * a retry still has local content to send. Two static helpers set the preview image and a fixed
 * uploading title on views.
 */
package com.weldatra.advodroid.submitcontent.cards;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UploadContentShortListCardDataModel extends BaseObservable {

    @Bindable
    private long totalSize;
    @Bindable
    private float progress;
    @Bindable
    private String title;
    @Bindable
    private long completed;

    @Bindable
    private boolean repeatable;


    @Bindable
    private String filePath;
    @Bindable
    private boolean error;


    private String jobTag;
    private String url;

    private String description;
    private List<String> channelIds;

    private boolean finished;

    @Bindable
    private ApplicationConstants.SubmissionState submissionState;

    private SubmitContentType submitContentType;

    private List<String> contentUris;

    /**
     * Overwrites every field from one upload report, except that url keeps its first non-blank
     * value and contentUris keeps its old list when null is passed.
     */
    public void update(long totalSize, long completed, String title, String filePath, boolean error, String jobTag,
                       String url, String description, List<String> channelIds, boolean finished,
                       ApplicationConstants.SubmissionState submissionState, SubmitContentType uploadType, boolean repeatable,List<String> contentUris){
        this.totalSize = totalSize;
        this.title=title;
        this.filePath=filePath;
        this.error=error;
        this.jobTag=jobTag;
        // Once a URL is stored it is not replaced by later updates; a blank or null stored value
        // still accepts the next one.
        if(StringUtils.isBlank(this.url))
            this.url=url;
        this.description=description;
        this.channelIds=channelIds;
        this.finished=finished;
        this.submissionState=submissionState;
        this.submitContentType = uploadType;
        this.repeatable = repeatable;
        this.completed = completed;
        // Percentage from 0 to 100: completed 25 of totalSize 200 gives 12.5; a totalSize of zero
        // or less yields 0 instead of dividing by zero.
        this.progress = totalSize > 0 ? ((float) completed / totalSize) * 100 : 0;
        if (contentUris != null) {
            this.contentUris = contentUris;
        }

        // A single notifyChange refreshes all bindable properties, so the assignments above need
        // no per-property notifications.
        notifyChange();

    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public float getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isError() {
        return error;
    }

    public String getJobTag() {
        return jobTag;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public boolean isFinished() {
        return finished;
    }

    public ApplicationConstants.SubmissionState getSubmissionState() {
        return submissionState;
    }

    public SubmitContentType getsubmitContentType() {
        return submitContentType;
    }

    public List<String> getContentUris() {
        return contentUris;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public UploadContentShortListCardDataModel() {
    }

    /**
     * Unpacks the event's getters into the field-by-field update, so the same url and contentUris
     * rules apply.
     */
    public void update(UploadingContentEvent uploadingContentEvent) {
        this.update(uploadingContentEvent.getTotalSize(),
         uploadingContentEvent.getCompleated(),
         uploadingContentEvent.getTitle(),
         uploadingContentEvent.getFilePath(),
         uploadingContentEvent.isError(),
         uploadingContentEvent.getJobTag(),
         uploadingContentEvent.getUrl(),
         uploadingContentEvent.getDescription(),
         uploadingContentEvent.getChannelIds(),
         uploadingContentEvent.isFinished(),
         uploadingContentEvent.getSubmissionState(),
         uploadingContentEvent.getSubmitContentType(),
         uploadingContentEvent.isRepeatable(),
         uploadingContentEvent.getContentUris());
    }


    /**
     * Sets a fixed uploading icon and in-progress text; the card model argument is not read.
     */
    public static void uploadingContentShortlistTitle(TextView textView, ImageView imageView, UploadContentShortListCardModel shortListItemModel) {
        imageView.setImageResource(R.drawable.ic_content_uploading);
        textView.setText(R.string.uploading_in_progress);
    }

    /**
     * Loads the file at filePath into the preview, showing a card overlay color while loading and
     * an empty short-list drawable if loading fails.
     */
    @BindingAdapter("uploadingsPreviewImage")
    public static void uploadingContentPreviewImage(ImageView image, UploadContentShortListCardDataModel uploadingContentDataModel) {
        GlideLoader.load(image.getContext(), uploadingContentDataModel.getFilePath())
                .placeholder(R.color.article_card_overlay)
                .error(R.drawable.empty_shortlist_image_drawable)
                .into(image);
    }

    /**
     * Picks the row's status text from submissionState; null gives an empty string, and states
     * without their own case fall back to the generic submission text.
     */
    @Bindable
    public String getDisplayedProgress() {
        if (submissionState == null)
            return "";
        Context context = WeldaTraApplication.getInstance();

        switch (submissionState) {
            case UPLOADING_VIDEO:
                return String.format("%s / %s", FileUtil.getFileSizeWithUnits(completed), FileUtil.getFileSizeWithUnits(totalSize));
            case UPLOADING_IMAGE:
                // With exactly one content URI the counters are byte sizes formatted with units;
                // otherwise they count images, so completed 2 and totalSize 3 read "2 / 3 images".
                if(contentUris.size() == 1)
                    return String.format("%s / %s", FileUtil.getFileSizeWithUnits(completed), FileUtil.getFileSizeWithUnits(totalSize));
                else
                    return String.format("%s / %s images", completed, totalSize);
            case GETTING_LINK:
                // Only VIDEO uploads get the video wording; any other type shows the image
                // variant.
                if (submitContentType.equals(SubmitContentType.VIDEO)) {
                    return context.getString(R.string.submission_state_getting_link);
                } else {
                    return context.getString(R.string.submission_state_getting_link_image);
                }
            case COMPRESSION_VIDEO:
                return context.getString(R.string.submission_state_compression_video);
            case SUBMITTING:
                return context.getString(R.string.submission_state_submitting);
            default:
                return context.getString(R.string.submission_state);
        }
    }

    /**
     * True only when filePath is non-empty and a file exists at that path on the device.
     */
    public boolean contentFileExist(){
        return StringUtils.isNotEmpty(filePath) && new File(filePath).exists();
    }
    /**
     * A model can be retried when its local file still exists or it has at least one content URI;
     * with neither, there is nothing left to upload.
     */
    public boolean isModelValid(){
        if(!contentFileExist() && (contentUris == null || contentUris.isEmpty())){
            return false;
        }
        return true;
    }
}
