package com.weldatra.advodroid.events;

/** A sign-in form was submitted: what was typed, the flow stage and the endpoint to call. */
public class SubmissionEvent {
    public final String mEmail;
    public final String mPassword;
    public final String mStage;
    public final String endPoint;

    public SubmissionEvent(String email, String password, String stage, String endPoint) {
        this.mEmail = email;
        this.mPassword = password;
        this.mStage = stage;
        this.endPoint = endPoint;
    }
}
