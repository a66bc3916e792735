/*
 * Builds the current program's background drawable as an RxJava Single. The hide-program-name
 * setting picks between the blurred and the plain program image. When an image exists, it is
 * layered under a translucent theme-color gradient; otherwise a flat theme-color drawable is
 * emitted.
 */
package com.weldatra.advodroid.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.ui.UtilColor;

import io.reactivex.Single;

public class ProgramDrawableFactory {

    public Single<Drawable> create(Context context) {
        return Single.create(emitter -> {
            Drawable bitmapDrawable = StateManager.getHideProgramNameOnLogin() ? AssetManager.getProgramBlurredBackGroundDrawable(context, AppStateManger.getCurrentProgramId()) :
                    AssetManager.getProgramBackGroundDrawable(context, AppStateManger.getCurrentProgramId());
            GradientDrawable gradientDrawable = null;
            int color = AssetManager.getThemeColor(context);

            // With no program image, the fallback is a solid theme color and no gradient is built.
            if(bitmapDrawable == null) {
                bitmapDrawable = new ColorDrawable(AssetManager.getThemeColor(context));
            } else {
                gradientDrawable = new GradientDrawable();
                // The gradient fades from 70% to 50% alpha of the theme color, in
                // GradientDrawable's default top-to-bottom orientation.
                int[] colors = new int[]{UtilColor.getColorWithAlpha(color, 0.7f), UtilColor.getColorWithAlpha(color, 0.5f)};
                gradientDrawable.setColors(colors);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            }
            // The LayerDrawable draws the image first, so the gradient tints it from above.
            Drawable programBackground = gradientDrawable == null ? bitmapDrawable : new LayerDrawable(new Drawable[] { bitmapDrawable, gradientDrawable});
            // Delivery is skipped if the subscriber disposed while the drawables were being built.
            if(!emitter.isDisposed()) {
                emitter.onSuccess(programBackground);
            }
        });
    }
}
