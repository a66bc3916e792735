/*
 * Carries the result string and program id from an invite validation response; Gson matches the
 * fields by their Java names.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

public class ValidateInivteResponse {

    private String result;
    private String program_id;

    @SerializedName("result")
    public String getResult() {
        return result;
    }

    @SerializedName("program_id")
    public String getProgramId() {
        return program_id;
    }


}
