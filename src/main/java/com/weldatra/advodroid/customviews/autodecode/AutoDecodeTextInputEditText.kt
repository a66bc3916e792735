/*
 * A text input field that decodes the hint from its XML attributes with UrlUtil.decode when it is
 * inflated. Only the constructors that receive an AttributeSet read the styleable, after the
 * superclass has set up the view. The decoded hint is therefore applied last.
 */
package com.weldatra.advodroid.customviews.autodecode

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText
import com.weldatra.advodroid.R
import com.weldatra.advodroid.util.network.UrlUtil

class AutoDecodeTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoDecodeTextInputEditText)
            // Index 0 is the first attribute of the styleable; when it is absent, getString
            // returns null and the hint is left untouched.
            val hint = arr.getString(0)
            if (hint != null) {
                setHint(UrlUtil.decode(hint, this.javaClass.simpleName))
            }
            // The TypedArray is recycled whether or not a hint was found.
            arr.recycle()
        }
    }
}
