package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of the onboarding card's answers, one per question in card order. */
public class OnboardingQuestionsResponses {
    @SerializedName("program")
    private String programId;
    @SerializedName("responses")
    private List<Response> responses;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }
}
