/*
 * Dagger factory that builds a ServiceInfoManager from a provided Context; create wraps a Context
 * provider, and newInstance builds one directly from a Context.
 */
package com.weldatra.advodroid.api.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInfoManager_Factory implements Factory<ServiceInfoManager> {
  private final Provider<Context> contextProvider;

  public ServiceInfoManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceInfoManager get() {
    // Nothing is cached here, so each get call yields a distinct instance.
    return newInstance(contextProvider.get());
  }

  public static ServiceInfoManager_Factory create(Provider<Context> contextProvider) {
    return new ServiceInfoManager_Factory(contextProvider);
  }

  public static ServiceInfoManager newInstance(Context context) {
    return new ServiceInfoManager(context);
  }
}
