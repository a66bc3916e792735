/*
 * Builds an ApiJobManagerHandler for Dagger by calling NetworkModule.provideApiJobManagetHandler
 * with a Context and a JobCacheManager, each read from its own provider. get() fetches both inputs
 * and passes them to the static helper. The helper calls the module method on the given instance
 * and throws an exception if the result is null.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiJobManagetHandlerFactory implements Factory<ApiJobManagerHandler> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JobCacheManager> jobCacheManagerProvider;

  public NetworkModule_ProvideApiJobManagetHandlerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<JobCacheManager> jobCacheManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobCacheManagerProvider = jobCacheManagerProvider;
  }

  @Override
  public ApiJobManagerHandler get() {
    // Both providers are queried on every call, the context before the cache manager, and no
    // handler is kept between calls here.
    return provideApiJobManagetHandler(module, contextProvider.get(), jobCacheManagerProvider.get());
  }

  public static NetworkModule_ProvideApiJobManagetHandlerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<JobCacheManager> jobCacheManagerProvider) {
    return new NetworkModule_ProvideApiJobManagetHandlerFactory(module, contextProvider, jobCacheManagerProvider);
  }

  public static ApiJobManagerHandler provideApiJobManagetHandler(NetworkModule instance,
      Context context, JobCacheManager jobCacheManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiJobManagetHandler(context, jobCacheManager));
  }
}
