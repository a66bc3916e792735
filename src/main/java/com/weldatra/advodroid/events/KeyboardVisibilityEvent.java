/*
 * Immutable event telling subscribers whether the soft keyboard is now open.
 */
package com.weldatra.advodroid.events;

/** The soft keyboard was opened or hidden (see KeyboardObserver). */
public class KeyboardVisibilityEvent {
    public final boolean isOpened;

    /**
     * Private, so instances come only from openEvent() and hiddenEvent().
     */
    private KeyboardVisibilityEvent(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public static KeyboardVisibilityEvent openEvent() {
        return new KeyboardVisibilityEvent(true);
    }

    public static KeyboardVisibilityEvent hiddenEvent() {
        return new KeyboardVisibilityEvent(false);
    }
}
