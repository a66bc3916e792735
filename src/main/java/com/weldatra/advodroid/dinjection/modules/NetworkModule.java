/*
 * Builds the app's network-facing singletons: an ApiJobManagerHandler set up with the Context and
 * job cache, and seven API service objects that each take the injected ServiceInfoManager. Because
 * every method is @Singleton, each object is created once per component and reused.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    ApiJobManagerHandler provideApiJobManagetHandler(Context context, JobCacheManager jobCacheManager) {
        // The handler is returned as init's result, so init must return an ApiJobManagerHandler.
        // The Context and JobCacheManager are applied before any caller receives it.
        return new ApiJobManagerHandler().init(context,jobCacheManager);
    }

    @Singleton
    @Provides
    UserActionService provideUserActionService(ServiceInfoManager serviceInfoManager) {
        // Each service method follows this pattern: it takes the ServiceInfoManager dependency,
        // makes a new instance on first request and reuses that instance afterwards.
        return new UserActionService(serviceInfoManager);
    }

    @Singleton
    @Provides
    AdminService provideAdminService(ServiceInfoManager serviceInfoManager) {
        return new AdminService(serviceInfoManager);
    }

    @Singleton
    @Provides
    FeedActivityService provideFeedActivityService(ServiceInfoManager serviceInfoManager) {
        return new FeedActivityService(serviceInfoManager);
    }

    @Singleton
    @Provides
    AuthenticationService provideAuthenticationService(ServiceInfoManager serviceInfoManager) {
        return new AuthenticationService(serviceInfoManager);
    }

    @Singleton
    @Provides
    ContentService provideContentService(ServiceInfoManager serviceInfoManager) {
        return new ContentService(serviceInfoManager);
    }

    @Singleton
    @Provides
    AssistantService provideAssistantService(ServiceInfoManager serviceInfoManager) {
        return new AssistantService(serviceInfoManager);
    }

    @Singleton
    @Provides
    SubmitContentService provideSubmitContentService(ServiceInfoManager serviceInfoManager) {
        return new SubmitContentService(serviceInfoManager);
    }
}
