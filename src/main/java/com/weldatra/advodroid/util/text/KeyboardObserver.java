/*
 * Watches one view's height against its root view on every global layout pass and reports keyboard
 * open and hide transitions. The constructor registers the object with the owner's lifecycle,
 * registerKeyboardEvents attaches a lazily created layout listener, and ON_DESTROY detaches both.
 * The listener keeps isKeyboardOpened so that only changes are reported. Each change goes to the
 * set KeyboardChangesListener or, when none is set, is posted to the default EventBus.
 */
package com.weldatra.advodroid.util.text;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.util.Preconditions;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class KeyboardObserver implements LifecycleObserver {

    /**
     * Listener for keyboard changes event
     */
    public interface KeyboardChangesListener {
        void onKeyboardChanged(KeyboardVisibilityEvent event);
    }

    private View mView;
    private ViewTreeObserver mObserver;
    private LifecycleOwner lifecycleOwner;
    /**
     * Created once and reused, so unRegisterKeyboardEvents removes the same instance that
     * registerKeyboardEvents added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    /**
     * Starts false, so a first layout pass with no keyboard reports nothing.
     */
    private boolean isKeyboardOpened;
    private KeyboardChangesListener listener;

    /**
     * @param lifecycleOwner Activity/Fragment to register lifecycle change listener
     */
    public KeyboardObserver(View view, ViewTreeObserver observer, LifecycleOwner lifecycleOwner) {
        Preconditions.checkNotNull(view);
        Preconditions.checkNotNull(observer);
        Preconditions.checkNotNull(lifecycleOwner);
        this.mView = view;
        this.mObserver = observer;
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * @param listener to listen event, if not set sends  {@link KeyboardVisibilityEvent} to {@link EventBus}
     */
    public void setKeyboardChangesListener(KeyboardChangesListener listener) {
        this.listener = listener;
    }

    /**
     * Register global layout listener and listen keyboard changes
     */
    public void registerKeyboardEvents() {
        if (mGlobalLayoutListener == null) {
            mGlobalLayoutListener = getLayoutListener();
        }
        mObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Un register global layout listener to prevent memory leaks
     */
    public void unRegisterKeyboardEvents() {
        // The isAlive check matters because calling a ViewTreeObserver that is no longer alive
        // throws IllegalStateException.
        if (mGlobalLayoutListener != null && mObserver != null && mObserver.isAlive()) {
            mObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        unRegisterKeyboardEvents();
        // Runs after unregistering so the owner's lifecycle no longer holds this observer once it
        // is destroyed.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * Get global layout listener implementation to check keyboard is opened or closed
     */
    private ViewTreeObserver.OnGlobalLayoutListener getLayoutListener() {
        return () -> {
            // The root view keeps its full height while the observed view shrinks when the
            // keyboard takes space. For example, a root of 2000 px and a view of 1200 px give 800
            // px, which exceeds a threshold of 360 px for 120 dp.
            int heightDiff = mView.getRootView()
                    .getHeight() - mView.getHeight();
            if (heightDiff > UIUtil.convertDpToPixel(120, mView.getContext())) { // if more than 120 dp, its probably a keyboard...
                // Repeated layout passes while the keyboard stays open return here, so only the
                // closed-to-open change is reported.
                if (!isKeyboardOpened) {
                    isKeyboardOpened = true;
                } else {
                    return;
                }
                if (listener != null) {
                    listener.onKeyboardChanged(KeyboardVisibilityEvent.openEvent());
                } else {
                    EventBus.getDefault()
                            .post(KeyboardVisibilityEvent.openEvent());
                }
            } else {
                // Reports a hide only after an open was recorded, which suppresses events while
                // the keyboard stays closed.
                if (isKeyboardOpened) {
                    isKeyboardOpened = false;
                } else {
                    return;
                }
                if (listener != null) {
                    listener.onKeyboardChanged(KeyboardVisibilityEvent.hiddenEvent());
                } else {
                    EventBus.getDefault()
                            .post(KeyboardVisibilityEvent.hiddenEvent());
                }

            }
        };
    }
}
