/*
 * Creates a UserActionService for injection by resolving the ServiceInfoManager provider and
 * calling NetworkModule.provideUserActionService with the result. A request goes from get() to the
 * static helper and then to the module. The helper throws an exception if the module returns a
 * null service.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserActionServiceFactory implements Factory<UserActionService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideUserActionServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public UserActionService get() {
    return provideUserActionService(module, serviceInfoManagerProvider.get());
  }

  /**
   * Construction only keeps references to the module and the provider; the provider is not called
   * until get().
   */
  public static NetworkModule_ProvideUserActionServiceFactory create(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    return new NetworkModule_ProvideUserActionServiceFactory(module, serviceInfoManagerProvider);
  }

  public static UserActionService provideUserActionService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserActionService(serviceInfoManager));
  }
}
