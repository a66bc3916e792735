/*
 * Data binding adapters that tint views with the program accent color and load images into an
 * ImageView with only the top corners rounded.
 */
package com.weldatra.advodroid.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.imageloading.SCRoundedCorners;

public class UiBinderAdapters {


    /**
     * The bound value is ignored, so any change to it just reapplies the accent color as a flat
     * background.
     */
    @BindingAdapter({"backgroundAccentColor"})
    public static void bindAccentAcolor(final View view, Object position) {
        view.setBackgroundColor(AssetManager.getProgramAccentColor(view.getContext()));
    }


    @BindingAdapter({"recentBackgroundAccentColor"})
    public static void bindRecentBackgroundAccentAcolor(final View view, Object position) {
        int color = AssetManager.getProgramAccentColor(view.getContext());
        // Multiplies the existing background by the accent color, which keeps its shape. A view
        // with no background is left unchanged.
        Drawable drawable = view.getBackground();
        if(null != drawable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
            view.setBackground(drawable);
        }
    }

    /**
     * The imageUrl attribute binds an int res, which is passed to GlideLoader.load. The image is
     * fitted with centerInside, then rounded at the top by topCornerRadius.
     */
    @BindingAdapter(value = {"imageUrl", "topCornerRadius"})
    public static void bindImageResource(final ImageView iv_view, int res, int topCornerRadius) {
        GlideLoader.load(iv_view.getContext(), res)
                .centerInside()
                .transform(new SCRoundedCorners(topCornerRadius, SCRoundedCorners.Type.TOP))
                .into(iv_view);
    }
}
