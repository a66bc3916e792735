/*
 * Routes lifecycle events to a LifeCycleAwareApiRequest by direct calls instead of reflection,
 * handling only ON_DESTROY.
 */
package com.weldatra.advodroid.api.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifeCycleAwareApiRequest_LifecycleAdapter implements GeneratedAdapter {
    final LifeCycleAwareApiRequest mReceiver;

    LifeCycleAwareApiRequest_LifecycleAdapter(LifeCycleAwareApiRequest receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // There is no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is passed, the call runs only if the logger approves it, which keeps
            // one event from invoking onActivityDestroyed twice.
            if (!hasLogger || logger.approveCall("onActivityDestroyed", 1)) {
                this.mReceiver.onActivityDestroyed();
            }
            return;
        }
    }
}
