/*
 * Draws a rounded rectangle in a solid background color, then draws a wrapped drawable over the
 * same bounds. Bounds, alpha and color filter changes go to both layers, so they stay aligned and
 * fade together.
 */
package com.weldatra.advodroid.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class AssistantAvatarDrawable extends Drawable {

    private RectF bounds;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable avatarDrawable;
    private int radius;

    public AssistantAvatarDrawable(Drawable drawable, int backgroundColor, int radius) {
        paint.setColor(backgroundColor);
        this.avatarDrawable = drawable;
        this.radius = radius;
    }

    @Override
    public void draw(final Canvas canvas) {
        // The radius is used for both corner radii, so the corners are circular. The background is
        // painted first so that the avatar covers it.
        canvas.drawRoundRect(bounds, radius, radius, paint);
        avatarDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(final Rect bounds) {
        this.bounds = new RectF(bounds);
        avatarDrawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
        avatarDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        avatarDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the alpha, since the rounded corners leave transparent
        // pixels outside the fill.
        return PixelFormat.TRANSLUCENT;
    }

}
