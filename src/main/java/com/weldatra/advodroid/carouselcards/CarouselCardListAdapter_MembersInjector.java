/*
 * Dagger members injector for CarouselCardListAdapter. It fills the package-visible mCacheManager
 * field after construction, and the adapter's own constructor triggers it through the application
 * injector.
 */
package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselCardListAdapter_MembersInjector
    implements MembersInjector<CarouselCardListAdapter> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public CarouselCardListAdapter_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<CarouselCardListAdapter> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new CarouselCardListAdapter_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(CarouselCardListAdapter instance) {
    // Reads the provider on each injection and assigns the result. Only the one @Inject field is
    // set.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Static so the injection can be done for one field with an instance already in hand, without a
   * provider.
   */
  public static void injectMCacheManager(CarouselCardListAdapter instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
