package com.weldatra.advodroid.cache

/**
 * A cache that [CacheManager] empties when all caches are cleared or invalidated.
 */
interface CacheListener {
    fun clearCache()
}
