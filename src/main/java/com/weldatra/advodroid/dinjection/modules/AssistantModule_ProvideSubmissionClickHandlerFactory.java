/*
 * Adapts AssistantModule's handler binding to a Provider: get() pulls a CacheManager and an
 * EventQueue from their providers, passes them to the module method and rejects a null result. The
 * factory keeps no instance between calls, so each get() builds a fresh handler.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistantModule_ProvideSubmissionClickHandlerFactory implements Factory<SubmissionStatsClickHandler> {
  private final AssistantModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<EventQueue> eventQueueProvider;

  public AssistantModule_ProvideSubmissionClickHandlerFactory(AssistantModule module,
      Provider<CacheManager> cacheManagerProvider, Provider<EventQueue> eventQueueProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
    this.eventQueueProvider = eventQueueProvider;
  }

  @Override
  public SubmissionStatsClickHandler get() {
    // Dependencies are fetched on every call, so how their providers are scoped decides whether
    // handlers share one cache manager and one queue.
    return provideSubmissionClickHandler(module, cacheManagerProvider.get(), eventQueueProvider.get());
  }

  public static AssistantModule_ProvideSubmissionClickHandlerFactory create(AssistantModule module,
      Provider<CacheManager> cacheManagerProvider, Provider<EventQueue> eventQueueProvider) {
    return new AssistantModule_ProvideSubmissionClickHandlerFactory(module, cacheManagerProvider, eventQueueProvider);
  }

  public static SubmissionStatsClickHandler provideSubmissionClickHandler(AssistantModule instance,
      CacheManager cacheManager, EventQueue eventQueue) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmissionClickHandler(cacheManager, eventQueue));
  }
}
