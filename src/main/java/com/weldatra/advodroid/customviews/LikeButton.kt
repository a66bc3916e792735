/*
 * Implements a heart-style like toggle as an image view that swaps between a liked and an unliked
 * drawable, optionally playing a spin-then-bounce animation. Construction runs init, which sets
 * defaults, lets XML attributes override them and installs a click handler. Clicks go through
 * toggleLike, which notifies the listener and then calls setLike. setLike records the new state
 * and passes it to updateLikeButton, which either swaps the image at once or hands off to
 * animateButton. mIsAnimating is set while an animation runs, and clicks are ignored until the
 * AnimatorSet ends.
 */
package com.weldatra.advodroid.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.weldatra.advodroid.R
import com.weldatra.advodroid.util.ui.UIUtil

import timber.log.Timber

class LikeButton : AppCompatImageView {

    /**
     * Interface definition for a callback to be invoked when a Like button is clicked.
     */
    interface OnButtonClickedListener {
        /**
         * Receives the state the button is about to switch to. toggleLike calls it before setLike
         * runs, so isliked() still returns the old state inside the callback.
         */
        fun onLikeClicked(buttonView: LikeButton, likeState: Boolean)
    }

    private var mButtonHeight: Int = 0
    private var mOnClickedListener: OnButtonClickedListener? = null
    private var mLikeState: Boolean = false
    /**
     * updateLikeButton checks these per direction; the defaults animate liking but not unliking.
     */
    private var mAnimateLike: Boolean = false
    private var mAnimateUnLike: Boolean = false
    private var mLikeResource: Int = 0
    private var mUnLikeResource: Int = 0
    private var mRotationDuration: Int = 0
    private var mRotationAngle: Float = 0.0f
    private var mBounceDuration: Int = 0
    /**
     * True from the start of animateButton until the AnimatorSet's end callback. The click handler
     * ignores clicks while it is set, but direct setLike calls are not blocked.
     */
    private var mIsAnimating: Boolean = false
    private var mLikeResourceColor: Int = 0
    private var mButtonWidth: Int = 0
    /**
     * The unliked image is kept as a Drawable instance rather than a resource id, so a tint
     * applied by setLikeResourceColor stays on it across later image swaps.
     */
    private var mUnlikeDrawable: Drawable? = null
    private var mPadding: Int = 0
    /**
     * Set while updateLikeButton runs, so a nested setLike call only records the state and does
     * not start another update.
     */
    private var mBroadcasting: Boolean = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun setOnButtonClickedListener(listener: OnButtonClickedListener?) {
        mOnClickedListener = listener
    }

    /**
     * Always measures the button to its fixed width and height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass measure runs first and its result is then replaced with the fixed size,
        // so layout specs such as match_parent do not change the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(mButtonWidth, mButtonHeight)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The defaults are a 48dp square with 14dp padding on each side, which leaves a 20dp area
        // for the drawable.
        mButtonWidth = UIUtil.convertDpToPixel(DEFAULT_BUTTON_SIZE, context)
        mButtonHeight = UIUtil.convertDpToPixel(DEFAULT_BUTTON_SIZE, context)
        mPadding = UIUtil.convertDpToPixel(DEFAULT_PADDING, context)
        mLikeState = DEFAULT_LIKE_STATE
        mAnimateLike = DEFAULT_ANIMATE_LIKE
        mAnimateUnLike = DEFAULT_ANIMATE_UNLIKE
        mLikeResource = LIKE_HEART_BLACK
        mUnLikeResource = LIKE_HEART_BORDER_BLACK
        mRotationDuration =
            DEFAULT_ROTATION_DURATION
        mRotationAngle = DEFAULT_ROTATION_ANGLE
        mBounceDuration = DEFAULT_BOUNCE_DURATION
        mLikeResourceColor =
            DEFAULT_BUTTON_TINT
        mUnlikeDrawable = ContextCompat.getDrawable(context,
            LIKE_HEART_BORDER_BLACK
        )

        // In the layout editor, XML attributes and click handling are skipped, so the preview
        // shows the default unliked heart.
        if (!isInEditMode) {
            if (attrs != null) {
                initAttributes(context, attrs)
            }
            setOnClickListener {
                if (!mIsAnimating) {
                    toggleLike()
                }
            }
        }
        // The initial image follows mLikeState without animation. DEFAULT_LIKE_STATE is false and
        // no attribute changes it, so this picks the unliked drawable.
        if (mLikeState) {
            setImageResource(mLikeResource)
        } else {
            setImageDrawable(mUnlikeDrawable)
        }
        setPadding(mPadding, mPadding, mPadding, mPadding)
    }

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        val styleable = R.styleable.LikeButton
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        val attr = getTypedArray(context, attributeSet, styleable)
        try {
            mButtonWidth = UIUtil.convertDpToPixel(
                DEFAULT_BUTTON_SIZE,
                context
            )
            mButtonHeight = UIUtil.convertDpToPixel(
                DEFAULT_BUTTON_SIZE,
                context
            )
            // Each attribute falls back to the value init already set when it is absent.
            mAnimateLike = attr.getBoolean(R.styleable.LikeButton_animate_like, mAnimateLike)
            mAnimateUnLike = attr.getBoolean(R.styleable.LikeButton_animate_unlike, mAnimateUnLike)
            // btn_padding is read as a float in dp and converted to pixels; for example, 10 gives
            // 10dp on every side.
            mPadding = UIUtil.convertDpToPixel(
                attr.getFloat(R.styleable.LikeButton_btn_padding, DEFAULT_PADDING), context
            )
            // Custom images are used only when both ids are given. If either is missing, both
            // defaults stay and an error is logged.
            if (attr.getResourceId(R.styleable.LikeButton_btn_like_resource, 0) != 0 && attr.getResourceId(
                    R.styleable.LikeButton_btn_unlike_resource,
                    0
                ) != 0
            ) {
                mLikeResource =
                    attr.getResourceId(
                        R.styleable.LikeButton_btn_like_resource,
                        LIKE_HEART_BLACK
                    )
                mUnLikeResource =
                    attr.getResourceId(
                        R.styleable.LikeButton_btn_unlike_resource, LIKE_HEART_BORDER_BLACK)
                // The unliked drawable is reloaded from the custom id, so later swaps use it.
                mUnlikeDrawable = ContextCompat.getDrawable(context, mUnLikeResource)
            } else {
                Timber.e("No styleable resource specified")
            }
            mRotationDuration = attr.getInt(R.styleable.LikeButton_rotation_duration, mRotationDuration)
            mRotationAngle = attr.getFloat(R.styleable.LikeButton_rotation_angle, mRotationAngle)
            mBounceDuration = attr.getInt(R.styleable.LikeButton_bounce_duration, mBounceDuration)
        } finally {
            attr.recycle()
        }
    }

    /** Returns styleable contents as a {@link TypedArray}.
     *  Caller must call {@link TypedArray#recycle} once done to avoid memory leak.
     */
    private fun getTypedArray(
        context: Context,
        attributeSet: AttributeSet?,
        attr: IntArray
    ): TypedArray {
        // No default style attribute or style resource is passed, so values come only from the
        // AttributeSet and the theme.
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0)
    }

    // shows the image matching the current like state
    private fun setResources() {
        if (mLikeState) {
            setImageResource(mLikeResource)
        } else {
            setImageDrawable(mUnlikeDrawable)
        }
    }

    /**
     * Returns like state of the button
     */
    fun isliked(): Boolean {
        return mLikeState
    }

    /**
     * Explicitly set the Like state of the button
     *
     * @param likeState true if like is to be set else false
     */
    fun setLike(likeState: Boolean) {
        // updating like new state
        if (mLikeState != likeState) {
            // The state is stored before the re-entry check, so a nested call still changes
            // isliked() even though it draws nothing.
            mLikeState = likeState
            if (mBroadcasting) {
                return
            }
            mBroadcasting = true
            updateLikeButton(likeState)
            mBroadcasting = false
        }
    }

    /**
     * Explicitly set the Like state of the button with animation enabled/disabled
     *
     * @param likeState true if like is to be set else false
     * @param animated  whether animation has to be played
     */
    fun setLike(likeState: Boolean, animated: Boolean) {
        // The animation flag for the target direction is replaced for this one call and restored
        // afterwards. For example, setLike(true, false) with mAnimateLike true shows the liked
        // image at once and leaves mAnimateLike true.
        if (likeState) {
            val orig = mAnimateLike
            mAnimateLike = animated
            setLike(likeState)
            mAnimateLike = orig
        } else {
            val orig = mAnimateUnLike
            mAnimateUnLike = animated
            setLike(likeState)
            mAnimateUnLike = orig
        }
    }

    /**
     * Toggle between like and unlike
     */
    fun toggleLike() {
        // The listener gets the new state, !mLikeState, before the button changes. setLike then
        // always acts, because the value passed always differs from the current state.
        if (mOnClickedListener != null) {
            mOnClickedListener!!.onLikeClicked(this, !mLikeState)
        }
        setLike(!mLikeState)
    }

    // Updates the button to the given like state
    private fun updateLikeButton(likeState: Boolean) {
        if (likeState) {
            if (mAnimateLike) {
                animateButton(likeState)
            } else {
                // Without animation, the image is swapped immediately.
                super.setImageResource(mLikeResource)
            }
        } else {
            if (mAnimateUnLike) {
                animateButton(likeState)
            } else {
                super.setImageDrawable(mUnlikeDrawable)
            }
        }
    }

    // Animates the button
    private fun animateButton(toLikeState: Boolean) {
        val finalRotation: Float
        val startScale: Float
        val finalScale: Float
        val startRotation = 0f

        // This is set before any animator starts, so a click during the rotation is ignored.
        mIsAnimating = true
        // Liking spins forward by mRotationAngle and grows from 20% to full size. Unliking spins
        // backward and shrinks from 130% to full size.
        if (toLikeState) {
            finalRotation = mRotationAngle
            startScale = 0.2f
            finalScale = 1f
        } else {
            finalRotation = -mRotationAngle
            startScale = 1.3f
            finalScale = 1f
        }

        val animatorSet = AnimatorSet()

        // Rotation is animated from 0, so each run starts upright. With the defaults it turns a
        // full 360 degrees over 400ms and accelerates.
        val rotationAnim = ObjectAnimator.ofFloat(
            this, "rotation",
            startRotation,
            finalRotation
        )
        rotationAnim.duration = mRotationDuration.toLong()
        rotationAnim.interpolator = ACCELERATE_INTERPOLATOR

        // The overshoot interpolator with tension 4 pushes the scale past 1 before settling, which
        // gives the bounce. It lasts 300ms by default.
        val bounceAnimX = ObjectAnimator.ofFloat(this, "scaleX", startScale, finalScale)
        bounceAnimX.duration = mBounceDuration.toLong()
        bounceAnimX.interpolator = OVERSHOOT_INTERPOLATOR

        val bounceAnimY = ObjectAnimator.ofFloat(this, "scaleY", startScale, finalScale)
        bounceAnimY.duration = mBounceDuration.toLong()
        bounceAnimY.interpolator = OVERSHOOT_INTERPOLATOR
        // The image is swapped when the bounce starts, which is after the rotation, so the old
        // image spins and the new one bounces in. It reads mLikeState at that moment, so a setLike
        // call during the spin decides which image appears.
        bounceAnimY.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                if (mLikeState) {
                    setImageResource(mLikeResource)
                } else {
                    setImageDrawable(mUnlikeDrawable)
                }
            }
        })

        animatorSet.play(rotationAnim)
        // Bounce X and Y run together after the rotation, so a default run lasts about 400 + 300 =
        // 700ms.
        animatorSet.play(bounceAnimX).with(bounceAnimY).after(rotationAnim)
        animatorSet.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                // The flag is cleared only when the whole set ends, which re-enables clicks.
                mIsAnimating = false
            }
        })
        animatorSet.start()
    }

    /**
     * Set color of the unlike image
     *
     * @param likeResourceColor color of the unlike image
     */
    fun setLikeResourceColor(likeResourceColor: Int) {
        // Only the unliked drawable is tinted. The liked image is set from its resource id and
        // keeps its own colours.
        mLikeResourceColor = likeResourceColor
        if (mUnlikeDrawable != null) {
            // mutate() keeps the tint from spreading to other users of the same drawable resource.
            UIUtil.tintDrawable(mUnlikeDrawable!!.mutate(), mLikeResourceColor)
        }
    }

    companion object {

        //region staticFields
        private const val DEFAULT_ROTATION_DURATION = 400

        private const val DEFAULT_ROTATION_ANGLE = 360f
        private const val DEFAULT_BOUNCE_DURATION = 300
        private const val DEFAULT_LIKE_STATE = false
        private const val DEFAULT_ANIMATE_LIKE = true
        private const val DEFAULT_ANIMATE_UNLIKE = false
        private const val DEFAULT_BUTTON_SIZE = 48f

        private const val DEFAULT_PADDING = 14f

        private val LIKE_HEART_BLACK = R.drawable.like_black
        private val LIKE_HEART_BORDER_BLACK = R.drawable.heart
        private val DEFAULT_BUTTON_TINT = R.color.black

        private val ACCELERATE_INTERPOLATOR = AccelerateInterpolator()
        private val OVERSHOOT_INTERPOLATOR = OvershootInterpolator(4f)
    }
    //endregion

}
