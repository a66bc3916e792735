/*
 * Describes one moment of a content upload job, identified by jobTag: progress as a completed
 * amount out of a total, a failure with retry details, or completion. Each kind is built by its
 * own group of constructors. Fields a constructor does not set keep Java defaults (0, false,
 * null), so receivers should check isError, isFinished and the submission state before trusting
 * the other values.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UploadingContentEvent {
    /**
     * totalSize and compleated are stored as given, and nothing checks that compleated stays
     * within totalSize. A receiver computing a percentage must guard against a zero total; for
     * example, 250 of 1000 gives 25 percent.
     */
    private long totalSize;
    private long compleated;
    private String title;
    private String description;
    private String filePath;
    private String url;
    private String jobTag;
    private boolean error;
    private boolean finished;
    private String message;
    private SubmitContentType submitContentType;
    private List<String> channelIds;
    private ApplicationConstants.SubmissionState submissionState;
    private boolean repeatable;
    private List<String> contentUris;

    /**
     * Progress constructor: it takes the total and completed amounts plus the file being
     * processed, while error and finished stay false.
     */
    public UploadingContentEvent(long total, long compleated, String title, String currentFileName, String jobTag, ApplicationConstants.SubmissionState submissionState, SubmitContentType submitContentType) {
        this.totalSize = total;
        this.compleated = compleated;
        this.title = title;
        this.filePath = currentFileName;
        this.jobTag = jobTag;
        this.submissionState = submissionState;
        this.submitContentType = submitContentType;
    }


    /**
     * Delegates to the six-argument progress constructor, then sets the file path and the list of
     * content URIs, which only this constructor fills.
     */
    public UploadingContentEvent(long total, long compleated, String title, List<String> contentUris, String currentFileName, String jobTag, ApplicationConstants.SubmissionState submissionState, SubmitContentType submitContentType) {
        this(total, compleated, title, jobTag, submissionState, submitContentType);
        this.filePath = currentFileName;
        this.contentUris = contentUris;
    }

    /**
     * Progress without a file name, so filePath and contentUris stay null.
     */
    public UploadingContentEvent(long total, long compleated, String title, String jobTag, ApplicationConstants.SubmissionState submissionState, SubmitContentType submitContentType) {
        this.totalSize = total;
        this.compleated = compleated;
        this.title = title;
        this.jobTag = jobTag;
        this.submissionState = submissionState;
        this.submitContentType = submitContentType;
    }

    /**
     * Failure constructor: the sizes stay zero, and a blank message makes hasErrorMessage return
     * false even when error is true.
     */
    public UploadingContentEvent(boolean error, String message, String jobTag, String title, String filePath, ApplicationConstants.SubmissionState submissionState, SubmitContentType submitContentType) {

        this.error = error;
        this.message = message;
        this.jobTag = jobTag;
        this.title = title;
        this.filePath = filePath;
        this.submissionState = submissionState;
        this.submitContentType = submitContentType;
    }


    /**
     * Fullest failure constructor, adding a description, target channel ids and whether the job
     * may be repeated.
     */
    public UploadingContentEvent(boolean error, String message, boolean repeatable, String jobTag, String url, String filePath, String title, String description, List<String> channelIds, ApplicationConstants.SubmissionState submissionState, SubmitContentType submitContentType) {
        this(error, message, jobTag, url, filePath, submissionState, submitContentType);
        // The title assignment must come after the delegating call, because that call also writes
        // title and the later write is the one kept.
        this.title = title;
        this.description = description;
        this.channelIds = channelIds;
        this.repeatable = repeatable;
    }

    /**
     * Completion constructor: only finished, jobTag and content type are set, while title, url and
     * the sizes stay at their defaults.
     */
    public UploadingContentEvent(boolean finished, String jobTag, SubmitContentType submitContentType) {
        this.finished = finished;
        this.jobTag = jobTag;
        this.submitContentType = submitContentType;

    }

    /**
     * Completion with a url, which is set after the delegating call fills the other fields.
     */
    public UploadingContentEvent(boolean finished, String jobTag, SubmitContentType submitContentType, String url) {
        this(finished, jobTag, submitContentType);
        this.url = url;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getCompleated() {
        return compleated;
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


    public boolean isRepeatable() {
        return repeatable;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only for non-null text with at least one non-whitespace character, so a failure event
     * with an empty message reports false.
     */
    public boolean hasErrorMessage() {
        return StringUtils.isNotBlank(message);
    }


    public SubmitContentType getSubmitContentType() {
        return submitContentType;
    }

    public List<String> getContentUris() {
        return contentUris;
    }
}
