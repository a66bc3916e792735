/*
 * Dagger MembersInjector that fills the five @Inject fields of UserProfileFragment from
 * javax.inject Providers. Each injectMembers call asks every provider for a value with get() and
 * writes it straight into the fragment's package-private field. Whether the fragment gets shared
 * or fresh instances therefore depends on each provider's scope. The static inject methods let a
 * single field be set without building the whole injector.
 */
package com.weldatra.advodroid.userprofile.fragments;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  /**
   * One provider per injected field; each is final and fixed at construction.
   */
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public UserProfileFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UserProfileFragment> create(
      Provider<CacheManager> mCacheManagerProvider, Provider<ContentService> mContentServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new UserProfileFragment_MembersInjector(mCacheManagerProvider, mContentServiceProvider, mUserActionServiceProvider, mProfileRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Fields are assigned in this fixed order, and no assignment reads another field.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Direct field assignment works only because the fragment field is not private and both classes
   * share a package.
   */
  public static void injectMCacheManager(UserProfileFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMContentService(UserProfileFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMUserActionService(UserProfileFragment instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMProfileRepository(UserProfileFragment instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  public static void injectErrorHandler(UserProfileFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
