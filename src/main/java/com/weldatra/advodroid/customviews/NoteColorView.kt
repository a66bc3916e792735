/*
 * Draws a round colour swatch whose selection is shown by a fading shadow and a gradient overlay.
 * init installs a ShapeDrawable background whose OvalShadow draws a circle filled with the current
 * colour through shadowPaint. The foreground image is a GradientDrawable that updateGradientState
 * rebuilds whenever the colour or selection changes, and it is visible only when selected.
 * setSelected then runs animateToState, which fades the shadow and gradient in or out together
 * over 300ms and invalidates on each frame.
 */
package com.weldatra.advodroid.customviews

import android.animation.ArgbEvaluator
import android.animation.IntEvaluator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

import com.weldatra.advodroid.util.ui.UIUtil

class NoteColorView : AppCompatImageView {

    /**
     * This is the paint of the background ShapeDrawable. Both the circle's fill colour and its
     * shadow are set on it.
     */
    private var shadowPaint: Paint? = null
    private var shadowRadius: Int = 0
    private var shadowXOffset: Int = 0
    private var shadowYOffset: Int = 0
    private var color = Color.BLACK
    /**
     * Selection is tracked in this field rather than in the View's own selected state, since
     * setSelected does not call super.
     */
    private var selected: Boolean = false
    private var drawable: GradientDrawable? = null
    private var density: Float = 0.toFloat()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun setSelected(selected: Boolean) {
        // Repeated calls with the same value return early, so the animation is not replayed.
        if (this.selected == selected) {
            return
        }
        this.selected = selected
        // The gradient is rebuilt with its final alpha first, but the animator's first frame
        // resets it to the start value, so it still fades.
        updateGradientState()
        animateToState()
    }

    fun setColor(color: Int) {
        this.color = color
        if (shadowPaint != null) {
            // This is the circle's fill colour. The shadow colour is set here when already selected,
            // and otherwise during the selection animation.
            shadowPaint!!.setColor(this.color)
            if (selected) {
                // An alpha of 204 out of 255 is 80% opacity, which matches the end of the select
                // animation.
                shadowPaint!!.setShadowLayer(
                    shadowRadius.toFloat(), shadowXOffset.toFloat(), shadowYOffset.toFloat(),
                    Color.argb(204, Color.red(color), Color.green(color), Color.blue(color))
                )
            }
        }
        updateGradientState()
    }

    private fun init() {
        density = context.resources.displayMetrics.density
        shadowRadius = UIUtil.convertDpToPixel(SHADOW_RADIUS, context)
        // The offsets are dp values scaled by density and truncated. At density 2, Y is 2.6,
        // giving 2px, and X is 2px.
        shadowYOffset = (Y_OFFSET * density).toInt()
        shadowXOffset = (X_OFFSET * density).toInt()

        val oval = OvalShadow()
        val shadow = ShapeDrawable(oval)
        shadowPaint = shadow.paint
        if (shadowPaint != null) {
            shadowPaint!!.isAntiAlias = true
        }
        // Padding is 3.2 times the shadow radius in pixels; for example, 8px gives 25px, which
        // leaves room around the image for the shadow.
        val padding = (shadowRadius * PADDING_MULTIPLIER).toInt()

        // A software layer is used so that the shadow layer set on the paint is drawn around the
        // circle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint)

        setPadding(padding, padding, padding, padding)

        ViewCompat.setBackground(this, shadow)
    }

    private fun updateGradientState() {
        // The gradient runs from top to bottom, from a darker variant of the colour (factor 0.9)
        // to GRADIENT_END_COLOR.
        val gradientStart = UIUtil.manipulateColor(color, DARKER_COLOR_FACTOR)

        drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                gradientStart,
                GRADIENT_END_COLOR
            )
        )

        drawable?.shape = GradientDrawable.OVAL
        // An alpha of 0 hides the overlay while the view is unselected.
        drawable?.alpha = if (selected) 255 else 0

        setImageDrawable(drawable)
    }

    private inner class OvalShadow : OvalShape() {

        /**
         * The circle is centred in the view, with its radius taken from the width. For example,
         * width 100px, shadowRadius 8px and density 2 give 50 - 10.4 - 2 = 37.6px, which leaves a
         * margin for the shadow.
         */
        override fun draw(canvas: Canvas, paint: Paint) {
            paint.isAntiAlias = true
            val viewWidth = this@NoteColorView.width
            val viewHeight = this@NoteColorView.height
            canvas.drawCircle(
                (viewWidth / 2).toFloat(), (viewHeight / 2).toFloat(),
                viewWidth / 2 - shadowRadius * 1.3f - density, paint
            )
        }
    }

    private fun animateToState() {
        val shadowColorEnd = Color.argb(
            204,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        val shadowColorStart = Color.argb(
            0,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )

        val gradientAlphaStart: Int
        val gradientAlphaEnd: Int

        val startShadowColor: Int
        val endShadowColor: Int

        // Selecting fades the shadow alpha from 0 to 204 and the gradient alpha from 0 to 255.
        // Deselecting runs both in reverse.
        if (selected) {
            gradientAlphaStart = 0
            gradientAlphaEnd = 255

            startShadowColor = shadowColorStart
            endShadowColor = shadowColorEnd
        } else {
            gradientAlphaStart = 255
            gradientAlphaEnd = 0

            startShadowColor = shadowColorEnd
            endShadowColor = shadowColorStart
        }

        // ArgbEvaluator interpolates each channel, but the RGB values are the same at both ends,
        // so only the alpha changes.
        val shadowColorValues = PropertyValuesHolder.ofObject(
            PROPERTY_SHADOW_COLOR, ArgbEvaluator(),
            startShadowColor, endShadowColor
        )
        val gradientAlphaValues = PropertyValuesHolder.ofObject(
            PROPERTY_GRADIENT_ALPHA, IntEvaluator(),
            gradientAlphaStart, gradientAlphaEnd
        )

        val animator = ValueAnimator.ofPropertyValuesHolder(shadowColorValues, gradientAlphaValues)
        animator.duration = 300

        // Each frame sets the shadow colour and the gradient alpha, then invalidate() redraws the
        // view with them.
        animator.addUpdateListener { animation ->
            val shadowColor = animation.getAnimatedValue(PROPERTY_SHADOW_COLOR) as Int
            val gradientAlpha = animation.getAnimatedValue(PROPERTY_GRADIENT_ALPHA) as Int
            if (shadowPaint != null) {
                shadowPaint!!.setShadowLayer(
                    shadowRadius.toFloat(), shadowXOffset.toFloat(), shadowYOffset.toFloat(),
                    shadowColor
                )
            }
            if (drawable != null) {
                drawable!!.alpha = gradientAlpha
            }
            invalidate()
        }
        animator.start()
    }

    companion object {

        private const val SHADOW_RADIUS = 4f
        private const val Y_OFFSET = 1.3f
        private const val X_OFFSET = 1f
        private const val DARKER_COLOR_FACTOR = 0.9f
        private val GRADIENT_END_COLOR = Color.parseColor("#65ffffff")
        private const val PADDING_MULTIPLIER = 3.2f

        private const val PROPERTY_SHADOW_COLOR = "shadow_color"
        private const val PROPERTY_GRADIENT_ALPHA = "gradient_alpha"
        private const val SHADOW_OPACITY = 0.8f//0.8=>80%
    }
}
