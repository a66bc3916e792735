package com.weldatra.advodroid.util;

import android.util.LruCache;

import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * In-memory LRU of feed items by id, used to hand a feed item from one screen to the next without
 * putting it in an intent. Not related to cache.Cache, which is the channel lookup interface.
 */
public class Cache {

    private static final int MAX_ITEMS = 50;
    private static final Cache INSTANCE = new Cache();

    private final LruCache<String, Feed> lru = new LruCache<>(MAX_ITEMS);

    private Cache() {
    }

    public static Cache getInstance() {
        return INSTANCE;
    }

    public LruCache<String, Feed> getLru() {
        return lru;
    }
}
