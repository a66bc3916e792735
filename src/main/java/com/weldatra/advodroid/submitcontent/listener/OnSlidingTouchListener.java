/*
 * Passes every touch event to a GestureDetector and turns a mostly vertical upward fling into a
 * call to onSlideUp, whose result becomes the listener's return value. Any other fling, and any
 * fling with a missing event, returns false.
 */
package com.weldatra.advodroid.submitcontent.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports an upward fling as onSlideUp; the result of onSlideUp says whether
 * the touch was consumed.
 */
public abstract class OnSlidingTouchListener implements View.OnTouchListener {

    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector mGestureDetector;

    public OnSlidingTouchListener(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event claims the gesture; otherwise the view stops
                // delivering the later events that make up a fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The first event can be null when the detector missed the down event, and no
                // distance can be measured then.
                if (e1 == null || e2 == null) {
                    return false;
                }
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Y grows downward, so an upward swipe has negative diffY: from y 500 to y 350
                // gives diffY -150, which with diffX 20 and velocityY -800 passes all three tests.
                if (Math.abs(diffY) > Math.abs(diffX) && -diffY > SWIPE_THRESHOLD
                        && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    return onSlideUp();
                }
                return false;
            }
        });
    }

    public abstract boolean onSlideUp();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
