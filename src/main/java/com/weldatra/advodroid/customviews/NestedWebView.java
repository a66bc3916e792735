/*
 * Runs vertical drags through the nested-scrolling protocol. On each move the parent is offered
 * the distance first, the WebView scrolls with the rest, and whatever the WebView did not use is
 * passed back to the parent. Scrolls and a clamped overscroll at the bottom are then reported to
 * an optional callback.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that shares its vertical drags with a scrolling parent (such as a CoordinatorLayout with
 * a collapsing app bar) and reports its scrolls and reaching the page end.
 */
public class NestedWebView extends WebView {

    public interface NestedOverScrollCallback {
        void onOverScrollWebView();

        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * Reused for every move; index 1 holds the vertical value the parent consumed or the vertical
     * shift it applied to this view.
     */
    private final int[] mConsumed = new int[2];
    private final int[] mOffset = new int[2];
    private int mLastY;
    /**
     * How far this view has moved on screen since the drag began; added to each event so its
     * coordinates stay in the frame of the first touch.
     */
    private int mNestedOffsetY;
    private NestedOverScrollCallback mCallback;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public void setNestedOverScrollCallback(NestedOverScrollCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy, because the offsets applied below must not change the caller's event.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedOffsetY = 0;
        }
        event.offsetLocation(0, mNestedOffsetY);
        int y = (int) event.getY();
        boolean result;
        if (action == MotionEvent.ACTION_DOWN) {
            mLastY = y;
            startNestedScroll(SCROLL_AXIS_VERTICAL);
            result = super.onTouchEvent(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Positive when the finger moves up, that is, when the page should scroll down.
            int dy = mLastY - y;
            mOffset[1] = 0;
            // The parent (app bar) scrolls first; the page gets what it leaves.
            if (dispatchNestedPreScroll(0, dy, mConsumed, mOffset)) {
                dy -= mConsumed[1];
                // The parent moved this view by mOffset, so the event is shifted back to match
                // where the finger really is.
                event.offsetLocation(0, -mOffset[1]);
                mNestedOffsetY += mOffset[1];
            }
            mLastY = y - mOffset[1];
            int oldScrollY = getScrollY();
            result = super.onTouchEvent(event);
            // Example: a drag of 30 where the app bar took 10 leaves 20; if the page scrolls 15,
            // the other 5 go back to the parent as unconsumed.
            int scrolled = getScrollY() - oldScrollY;
            mOffset[1] = 0;
            if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, mOffset)) {
                mNestedOffsetY += mOffset[1];
                mLastY -= mOffset[1];
            }
        } else {
            result = super.onTouchEvent(event);
            // Up, cancel and every other action end the nested scroll.
            stopNestedScroll();
        }
        // The copy from obtain() is returned to the pool.
        event.recycle();
        return result;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallback != null) {
            mCallback.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Clamped below the top means the end of the page was reached.
        if (clampedY && scrollY > 0 && mCallback != null) {
            mCallback.onOverScrollWebView();
        }
    }
}
