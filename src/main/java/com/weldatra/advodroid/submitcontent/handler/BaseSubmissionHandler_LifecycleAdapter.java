/*
 * Forwards lifecycle events from an owner to a BaseSubmissionHandler, acting only on ON_DESTROY by
 * calling the handler's onActivityDestroy.
 */
package com.weldatra.advodroid.submitcontent.handler;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseSubmissionHandler_LifecycleAdapter implements GeneratedAdapter {
  final BaseSubmissionHandler mReceiver;

  BaseSubmissionHandler_LifecycleAdapter(BaseSubmissionHandler receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged as onAny return at once, so only the pass for the specific event can reach
    // onActivityDestroy.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger the call always runs; with one, approveCall decides whether this event may
      // invoke the method.
      if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
        mReceiver.onActivityDestroy();
      }
      return;
    }
  }
}
