/*
 * Binding adapter for android:hint on TextInputEditText. It runs the hint through UrlUtil.decode
 * before setting it and ignores a null view or hint.
 */
package com.weldatra.advodroid.customviews.autodecode

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputEditText
import com.weldatra.advodroid.util.network.UrlUtil

object AutoDecodeBinders {

    @JvmStatic
    @BindingAdapter("android:hint")
    fun setHint(view: TextInputEditText?, hint: String?) {
        if (hint != null && view != null) {
            view.setHint(UrlUtil.decode(hint, TextInputEditText::class.java.simpleName))
        }
    }
}
