/*
 * Observable state and static binding adapters for a feed item's bottom action bar. The setters of
 * position, reactionCounts, iconMuteColor, iconColor and hideTranslate call notifyPropertyChanged
 * so that bound views refresh. Data binding calls each companion adapter with one control, the
 * bound Feed and colors. The adapter decides that control's visibility, enabled state, text or
 * tinted drawable from the Feed's fields. Drawables loaded from resources are mutated before
 * tinting, so the tint stays on that copy.
 */
package com.weldatra.advodroid.customviews.datamodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.weldatra.advodroid.BR
import com.weldatra.advodroid.R
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.customviews.LikeButton
import com.weldatra.advodroid.util.feed.FeedDataUtil
import com.weldatra.advodroid.util.ui.UIUtil

import org.apache.commons.lang3.StringUtils

class ScBottomActionBar : BaseObservable() {
    /**
     * feedItem and showAcknowledgeButton have no custom setter, so assigning them calls no
     * notifyPropertyChanged.
     */
    @Bindable
    var feedItem: Feed? = null
    @Bindable
    var showAcknowledgeButton = false
    @Bindable
    var position = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.position)
        }
    @Bindable
    var reactionCounts: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.reactionCounts)
        }

    /**
     * Passes feedItem and the new state to FeedDataUtil.setLiked and takes the count from its
     * result via FeedDataUtil.getReactionCount. It stores the count through the notifying
     * reactionCounts setter.
     */
    fun setLiked(isLiked: Boolean) {
        reactionCounts = FeedDataUtil.getReactionCount(FeedDataUtil.setLiked(feedItem, isLiked))
    }

    @Bindable
    var iconMuteColor = 0
        set(muteColor) {
            field = muteColor
            notifyPropertyChanged(BR.iconMuteColor)
        }
    @Bindable
    var iconColor = 0
        set(iconColor) {
            field = iconColor
            notifyPropertyChanged(BR.iconColor)
        }
    @Bindable
    var hideTranslate = false
        set(hideTranslate) {
            field = hideTranslate
            notifyPropertyChanged(BR.hideTranslate)
        }
    /**
     * Treated as a color resource id: a stored 0 reads back as android.R.color.transparent, and
     * any other id is returned unchanged.
     */
    @Bindable
    var backgroundColor = 0
        get() = if (field == 0) android.R.color.transparent else field

    companion object {

        @JvmStatic
        @BindingAdapter("color")
        fun colorizeCommentButton(commentButton: ImageView, color: Int) {
            // The mutated copy is tinted black first and then with the bound color.
            val commentDrawable = ContextCompat.getDrawable(commentButton.context, R.drawable.ic_comments)
            if (commentDrawable != null) {
                UIUtil.tintDrawable(commentDrawable.mutate(), ContextCompat.getColor(commentButton.context, R.color.black))
                UIUtil.tintDrawable(commentDrawable, color)
                commentButton.setImageDrawable(commentDrawable)
            }
        }

        @JvmStatic
        @BindingAdapter("colorPending")
        fun colorizePendingTextView(publishedView: TextView, color: Int) {
            publishedView.setTextColor(color)
            // compoundDrawableTintList exists only from API 23; the loop below tints each drawable
            // directly on every level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                publishedView.compoundDrawableTintList = ColorStateList.valueOf(color)
            }
            // compoundDrawables has four slots (left, top, right, bottom), and empty slots are
            // null.
            publishedView.compoundDrawables.filterNotNull().forEach {
                UIUtil.tintDrawable(it, color)
            }
        }

        @JvmStatic
        @BindingAdapter("feedStatus")
        fun feedStatus(tvStatus: TextView, feedItem: Feed?) {
            // Text is set only for a non-null state other than "published"; otherwise the view
            // keeps whatever text it already had.
            if (feedItem != null && feedItem.attributes != null && feedItem.attributes.publicationState != null) {
                if (!StringUtils.equals("published", feedItem.attributes.publicationState)) {
                    tvStatus.setText(feedItem.attributes.getPublicationStateString());
                }
            }
        }

        @JvmStatic
        @BindingAdapter("bookmarkButtonInit", "color")
        fun initBookmarkButton(bookmarkButton: ImageView, feedItem: Feed?, color: Int) {
            // Only published items show the button, with the filled or outline drawable chosen by
            // isBookmarked; any other state hides it with GONE.
            if (feedItem != null && StringUtils.equals("published", feedItem.attributes.publicationState)) {
                bookmarkButton.visibility = View.VISIBLE
                val bookmarkDrawable: Drawable?
                if (feedItem.attributes.isBookmarked) {
                    bookmarkDrawable = ContextCompat.getDrawable(bookmarkButton.context, R.drawable.bookmark_on)
                } else {
                    bookmarkDrawable = ContextCompat.getDrawable(bookmarkButton.context, R.drawable.bookmark)
                }
                if (bookmarkDrawable != null) {
                    UIUtil.tintDrawable(bookmarkDrawable.mutate(), color)
                    bookmarkButton.setImageDrawable(bookmarkDrawable)
                }
            } else {
                bookmarkButton.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("likeButtonInit")
        fun initLikeButton(likeButton: LikeButton, feedItem: Feed?) {
            if (feedItem != null) {
                likeButton.setLike(feedItem.attributes.isLiked, false)
            }
        }

        @JvmStatic
        @BindingAdapter("shareButtonInit", "color", "mutecolor")
        fun initSharedButton(sharedButton: ImageView, feedItem: Feed?, color: Int, muteColor: Int) {
            if (feedItem != null) {
                val shareDrawable = ContextCompat.getDrawable(sharedButton.context, R.drawable.share)
                // Shareable items get a visible, enabled button tinted follow_button once shared
                // to social networks, and the bound color otherwise. The drawable is set in both
                // branches, untinted when sharing is not allowed.
                if (feedItem.canShare) {
                    sharedButton.visibility = View.VISIBLE
                    sharedButton.isEnabled = true
                    if (shareDrawable != null) {
                        UIUtil.tintDrawable(shareDrawable.mutate(), if (feedItem.isSharedToSocialNetworks) ContextCompat.getColor(sharedButton.context, R.color.follow_button) else color)
                    }
                } else {
                    sharedButton.isEnabled = false
                    sharedButton.visibility = View.GONE
                }

                sharedButton.setImageDrawable(shareDrawable)
            } else {
                sharedButton.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("overflowButtonInit", "color")
        fun initOverFlowButton(overFlowButton: ImageView, feedItem: Feed?, color: Int) {
            // Archived items, or items without attributes, hide the button with INVISIBLE, so it
            // keeps its layout space.
            if (feedItem != null && feedItem.attributes != null && !StringUtils.equals("archived", feedItem.attributes.publicationState)) {
                overFlowButton.visibility = View.VISIBLE
                val shareDrawable = ContextCompat.getDrawable(overFlowButton.context, R.drawable.more)
                if (shareDrawable != null) {
                    UIUtil.tintDrawable(shareDrawable.mutate(), ContextCompat.getColor(overFlowButton.context, R.color.black))
                    UIUtil.tintDrawable(shareDrawable, color)
                    overFlowButton.setImageDrawable(shareDrawable)
                }
            } else {
                overFlowButton.visibility = View.INVISIBLE
            }
        }

        // Fades the view to the new visibility; a running fade is continued from the current alpha
        @JvmStatic
        @BindingAdapter("animatedVisibility")
        fun setVisibility(view: View, visibility: Int) {
            // The tag holds the target visibility of a fade still running and is null when none is
            // running.
            val endAnimVisibility = view.getTag(R.id.finalVisibility) as Int?

            val willBeVisible = visibility == View.VISIBLE
            // Comparing against the pending target means that rebinding the same value does not
            // restart a running fade.
            val oldVisibility = endAnimVisibility ?: view.visibility

            if (oldVisibility == visibility) {
                return
            }

            val isVisibile = oldVisibility == View.VISIBLE
            // The view must be visible for the fade to show in either direction; the requested
            // visibility is applied only when the fade ends.
            view.visibility = View.VISIBLE
            // Example: a view fading out (tag GONE) at alpha 0.4 and bound to VISIBLE fades from
            // 0.4 to 1 instead of jumping to 0. With no fade running, a visible view starts at 1
            // and a hidden one at 0.
            val startAlpha = if (endAnimVisibility != null) view.alpha else if (isVisibile) 1f else 0f
            val endAlpha = if (willBeVisible) 1f else 0f

            val objectAnimators = ArrayList<ObjectAnimator>()
            val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, startAlpha, endAlpha)
            // Starting this animator cancels any running ObjectAnimator on the same view and
            // property, which stops an earlier fade.
            alpha.setAutoCancel(true)
            alpha.addListener(object : AnimatorListenerAdapter() {

                private var isCanceled = false

                override fun onAnimationStart(anim: Animator) {
                    view.setTag(R.id.finalVisibility, visibility)
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(anim: Animator) {
                    // onAnimationEnd still runs after a cancel, so this flag keeps a superseded
                    // fade from applying its own target.
                    isCanceled = true
                }

                override fun onAnimationEnd(anim: Animator) {
                    // Alpha returns to 1 after a finished fade, so a view faded out to GONE is
                    // opaque when it is next shown some other way.
                    view.setTag(R.id.finalVisibility, null)
                    if (!isCanceled) {
                        view.alpha = 1f
                        view.visibility = visibility
                    }
                }
            })
            objectAnimators.add(alpha)
            val set = objectAnimators.toTypedArray()

            val animSetXY = AnimatorSet()
            animSetXY.playTogether(*set)
            animSetXY.start()
        }

        @JvmStatic
        @BindingAdapter("touchFeedback")
        fun touchFeedback(view: View?, color: ColorDrawable) {
            if (view is FrameLayout) {
                // Only a FrameLayout gets a ripple of the given color as its foreground; other
                // views are left as they are.
                val colorDrawable = RippleDrawable(ColorStateList.valueOf(color.color), null, null)
                view.foreground = colorDrawable
                return
            }
        }

        @BindingAdapter("colorPublished")
        fun colorizePublishedTextView(publishedView: TextView, color: Int) {
            publishedView.setTextColor(color)
            publishedView.compoundDrawables.filterNotNull().forEach {
                UIUtil.tintDrawable(it, color)
            }
        }

        @JvmStatic
        @BindingAdapter("reactionCounterInit", "color")
        fun initReactionCounter(tv_reactionCounter: TextView, feedItem: Feed?, color: Int) {
            tv_reactionCounter.setTextColor(color)
        }

        @JvmStatic
        @BindingAdapter("commentCounterInit", "color")
        fun initCommentCounter(tv_commentCounter: TextView, feedItem: Feed?, color: Int) {
            tv_commentCounter.setTextColor(color)
            if (feedItem != null) {
                // commentCount is shown as is. A non-empty value must parse as an integer, or
                // parseInt throws NumberFormatException. For "3", the comment_count_text plural is
                // chosen with quantity 3 and formatted with 3.
                tv_commentCounter.text = feedItem.commentCount
                if (StringUtils.isNotEmpty(feedItem.commentCount)) {
                    val commentCount = feedItem.commentCount
                    val count = Integer.parseInt(commentCount)
                    tv_commentCounter.contentDescription = tv_commentCounter.resources.getQuantityString(R.plurals.comment_count_text, count, count)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("translateButtonInit", "color")
        fun initTranslateButton(translateButton: ImageView, feedItem: Feed?, color: Int) {
            // Tinted follow_button when isTranslated is true and with the bound color otherwise; a
            // null feed item or null attributes leave the button as it is.
            if (feedItem != null && feedItem.attributes != null) {
                val translateDrawable = ContextCompat.getDrawable(translateButton.context, R.drawable.ic_translate)
                if (translateDrawable != null) {
                    UIUtil.tintDrawable(translateDrawable.mutate(), if (feedItem.attributes.isTranslated) ContextCompat.getColor(translateButton.context, R.color.follow_button) else color)
                    translateButton.setImageDrawable(translateDrawable)
                }
            }
        }
    }


}
