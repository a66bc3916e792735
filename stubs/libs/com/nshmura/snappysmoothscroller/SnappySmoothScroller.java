/*
 * Stand-in for com.nshmura.snappysmoothscroller.SnappySmoothScroller (SnappySmoothScroller
 * library, not served by any registry): a RecyclerView smooth scroller that scrolls to a position
 * and snaps the item to the start of the list.
 */
package com.nshmura.snappysmoothscroller;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SnappySmoothScroller extends LinearSmoothScroller {

    /** Tells in which direction the target position lies. */
    public interface ScrollVectorDetector {
        PointF computeScrollVectorForPosition(int targetPosition);
    }

    private final ScrollVectorDetector scrollVectorDetector;

    SnappySmoothScroller(Context context, ScrollVectorDetector scrollVectorDetector) {
        super(context);
        this.scrollVectorDetector = scrollVectorDetector;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return scrollVectorDetector.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    public static class Builder {
        private int position;
        private ScrollVectorDetector scrollVectorDetector;

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setScrollVectorDetector(ScrollVectorDetector scrollVectorDetector) {
            this.scrollVectorDetector = scrollVectorDetector;
            return this;
        }

        public SnappySmoothScroller build(Context context) {
            SnappySmoothScroller scroller = new SnappySmoothScroller(context, scrollVectorDetector);
            scroller.setTargetPosition(position);
            return scroller;
        }
    }
}
