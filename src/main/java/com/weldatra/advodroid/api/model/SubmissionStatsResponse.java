package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;

import java.util.List;

/** Submission counts by state, for the user or for the whole program. */
public class SubmissionStatsResponse {

    @SerializedName("user")
    private List<SubmissionStatsCardDataModel> user;

    @SerializedName("program")
    private List<SubmissionStatsCardDataModel> program;

    public List<SubmissionStatsCardDataModel> getUser() {
        return user;
    }

    public List<SubmissionStatsCardDataModel> getProgram() {
        return program;
    }
}
