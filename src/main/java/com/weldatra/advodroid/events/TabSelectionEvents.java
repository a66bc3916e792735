/*
 * Pairs a tab position with a tab selection event type. Unlike most events here, both can be
 * changed after construction through setters.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

public class TabSelectionEvents {

    /**
     * Position is stored as given; no check against a tab count or for negative values is made
     * here.
     */
    private int mTabPosition;
    private ApplicationConstants.TabSelectionEvent mEventType;

    public TabSelectionEvents(int tabPosition, ApplicationConstants.TabSelectionEvent eventType) {
        this.mTabPosition = tabPosition;
        this.mEventType = eventType;
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public void setTabPosition(int mTabPosition) {
        this.mTabPosition = mTabPosition;
    }

    public ApplicationConstants.TabSelectionEvent getEventType() {
        return mEventType;
    }

    public void setEventType(ApplicationConstants.TabSelectionEvent mEventType) {
        this.mEventType = mEventType;
    }
}
