/*
 * Declares the method the Hilt activity component exposes to fill the @Inject fields of
 * DeviceSessionGuardActivity.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSessionGuardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSessionGuardActivity_GeneratedInjector {
  void injectDeviceSessionGuardActivity(DeviceSessionGuardActivity deviceSessionGuardActivity);
}
