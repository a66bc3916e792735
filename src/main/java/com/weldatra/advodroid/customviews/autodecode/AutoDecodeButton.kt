/*
 * A button that passes each non-null text given to setText through UrlUtil.decode, with its own
 * simple class name as the second argument, before the button stores it.
 */
package com.weldatra.advodroid.customviews.autodecode

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.weldatra.advodroid.util.network.UrlUtil

/**
 * This class automatically decodes text from [setText] using [UrlUtil.decode]
 */
class AutoDecodeButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // A null text skips the super call entirely, so setText(null) keeps the previous text
        // instead of clearing it.
        if (text != null) {
            super.setText(UrlUtil.decode(text.toString(), this.javaClass.simpleName), type)
        }
    }
}
