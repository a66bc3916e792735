/*
 * Routes lifecycle events from a LifecycleOwner to a CopyDialogHandler: ON_RESUME calls its
 * onActivityResume and ON_PAUSE calls its onActivityPause. Every other event, and any onAny pass,
 * returns without a call.
 */
package com.weldatra.advodroid.events.handlers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CopyDialogHandler_LifecycleAdapter implements GeneratedAdapter {

    /**
     * The handler that receives the forwarded calls; it is fixed at construction.
     */
    final CopyDialogHandler mReceiver;

    CopyDialogHandler_LifecycleAdapter(CopyDialogHandler receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger lets the call through; otherwise approveCall decides, so the logger
            // can refuse a repeat call of the same method for one dispatch.
            if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
                mReceiver.onActivityResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                mReceiver.onActivityPause();
            }
            return;
        }
    }
}
