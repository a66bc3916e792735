/*
 * Entry point installed in the activity component, declaring the method through which that
 * component injects a ConfirmIdentityActivity.
 */
package com.weldatra.advodroid.userprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmIdentityActivity_GeneratedInjector {
  void injectConfirmIdentityActivity(ConfirmIdentityActivity confirmIdentityActivity);
}
