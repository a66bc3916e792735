/*
 * Provides ProfileRepository: get() asks its provider for a ProfileDataRepository and passes it
 * through DataModule.provideProfileRepository, which returns the same object typed as the
 * interface.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final DataModule module;

  /**
   * Held as a Provider so the concrete repository is looked up lazily on each get() instead of
   * once when the factory is created.
   */
  private final Provider<ProfileDataRepository> profileDataRepositoryProvider;

  public DataModule_ProvideProfileRepositoryFactory(DataModule module,
      Provider<ProfileDataRepository> profileDataRepositoryProvider) {
    this.module = module;
    this.profileDataRepositoryProvider = profileDataRepositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, profileDataRepositoryProvider.get());
  }

  public static DataModule_ProvideProfileRepositoryFactory create(DataModule module,
      Provider<ProfileDataRepository> profileDataRepositoryProvider) {
    return new DataModule_ProvideProfileRepositoryFactory(module, profileDataRepositoryProvider);
  }

  public static ProfileRepository provideProfileRepository(DataModule instance,
      ProfileDataRepository profileDataRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point, not at the later use site.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileDataRepository));
  }
}
