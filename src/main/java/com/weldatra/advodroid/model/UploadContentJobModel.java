package com.weldatra.advodroid.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

/**
 * A content upload in progress, kept in the jobs table by job tag so it can be resumed or retried
 * after the app restarts: the submission, the upload link it got and the file being uploaded.
 */
@Entity(tableName = "jobs")
public class UploadContentJobModel {

    @NonNull
    @PrimaryKey
    public String tag;

    public String jobType;

    public String linkUri;

    public String contentUri;

    public SubmitContentModel submitContentModel;

    public UploadContentJobModel(SubmitContentModel submitContentModel, String linkUri, String contentUri,
                                 @NonNull String tag, String jobType) {
        this.submitContentModel = submitContentModel;
        this.linkUri = linkUri;
        this.contentUri = contentUri;
        this.tag = tag;
        this.jobType = jobType;
    }
}
