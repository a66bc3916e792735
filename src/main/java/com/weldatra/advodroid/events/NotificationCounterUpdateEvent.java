package com.weldatra.advodroid.events;

/** New count of unviewed assistant notifications. */
public class NotificationCounterUpdateEvent {
    public final int counterValue;

    public NotificationCounterUpdateEvent(int counterValue) {
        this.counterValue = counterValue;
    }
}
