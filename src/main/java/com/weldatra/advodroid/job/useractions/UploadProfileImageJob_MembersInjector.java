/*
 * Dagger members injector that sets UploadProfileImageJob's two @Inject fields from their
 * providers. Each injectMembers call asks both providers for a value, so whether the same
 * instances come back depends on how the providers are scoped.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadProfileImageJob_MembersInjector implements MembersInjector<UploadProfileImageJob> {
    private final Provider<UserActionService> mUserActionServiceProvider;
    private final Provider<CacheManager> mCacheManagerProvider;

    public UploadProfileImageJob_MembersInjector(Provider<UserActionService> mUserActionServiceProvider, Provider<CacheManager> mCacheManagerProvider) {
        this.mUserActionServiceProvider = mUserActionServiceProvider;
        this.mCacheManagerProvider = mCacheManagerProvider;
    }

    public static MembersInjector<UploadProfileImageJob> create(Provider<UserActionService> mUserActionServiceProvider, Provider<CacheManager> mCacheManagerProvider) {
        return new UploadProfileImageJob_MembersInjector(mUserActionServiceProvider, mCacheManagerProvider);
    }

    /**
     * The service is set before the cache; this call is what fills the transient fields that a job
     * needs before it uses them.
     */
    @Override
    public void injectMembers(UploadProfileImageJob instance) {
        injectMUserActionService(instance, mUserActionServiceProvider.get());
        injectMCacheManager(instance, mCacheManagerProvider.get());
    }

    /**
     * Static setters assign the fields directly, so the fields must stay non-private and the job
     * must stay in this package.
     */
    public static void injectMUserActionService(UploadProfileImageJob instance, UserActionService mUserActionService) {
        instance.mUserActionService = mUserActionService;
    }

    public static void injectMCacheManager(UploadProfileImageJob instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }
}
