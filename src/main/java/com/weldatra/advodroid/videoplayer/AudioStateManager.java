/*
 * Sits between the platform AudioManager and one registered listener. Audio focus is requested and
 * abandoned through this object, which is itself the focus-change callback. A receiver for the
 * becoming-noisy broadcast can be registered and unregistered in pairs. Focus changes and that
 * broadcast become listener calls, and both are dropped while no listener is set.
 */
package com.weldatra.advodroid.videoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Audio focus and "becoming noisy" (headphones unplugged) for a player. Losing focus, or the
 * output becoming noisy, asks the listener to pause; regaining focus asks it to resume; a
 * transient loss that allows ducking asks it to lower the volume.
 */
public class AudioStateManager implements AudioManager.OnAudioFocusChangeListener {

    /**
     * onAudioFocusRequested is the pause request; it fires both for focus loss and for the noisy
     * broadcast.
     */
    public interface AudioStateListener {
        void onAudioFocusRequested();

        void onAudioFocusGained();

        void onVolumeLoweringRequested();
    }

    private final Context mContext;
    private final AudioManager mAudioManager;
    private AudioStateListener mListener;
    /**
     * Tracks registration so register and unregister can each be called repeatedly;
     * unregisterReceiver on a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean mNoiseReceiverRegistered;

    private final BroadcastReceiver mNoiseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked as well as the filter, so other intents delivered here do not
            // pause playback.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && mListener != null) {
                mListener.onAudioFocusRequested();
            }
        }
    };

    public AudioStateManager(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Replaces any earlier listener; passing null silences all callbacks.
     */
    public void registerListener(AudioStateListener listener) {
        mListener = listener;
    }

    public void registerNoiseReceiver() {
        if (!mNoiseReceiverRegistered) {
            mContext.registerReceiver(mNoiseReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            mNoiseReceiverRegistered = true;
        }
    }

    public void unregisterNoiseReceiver() {
        if (mNoiseReceiverRegistered) {
            mContext.unregisterReceiver(mNoiseReceiver);
            mNoiseReceiverRegistered = false;
        }
    }

    public boolean requestAudioFocus() {
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success, so a failed request returns false.
        return mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (mListener == null) {
            return;
        }
        // Focus changes not listed here fall to default and are ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                mListener.onAudioFocusGained();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                mListener.onVolumeLoweringRequested();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                mListener.onAudioFocusRequested();
                break;
            default:
                break;
        }
    }
}
