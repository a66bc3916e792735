/*
 * Stand-in for the old support library's AppCompatResources, called by ahbottomnavigation 2.2.0
 * to load item icons. It forwards to the androidx AppCompatResources.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
