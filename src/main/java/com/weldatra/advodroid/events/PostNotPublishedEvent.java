package com.weldatra.advodroid.events;

/** A post cannot be opened because it is not published; resId is the message to show. */
public class PostNotPublishedEvent {
    public final int resId;

    public PostNotPublishedEvent(int resId) {
        this.resId = resId;
    }
}
