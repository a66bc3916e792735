/*
 * Fills the fragment's injected CacheManager field: injectMembers asks the provider for a value on
 * each call and passes it to the static injectMCacheManager, which writes the field directly.
 */
package com.weldatra.advodroid.assistantredisign.notifications;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * An injector for @Inject fields in
 * {@link com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment AssistantNotificationsFragment}.
 */
public final class AssistantNotificationsFragment_MembersInjector implements MembersInjector<AssistantNotificationsFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantNotificationsFragment_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<AssistantNotificationsFragment> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantNotificationsFragment_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantNotificationsFragment instance) {
    // get() is called on every injection, so whether fragments share one CacheManager depends on
    // how the provider is bound.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Injects the following fields:
   * <ul>
   * <li>{@code mCacheManager}</li>
   * </ul>
   */
  public static void injectMCacheManager(AssistantNotificationsFragment instance,
      CacheManager mCacheManager) {
    // The direct write requires mCacheManager to stay non-private and the fragment to stay in this
    // package.
    instance.mCacheManager = mCacheManager;
  }
}
