/*
 * Robolectric shadow of MediaExtractor that presents any source as one track of 30 one-second
 * samples. Its only state is second, the current sample's index: selectTrack sets it to 0, seekTo
 * sets it from a time in microseconds, and advance moves it on. getSampleTrackIndex answers track
 * 0 while second is in 0..29 and -1 outside that range, which ends reading. Each sample is one
 * byte, flagged as a sync frame, at second × 1,000,000 µs.
 */
package com.weldatra.advodroid.api;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media reader (MediaExtractor) for tests that cut videos: every video reads as 30 s of
 * silent 320x240 H.264, one 1-byte key frame a second, which the transcoder copies without re-encoding.
 */
@Implements(MediaExtractor.class)
public class SilentVideo {
    /**
     * -1 until a track is selected, so before that getSampleTrackIndex reports no sample.
     */
    private int second = -1;

    @Implementation protected void setDataSource(Context context, Uri uri, Map<String, String> headers) { }
    @Implementation protected int getTrackCount() { return 1; }
    @Implementation protected void selectTrack(int index) { second = 0; }
    @Implementation protected void unselectTrack(int index) { }
    /**
     * Integer division rounds down, so seekTo(2_500_000) lands on second 2; the mode is ignored.
     */
    @Implementation protected void seekTo(long timeUs, int mode) { second = (int) (timeUs / 1_000_000); }
    @Implementation protected int getSampleTrackIndex() { return second >= 0 && second < 30 ? 0 : -1; }
    @Implementation protected long getSampleTime() { return second * 1_000_000L; }
    @Implementation protected int getSampleFlags() { return MediaExtractor.SAMPLE_FLAG_SYNC; }
    /**
     * Writes at the absolute offset without moving the buffer's position, and reports 1 byte read.
     */
    @Implementation protected int readSampleData(ByteBuffer buffer, int offset) { buffer.put(offset, (byte) 1); return 1; }
    /**
     * Stepping from second 29 to 30 returns false and ends the track.
     */
    @Implementation protected boolean advance() { return ++second < 30; }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 1);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);
        // A maximum input size of 1 matches the one-byte samples that readSampleData returns.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1);
        format.setLong(MediaFormat.KEY_DURATION, 30_000_000L);
        return format;
    }
}
