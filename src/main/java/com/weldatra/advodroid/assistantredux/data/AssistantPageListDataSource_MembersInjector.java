/*
 * Dagger members injector for the notifications page source. On each injectMembers call it takes
 * one repository and one cache manager from their providers and writes them straight into the
 * source's package-private fields.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantPageListDataSource_MembersInjector implements MembersInjector<AssistantPageListDataSource> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantPageListDataSource_MembersInjector(
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Static factory that stores both providers in a new injector without calling them.
   */
  public static MembersInjector<AssistantPageListDataSource> create(
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantPageListDataSource_MembersInjector(mAssistantRepositoryProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantPageListDataSource instance) {
    // Both fields are filled here: doRequest needs the repository, and getUnviewedCount needs both
    // fields.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMAssistantRepository(AssistantPageListDataSource instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  public static void injectMCacheManager(AssistantPageListDataSource instance,
      CacheManager mCacheManager) {
    // Like the repository setter, this is a plain field assignment with no checks.
    instance.mCacheManager = mCacheManager;
  }
}
