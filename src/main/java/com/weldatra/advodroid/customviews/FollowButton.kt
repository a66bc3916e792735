/*
 * Draws a toggle button by hand: a rounded background, then, while toggling, a circle that grows
 * from the last touch point, then either the upper-cased label or a tinted icon. A click starts
 * the animation through the internal listener, and checked flips only when the animation ends.
 * Only then does the listener passed to setOnClickListener run, so callers see the new state.
 * Offscreen bitmaps are built lazily at the view's size and dropped when the layout changes.
 */
package com.weldatra.advodroid.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.util.ui.UIUtil

import java.util.Locale

class FollowButton : AppCompatButton {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var dstPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Set once in init() from a string resource, upper-cased with the default locale, and drawn
     * centered while unchecked.
     */
    private lateinit var uncheckedText:String

    private var uncheckedColor:Int = 0
    private var checkedColor:Int =  0
    private var iconCheckedColor:Int = 0
    private var textUncheckedColor:Int = 0
    /**
     * checked is the state shown at rest; animating blocks new clicks and makes the background use
     * uncheckedColor so the animated overlay carries the transition.
     */
    private var checked = false
    private var animating = false
    /**
     * roundRect, srcBitmap and dstBitmap are built lazily on the first draw that needs them, at
     * the current size, and set back to null by onLayout when bounds change; srcCanvas draws into
     * srcBitmap.
     */
    private var roundRect:RectF? = null
    private var srcBitmap:Bitmap? = null
    private var dstBitmap:Bitmap? = null
    private var srcCanvas:Canvas? = null

    // the last position that was touched; used to know where to start creating the animation
    private var lastTouchedX = -1f
    private var lastTouchedY = -1f
    /**
     * Radius of the growing circle, driven by animateState from 0 up to 1.3 times the width.
     */
    private var animateRadius = 0f


    /**
     * The caller's listener; it is called from onAnimationEnd after checked has flipped, not on
     * the click itself.
     */
    private var listener: OnClickListener? = null

    private var cornerRadius = 0f

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Property initializers run before any constructor body, so init() can register this; clicks
     * that arrive during an animation are ignored.
     */
    private val internalListener = OnClickListener { view ->
        if (!animating) {
            animateState()
        }
    }

    /**
     * Changes the state at once, with no animation and without calling listener.
     */
    fun setChecked(checked:Boolean) {
        this.checked = checked
        invalidate()
    }

    /**
     * Stores the listener instead of passing it to the superclass, which keeps internalListener as
     * the real click handler.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        listener = l
    }

    /**
     * Records the release point before super.onTouchEvent handles the release that leads to the
     * click, so the circle starts under the finger; until the first release both coordinates stay
     * -1.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            lastTouchedX = event.x
            lastTouchedY = event.y
        }
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // New bounds make the cached bitmaps and rectangle the wrong size; clearing them makes the
        // draw methods rebuild them.
        if (changed) {
            // recreate these bitmaps when the layout changes
            srcBitmap = null
            dstBitmap = null
            roundRect = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Order matters: background first, animated overlay on top, then the text or icon over
        // both.
        drawBackground(canvas)
        drawAnimationState(canvas)
        drawText(canvas)
    }

    private fun drawBackground(canvas:Canvas) {
        if (roundRect == null) roundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // During an animation the background shows the unchecked color whichever way the toggle
        // goes; the overlay supplies the checked color.
        if (!checked || animating) {
            backgroundPaint.color = uncheckedColor
        }

        if (checked && !animating) {
            backgroundPaint.color = checkedColor
        }

        roundRect?.let {
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, backgroundPaint)
        }
    }

    /**
     * Composes the frame offscreen in srcBitmap and copies it to the view. Going from checked, the
     * bitmap is filled with checkedColor and the circle, drawn with the DST_OUT dstPaint, erases a
     * growing hole that reveals the unchecked background. Going from unchecked, the bitmap is
     * cleared and a circle in checkedColor grows. Needs a non-zero width and height, because the
     * bitmaps are created at that size.
     */
    private fun drawAnimationState(canvas: Canvas) {
        if (!animating) return

        createSrcBitmap()
        createDstBitmap()

        if (checked) {
            srcCanvas?.drawColor(checkedColor)
            srcCanvas?.drawCircle(lastTouchedX, lastTouchedY, animateRadius, dstPaint)
            dstBitmap?.let {srcCanvas?.drawBitmap(it, 0f, 0f, dstPaint)}
        } else {
            srcCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            srcCanvas?.drawCircle(lastTouchedX, lastTouchedY, animateRadius, paint)
        }


        // dstBitmap is opaque only outside the rounded rectangle, so drawing it with DST_OUT
        // erases the overlay's corners and keeps it inside the button's rounded shape.
        dstBitmap?.let {srcCanvas?.drawBitmap(it, 0f, 0f, dstPaint)}
        srcBitmap?.let {canvas?.drawBitmap(it, 0f, 0f, paint)}
    }

    private fun drawText(canvas: Canvas) {
        if (checked) {

            val iconToDraw = ContextCompat.getDrawable(context, R.drawable.ic_unjoin_channel)
            UIUtil.tintDrawable(iconToDraw, iconCheckedColor)

            // The icon side is 1.5 times the text size. With text size 20, width 100 and height
            // 40, the side is 30 and the bounds are 35, 10, 65, 40: centered horizontally, and a
            // little below the vertical center because top subtracts a third rather than a half.
            val imageDimen = (textPaint.textSize * 1.5f).toInt()

            val left = (width / 2f - imageDimen / 2f).toInt()
            val top = (height / 2f - imageDimen / 3f).toInt()
            val right = left + imageDimen
            val bottom = top + imageDimen

            iconToDraw?.setBounds(left, top, right, bottom)
            iconToDraw?.draw(canvas)
        }
        else {
            textPaint.color = textUncheckedColor

            val xPos = (width / 2)
            // This baseline centers the text vertically. Ascent is negative, so with ascent -15,
            // descent 5 and height 40 the baseline is 20 + 5 = 25.
            val yPos = ((height / 2) - (textPaint.descent() + textPaint.ascent()) / 2).toInt()

            canvas.drawText(uncheckedText, xPos.toFloat(), yPos.toFloat(), textPaint)
        }
    }

    private fun createSrcBitmap() {
        if (srcBitmap != null) return

        srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        srcBitmap?.let { srcCanvas = Canvas(it) }

    }

    /**
     * Builds the corner mask once per size: the bitmap is filled red, then the rounded rectangle
     * is punched out with DST_OUT, leaving color only in the corners. dstPaint is replaced here
     * with the DST_OUT paint that drawAnimationState relies on; before this runs it is a plain
     * anti-aliased paint.
     */
    private fun createDstBitmap() {
        if (dstBitmap != null) return

        dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        dstPaint = Paint()
        dstPaint.isAntiAlias = true
        dstPaint.isFilterBitmap = true
        dstPaint.isDither = true
        dstPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        dstBitmap?.let {
            val dstCanvas = Canvas(it)
            dstCanvas.drawColor(Color.RED)

            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            dstCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, dstPaint)
        }
    }

    private fun init() {
        // Calls the superclass setter directly, because the override only stores the listener.
        super.setOnClickListener(internalListener)
        // Removes the default button background, since onDraw paints every background itself.
        background = null

        val resources = resources

        val text = resources.getString(R.string.channel_detail_join_toggle)
        uncheckedText = text.uppercase(Locale.getDefault())
        uncheckedColor = resources.getColor(R.color.white)
        checkedColor = resources.getColor(R.color.button_follow_checked)
        iconCheckedColor = resources.getColor(R.color.white_75_fade)
        textUncheckedColor = AssetManager.getProgramAccentColor(context)

        // paint draws the growing circle and the final copy of srcBitmap, so it carries
        // checkedColor.
        paint?.color = checkedColor
        paint?.isAntiAlias = true
        paint?.isFilterBitmap = true
        paint?.isDither = true

        textPaint?.color = Color.WHITE
        textPaint?.textAlign = Paint.Align.CENTER
        textPaint?.textSize = resources.getDimensionPixelSize(R.dimen.button_follow_text_size).toFloat()

        backgroundPaint?.isAntiAlias = true
        backgroundPaint?.isFilterBitmap = true
        backgroundPaint?.isDither = true
        backgroundPaint?.strokeWidth = resources.getDimension(R.dimen.button_follow_stroke_width)

        // Shared by the background and the corner mask, so both follow the same outline.
        cornerRadius = resources.getDimensionPixelSize(R.dimen.button_follow_corner_radius).toFloat()
    }

    /**
     * Each animation frame stores the radius and redraws. animating is set before start so drawing
     * and click handling see it at once. onAnimationEnd clears it, flips checked and then notifies
     * listener.
     */
    private fun animateState() {
        val animator = ValueAnimator.ofFloat(0f, width * 1.3f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 600L
        animator.addUpdateListener { valueAnimator ->
            this.animateRadius = valueAnimator.animatedValue as Float
            invalidate()
        }
        animator.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                this@FollowButton.animating = false
                this@FollowButton.checked = !checked
                this@FollowButton.invalidate()

                if (listener != null) listener!!.onClick(this@FollowButton)
            }
        })

        animating = true
        animator.start()
    }

}
