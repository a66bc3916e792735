/*
 * Stand-in for the old design library's android.support.design.widget.CoordinatorLayout, which
 * ahbottomnavigation 2.2.0 tests the bar's parent against and whose Behavior its scrolling
 * behavior extends. It is the androidx CoordinatorLayout under the old name. The app's layouts
 * use the androidx one, so the bar never attaches its old-library hide-on-scroll behavior.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Behavior<V extends View> extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {
    }
}
