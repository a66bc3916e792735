/*
 * Passes lifecycle callbacks from a LifecycleOwner to the wrapped SwitchProgramEventHandler,
 * acting only on ON_DESTROY, where it calls onActivityDestroy.
 */
package com.weldatra.advodroid.events.handlers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SwitchProgramEventHandler_LifecycleAdapter implements GeneratedAdapter {
  final SwitchProgramEventHandler mReceiver;

  SwitchProgramEventHandler_LifecycleAdapter(SwitchProgramEventHandler receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // A call flagged onAny is dropped at once, since nothing here listens for every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger the call always goes through; with one, approveCall decides first.
      if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
        mReceiver.onActivityDestroy();
      }
      return;
    }
  }
}
