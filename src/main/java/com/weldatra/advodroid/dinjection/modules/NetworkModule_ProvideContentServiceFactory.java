/*
 * Produces a ContentService for injection. get() takes a ServiceInfoManager from the stored
 * provider and calls NetworkModule.provideContentService with it. The static provideContentService
 * does the same for a module instance and manager that the caller supplies.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.ContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideContentServiceFactory implements Factory<ContentService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideContentServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public ContentService get() {
    // Each call repeats both the lookup and the module call.
    return provideContentService(module, serviceInfoManagerProvider.get());
  }

  public static NetworkModule_ProvideContentServiceFactory create(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    return new NetworkModule_ProvideContentServiceFactory(module, serviceInfoManagerProvider);
  }

  public static ContentService provideContentService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    // Wrapping the result means a null ContentService fails here with an exception, instead of
    // causing trouble later in whatever code uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(serviceInfoManager));
  }
}
