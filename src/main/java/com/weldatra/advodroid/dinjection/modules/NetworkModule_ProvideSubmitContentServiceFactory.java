/*
 * Supplies a SubmitContentService to Dagger from NetworkModule.provideSubmitContentService, using
 * a ServiceInfoManager that get() reads from the stored provider. A caller that already holds a
 * module and a manager can call the static provideSubmitContentService and skip creating a factory
 * instance. That helper applies the same null check.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.SubmitContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSubmitContentServiceFactory implements Factory<SubmitContentService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideSubmitContentServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public SubmitContentService get() {
    return provideSubmitContentService(module, serviceInfoManagerProvider.get());
  }

  public static NetworkModule_ProvideSubmitContentServiceFactory create(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    return new NetworkModule_ProvideSubmitContentServiceFactory(module, serviceInfoManagerProvider);
  }

  public static SubmitContentService provideSubmitContentService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    // checkNotNullFromProvides turns a null from the module method into an exception, so every
    // service returned is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitContentService(serviceInfoManager));
  }
}
