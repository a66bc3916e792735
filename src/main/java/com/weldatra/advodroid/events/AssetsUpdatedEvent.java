package com.weldatra.advodroid.events;

/** The program's assets were (re)loaded. */
public class AssetsUpdatedEvent {
    public final String programId;

    public AssetsUpdatedEvent(String programId) {
        this.programId = programId;
    }
}
