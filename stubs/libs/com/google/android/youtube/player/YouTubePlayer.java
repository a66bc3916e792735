/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API, a jar
 * never published to a registry): the player interface and its initialization callbacks, with the
 * members the app calls.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void addFullscreenControlFlag(int controlFlag);

    void loadVideo(String videoId);

    /** What initializes players: a YouTubePlayerView. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
