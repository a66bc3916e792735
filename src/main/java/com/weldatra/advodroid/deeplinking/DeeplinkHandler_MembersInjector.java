/*
 * Fills DeeplinkHandler's three injected fields from providers. injectMembers takes one value from
 * each provider per call and hands it to the matching static setter. The setters write the
 * package-visible fields directly, so this class must live in DeeplinkHandler's package.
 */
package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class DeeplinkHandler_MembersInjector implements MembersInjector<DeeplinkHandler> {
  /**
   * Each provider is asked for a value every time injectMembers runs, not once at construction.
   */
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<AssistantRepository> assistantRepositoryProvider;

  private final Provider<ApiJobManagerHandler> mJobManagerHandlerProvider;

  public DeeplinkHandler_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.assistantRepositoryProvider = assistantRepositoryProvider;
    this.mJobManagerHandlerProvider = mJobManagerHandlerProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor.
   */
  public static MembersInjector<DeeplinkHandler> create(Provider<CacheManager> mCacheManagerProvider,
      Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider) {
    return new DeeplinkHandler_MembersInjector(mCacheManagerProvider, assistantRepositoryProvider, mJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(DeeplinkHandler instance) {
    // The fields are set in declaration order: cache manager, assistant repository, then job
    // manager handler.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectAssistantRepository(instance, assistantRepositoryProvider.get());
    injectMJobManagerHandler(instance, mJobManagerHandlerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.DeeplinkHandler.mCacheManager")
  public static void injectMCacheManager(DeeplinkHandler instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.DeeplinkHandler.assistantRepository")
  public static void injectAssistantRepository(DeeplinkHandler instance,
      AssistantRepository assistantRepository) {
    instance.assistantRepository = assistantRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.DeeplinkHandler.mJobManagerHandler")
  public static void injectMJobManagerHandler(DeeplinkHandler instance,
      ApiJobManagerHandler mJobManagerHandler) {
    instance.mJobManagerHandler = mJobManagerHandler;
  }
}
