/*
 * Produces EventCache instances, which need no dependencies, so one stateless factory, held in
 * InstanceHolder, serves every create call.
 */
package com.weldatra.advodroid.cache;

import dagger.internal.Factory;

public final class EventCache_Factory implements Factory<EventCache> {
  @Override
  public EventCache get() {
    return newInstance();
  }

  public static EventCache_Factory create() {
    // InstanceHolder is initialized on first use, giving lazy, thread-safe creation of the single
    // factory through class loading.
    return InstanceHolder.INSTANCE;
  }

  public static EventCache newInstance() {
    return new EventCache();
  }

  private static final class InstanceHolder {
    private static final EventCache_Factory INSTANCE = new EventCache_Factory();
  }
}
