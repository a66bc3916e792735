/*
 * Plays one YouTube video full screen. createIntent packs the video id and feed details into
 * extras, and onCreate hides the status and action bars, inflates the bound layout and starts
 * initializing its player view with the API key. On success the video loads unless the player
 * restored its own state. A recoverable failure shows the platform's error dialog, whose result
 * triggers another initialize, while any other failure opens FeedWebViewActivity from the feed
 * extras. Back navigation ends with a slide-down exit animation and a shared back helper.
 */
package com.weldatra.advodroid.videoplayer.youtubeintegration;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.databinding.YouTubeViewModel;
import com.weldatra.advodroid.util.ui.UIUtil;

/**
 * Activity which launches youtube player.
 * Launches a webViewActivity for Non youtube player initialization returns.
 */
public class YouTubeFullScreenActivity extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener {
    /**
     * Used by both createIntent and onCreate, while the other extra keys are written inline and
     * must match those read in launchWebViewFallback.
     */
    private static final String KEY_YOUTUBE_ID = "youtube_id";
    /**
     * Passed to the error dialog and checked in onActivityResult to recognise its result.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    private YouTubeViewModel mViewBinder;
    /**
     * Stays at this initial value when the intent carries no extras, and loadVideo then receives
     * it unchanged.
     */
    private String mYoutubeId = "";

    public static Intent createIntent(Context context, String youtubeId, String feedItemId,
                                      String channelId, String profileId,
                                      String position, String location,
                                      String html,String title,String url) {
        Intent intent = new Intent(context, YouTubeFullScreenActivity.class);
        intent.putExtra(KEY_YOUTUBE_ID, youtubeId);
        intent.putExtra("feed_id", feedItemId);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("profile_id", profileId);
        intent.putExtra("position", position);
        intent.putExtra("location", location);
        intent.putExtra("extra_html", html);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide the status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        //force activity full screen by hiding action bar
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The binding gives access to the player view that both this method and onActivityResult
        // initialize.
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.youtube_full_screen_activity);

        //get the youtube id from extras
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getString returns null when the key is absent, replacing the initial value.
            mYoutubeId = getIntent().getExtras().getString(KEY_YOUTUBE_ID);
        }

        //initialize
        mViewBinder.player.initialize(getString(R.string.youtube_api_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // let the player control the system UI in fullscreen
        player.addFullscreenControlFlag(2);
        // When wasRestored is true the player already holds its saved state, so only a fresh
        // player is given the video.
        if (!wasRestored) {
            player.loadVideo(mYoutubeId);
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        //try to recover by showing native error dialogs, for ex: play services update dialog
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        }
        //if initialization fails and if the errors cant be recovered by native dialogs, launch webview fallback.
        else {
            launchWebViewFallback();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result from the recovery dialog, cancelled or not, leads to a new initialize, and
        // a repeated failure comes back through onInitializationFailure.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization after returning from the recovery dialog
            mViewBinder.player.initialize(getApplication().getString(R.string.youtube_api_key), this);
        }
    }

    @Override
    public void onBackPressed() {
        // The base class handles the back press first, then close applies the exit animation and
        // the shared back handling.
        super.onBackPressed();
        close();
    }

    /**
     * Reads back the extras written by createIntent, and any missing one is passed on as null.
     */
    private void launchWebViewFallback() {
        String feedItemId = getIntent().getStringExtra("feed_id");
        String channelId= getIntent().getStringExtra("channel_id");
        String profileId= getIntent().getStringExtra("profile_id");
        String position= getIntent().getStringExtra("position");
        String location= getIntent().getStringExtra("location");
        String html= getIntent().getStringExtra("extra_html");
        String title = getIntent().getStringExtra("extra_title");
        String url = getIntent().getStringExtra("extra_url");
        Intent intent = FeedWebViewActivity.makeIntent(this,feedItemId, channelId,profileId,
                position, location,html,title,url);
        startActivity(intent);

    }

    private void close() {
        // Zero requests no enter animation for the screen being shown.
        overridePendingTransition(0, R.anim.slide_down);
        UIUtil.handleBackButton(this);
    }
}
