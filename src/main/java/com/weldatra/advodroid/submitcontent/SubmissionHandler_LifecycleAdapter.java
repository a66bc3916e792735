/*
 * Forwards lifecycle events from an observed owner to SubmissionHandler. It calls
 * onActivityDestroy on ON_DESTROY, and ignores every other event and the catch-all pass.
 */
package com.weldatra.advodroid.submitcontent;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter that forwards lifecycle events to SubmissionHandler
 */
public class SubmissionHandler_LifecycleAdapter implements GeneratedAdapter {
  final SubmissionHandler mReceiver;

  SubmissionHandler_LifecycleAdapter(SubmissionHandler receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger the call always happens. With a logger, approveCall decides, which lets the
      // lifecycle library refuse a repeated call of the same method.
      if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
        mReceiver.onActivityDestroy();
      }
      return;
    }
  }
}
