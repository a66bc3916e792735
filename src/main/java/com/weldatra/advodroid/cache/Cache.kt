/*
 * Declares channel lookups a cache answers and enumerates the named cache managers.
 */
package com.weldatra.advodroid.cache

interface Cache {
    fun getChannelName(channelId: String?): String?
    fun isFollowingChannel(channelId: String?): Boolean

    enum class CacheManagers {
        CHANNEL_CACHE_MANAGER,
        USER_DATA_CACHE_MANAGER,
        USER_PROFILE_CACHE_MANAGER,
    }
}
