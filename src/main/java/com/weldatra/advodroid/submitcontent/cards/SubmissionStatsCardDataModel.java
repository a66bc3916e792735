package com.weldatra.advodroid.submitcontent.cards;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the submission stats: a count and what is counted, e.g. 12 "posts".
 */
public class SubmissionStatsCardDataModel extends BaseObservable {

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("description")
    private String description;

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }
}
