/*
 * Names which cache manager changed; the manager type is fixed at construction and returned
 * unchanged by its getter.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.cache.Cache;

public class CacheUpdatedEvent {

    private Cache.CacheManagers mManagerType;

    public CacheUpdatedEvent(Cache.CacheManagers type) {
        this.mManagerType = type;
    }

    public Cache.CacheManagers getManagerType() {
        return mManagerType;
    }
}
