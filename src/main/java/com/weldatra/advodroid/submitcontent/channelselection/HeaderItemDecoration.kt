package com.weldatra.advodroid.submitcontent.channelselection

import android.view.View

/**
 * Runs on every layout change, and the listener is never removed.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
