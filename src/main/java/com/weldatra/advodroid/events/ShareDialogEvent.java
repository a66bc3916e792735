package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/** The share or overflow sheet was closed or dismissed. */
public class ShareDialogEvent {
    private final ApplicationConstants.ShareDialogEventType eventType;

    public ShareDialogEvent(ApplicationConstants.ShareDialogEventType eventType) {
        this.eventType = eventType;
    }

    public ApplicationConstants.ShareDialogEventType getEventType() {
        return eventType;
    }
}
