/*
 * Asks for flow navigation by lookup code, optionally with an error code or an email. A field a
 * constructor leaves out keeps its default: zero for the error code, null for the email.
 */
package com.weldatra.advodroid.events;

public class FlowNavigationEvent{
    public String mLookupCode;
    public int mErrorCode;
    public String mEmail;

    public FlowNavigationEvent(String lookupCode){
        this.mLookupCode = lookupCode;
    }

    public FlowNavigationEvent(String lookupCode, int errorCode){
        this.mLookupCode = lookupCode;
        this.mErrorCode = errorCode;
    }

    public FlowNavigationEvent(String lookupCode, String email){
        this.mLookupCode = lookupCode;
        this.mEmail = email;
    }
}
