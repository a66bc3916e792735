/*
 * Stand-in for the old support library's android.support.v4.view.ViewPager, which
 * ahbottomnavigation 2.2.0 (AHBottomNavigationViewPager) extends. It is the androidx ViewPager
 * under the old name.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
