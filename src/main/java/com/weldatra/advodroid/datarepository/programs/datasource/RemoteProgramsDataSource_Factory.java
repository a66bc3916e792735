/*
 * Dagger Factory that builds RemoteProgramsDataSource from a provider of AdminService, creating a
 * new instance on each get().
 */
package com.weldatra.advodroid.datarepository.programs.datasource;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RemoteProgramsDataSource_Factory implements Factory<RemoteProgramsDataSource> {
  private final Provider<AdminService> adminServiceProvider;

  public RemoteProgramsDataSource_Factory(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public RemoteProgramsDataSource get() {
    // The service is taken from the provider on every call, not kept.
    return newInstance(adminServiceProvider.get());
  }

  // Wraps the provider without resolving it.
  public static RemoteProgramsDataSource_Factory create(Provider<AdminService> adminServiceProvider) {
    return new RemoteProgramsDataSource_Factory(adminServiceProvider);
  }

  // Builds the data source directly when the caller already holds an AdminService.
  public static RemoteProgramsDataSource newInstance(AdminService adminService) {
    return new RemoteProgramsDataSource(adminService);
  }
}
