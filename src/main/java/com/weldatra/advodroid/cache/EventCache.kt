/*
 * Records when each event key was last added and keeps at most 100 keys, evicting the
 * oldest-inserted; unknown keys read as 0.
 */
package com.weldatra.advodroid.cache

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventCache @Inject constructor() {

    private val cache = object : LinkedHashMap<String?, Long>() {
        override fun removeEldestEntry(eldest: Map.Entry<String?, Long>): Boolean {
            return size > MAX_CAPACITY
        }
    }

    fun add(event: String?) {
        // Re-adding a key updates its time but not its eviction position, because the map keeps
        // insertion order.
        cache.put(event, System.currentTimeMillis())
    }

    fun getEventTimestamp(event: String?): Long {
        return cache[event] ?: 0
    }

    companion object {
        private const val MAX_CAPACITY = 100;
    }
}
