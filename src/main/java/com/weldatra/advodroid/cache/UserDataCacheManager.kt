/*
 * Holds transient navigation state for the session: a deferred deep link or a shared Bundle, kept
 * mutually exclusive, plus a feed to restore, a tracking id and a snackbar flag.
 */
package com.weldatra.advodroid.cache

import android.os.Bundle

class UserDataCacheManager : CacheListener {
    var mShowProgramSwitchSnackbar = false
    var shareableExtra: Bundle? = null
        private set
    var restoreFeedId: String? = null
    private var mDeferredDeeplink: String? = null
    var trackingId: String? = null

    fun getShowProgramSwitchSnackbar(): Boolean {
        return mShowProgramSwitchSnackbar
    }

    fun setShowProgramSwitchSnackbar(showProgramSwitchSnackbar: Boolean) {
        mShowProgramSwitchSnackbar = showProgramSwitchSnackbar
    }

    /**
     * Resets the deep link, shared Bundle and feed to restore; the tracking id and snackbar flag
     * survive.
     */
    override fun clearCache() {
        restoreFeedId = null
        mDeferredDeeplink = null
        clearShareableExtra()
    }

    var deferredDeeplink: String?
        get() = mDeferredDeeplink
        set(deferredDeeplink) {
            // Storing a deep link drops any shared Bundle, and setShareableExtra does the reverse,
            // so at most one of them is pending.
            clearShareableExtra()
            mDeferredDeeplink = deferredDeeplink
        }

    fun setShareableExtra(shareableExtra: Bundle?, type: String?) {
        deferredDeeplink = null
        this.shareableExtra = shareableExtra
        // The type is written into the caller's Bundle itself under the key intent_type.
        shareableExtra?.putString("intent_type", type)
    }

    fun clearShareableExtra() {
        // Clearing empties the Bundle object too, so any other holder of the same reference sees
        // it empty.
        shareableExtra?.clear()
        shareableExtra = null
    }
}
