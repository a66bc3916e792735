/*
 * Builds a trimming screen in code. init lays out the video preview, a range label, two seek bars
 * and the buttons. setVideoURI reads the duration and resets the selection to the whole clip, and
 * the bar listener keeps start at or before end while seeking the preview. Positions are in
 * milliseconds throughout, the same unit as the bars' progress. Save checks maximum duration, then
 * maximum size, before returning the source or trimming it asynchronously; limits, destination,
 * listener and source should all be set first.
 */
package com.weldatra.advodroid.videotrimmer;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.source.ClipDataSource;
import com.otaliastudios.transcoder.source.UriDataSource;
import com.otaliastudios.transcoder.validator.WriteAlwaysValidator;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Video preview with a start and an end bar selecting the part to keep, and Cancel / Save.
 * Save reports onTrimStarted, then: a selection longer than the maximum duration is refused
 * (onGraterThenMaxDuration); the whole video selected is handed back as is (getResult with the
 * source Uri), unless the file is over the maximum size (onGraterThenMaxSize); otherwise the
 * selection is cut out with the transcoder into the destination folder and that file is handed
 * back, or onError on failure.
 */
public class K4LVideoTrimmer extends FrameLayout {

    private VideoView mVideoView;
    private SeekBar mStartBar;
    private SeekBar mEndBar;
    private TextView mRangeText;

    private Uri mSrc;
    private String mFinalPath;
    /**
     * In seconds; if left at 0, every non-empty selection counts as too long.
     */
    private int mMaxDuration;
    /**
     * In megabytes; if left at 0, saving the whole of any non-empty file is refused as too large.
     */
    private int mMaxVideoSize;
    private OnTrimVideoListener mOnTrimVideoListener;

    /**
     * Milliseconds read from the metadata, or 0 when it cannot be read.
     */
    private int mDuration;
    private int mStartPosition;
    private int mEndPosition;

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the views built in init exist whichever one is used.
     */
    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mVideoView = new VideoView(context);
        FrameLayout videoFrame = new FrameLayout(context);
        videoFrame.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 gives the video whatever space the label, bars and buttons leave.
        root.addView(videoFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mRangeText = new TextView(context);
        mRangeText.setGravity(Gravity.CENTER);
        root.addView(mRangeText);
        mStartBar = new SeekBar(context);
        mEndBar = new SeekBar(context);
        root.addView(mStartBar);
        root.addView(mEndBar);
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only touches are handled. The setProgress calls below and in setVideoURI arrive
                // with fromUser false, so snapping a bar back does not loop.
                if (!fromUser) {
                    return;
                }
                if (seekBar == mStartBar) {
                    // Start cannot pass end: with end at 5000 ms, dragging start to 7000 sets it
                    // to 5000 and moves the thumb back there.
                    mStartPosition = Math.min(progress, mEndPosition);
                    seekBar.setProgress(mStartPosition);
                    // Seeking shows the frame at the moved edge, so the user sees where the cut
                    // falls.
                    mVideoView.seekTo(mStartPosition);
                } else {
                    mEndPosition = Math.max(progress, mStartPosition);
                    seekBar.setProgress(mEndPosition);
                    mVideoView.seekTo(mEndPosition);
                }
                updateRangeText();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses while a bar is dragged so playing frames do not overtake the
                // seeks.
                mVideoView.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        mStartBar.setOnSeekBarChangeListener(rangeListener);
        mEndBar.setOnSeekBarChangeListener(rangeListener);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> onCancelClicked());
        Button save = new Button(context);
        save.setText(R.string.save);
        save.setOnClickListener(v -> onSaveClicked());
        buttons.addView(cancel);
        buttons.addView(save);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Tapping the video toggles between play and pause.
        mVideoView.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
        });
    }

    /** Longest selection that may be saved, in seconds. */
    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
    }

    /** Largest file that may be handed back untrimmed, in megabytes. */
    public void setmMaxVideoSize(int maxVideoSize) {
        mMaxVideoSize = maxVideoSize;
    }

    /** Folder (ending with a separator) for the trimmed files. */
    public void setDestinationPath(String finalPath) {
        mFinalPath = finalPath;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        mOnTrimVideoListener = onTrimVideoListener;
    }

    /** Loads the video; the whole video is selected at first. */
    public void setVideoURI(Uri videoURI) {
        mSrc = videoURI;
        // The duration is read first because it becomes the maximum of both bars.
        mDuration = readDuration(videoURI);
        mStartPosition = 0;
        mEndPosition = mDuration;
        mStartBar.setMax(mDuration);
        mEndBar.setMax(mDuration);
        mStartBar.setProgress(0);
        mEndBar.setProgress(mDuration);
        updateRangeText();
        mVideoView.setVideoURI(videoURI);
        // The listener seeks once preparation ends, so the preview opens on the start of the
        // selection.
        mVideoView.setOnPreparedListener(mp -> mVideoView.seekTo(mStartPosition));
    }

    private int readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Any RuntimeException from setDataSource or parseInt gives a duration of 0. Both bars
            // then have maximum 0, and Save treats the selection as the whole video.
            retriever.setDataSource(getContext(), uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Any exception from release is swallowed, so the value returned from the try
                // block stands.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private long sourceSize() {
        // file: URIs are measured on disk directly; others, such as content: URIs, through the
        // resolver's file descriptor.
        if (ContentResolver.SCHEME_FILE.equals(mSrc.getScheme())) {
            return new File(mSrc.getPath()).length();
        }
        try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(mSrc, "r")) {
            // A null descriptor or any failure gives 0, which passes the size check whenever the
            // limit is 0 or more.
            return fd == null ? 0 : fd.getStatSize();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private void updateRangeText() {
        mRangeText.setText(String.format(Locale.US, "%s - %s", time(mStartPosition), time(mEndPosition)));
    }

    private static String time(int millis) {
        // Integer division drops the milliseconds: 75,999 ms is 75 s, shown as "1:15". Minutes are
        // not wrapped into hours, so 3725 s shows as "62:05".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    void onCancelClicked() {
        // Stopping ends playback, so cancelling leaves nothing playing.
        mVideoView.stopPlayback();
        if (mOnTrimVideoListener != null) {
            mOnTrimVideoListener.cancelAction();
        }
    }

    void onSaveClicked() {
        // Without a listener nothing could receive the result, so Save does nothing.
        if (mOnTrimVideoListener == null) {
            return;
        }
        mVideoView.pause();
        mOnTrimVideoListener.onTrimStarted();
        // The selection length in milliseconds is compared with the seconds limit times 1000: with
        // a limit of 30, 30,000 ms passes and 30,001 ms is refused.
        long selected = mEndPosition - mStartPosition;
        if (selected > mMaxDuration * 1000L) {
            mOnTrimVideoListener.onGraterThenMaxDuration(selected);
        } else if (mStartPosition == 0 && mEndPosition == mDuration) {
            long size = sourceSize();
            // The product is computed as a long so large limits do not overflow int: 2048 MB is
            // 2,147,483,648 bytes, one past Integer.MAX_VALUE.
            if (size > mMaxVideoSize * 1024L * 1024L) {
                mOnTrimVideoListener.onGraterThenMaxSize(size);
            } else {
                mOnTrimVideoListener.getResult(mSrc);
            }
        } else {
            // Any narrower selection goes through the transcoder, even one that is only a
            // millisecond short of the whole.
            trim();
        }
    }

    private void trim() {
        // The file name carries the current time in milliseconds, so successive saves get distinct
        // names.
        File out = new File(mFinalPath, String.format(Locale.US, "trimmed_%d.mp4", System.currentTimeMillis()));
        try {
            // ClipDataSource takes microseconds, hence the factor 1000: 2000 to 9500 ms becomes
            // 2,000,000 to 9,500,000 µs. WriteAlwaysValidator makes the transcoder write the
            // output instead of skipping it. transcode starts the work and returns, so the result
            // arrives later through the listener.
            Transcoder.into(out.getAbsolutePath())
                    .addDataSource(new ClipDataSource(new UriDataSource(getContext(), mSrc),
                            mStartPosition * 1000L, mEndPosition * 1000L))
                    .setValidator(new WriteAlwaysValidator())
                    .setListener(new TranscoderListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {
                        }

                        @Override
                        public void onTranscodeCompleted(int successCode) {
                            // The listener is non-null here because onSaveClicked returns early
                            // otherwise.
                            mOnTrimVideoListener.getResult(Uri.fromFile(out));
                        }

                        @Override
                        public void onTranscodeCanceled() {
                            mOnTrimVideoListener.onError("Trimming cancelled", null);
                        }

                        @Override
                        public void onTranscodeFailed(Throwable exception) {
                            // String.valueOf turns a null message into the text "null", so onError
                            // always gets a string.
                            mOnTrimVideoListener.onError(String.valueOf(exception.getMessage()), exception);
                        }
                    })
                    .transcode();
        } catch (RuntimeException e) {
            // Exceptions thrown while setting up, before the work starts, are reported the same
            // way as failures during it.
            mOnTrimVideoListener.onError(String.valueOf(e.getMessage()), e);
        }
    }
}
