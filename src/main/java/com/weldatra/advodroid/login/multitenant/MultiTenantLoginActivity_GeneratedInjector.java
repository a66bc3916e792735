/*
 * Hilt entry point in the activity component that the activity uses to have its fields injected.
 */
package com.weldatra.advodroid.login.multitenant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MultiTenantLoginActivity_GeneratedInjector  {
    void injectMultiTenantLoginActivity(MultiTenantLoginActivity multiTenantLoginActivity);
}
