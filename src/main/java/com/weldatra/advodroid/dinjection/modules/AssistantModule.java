/*
 * Supplies a SubmissionStatsClickHandler built from the injected CacheManager and EventQueue; with
 * no scope annotation, each request constructs a new handler.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.Module;
import dagger.Provides;

@Module
public class AssistantModule {

    @Provides
    SubmissionStatsClickHandler provideSubmissionClickHandler(CacheManager cacheManager, EventQueue eventQueue) {
        return new SubmissionStatsClickHandler(cacheManager, eventQueue);
    }
}
