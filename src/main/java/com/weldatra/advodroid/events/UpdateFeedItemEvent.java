/*
 * Carries one updated feed item as a JSON string, together with the kind of update and a flag
 * telling whether the change should be announced. All three can be replaced through setters after
 * construction.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

public class UpdateFeedItemEvent {

    /**
     * Kept as raw JSON text, so parsing it is left to whoever receives the event.
     */
    private String mFeedItemJson;
    private ApplicationConstants.UpdateEventType mEventType;
    private boolean mNotifyUpdate;

    public UpdateFeedItemEvent(ApplicationConstants.UpdateEventType eventType,String jsonModel,boolean notfyUpdate){
        this.mEventType = eventType;
        this.mFeedItemJson = jsonModel;
        this.mNotifyUpdate = notfyUpdate;
    }

    public String getFeedItemJson() {
        return mFeedItemJson;
    }

    public void setFeedItemJson(String feedItemJson) {
        this.mFeedItemJson = feedItemJson;
    }

    public ApplicationConstants.UpdateEventType getUpdatEventType() {
        return mEventType;
    }

    public void setUpdatEventType(ApplicationConstants.UpdateEventType updatEventType) {
        mEventType = updatEventType;
    }

    public boolean getNotifyUpdate() {
        return mNotifyUpdate;
    }

    public void setNotifyUpdate(boolean notifyUpdate) {
        this.mNotifyUpdate = notifyUpdate;
    }
}
