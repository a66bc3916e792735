/*
 * Reports the result of submitting an answer for a feed item: its id, a status, the action type, a
 * failure text and a map of errors.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

import java.util.Map;

public class SubmitAnswerEvent {

    private String mFeedId;
    private ApplicationConstants.Status mstatus;
    private String mActionType;
    private String mFailureText;
    /**
     * The map is stored and returned by reference, so changes the sender makes after creating the
     * event show through getErrors.
     */
    private Map<String, String> mErrorMap;

    public SubmitAnswerEvent(String id, ApplicationConstants.Status status, String actionType, String failureText, Map<String, String> errorMap){
        this.mFeedId = id;
        this.mstatus = status;
        this.mActionType = actionType;
        this.mFailureText = failureText;
        this.mErrorMap = errorMap;
    }

    public String getFeedId(){
        return  mFeedId;
    }
    public ApplicationConstants.Status getStatus(){
        return  mstatus;
    }
    public String getActionType()   { return mActionType; }
    public String getFailureText()  { return mFailureText; }
    /**
     * May be null; nothing in this class checks it before returning.
     */
    public Map<String, String> getErrors()     { return mErrorMap; }
}
