/*
 * Tracks which feed id is visible at each named location in a synchronized map, so single-entry
 * calls from several threads do not corrupt it.
 */
package com.weldatra.advodroid.cache

import java.util.Collections
import java.util.HashMap

import org.apache.commons.lang3.StringUtils

class VisibleCacheManager {
    private val mVisibleFeedIds: MutableMap<String, String> =
            Collections.synchronizedMap(HashMap())

    fun putVisibleFeedId(location: String, feedId: String) {
        // A blank feed id removes the location's entry instead of storing it, so a present key
        // always maps to a non-blank id.
        if (StringUtils.isBlank(feedId)) {
            cleanVisibleFeedId(location)
        } else {
            mVisibleFeedIds[location] = feedId
        }
    }

    fun isVisibleFeedIdPresented(location: String): Boolean {
        return mVisibleFeedIds.containsKey(location)
    }

    fun cleanVisibleFeedId(location: String) {
        mVisibleFeedIds.remove(location)
    }

    /**
     * Only these four fixed locations are removed; entries under any other location key stay.
     */
    fun cleanAllVisibleLocations() {
        mVisibleFeedIds.remove("home")
        mVisibleFeedIds.remove("channel_explore")
        mVisibleFeedIds.remove("recent_activity")
        mVisibleFeedIds.remove("bookmarks")
    }
}
