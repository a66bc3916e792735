/*
 * Turns a horizontal or vertical fling into back navigation by calling onBackPressed, for
 * activities that opt in. A GestureDetector is created once in onCreate, only when
 * enableSwipeToNavBack returns true. Every touch then passes through it before normal dispatch.
 * When a fling passes the thresholds in the chosen direction and canBeDismissed agrees, the touch
 * is consumed.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A subclass of {@link FeedSuperActivity} that enables swipe to dismiss / back navigation.
 * By default, the swipe gesture happens to the right.
 * Subclasses requesting this ability should override {@link #enableSwipeToNavBack()} method.
 */
public abstract class SwipeDismissActivity extends FeedSuperActivity {
    /**
     * Stays null when swipe navigation is disabled, and every touch method checks for that before
     * using it.
     */
    private GestureDetector gestureDetector;

    /**
     * Distances are raw pixels taken from MotionEvent coordinates, and the velocity is in pixels
     * per second as GestureDetector reports it.
     */
    private static final int SWIPE_MAX_OFF_PATH = 150;
    private static final int SWIPE_MIN_DISTANCE = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only once at creation, so a later change in the subclass's answer has no effect on
        // this instance.
        if (enableSwipeToNavBack()) {
            gestureDetector = new GestureDetector(this, new SwipeDetector());
        }
    }

    /**
     * Override for activities that need swipe back navigation.
     */
    public abstract boolean enableSwipeToNavBack();

    /**
     * Specify the direction for dismiss gesture.
     */
    protected DismissDirectionEnum getDismissDirection() {
        // LEFT selects a left-to-right fling and DOWN a top-to-bottom one, as checked in
        // SwipeDetector.onFling.
        return DismissDirectionEnum.LEFT;
    }

    /**
     * Decide if swipe should be enabled based on current state of the activity.
     */
    protected boolean canBeDismissed() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Runs before normal dispatch so a fling is seen even when a child view would consume
            // the touch. The event is swallowed only when the detector reports it handled, such as
            // after onFling returned true.
            if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            // Any exception from gesture handling or child dispatch is printed and the event is
            // reported as not handled instead of crashing.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (gestureDetector != null) {
                return gestureDetector.onTouchEvent(event);
            } else {
                return super.onTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public enum DismissDirectionEnum {LEFT, DOWN}

    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {

            // event1 and/or event2 may be null
            if (event1 == null || event2 == null) {
                return false;
            }

            try {
                // Extracts the pointer index packed into the action bits, for example action
                // 0x0105 gives index 1; for plain DOWN, MOVE and UP it is 0.
                int pid1 = (event1.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pid2 = (event2.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (getDismissDirection() == DismissDirectionEnum.LEFT) {
                    // Example for LEFT: from (100, 500) to (400, 560) drifts 60 vertically (at
                    // most 150 allowed) and moves 300 right (more than 250), so with a velocityX
                    // of 300 or -300 it dismisses. A right-to-left move fails the distance test
                    // even when fast, because the difference is negative.
                    if (Math.abs(event1.getY(pid1) - event2.getY(pid2))
                            > SWIPE_MAX_OFF_PATH) {
                        return false;
                    }
                    // left to right swipe
                    if (event2.getX(pid2) - event1.getX(pid1) > SWIPE_MIN_DISTANCE
                            && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

                        if (canBeDismissed()) {
                            onBackPressed();
                            return true;
                        }

                    }
                } else if (getDismissDirection() == DismissDirectionEnum.DOWN) {
                    if (Math.abs(event1.getX(pid1) - event2.getX(pid2))
                            > SWIPE_MAX_OFF_PATH) {
                        return false;
                    }
                    // top to bottom swipe
                    if (event2.getY(pid2) - event1.getY(pid1) > SWIPE_MIN_DISTANCE
                            && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {

                        if (canBeDismissed()) {
                            onBackPressed();
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }
}
