/*
 * Forwards lifecycle callbacks to a KeyboardObserver by calling onActivityDestroy for ON_DESTROY
 * only and ignoring every other event.
 */
package com.weldatra.advodroid.util.text;

/**
 * Generated adapter for onActivityDestroy {@link KeyboardObserver}
 */
public class KeyboardObserver_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {

    final com.weldatra.advodroid.util.text.KeyboardObserver mReceiver;

    KeyboardObserver_LifecycleAdapter(com.weldatra.advodroid.util.text.KeyboardObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event,
            boolean onAny, androidx.lifecycle.MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // There is no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            // Without a logger the call always runs. With one, the call runs only if approveCall
            // agrees.
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                mReceiver.onActivityDestroy();
            }
            return;
        }
    }
}
