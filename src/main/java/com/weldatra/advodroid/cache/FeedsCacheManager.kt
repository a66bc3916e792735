package com.weldatra.advodroid.cache

import com.weldatra.advodroid.api.model.feed.FeedCacheParams
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the information of all the feeds
 */
@Singleton
class FeedsCacheManager @Inject constructor() {
    /**
     * One shared map for the whole app via the singleton scope.
     */
    val feedCacheParams: HashMap<String, FeedCacheParams> = HashMap()
}
