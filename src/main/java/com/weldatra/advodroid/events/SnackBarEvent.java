package com.weldatra.advodroid.events;

/**
 * Asks SnackBarEventsHandler for a snackbar. A zero colour resource keeps the default style; the
 * action text is used only with an action.
 */
public class SnackBarEvent {
    public final int messageResId;
    public final int bgColorResId;
    public final int textColorResId;
    public final int actionTextResId;
    public final int length;
    public final Runnable action;

    public SnackBarEvent(int messageResId, int bgColorResId, int textColorResId, int actionTextResId, int length,
                         Runnable action) {
        this.messageResId = messageResId;
        this.bgColorResId = bgColorResId;
        this.textColorResId = textColorResId;
        this.actionTextResId = actionTextResId;
        this.length = length;
        this.action = action;
    }
}
