package com.weldatra.advodroid.events;

/** New unviewed count for a bottom navigation tab, e.g. ("assistant", 3). */
public class BottomNavCounterUpdateEvent {
    public final String selectedTab;
    public final int counterValue;

    public BottomNavCounterUpdateEvent(String selectedTab, int counterValue) {
        this.selectedTab = selectedTab;
        this.counterValue = counterValue;
    }
}
