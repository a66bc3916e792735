/*
 * Carries one error string from a submission, and getErrorString returns it unchanged.
 */
package com.weldatra.advodroid.events;

public class SubmissionErrorEvent {

    private String mError;

    public SubmissionErrorEvent(String error) {
        this.mError = error;
    }

    public String getErrorString() {
        return mError;
    }

}
