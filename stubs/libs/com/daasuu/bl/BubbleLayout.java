/*
 * Stand-in for com.daasuu.bl.BubbleLayout (BubbleLayout library, not served by any registry): a
 * FrameLayout drawn as a white speech bubble, a rounded box with an arrow on its left edge, whose
 * outline takes the stroke color the feed cards set.
 */
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a white rounded box with its arrow always on the left edge; arrow size, position, corner
 * radius and fill are fixed here and attrs reach only FrameLayout, while the library reads these
 * from XML attributes.
 */
public class BubbleLayout extends FrameLayout {
    private final float density = getResources().getDisplayMetrics().density;
    private final float arrowWidth = 8 * density;
    private final float arrowHeight = 8 * density;
    private final float arrowTop = 12 * density;
    private final float cornerRadius = 8 * density;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.TRANSPARENT);
        int inset = Math.round(density);
        setPadding(getPaddingLeft() + Math.round(arrowWidth) + inset, getPaddingTop() + inset,
                getPaddingRight() + inset, getPaddingBottom() + inset);
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokePaint.getStrokeWidth() / 2;
        box.set(arrowWidth + half, half, getWidth() - half, getHeight() - half);
        path.reset();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        Path arrow = new Path();
        arrow.moveTo(box.left + half, arrowTop);
        arrow.lineTo(half, arrowTop + arrowHeight / 2);
        arrow.lineTo(box.left + half, arrowTop + arrowHeight);
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        super.onDraw(canvas);
    }
}
