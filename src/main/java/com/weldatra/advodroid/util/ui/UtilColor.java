/*
 * Converts colours for the UI. It parses text into an ARGB int with a resource fallback, scales
 * alpha, takes RGB complements and picks from a fixed palette. It also judges whether a colour, or
 * the average of a bitmap region, is dark by relative luminance below 0.5, draws drawables into
 * bitmaps and builds two ColorStateLists. The methods are static and share no mutable state; the
 * palette array is the only field.
 */
package com.weldatra.advodroid.util.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * Colour parsing and arithmetic.
 */
public class UtilColor {

    /** Background colours handed out at random to avatars and notes without a colour of their own. */
    private static final int[] RANDOM_BACKGROUND_COLORS = {
            0xFF1ABC9C, 0xFF2ECC71, 0xFF3498DB, 0xFF9B59B6, 0xFF34495E,
            0xFFF1C40F, 0xFFE67E22, 0xFFE74C3C, 0xFF16A085, 0xFF2980B9
    };

    /**
     * Private so the class is used only through its static methods.
     */
    private UtilColor() {
    }

    /** "#RRGGBB", "#AARRGGBB" or the same without '#'; the default resource colour otherwise. */
    @ColorInt
    public static int getColorFromString(String color, @ColorRes int defaultColor, Context context) {
        // Null or blank input skips parsing, so "  " goes straight to the resource colour.
        if (StringUtils.isNotBlank(color)) {
            String value = color.trim();
            try {
                // A '#' is added when missing, so "ff0000" parses as opaque red. A name such as
                // "red" becomes "#red", whose length Color.parseColor rejects, so it ends at the
                // default. Bad hex digits raise NumberFormatException, which the
                // IllegalArgumentException catch also covers.
                return Color.parseColor(value.startsWith("#") ? value : "#" + value);
            } catch (IllegalArgumentException ignored) {
                // falls back to the default colour
            }
        }
        return ContextCompat.getColor(context, defaultColor);
    }

    /** Scales the colour's alpha by ratio, e.g. opaque with 0.5 gives half transparent. */
    @ColorInt
    public static int getColorWithAlpha(@ColorInt int color, float ratio) {
        // The existing alpha is scaled, not replaced: alpha 255 with ratio 0.5 gives 127.5,
        // rounded to 128, and alpha 0 stays 0 whatever the ratio.
        int alpha = Math.round(Color.alpha(color) * ratio);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The RGB complement of the colour, with the given alpha fraction. */
    @ColorInt
    public static int inverseColor(@ColorInt int color, float alpha) {
        // Each channel becomes 255 minus itself, so 0x1ABC9C turns into 0xE54363. The source alpha
        // is ignored: alpha 1 gives 255 and 0.5 gives 128.
        return Color.argb(Math.round(255 * alpha), 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
    }

    @ColorInt
    public static int getRandomBackgroundColor(Random random, Context context) {
        // nextInt over the array length gives an index from 0 to 9, so each of the ten entries is
        // equally likely; a seeded Random from the caller repeats the same sequence.
        return RANDOM_BACKGROUND_COLORS[random.nextInt(RANDOM_BACKGROUND_COLORS.length)];
    }

    public static boolean isColorDark(@ColorInt int color) {
        // calculateLuminance gives relative luminance from 0 to 1. Mid-grey 0x808080 is about 0.22
        // and so counts as dark; only fairly light colours reach 0.5.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /** True when the average luminance of the top-left width x height area is dark. */
    public static boolean isBitmapDark(Bitmap bitmap, int width, int height) {
        // The region is clipped to the bitmap, so asking for more than it has samples only what
        // exists; a side of zero or less then counts as not dark.
        int w = Math.min(width, bitmap.getWidth());
        int h = Math.min(height, bitmap.getHeight());
        if (w <= 0 || h <= 0) {
            return false;
        }
        int[] pixels = new int[w * h];
        // With stride w the pixels of the top-left region are packed row after row, one int per
        // pixel.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double luminance = 0;
        for (int pixel : pixels) {
            // OR-ing in 0xFF000000 makes each pixel opaque, so transparent pixels are judged by
            // their RGB alone and not by how they would blend with a background.
            luminance += ColorUtils.calculateLuminance(pixel | 0xFF000000);
        }
        // The mean is taken over all w*h pixels. Half black (0) and half white (1) averages 0.5,
        // which is not below the threshold, so that image counts as light.
        return luminance / pixels.length < 0.5;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly, without drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and shape drawables report -1 as their intrinsic size; clamping to 1 keeps
        // createBitmap from rejecting the size and gives them a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into whatever bounds it had
        // before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static ColorStateList getCheckboxColorStateList(@ColorInt int checkedColor, @ColorInt int uncheckedColor) {
        // ColorStateList uses the first state set that matches, so the empty set, which matches
        // every state, must come last as the fallback.
        return new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{checkedColor, uncheckedColor});
    }

    public static ColorStateList selectorSelectedPressedNormalStates(@ColorInt int selectedColor, @ColorInt int pressedColor,
                                                                     @ColorInt int normalColor) {
        // Selected is tested before pressed, so a view that is both selected and pressed shows
        // selectedColor.
        return new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
                new int[]{selectedColor, pressedColor, normalColor});
    }
}
