package com.weldatra.advodroid.assistant

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.viewpager.widget.ViewPager

class SwipeLayoutViewPager(context: Context, attrs: AttributeSet): ViewPager(context ,attrs) {

    private var xOld: Float? = null

    /**
     * condition to ensure if HorizontalScrollView reach right edge we need to intercept event on it.
     */
    private var hsvRightEdge = false;

    /**
     * condition to ensure if HorizontalScrollView reach left edge we need to intercept event on it.
     */
    private var hsvLeftEdge = false;

    /**
     * this condition true if we are able to intercept event.
     */
    private var doIntercept = false

    /**
     * Alternates between calls: the first stores x and returns 0, the next returns the offset from
     * it and clears it. E.g. x 100 then 80 gives -20.
     */
    private fun calculateDistanceSwipe(ev: MotionEvent): Float {
       val dDistance: Float

        if (xOld == null) {
            xOld = ev.x;
            dDistance = 0f;
        } else {
            dDistance = ev.x - xOld!!;
            xOld = null;
        }
        return dDistance
    }


    /**
     * Lets the pager take over the swipe when the horizontal scrollview is at its right edge and the user swipes left,
     * OR
     * when it is at its left edge and the user swipes right.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Cleared on every event, so an intercept covers only the move that triggered it.
        doIntercept = false
        if(ev.action == MotionEvent.ACTION_MOVE) {
           val distance =  calculateDistanceSwipe(ev)
            // A negative distance is a leftward swipe; it consumes the right-edge flag and drops
            // the left one.
            if (distance < 0) {
                if (hsvRightEdge) {
                    doIntercept = true;
                    hsvRightEdge = false;
                }
                hsvLeftEdge = false
            }else if( distance > 0) {
                if (hsvLeftEdge) {
                    doIntercept = true;
                    hsvLeftEdge = false;
                }
                hsvRightEdge = false;
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * this smooth transition from Horizontal scrollView to view-pager.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        return if (doIntercept) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }

    }

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v is HorizontalScrollView) {
            // Scroll range of the child, e.g. content 1200 wide in a 1000-wide view gives 200.
            val maxScrollx = v.getChildAt(0).width - v.width
            val minScrollx = 0
            val scrollx = v.scrollX
            if (scrollx == maxScrollx) {
                hsvRightEdge = true
            }
            if (scrollx == minScrollx) {
                hsvLeftEdge = true
            }
            // Any HorizontalScrollView reports it can scroll, so the pager takes the gesture only
            // once doIntercept is set.
            return true
        }
        // A nested pager on its first page with a rightward drag counts as scrollable, so this
        // pager does not take that swipe.
        return if (v is SwipeLayoutViewPager && v.getCurrentItem() == 0 && dx > 0){
            true
        }else super.canScroll(v, checkV, dx, x, y)
    }
}
