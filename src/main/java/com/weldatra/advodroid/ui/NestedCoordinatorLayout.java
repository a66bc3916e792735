/*
 * Acts as a nested scrolling parent for its own children through CoordinatorLayout's behaviours,
 * and as a nested scrolling child of its own parent through a NestedScrollingChildHelper. Each
 * callback lets the superclass handle the scroll first, then offers what is left to the outer
 * parent. Start and stop calls are forwarded in pairs, so the helper knows which outer parent is
 * taking part.
 */
package com.weldatra.advodroid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * CoordinatorLayout that, besides handling its children's nested scrolls, passes them on to its
 * own scrolling parent, so a coordinator inside another one reacts to the same scroll.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout {

    private final NestedScrollingChildHelper mChildHelper;

    public NestedCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        // While disabled, the helper starts no nested scroll and dispatches nothing, so the outer
        // parent would never see these scrolls.
        mChildHelper.setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean handled = super.onStartNestedScroll(child, target, axes, type);
        // Accepts when either the behaviours or an outer parent accepts, so this layout receives
        // the rest of the scroll in both cases.
        return mChildHelper.startNestedScroll(axes, type) | handled;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        int[] parentConsumed = new int[2];
        // Only what the behaviours left is offered upward: for dy 30 with 10 consumed here, the
        // parent is offered 20, and if it takes 15, consumed[1] ends at 25.
        mChildHelper.dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null, type);
        consumed[0] += parentConsumed[0];
        consumed[1] += parentConsumed[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        int usedX = consumed[0];
        int usedY = consumed[1];
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // The parent gets what this layout's behaviors left unconsumed.
        usedX = consumed[0] - usedX;
        usedY = consumed[1] - usedY;
        // For dyConsumed 0 and dyUnconsumed 40, with 10 taken by the behaviours, the parent sees
        // 10 consumed and 30 unconsumed, and adds its own share to the same consumed array.
        mChildHelper.dispatchNestedScroll(dxConsumed + usedX, dyConsumed + usedY, dxUnconsumed - usedX,
                dyUnconsumed - usedY, null, type, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Ends the outer nested scroll begun in onStartNestedScroll for the same input type.
        mChildHelper.stopNestedScroll(type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // The non-short-circuit | makes the behaviours see the pre-fling even when the outer
        // parent has already consumed it; the same holds for onNestedFling.
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY) | super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed) | super.onNestedFling(target, velocityX, velocityY, consumed);
    }
}
