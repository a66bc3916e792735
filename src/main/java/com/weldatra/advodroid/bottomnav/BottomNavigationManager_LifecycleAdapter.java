/*
 * Forwards lifecycle events from a LifecycleOwner to the BottomNavigationManager held in
 * mReceiver. ON_RESUME, ON_PAUSE and ON_DESTROY each map to one receiver method, and every other
 * event is ignored.
 */
package com.weldatra.advodroid.bottomnav;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BottomNavigationManager_LifecycleAdapter implements GeneratedAdapter {
    final BottomNavigationManager mReceiver;

    BottomNavigationManager_LifecycleAdapter(BottomNavigationManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // This adapter maps no method to the any-event pass, so that pass returns at once and only
        // the per-event pass reaches the receiver.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, the call goes through only if the logger approves it, which lets the
            // lifecycle library keep one method from being called twice for the same event;
            // without a logger, the call is made directly.
            if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
                this.mReceiver.onActivityResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                this.mReceiver.onActivityPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                this.mReceiver.onActivityDestroy();
            }
            return;
        }
    }
}
