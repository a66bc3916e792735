/*
 * Forwards only ON_DESTROY to SnackBarEventsHandler.onActivityDestroy, which ends both its bus
 * subscription and its lifecycle observation. Every other event, and any onAny pass, returns
 * without a call.
 */
package com.weldatra.advodroid.events.handlers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SnackBarEventsHandler_LifecycleAdapter implements GeneratedAdapter {

    final SnackBarEventsHandler mReceiver;

    SnackBarEventsHandler_LifecycleAdapter(SnackBarEventsHandler receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null logger lets the call through; otherwise approveCall may refuse a repeat call
            // within one dispatch.
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                mReceiver.onActivityDestroy();
            }
            return;
        }
    }
}
