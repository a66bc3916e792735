/*
 * Sets each of the six @Inject fields of ProgramDataHelper from its own Provider, calling get()
 * once per field on every injection. The constructor and create only keep the providers;
 * injectMembers resolves them and assigns the fields in declaration order. Each static inject
 * method can also be used alone to set a single field. The fields are package-private, so this
 * class, being in the same package, assigns them directly.
 */
package com.weldatra.advodroid.util.helpers;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramDataHelper_MembersInjector implements MembersInjector<ProgramDataHelper> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  private final Provider<ProgramsRepository> mProgramsRepositoryProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<ServiceInfoManager> mServiceInfoManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers is called.
   */
  public ProgramDataHelper_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<ProgramsRepository> mProgramsRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<ServiceInfoManager> mServiceInfoManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
    this.mProgramsRepositoryProvider = mProgramsRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mServiceInfoManagerProvider = mServiceInfoManagerProvider;
  }

  /**
   * Static factory that builds the injector with the same six providers in the same order as the
   * constructor.
   */
  public static MembersInjector<ProgramDataHelper> create(
      Provider<AdminService> mAdminServiceProvider, Provider<CacheManager> mCacheManagerProvider,
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<ProgramsRepository> mProgramsRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<ServiceInfoManager> mServiceInfoManagerProvider) {
    return new ProgramDataHelper_MembersInjector(mAdminServiceProvider, mCacheManagerProvider, mAssistantRepositoryProvider, mProgramsRepositoryProvider, mProfileRepositoryProvider, mServiceInfoManagerProvider);
  }

  @Override
  public void injectMembers(ProgramDataHelper instance) {
    // Each get() is called once per injection; whether it returns a fresh or shared instance
    // depends on the provider's binding.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
    injectMProgramsRepository(instance, mProgramsRepositoryProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectMServiceInfoManager(instance, mServiceInfoManagerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, overwriting any earlier value.
   */
  public static void injectMAdminService(ProgramDataHelper instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMCacheManager(ProgramDataHelper instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMAssistantRepository(ProgramDataHelper instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  public static void injectMProgramsRepository(ProgramDataHelper instance,
      ProgramsRepository mProgramsRepository) {
    instance.mProgramsRepository = mProgramsRepository;
  }

  public static void injectMProfileRepository(ProgramDataHelper instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  public static void injectMServiceInfoManager(ProgramDataHelper instance,
      ServiceInfoManager mServiceInfoManager) {
    instance.mServiceInfoManager = mServiceInfoManager;
  }
}
