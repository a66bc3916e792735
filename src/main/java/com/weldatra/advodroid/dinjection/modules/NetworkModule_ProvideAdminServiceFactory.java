/*
 * Supplies an AdminService to Dagger's object graph by passing the ServiceInfoManager from its
 * provider to NetworkModule.provideAdminService. get() fetches that dependency and calls the
 * static helper. Callers that already hold a module and a manager can call the helper directly.
 * The helper throws an exception rather than return a null from the module method.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AdminService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAdminServiceFactory implements Factory<AdminService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideAdminServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public AdminService get() {
    // The provider is asked on every call, so this factory keeps no AdminService of its own.
    return provideAdminService(module, serviceInfoManagerProvider.get());
  }

  public static NetworkModule_ProvideAdminServiceFactory create(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    return new NetworkModule_ProvideAdminServiceFactory(module, serviceInfoManagerProvider);
  }

  public static AdminService provideAdminService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdminService(serviceInfoManager));
  }
}
