/*
 * Marks the focus-change callback as a Kotlin single-method interface, implementable with a
 * lambda.
 */
package com.weldatra.advodroid.customviews

import android.view.View

fun interface FocusChangeListenerDataBinding {
    fun onFocusChange(view: View, focusChanged: Boolean)
}
