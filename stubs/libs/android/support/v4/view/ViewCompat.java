/*
 * Stand-in for the old support library's android.support.v4.view.ViewCompat, with the two calls
 * ahbottomnavigation 2.2.0 makes: animate() and setElevation().
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
