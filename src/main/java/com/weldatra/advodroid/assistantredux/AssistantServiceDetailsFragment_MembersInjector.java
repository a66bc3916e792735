/*
 * Fills the fragment's two @Inject fields from Dagger providers. injectMembers takes one instance
 * from each provider on every call and passes it to a static setter that writes the
 * package-visible field directly; create only wraps the two providers in a new injector.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantServiceDetailsFragment_MembersInjector implements MembersInjector<AssistantServiceDetailsFragment> {
  private final Provider<ApiJobManagerHandler> jobManagerHandlerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantServiceDetailsFragment_MembersInjector(
      Provider<ApiJobManagerHandler> jobManagerHandlerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.jobManagerHandlerProvider = jobManagerHandlerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<AssistantServiceDetailsFragment> create(
      Provider<ApiJobManagerHandler> jobManagerHandlerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AssistantServiceDetailsFragment_MembersInjector(jobManagerHandlerProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantServiceDetailsFragment instance) {
    // The providers are asked again on every injection, so whether two fragments share an instance
    // depends on how each binding is scoped.
    injectJobManagerHandler(instance, jobManagerHandlerProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  // Static so a single field can be injected on its own; it needs the same package because the
  // target field is package-private.
  public static void injectJobManagerHandler(AssistantServiceDetailsFragment instance,
      ApiJobManagerHandler jobManagerHandler) {
    instance.jobManagerHandler = jobManagerHandler;
  }

  public static void injectCacheManager(AssistantServiceDetailsFragment instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
