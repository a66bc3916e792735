/*
 * Injects a ConfirmIdentityActivity's three dependencies by holding one Provider per field and, in
 * injectMembers, calling each provider and assigning the result directly to the matching field.
 * Direct assignment works because those fields are package-private and this class shares the
 * activity's package. Each static inject method sets one field and can be called on its own.
 */
package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmIdentityActivity_MembersInjector implements MembersInjector<ConfirmIdentityActivity> {
  // Each provider is asked for a value on every injectMembers call; whether that is a new or
  // shared instance depends on its binding.
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  public ConfirmIdentityActivity_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  // Factory that returns a new injector wired to the given providers, passed in the same order as
  // the constructor.
  public static MembersInjector<ConfirmIdentityActivity> create(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    return new ConfirmIdentityActivity_MembersInjector(mCacheManagerProvider, mApiJobManagerHandlerProvider, mUserActionServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmIdentityActivity instance) {
    // Fields are set in the order cache manager, job handler, user action service; none reads
    // another, so the order carries no dependency.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  // The signature annotation names the exact field this method writes.
  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.mCacheManager")
  public static void injectMCacheManager(ConfirmIdentityActivity instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(ConfirmIdentityActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.mUserActionService")
  public static void injectMUserActionService(ConfirmIdentityActivity instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
