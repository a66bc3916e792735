/*
 * Fills MainActivity's injected fields from six providers. injectMembers first writes the two
 * fields declared in SuperActivity through SuperActivity_MembersInjector, then MainActivity's own
 * fields. There are two CacheManager providers because MainActivity's mCacheManager hides the
 * inherited field of the same name, so each field is set separately. The static inject methods set
 * one field each and can be called on their own.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  // Feeds the mCacheManager declared in SuperActivity.
  private final Provider<CacheManager> mCacheManagerProvider;

  // Feeds the mCacheManager declared in MainActivity, which hides the inherited one.
  private final Provider<CacheManager> mainCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ProgramDrawableFactory> drawableFactoryProvider;

  private final Provider<RestrictionHandler> restrictionHandlerProvider;

  public MainActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider, Provider<CacheManager> mainCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<ProgramDrawableFactory> drawableFactoryProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mainCacheManagerProvider = mainCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.drawableFactoryProvider = drawableFactoryProvider;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
  }

  // Equivalent to the constructor and takes the providers in the same order.
  public static MembersInjector<MainActivity> create(
      Provider<AdminService> mAdminServiceProvider, Provider<CacheManager> mCacheManagerProvider,
      Provider<CacheManager> mainCacheManagerProvider, Provider<EventQueue> mEventQueueProvider,
      Provider<ProgramDrawableFactory> drawableFactoryProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    return new MainActivity_MembersInjector(mAdminServiceProvider, mCacheManagerProvider, mainCacheManagerProvider, mEventQueueProvider, drawableFactoryProvider, restrictionHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The SuperActivity parameter type in these calls makes them write the inherited fields, not
    // MainActivity's.
    SuperActivity_MembersInjector.injectMAdminService(instance, mAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    // Resolves to this class's static method, whose MainActivity parameter selects the hiding
    // field.
    injectMCacheManager(instance, mainCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectDrawableFactory(instance, drawableFactoryProvider.get());
    injectRestrictionHandler(instance, restrictionHandlerProvider.get());
  }

  public static void injectMCacheManager(MainActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(MainActivity instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectDrawableFactory(MainActivity instance,
      ProgramDrawableFactory drawableFactory) {
    instance.drawableFactory = drawableFactory;
  }

  public static void injectRestrictionHandler(MainActivity instance,
      RestrictionHandler restrictionHandler) {
    instance.restrictionHandler = restrictionHandler;
  }
}
