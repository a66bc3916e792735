/*
 * A RecyclerView that decides early who owns a drag. Once a move passes the touch slop
 * horizontally, it stops the parent from intercepting; if only the vertical distance passes, it
 * lets the parent intercept again.
 */
package com.weldatra.advodroid.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

class HorizontalOptRecyclerView: RecyclerView {
    private var mTouchSlop = 0
    private var startX = 0.0f
    private var startY = 0.0f

    constructor (context: Context) : super(context) {
        calculateTouchSlop()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        calculateTouchSlop()
    }

    constructor (context:Context, attrs:AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        calculateTouchSlop()
    }

    /**
     * The scaled touch slop is the distance a finger must move before the gesture counts as a
     * drag.
     */
    private fun calculateTouchSlop() {
        val vc = ViewConfiguration.get(context)
        mTouchSlop = vc.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = event.x
                val endY = event.y
                val dx = kotlin.math.abs(endX - startX)
                val dy = kotlin.math.abs(endY - startY)

                // Horizontal is tested first. With slop 8, dx 10 and dy 20, the parent stays
                // blocked; with dx 3 and dy 20, it may intercept.
                if (dx > mTouchSlop)
                    parent.requestDisallowInterceptTouchEvent(true)else
                     if (dy > mTouchSlop)
                    parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // The choice only affects the parent; this view's own interception is left to
        // RecyclerView.
        return super.onInterceptTouchEvent(event)
    }
}
