/*
 * A request body built through setters and then serialized by Gson as a "program" key and a
 * "response" object holding one Response.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

/** Body of a single question card's answer. */
public class QuestionsResponse {
    /**
     * Serialized under the key "program", not "programId".
     */
    @SerializedName("program")
    private String programId;
    @SerializedName("response")
    private Response response;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
