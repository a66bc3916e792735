/*
 * A checked text view that runs an optional callback when a touch is released while the view is
 * disabled, so taps on an inactive row can still get a response.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class ActionCheckedTextView extends AppCompatCheckedTextView {

    private Runnable disabledTouchAction;

    public ActionCheckedTextView(Context context) {
        super(context);
    }

    public ActionCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisabledTouchAction(Runnable disabledTouchAction) {
        this.disabledTouchAction = disabledTouchAction;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // The action fires only on ACTION_UP, so once per tap. The event still goes to the
        // superclass afterwards, which keeps the normal disabled handling.
        if(!isEnabled() && disabledTouchAction != null && event.getAction() == MotionEvent.ACTION_UP) {
            disabledTouchAction.run();
        }

        return super.dispatchTouchEvent(event);
    }
}
