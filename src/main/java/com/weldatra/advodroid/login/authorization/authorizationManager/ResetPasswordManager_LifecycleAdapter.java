/*
 * Forwards the owner's ON_RESUME to onActivityResumed and ON_PAUSE to onActivityPaused, and
 * ignores every other event. When a logger is passed, a method runs only if the logger approves
 * the call.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ResetPasswordManager_LifecycleAdapter implements GeneratedAdapter {
  final ResetPasswordManager mReceiver;

  ResetPasswordManager_LifecycleAdapter(ResetPasswordManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No method of the receiver listens for every event, so the any-event pass has nothing to
    // call.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onActivityResumed", 1)) {
        mReceiver.onActivityResumed();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onActivityPaused", 1)) {
        mReceiver.onActivityPaused();
      }
      return;
    }
  }
}
