/*
 * Gives Dagger an AssistantService made by NetworkModule.provideAssistantService from the
 * ServiceInfoManager that the stored provider returns. Callers may use get(), or call the static
 * provideAssistantService directly when they already hold a module and a manager.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AssistantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAssistantServiceFactory implements Factory<AssistantService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideAssistantServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public AssistantService get() {
    return provideAssistantService(module, serviceInfoManagerProvider.get());
  }

  /**
   * Only stores the two arguments; nothing is resolved until get() runs.
   */
  public static NetworkModule_ProvideAssistantServiceFactory create(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    return new NetworkModule_ProvideAssistantServiceFactory(module, serviceInfoManagerProvider);
  }

  public static AssistantService provideAssistantService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the class that receives the service.
    return Preconditions.checkNotNullFromProvides(instance.provideAssistantService(serviceInfoManager));
  }
}
