/*
 * Stand-in for com.airbnb.deeplinkdispatch.DeepLinkResult (the deeplinkdispatch 5.1.0 Android
 * AAR, not served by any registry): whether a dispatch started something, for which URI, and why
 * not.
 */
package com.airbnb.deeplinkdispatch;

public final class DeepLinkResult {
    private final boolean successful;
    private final String uriString;
    private final String error;

    public DeepLinkResult(boolean successful, String uriString, String error) {
        this.successful = successful;
        this.uriString = uriString;
        this.error = error;
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public String toString() {
        return "DeepLinkResult{successful=" + successful + ", uri=" + uriString + ", error=" + error + "}";
    }
}
