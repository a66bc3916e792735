/*
 * Routes Android lifecycle events to WeldaTraApplication's resume, pause and destroy handlers.
 * callMethods does the dispatch, and mReceiver is the object it calls.
 */
package com.weldatra.advodroid;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WeldaTraApplication_LifecycleAdapter implements GeneratedAdapter {
  final WeldaTraApplication mReceiver;

  WeldaTraApplication_LifecycleAdapter(WeldaTraApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // There is no ON_ANY handler, so that pass does nothing. ON_CREATE, ON_START and ON_STOP also
    // fall through without a call.
    if (onAny) {
      return;
    }
    if (event == Event.ON_RESUME) {
      // When a logger is given, the handler runs only if approveCall allows it; without a logger
      // it always runs.
      if (!hasLogger || logger.approveCall("onActivityResumed", 1)) {
        mReceiver.onActivityResumed();
      }
      return;
    }
    if (event == Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onActivityPaused", 1)) {
        mReceiver.onActivityPaused();
      }
      return;
    }
    if (event == Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onActivityDestroyed", 1)) {
        mReceiver.onActivityDestroyed();
      }
      return;
    }
  }
}
