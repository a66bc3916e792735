/*
 * Fills WeldaTraApplication's five injected fields from the providers it holds. Either create or
 * the constructor captures the providers once. Each injectMembers call then asks every provider
 * for a value and assigns it through the matching static setter. The setters can also be called on
 * their own when only one field needs setting.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Sets the injected fields of WeldaTraApplication. The fields are assigned after the object
 * exists, so they are usable only once injectMembers has returned, not in the constructor or field
 * initialisers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeldaTraApplication_MembersInjector implements MembersInjector<WeldaTraApplication> {
  // Holds one provider per injected field. None of them is null-checked, so a null provider fails
  // with NullPointerException only when injectMembers calls it.
  private final Provider<CacheManager> mCachemanagerProvider;

  private final Provider<ApplicationDataBase> mAppDbProvider;

  private final Provider<CompositeDisposable> globalCompositeDisposableProvider;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  private final Provider<ProfileDataCacheManager> mProfileDataCacheManagerProvider;

  public WeldaTraApplication_MembersInjector(Provider<CacheManager> mCachemanagerProvider,
      Provider<ApplicationDataBase> mAppDbProvider,
      Provider<CompositeDisposable> globalCompositeDisposableProvider,
      Provider<ServiceInfoManager> serviceInfoManagerProvider,
      Provider<ProfileDataCacheManager> mProfileDataCacheManagerProvider) {
    this.mCachemanagerProvider = mCachemanagerProvider;
    this.mAppDbProvider = mAppDbProvider;
    this.globalCompositeDisposableProvider = globalCompositeDisposableProvider;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
    this.mProfileDataCacheManagerProvider = mProfileDataCacheManagerProvider;
  }

  // Behaves the same as calling the constructor. The five provider types all differ, so an
  // argument in the wrong slot fails to compile.
  public static MembersInjector<WeldaTraApplication> create(
      Provider<CacheManager> mCachemanagerProvider, Provider<ApplicationDataBase> mAppDbProvider,
      Provider<CompositeDisposable> globalCompositeDisposableProvider,
      Provider<ServiceInfoManager> serviceInfoManagerProvider,
      Provider<ProfileDataCacheManager> mProfileDataCacheManagerProvider) {
    return new WeldaTraApplication_MembersInjector(mCachemanagerProvider, mAppDbProvider, globalCompositeDisposableProvider, serviceInfoManagerProvider, mProfileDataCacheManagerProvider);
  }

  // Calls get on every provider once per call, so whether two injections share an instance depends
  // on each binding's scope. Assignments run in the order shown; if a provider throws, the earlier
  // fields stay set and the later ones keep their old values.
  @Override
  public void injectMembers(WeldaTraApplication instance) {
    injectMCachemanager(instance, mCachemanagerProvider.get());
    injectMAppDb(instance, mAppDbProvider.get());
    injectGlobalCompositeDisposable(instance, globalCompositeDisposableProvider.get());
    injectServiceInfoManager(instance, serviceInfoManagerProvider.get());
    injectMProfileDataCacheManager(instance, mProfileDataCacheManagerProvider.get());
  }

  // Writes the field directly, so WeldaTraApplication's fields must stay visible within this
  // package; making one private breaks its setter.
  public static void injectMCachemanager(WeldaTraApplication instance, CacheManager mCachemanager) {
    instance.mCachemanager = mCachemanager;
  }

  public static void injectMAppDb(WeldaTraApplication instance, ApplicationDataBase mAppDb) {
    instance.mAppDb = mAppDb;
  }

  public static void injectGlobalCompositeDisposable(WeldaTraApplication instance,
      CompositeDisposable globalCompositeDisposable) {
    instance.globalCompositeDisposable = globalCompositeDisposable;
  }

  public static void injectServiceInfoManager(WeldaTraApplication instance,
      ServiceInfoManager serviceInfoManager) {
    instance.serviceInfoManager = serviceInfoManager;
  }

  public static void injectMProfileDataCacheManager(WeldaTraApplication instance,
      ProfileDataCacheManager mProfileDataCacheManager) {
    instance.mProfileDataCacheManager = mProfileDataCacheManager;
  }
}
