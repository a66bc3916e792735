/*
 * Forwards lifecycle events to DeeplinkHandler. Only ON_RESUME is acted on, and it calls
 * initialize. Catch-all onAny calls and all other events do nothing.
 */
package com.weldatra.advodroid.deeplinking;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DeeplinkHandler_LifecycleAdapter implements GeneratedAdapter {
  final DeeplinkHandler mReceiver;

  DeeplinkHandler_LifecycleAdapter(DeeplinkHandler receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is supplied, it must approve the call before initialize runs.
      if (!hasLogger || logger.approveCall("initialize", 1)) {
        mReceiver.initialize();
      }
      return;
    }
  }
}
