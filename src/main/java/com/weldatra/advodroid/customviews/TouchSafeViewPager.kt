package com.weldatra.advodroid.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TouchSafeViewPager : ViewPager {

    constructor(context: Context) : super(context)

    /**
     * Inflating the pager from an XML layout calls this two-argument constructor, so it must be
     * kept.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Exceptions thrown while intercepting touches are logged and the event is not intercepted
    override fun onInterceptTouchEvent(ev: MotionEvent) = try {
        super.onInterceptTouchEvent(ev)
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }

}
