/*
 * Sets the four injected fields of AssistantDataFetcherHelper from Dagger providers. create or the
 * constructor stores one provider per dependency. injectMembers then asks each provider for an
 * instance and writes it through the matching static setter, in this order: admin service,
 * repository, error handler, cache manager. Each static setter can also be called on its own to
 * fill one field.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantDataFetcherHelper_MembersInjector implements MembersInjector<AssistantDataFetcherHelper> {
  /**
   * Providers are stored rather than instances, so each injectMembers call gets whatever its
   * provider returns at that moment; whether that is a new or shared object depends on the
   * provider's scope.
   */
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantDataFetcherHelper_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<AssistantDataFetcherHelper> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantDataFetcherHelper_MembersInjector(mAdminServiceProvider, mAssistantRepositoryProvider, mErrorHandlerProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantDataFetcherHelper instance) {
    // Each get happens here, at injection time, not when the provider was stored.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Writes straight to the helper's field, so that field must be visible within this package and
   * cannot be private.
   */
  public static void injectMAdminService(AssistantDataFetcherHelper instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMAssistantRepository(AssistantDataFetcherHelper instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  public static void injectMErrorHandler(AssistantDataFetcherHelper instance,
      ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMCacheManager(AssistantDataFetcherHelper instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
