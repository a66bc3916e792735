/*
 * Shows a copy-to-clipboard dialog in response to CopyDialogShowEvent. The handler observes its
 * activity's lifecycle and is an EventBus subscriber only between ON_RESUME and ON_PAUSE. Events
 * posted while the activity is paused therefore produce no dialog.
 */
package com.weldatra.advodroid.events.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldatra.advodroid.events.CopyDialogShowEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * While its activity is resumed, answers a CopyDialogShowEvent with a dialog whose one item
 * copies the text to the clipboard.
 */
public class CopyDialogHandler implements LifecycleObserver {

    private final AppCompatActivity activity;

    public CopyDialogHandler(AppCompatActivity activity) {
        this.activity = activity;
        // Registering as an observer in the constructor ties the EventBus subscription to this
        // activity's lifecycle without the activity forwarding its callbacks.
        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        // Unsubscribing on pause keeps a dialog from being built on an activity that is in the
        // background.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, which building and showing the dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CopyDialogShowEvent event) {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{activity.getString(android.R.string.copy)}, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip has no label, only the event's text as plain text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, event.text));
                })
                .show();
    }
}
