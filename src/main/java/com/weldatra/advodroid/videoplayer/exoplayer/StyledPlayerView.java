package com.weldatra.advodroid.videoplayer.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player screen's video view: ExoPlayer's styled player view under the app's name, as the
 * player layout and its binding refer to it.
 */
public class StyledPlayerView extends com.google.android.exoplayer2.ui.StyledPlayerView {

    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
