package com.weldatra.advodroid.events;

/** A card's text was long-pressed; offers to copy it. */
public class CopyDialogShowEvent {
    public final String text;

    public CopyDialogShowEvent(String text) {
        this.text = text;
    }
}
