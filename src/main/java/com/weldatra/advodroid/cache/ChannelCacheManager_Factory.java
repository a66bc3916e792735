/*
 * Produces ChannelCacheManager instances, each built around the ChannelRepository that the stored
 * provider returns when get runs. newInstance skips the provider for callers that already hold a
 * repository.
 */
package com.weldatra.advodroid.cache;

import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelCacheManager_Factory implements Factory<ChannelCacheManager> {
  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  public ChannelCacheManager_Factory(Provider<ChannelRepository> mChannelRepositoryProvider) {
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  @Override
  public ChannelCacheManager get() {
    return newInstance(mChannelRepositoryProvider.get());
  }

  public static ChannelCacheManager_Factory create(
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    return new ChannelCacheManager_Factory(mChannelRepositoryProvider);
  }

  public static ChannelCacheManager newInstance(ChannelRepository mChannelRepository) {
    return new ChannelCacheManager(mChannelRepository);
  }
}
