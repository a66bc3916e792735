package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a sign-in call: either a lookup code naming the next flow screen, or the new session.
 */
public class AuthenticationResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("session_id")
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }
    }
}
