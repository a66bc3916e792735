/*
 * Exposes DataModule.provideCacheDB as a Provider of the in-memory CacheApplicationDataBase,
 * taking the Context from contextProvider on every get().
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCacheDBFactory implements Factory<CacheApplicationDataBase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideCacheDBFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheApplicationDataBase get() {
    // Each call produces a new in-memory database with its own empty contents, so cached rows are
    // shared only if callers keep one returned instance.
    return provideCacheDB(module, contextProvider.get());
  }

  public static DataModule_ProvideCacheDBFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideCacheDBFactory(module, contextProvider);
  }

  public static CacheApplicationDataBase provideCacheDB(DataModule instance, Context context) {
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDB(context));
  }
}
