package com.weldatra.advodroid.events;

/** Shows the text in a snackbar. */
public class SnackBarNotificationEvent {
    private final String text;

    public SnackBarNotificationEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
