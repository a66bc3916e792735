/*
 * Provides ChannelRepository by fetching a ChannelDataRepository from its provider. It hands that
 * to DataModule.provideChannelRepository, which returns it unchanged under the interface type.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final DataModule module;

  /**
   * Kept as a Provider rather than an instance, so the concrete repository is resolved only when
   * get() runs, not when this factory is built.
   */
  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public DataModule_ProvideChannelRepositoryFactory(DataModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.module = module;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  @Override
  public ChannelRepository get() {
    // A new call to the provider happens each time, so repeated get() calls yield the same object
    // only if that provider reuses it.
    return provideChannelRepository(module, channelDataRepositoryProvider.get());
  }

  public static DataModule_ProvideChannelRepositoryFactory create(DataModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new DataModule_ProvideChannelRepositoryFactory(module, channelDataRepositoryProvider);
  }

  public static ChannelRepository provideChannelRepository(DataModule instance,
      ChannelDataRepository channelDataRepository) {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelRepository(channelDataRepository));
  }
}
