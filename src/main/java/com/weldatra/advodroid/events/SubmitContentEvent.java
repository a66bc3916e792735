/*
 * Reports a content submission outcome as a status, with an optional model and message. All fields
 * are final.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

public class SubmitContentEvent {

    public final SubmitContentModel model;
    public final Status mStatus;
    public final String mMessage;

    /**
     * Both shorter constructors delegate to the three-argument one and pass null for what they
     * omit, so model and message may be null.
     */
    public SubmitContentEvent(Status status) {
        this(null, status, null);
    }

    public SubmitContentEvent(SubmitContentModel model, Status status) {
        this(model, status, null);
    }

    public SubmitContentEvent(SubmitContentModel model, Status status, String message) {
        this.model = model;
        mStatus = status;
        mMessage = message;
    }


    public enum Status {
        SUCCESS,
        FAILURE,
        IMAGE_DELETED_ON_DEVICE
    }
}
