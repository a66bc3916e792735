/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube Android Player API, a
 * jar never published to a registry). The player runs in the YouTube app's service, which this
 * build cannot bind, so initialize() reports SERVICE_MISSING to the listener; the caller then
 * falls back to the web view.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        post(() -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
