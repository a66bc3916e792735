/*
 * Builds CacheManager instances from five dependency providers, calling get on every provider each
 * time a CacheManager is produced. Whether those dependencies are shared or fresh therefore
 * depends on what each provider returns. create wraps the providers in a new factory, and
 * newInstance builds a CacheManager directly from dependencies already at hand.
 */
package com.weldatra.advodroid.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  /**
   * The providers are held unresolved, so building the factory creates none of the five
   * dependencies.
   */
  private final Provider<ProfileDataCacheManager> profileDataCacheManagerProvider;

  private final Provider<ChannelCacheManager> channelManagerProvider;

  private final Provider<JobCacheManager> jobCacheManagerProvider;

  private final Provider<EventCache> eventCacheProvider;

  private final Provider<AssistantDataCacheManager> assistantDataCacheManagerProvider;

  public CacheManager_Factory(
      Provider<ProfileDataCacheManager> profileDataCacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<JobCacheManager> jobCacheManagerProvider,
      Provider<EventCache> eventCacheProvider,
      Provider<AssistantDataCacheManager> assistantDataCacheManagerProvider) {
    this.profileDataCacheManagerProvider = profileDataCacheManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.jobCacheManagerProvider = jobCacheManagerProvider;
    this.eventCacheProvider = eventCacheProvider;
    this.assistantDataCacheManagerProvider = assistantDataCacheManagerProvider;
  }

  @Override
  public CacheManager get() {
    return newInstance(
        profileDataCacheManagerProvider.get(),
        channelManagerProvider.get(),
        jobCacheManagerProvider.get(),
        eventCacheProvider.get(),
        assistantDataCacheManagerProvider.get());
  }

  public static CacheManager_Factory create(
      Provider<ProfileDataCacheManager> profileDataCacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<JobCacheManager> jobCacheManagerProvider,
      Provider<EventCache> eventCacheProvider,
      Provider<AssistantDataCacheManager> assistantDataCacheManagerProvider) {
    return new CacheManager_Factory(
        profileDataCacheManagerProvider, channelManagerProvider, jobCacheManagerProvider, eventCacheProvider, assistantDataCacheManagerProvider);
  }

  /**
   * Bypasses the providers. Arguments are passed straight to the CacheManager constructor in the
   * same order as get uses.
   */
  public static CacheManager newInstance(
      ProfileDataCacheManager profileDataCacheManager,
      ChannelCacheManager channelManager,
      JobCacheManager jobCacheManager,
      EventCache eventCache,
      AssistantDataCacheManager assistantDataCacheManager) {
    return new CacheManager(
        profileDataCacheManager, channelManager, jobCacheManager, eventCache, assistantDataCacheManager);
  }
}
