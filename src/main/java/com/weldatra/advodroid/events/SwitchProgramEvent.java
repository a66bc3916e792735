/*
 * Requests a switch to another program, carrying the program id and scUrl, both read-only after
 * construction.
 */
package com.weldatra.advodroid.events;

public class SwitchProgramEvent {

    private String mProgramId;
    private String mScUrl;

    public SwitchProgramEvent(String programId, String scUrl) {
        mProgramId = programId;
        mScUrl = scUrl;
    }

    public String getProgramId() {
        return mProgramId;
    }

    public String getScUrl() {
        return mScUrl;
    }
}
