/*
 * Factory that builds ChannelSelectionViewModel from a channel repository and a channel cache
 * manager. It keeps both providers and asks each for a value on every get call, so each call makes
 * a fresh view model from whatever instances the providers return. Callers that already hold both
 * dependencies can use newInstance to skip the providers.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelSelectionViewModel_Factory implements Factory<ChannelSelectionViewModel> {
  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  private final Provider<ChannelCacheManager> mChannelManagerProvider;

  public ChannelSelectionViewModel_Factory(
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ChannelCacheManager> mChannelManagerProvider) {
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mChannelManagerProvider = mChannelManagerProvider;
  }

  @Override
  public ChannelSelectionViewModel get() {
    return newInstance(mChannelRepositoryProvider.get(), mChannelManagerProvider.get());
  }

  /**
   * create only wraps the providers. Nothing is resolved until get is called.
   */
  public static ChannelSelectionViewModel_Factory create(
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ChannelCacheManager> mChannelManagerProvider) {
    return new ChannelSelectionViewModel_Factory(mChannelRepositoryProvider, mChannelManagerProvider);
  }

  public static ChannelSelectionViewModel newInstance(ChannelRepository mChannelRepository,
          ChannelCacheManager mChannelManager) {
    return new ChannelSelectionViewModel(mChannelRepository, mChannelManager);
  }
}
