package com.weldatra.advodroid.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import com.weldatra.advodroid.R

/**
 * Draws a red circle with an optional count number inside.
 *
 *
 * Its size adapts to the number of digits in the count.
 */
class BadgeDrawable(context: Context, builder: Builder) : Drawable() {

    /**
     * Reused on every draw so measuring the text does not allocate a new Rect each frame.
     */
    private val mTxtRect = Rect()

    /**
     * A builder size of zero or less falls back to the text_size_extra_tiny dimension.
     */
    private val mTextSize: Float
    private val mBadgePaint: Paint
    private val mBadgeColor: Int

    private var mTextPaint: Paint? = null
    private var mCount: Int = builder.mCount
    private var mWillDraw: Boolean = false

    init {
        // use builder to set values
        mTextSize = if (builder.mTextSize > 0) builder.mTextSize else context.resources.getDimension(R.dimen.text_size_extra_tiny)

        // Zero means unset, so a color value of 0 falls back to the red resource.
        mBadgeColor = if (builder.mBadgeColor != 0) builder.mBadgeColor else context.resources.getColor(R.color.red)

        mBadgePaint = Paint()
        mBadgePaint.color = mBadgeColor
        mBadgePaint.isAntiAlias = true
        mBadgePaint.style = Paint.Style.FILL

        run {
            mTextPaint = Paint()
            mTextPaint!!.color = if (builder.mTextColor != 0) builder.mTextColor else Color.WHITE
            mTextPaint!!.typeface = Typeface.DEFAULT
            mTextPaint!!.textSize = mTextSize
            mTextPaint!!.isAntiAlias = true
            mTextPaint!!.textAlign = Paint.Align.CENTER
        }

    }

    override fun draw(canvas: Canvas) {
        val localRect = bounds
        val width = (localRect.right - localRect.left).toFloat()
        val height = (localRect.bottom - localRect.top).toFloat()

        // Position the badge in the top-right quadrant of the icon.

        val radius: Float
        val centerX: Float
        val centerY: Float
        // Count badge: a quarter of the shorter side plus padding, wider from two digits on. For
        // 40x40 bounds, one digit gives radius 12.5 and 10 or more gives 14.5.
        if (mCount > 0) {
            // Draw badge for number
            radius = if (mCount < 10) Math.min(width, height) / 4.0f + 2.5f else Math.min(width, height) / 4.0f + 4.5f

            // Pushes the circle right and up past the bounds so it overlaps the top-right corner;
            // radius 12.5 in a 40-wide box puts the center at (33.7, 3.0).
            centerX = width - radius + 6.2f
            centerY = radius - 9.5f
        } else {
            // No count, so a plain dot a fifth of the shorter side; 40x40 bounds give radius 8
            // centered at (32, 13.33).
            radius = Math.min(width, height) / 5.0f

            //Position the dot to be cutoff on the right border
            centerX = width - radius
            centerY = height / 3
        }
        canvas.drawCircle(centerX, centerY, radius, mBadgePaint)


        if (mCount > 0) {
            // Measures the actual digits so the vertical offset matches this count.
            mTextPaint?.getTextBounds(Integer.toString(mCount), 0, Integer.toString(mCount).length, mTxtRect)
            val textHeight = mTxtRect.bottom - mTxtRect.top
            // Text is drawn from its baseline, so adding half the measured height centers the
            // glyphs on the circle.
            var textY = centerY + textHeight / 2.0f
            var textX = centerX
            if (mCount >= 10) {
                // If we have 2 digits, we move the text to the left and up a little bit.
                textX -= 1f
                textY -= 1f
            }

            // Without a text paint nothing is drawn here and only the circle shows.
            mTextPaint?.let { canvas.drawText(Integer.toString(mCount), textX, textY, it) }
        }
    }

    override fun setAlpha(i: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    override fun getOpacity(): Int {
        return 0
    }

    /**
     * This will also trigger a re-draw.
     */
    fun setCount(count: Int) {
        // Zero or a negative count switches to the plain dot.
        mCount = count
        invalidateSelf()
    }

    /* Builder */

    /**
     * Builder to create a BadgeDrawable.
     */
    class Builder(var mContext: Context) {

        // optional
        var mBadgeColor: Int = 0
        var mTextColor: Int = 0
        var mTextSize: Float = 0f
        var mCount: Int = 0

        /**
         * Create new BadgeDrawable.
         *
         * @return the new BadgeDrawable.
         */
        fun build(): BadgeDrawable {
            return BadgeDrawable(mContext, this)
        }

        /**
         * @param badgeColor the background color of the badge. Default is "R.color.red".
         */
        fun setBadgeColor(badgeColor: Int): Builder {
            mBadgeColor = badgeColor
            return this
        }

        /**
         * @param textColor the text color displayed inside the badge.
         */
        fun setTextColor(textColor: Int): Builder {
            mTextColor = textColor
            return this
        }

        /**
         * @param textSize the text size. Default is "R.dimen.text_size_extra_tiny".
         */
        fun setTextSize(textSize: Float): Builder {
            mTextSize = textSize
            return this
        }

        /**
         * The number to display in the badge (may be 0).
         *
         * @param count the number of notifications. Default: 0
         */
        fun setCount(count: Int): Builder {
            mCount = count
            return this
        }
    }

    companion object {

        /**
         * Create a new BadgeDrawable builder.
         *
         * @param context the Activity context.
         */
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
