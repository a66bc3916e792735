package com.weldatra.advodroid.videoplayer.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ExoPlayer's styled control view under the app's name; its VisibilityListener is the one the
 * styled player view reports controller visibility to.
 */
public class StyledPlayerControlView extends com.google.android.exoplayer2.ui.StyledPlayerControlView {

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
