/*
 * Lets the topmost child be dragged sideways through a ViewDragHelper and reports when it comes to
 * rest a full width out. Touches reach the helper only while swiping is enabled. Its callback
 * stores the surface's left edge in mSurfaceOffset, picks a settle target on release, and on going
 * idle updates mOpen and notifies listeners. computeScroll advances each settle frame, and
 * onLayout reapplies the stored offset.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Its last child (the surface) can be swiped sideways over the children below. Released past a
 * third of the width it slides out and the layout is open; otherwise it slides back.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Listener with empty defaults; onOpen runs when the surface has slid out.
     */
    public static class SimpleSwipeListener {
        public void onOpen(SwipeLayout layout) {
        }
    }

    private final List<SimpleSwipeListener> mListeners = new ArrayList<>();
    private final ViewDragHelper mDragHelper;
    private boolean mSwipeEnabled = true;
    /**
     * Holds the state after the last idle, so onOpen fires only on a change from closed to open.
     */
    private boolean mOpen;
    /**
     * Last left edge the helper reported for the surface; 0 means it sits in place.
     */
    private int mSurfaceOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return mSwipeEnabled && child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps the surface within one width either way: with width 300, a left of 450
                // becomes 300 and -500 becomes -300.
                return Math.max(-getWidth(), Math.min(getWidth(), left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return getWidth();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                mSurfaceOffset = left;
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                int left = child.getLeft();
                // Width 300 gives a threshold of 100: left -120 settles at -300, while left 90 or
                // exactly 100 settles back at 0.
                int target = Math.abs(left) > getWidth() / 3 ? Integer.signum(left) * getWidth() : 0;
                mDragHelper.settleCapturedViewAt(target, child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE) {
                    // Open means at rest a full width out, for example an offset of 300 or -300
                    // with width 300; the zero test also keeps a zero-width layout closed.
                    boolean open = mSurfaceOffset != 0 && Math.abs(mSurfaceOffset) >= getWidth();
                    if (open && !mOpen) {
                        // Iterates over a copy, so a listener that adds another listener during
                        // onOpen does not disturb the loop.
                        for (SimpleSwipeListener listener : new ArrayList<>(mListeners)) {
                            listener.onOpen(SwipeLayout.this);
                        }
                    }
                    mOpen = open;
                }
            }
        });
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        mListeners.add(listener);
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While swiping is disabled the layout never intercepts, so the children get every touch.
        return mSwipeEnabled && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * A new layout pass (for example while the row collapses) keeps the surface where it was.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null && mSurfaceOffset != 0) {
            // super.onLayout puts the surface back at its laid-out place; shifting it by the
            // stored offset restores the drag position.
            surface.offsetLeftAndRight(mSurfaceOffset);
        }
    }
}
