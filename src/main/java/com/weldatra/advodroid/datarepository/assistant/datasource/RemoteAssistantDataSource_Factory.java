/*
 * Dagger factory for RemoteAssistantDataSource that holds providers for the two services. Each get
 * call pulls one value from each provider and constructs a new data source from them.
 */
package com.weldatra.advodroid.datarepository.assistant.datasource;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAssistantDataSource_Factory implements Factory<RemoteAssistantDataSource> {
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<AssistantService> assistantServiceProvider;

  /**
   * Providers are stored without being called; they are only used inside get.
   */
  public RemoteAssistantDataSource_Factory(Provider<AdminService> adminServiceProvider,
      Provider<AssistantService> assistantServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.assistantServiceProvider = assistantServiceProvider;
  }

  @Override
  public RemoteAssistantDataSource get() {
    // Services are passed in constructor order, admin service first, then assistant service.
    return newInstance(adminServiceProvider.get(), assistantServiceProvider.get());
  }

  public static RemoteAssistantDataSource_Factory create(
      Provider<AdminService> adminServiceProvider,
      Provider<AssistantService> assistantServiceProvider) {
    return new RemoteAssistantDataSource_Factory(adminServiceProvider, assistantServiceProvider);
  }

  /**
   * Constructs the data source directly from ready service instances, bypassing the providers.
   */
  public static RemoteAssistantDataSource newInstance(AdminService adminService,
      AssistantService assistantService) {
    return new RemoteAssistantDataSource(adminService, assistantService);
  }
}
