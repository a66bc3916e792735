/*
 * Adds view helpers to the CtaPromotedChannelCardModel card. Two static helpers write a follower
 * count and a follow icon straight into views. animateFollowButton fades the icon out and swaps it
 * at the end of the fade.
 */
package com.weldatra.advodroid.carouselcards.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;

public class CarouselPromotedChannelCard extends CtaPromotedChannelCardModel {


    public static void initFollowerCount(final TextView textView, int followerCount){
        // getQuantityString picks the plural form for followerCount and also inserts that count as
        // the format argument, e.g. 1 gives the singular form and 5 the plural form containing
        // "5".
        String followerText = textView.getContext().getResources().getQuantityString(R.plurals.follower, followerCount,
                followerCount);
        textView.setText(followerText);
    }

    public static void initFollowingStatus(final ImageView imageview, boolean followStatus){
        Drawable followDrawable = getFollowDrawable(imageview.getContext(), followStatus);
        imageview.setImageDrawable(followDrawable);
    }

    /**
     * A true followStatus selects follow_on_color and a false one selects follow_off_white.
     */
    private static Drawable getFollowDrawable(Context context, boolean followStatus) {
        Drawable followDrawable;
        if (followStatus) {
            followDrawable = ContextCompat.getDrawable(context, R.drawable.follow_on_color);
        } else {
            followDrawable = ContextCompat.getDrawable(context, R.drawable.follow_off_white);
        }
        return followDrawable;
    }

    public void animateFollowButton(final ImageView imageview, boolean followStatus){

        Animation fadeOutAnimation = AnimationUtils.loadAnimation(imageview.getContext(), R.anim.fade_out);
        // Clicks stay disabled for the length of the fade and are re-enabled in onAnimationEnd, so
        // taps during the animation are ignored.
        imageview.setClickable(false);
        imageview.startAnimation(fadeOutAnimation);

        Drawable followDrawable;
        if (followStatus) {
            followDrawable = ContextCompat.getDrawable(imageview.getContext(), R.drawable.follow_on_color);
        } else {
            followDrawable = ContextCompat.getDrawable(imageview.getContext(), R.drawable.follow_off_white);
        }

        // The drawable is copied into a final local so the anonymous listener below can capture
        // it.
        final Drawable drawable = followDrawable;

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageview.setClickable(true);
                // The new icon is applied only when the fade-out finishes, so the old icon is what
                // fades away.
                imageview.setImageDrawable(drawable);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

}
