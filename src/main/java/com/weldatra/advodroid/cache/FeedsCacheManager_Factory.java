/*
 * Produces FeedsCacheManager instances, which need no dependencies. A single factory, created
 * lazily through the InstanceHolder class, is returned by every create call.
 */
package com.weldatra.advodroid.cache;

import dagger.internal.Factory;

public final class FeedsCacheManager_Factory implements Factory<FeedsCacheManager> {
  @Override
  public FeedsCacheManager get() {
    return newInstance();
  }

  public static FeedsCacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedsCacheManager newInstance() {
    return new FeedsCacheManager();
  }

  private static final class InstanceHolder {
    private static final FeedsCacheManager_Factory INSTANCE = new FeedsCacheManager_Factory();
  }
}
