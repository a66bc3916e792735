/*
 * Supplies RemoteChannelDataSource instances for injection from providers of the admin service,
 * the user action service and the context. get() pulls a current value from each of the three
 * providers and constructs a new data source on every call. create wraps the providers in a
 * factory, and newInstance builds the data source from the three dependencies in constructor
 * order.
 */
package com.weldatra.advodroid.datarepository.channels.datasource;

import android.content.Context;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteChannelDataSource_Factory implements Factory<RemoteChannelDataSource> {
  /**
   * Provider fields hold the dependencies unresolved until get() is invoked, so building the
   * factory requests nothing.
   */
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<UserActionService> userActionServiceProvider;

  private final Provider<Context> contextProvider;

  public RemoteChannelDataSource_Factory(Provider<AdminService> adminServiceProvider,
      Provider<UserActionService> userActionServiceProvider, Provider<Context> contextProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.userActionServiceProvider = userActionServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteChannelDataSource get() {
    return newInstance(adminServiceProvider.get(), userActionServiceProvider.get(), contextProvider.get());
  }

  public static RemoteChannelDataSource_Factory create(Provider<AdminService> adminServiceProvider,
      Provider<UserActionService> userActionServiceProvider, Provider<Context> contextProvider) {
    return new RemoteChannelDataSource_Factory(adminServiceProvider, userActionServiceProvider, contextProvider);
  }

  public static RemoteChannelDataSource newInstance(AdminService adminService,
      UserActionService userActionService, Context context) {
    return new RemoteChannelDataSource(adminService, userActionService, context);
  }
}
