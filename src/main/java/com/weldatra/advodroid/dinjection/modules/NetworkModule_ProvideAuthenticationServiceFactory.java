/*
 * Supplies an AuthenticationService by passing the ServiceInfoManager from its provider into
 * NetworkModule.provideAuthenticationService. get() resolves the dependency and hands it to the
 * static helper. The helper calls the module method on the given instance and throws an exception
 * instead of returning null.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideAuthenticationServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public AuthenticationService get() {
    // Every get() does a new ServiceInfoManager lookup and a new module call; this factory caches
    // nothing, so any reuse has to happen in the provider or the module.
    return provideAuthenticationService(module, serviceInfoManagerProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationServiceFactory create(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    return new NetworkModule_ProvideAuthenticationServiceFactory(module, serviceInfoManagerProvider);
  }

  public static AuthenticationService provideAuthenticationService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(serviceInfoManager));
  }
}
