package com.weldatra.advodroid.videoplayer.exoplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import timber.log.Timber;

/**
 * ExoPlayer's analytics event logger, also attachable as player listener, metadata output and
 * media source listener as the player screen does.
 */
public class EventLogger extends com.google.android.exoplayer2.util.EventLogger
        implements Player.EventListener, MetadataOutput, MediaSourceEventListener {

    public EventLogger(MappingTrackSelector trackSelector) {
        super(trackSelector);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); i++) {
            Timber.d("metadata: %s", metadata.get(i));
        }
    }
}
