/*
 * Provides a FeedActivityService by passing the ServiceInfoManager from its provider to
 * NetworkModule.provideFeedActivityService. create() only stores the module and the provider, and
 * the dependency is fetched when get() runs. The static helper calls the module method and throws
 * if it returns null.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.FeedActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFeedActivityServiceFactory implements Factory<FeedActivityService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideFeedActivityServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public FeedActivityService get() {
    // Nothing is stored here, so two calls make two module calls, each with whatever the provider
    // returns at that moment.
    return provideFeedActivityService(module, serviceInfoManagerProvider.get());
  }

  public static NetworkModule_ProvideFeedActivityServiceFactory create(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    return new NetworkModule_ProvideFeedActivityServiceFactory(module, serviceInfoManagerProvider);
  }

  public static FeedActivityService provideFeedActivityService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedActivityService(serviceInfoManager));
  }
}
