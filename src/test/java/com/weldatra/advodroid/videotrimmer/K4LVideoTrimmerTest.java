/*
 * Builds a K4LVideoTrimmer over a small cache file whose duration is reported by Robolectric's
 * metadata shadow, with a listener that records its calls into the fields, then presses save. A
 * short untouched video comes back as its own URI, and a long one is reported with its duration
 * and produces no result. A shortened cut is written to a non-empty file.
 */
package com.weldatra.advodroid.videotrimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.weldatra.advodroid.api.SilentVideo;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The upload job gets only videos within the length limit; an untouched short video goes as is. */
@RunWith(RobolectricTestRunner.class)
public class K4LVideoTrimmerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private boolean started;
    private Uri result;
    /**
     * Stays -1 unless the trimmer reports the video as too long, and the tests check both
     * outcomes.
     */
    private long tooLong = -1;
    private Uri source;

    private K4LVideoTrimmer trimmerFor(long durationMs) throws Exception {
        File video = File.createTempFile("clip", ".mp4", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(video)) {
            // A thousand zero bytes make the file non-empty, and its length comes only from the
            // metadata registered below.
            out.write(new byte[1000]);
        }
        Uri uri = Uri.fromFile(video);
        source = uri;
        // Registers the duration for this URI's data source, so the trimmer reads the given length
        // without decoding the file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        K4LVideoTrimmer trimmer = new K4LVideoTrimmer(context);
        // With this limit the 30 000 ms video is accepted and the 300 000 ms one is refused.
        trimmer.setMaxDuration(200);
        trimmer.setmMaxVideoSize(50);
        trimmer.setDestinationPath(context.getCacheDir().getPath() + "/");
        trimmer.setOnTrimVideoListener(new OnTrimVideoListener() {
            @Override public void onTrimStarted() { started = true; }
            @Override public void getResult(Uri uri) { result = uri; }
            @Override public void cancelAction() { }
            @Override public void onError(String message, Throwable cause) { }
            @Override public void onGraterThenMaxDuration(long duration) { tooLong = duration; }
            @Override public void onGraterThenMaxSize(long size) { }
        });
        trimmer.setVideoURI(uri);
        return trimmer;
    }

    @Test
    public void untouchedVideoWithinLimitsIsHandedBackAsIs() throws Exception {
        K4LVideoTrimmer trimmer = trimmerFor(30_000);
        trimmer.onSaveClicked();
        assertTrue(started);
        // Nothing was trimmed, so the result is the source URI itself and not a new file.
        assertEquals(source, result);
        assertEquals(-1, tooLong);
    }

    @Test
    public void videoLongerThanTheMaximumIsRefusedUntilTrimmed() throws Exception {
        K4LVideoTrimmer trimmer = trimmerFor(300_000);
        trimmer.onSaveClicked();
        // The reported value is the full registered duration, 300 000 ms.
        assertEquals(300_000, tooLong);
        assertNull(result);
    }

    @Test
    @Config(shadows = SilentVideo.class)
    public void aCutThatNeedsNoReencodingIsStillWritten() throws Exception {
        K4LVideoTrimmer trimmer = trimmerFor(30_000);
        // The fourth child of the trimmer's first child is the end seek bar. One DPAD_LEFT press
        // moves the end a step back, so the cut no longer covers the whole video.
        SeekBar end = (SeekBar) ((ViewGroup) trimmer.getChildAt(0)).getChildAt(3);
        end.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        trimmer.onSaveClicked();
        // The result can arrive after onSaveClicked returns, so the test polls until the listener
        // receives it.
        Waits.waitFor(() -> result != null);
        assertTrue(new File(result.getPath()).length() > 0);
    }
}
