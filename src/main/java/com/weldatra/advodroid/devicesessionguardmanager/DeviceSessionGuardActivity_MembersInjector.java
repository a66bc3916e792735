/*
 * Fills the two @Inject fields of DeviceSessionGuardActivity from providers. injectMembers asks
 * each provider for a fresh value and hands it to a static setter that writes the field directly,
 * which is why those fields are not private. The static setters also let callers inject one field
 * at a time without an injector instance.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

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
public final class DeviceSessionGuardActivity_MembersInjector implements MembersInjector<DeviceSessionGuardActivity> {
  // Each provider is queried once per injectMembers call, so scoping of the returned object is
  // decided by the provider.
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public DeviceSessionGuardActivity_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  // Static factory matching the constructor, used where a MembersInjector instance is needed.
  public static MembersInjector<DeviceSessionGuardActivity> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new DeviceSessionGuardActivity_MembersInjector(mApiJobManagerHandlerProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(DeviceSessionGuardActivity instance) {
    // The handler is set before the cache manager; both are in place before onCreate reads them.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  // The signature names the exact target field the setter writes.
  @InjectedFieldSignature("com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(DeviceSessionGuardActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity.mCacheManager")
  public static void injectMCacheManager(DeviceSessionGuardActivity instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
