/*
 * Holds a channel's display state for data binding and provides static helpers that draw that
 * state into views. Each setter except setId stores its value and calls notifyPropertyChanged with
 * the matching BR id, so bound views refresh. The follow-state helpers receive the view with both
 * the previous and the new follow state. They fade the view out, swap its content and fade it back
 * in only when the state changed. The banner and member-count binders read fields straight from
 * the model and leave the view untouched when the model is null.
 */
package com.weldatra.advodroid.channeldetails.datamodels;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;

public class ChannelFeedDataModel extends BaseObservable {

    @Bindable private String mChannelName;
    @Bindable private int mFollowerCount;
    @Bindable private String mChannelDescription;
    @Bindable private boolean mFollowStatus;
    @Bindable private boolean mIsDeeplink;
    @Bindable private String mBannerUrl;
    @Bindable private int mBackgroundColor;
    private String mId;

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelName(final String name) {
        mChannelName = name;
        notifyPropertyChanged(BR.channelName);
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }

    public void setFollowerCount(final int count) {
        mFollowerCount = count;
        notifyPropertyChanged(BR.followerCount);
    }

    public String getChannelDescription() {
        return mChannelDescription;
    }

    public void setChannelDescription(final String description) {
        mChannelDescription = description;
        notifyPropertyChanged(BR.channelDescription);
    }

    public boolean getFollowStatus() {
        return mFollowStatus;
    }

    public void setIsDeeplink(final boolean IsDeeplink){
        mIsDeeplink = IsDeeplink;
        notifyPropertyChanged(BR.isDeeplink);
    }

    public boolean getIsDeeplink(){
        return mIsDeeplink;
    }

    public void setFollowStatus(final boolean followStatus) {
        mFollowStatus = followStatus;
        notifyPropertyChanged(BR.followStatus);
    }

    public void setBackgroundColor(final int backgroundColor) {
        mBackgroundColor = backgroundColor;
        notifyPropertyChanged(BR.backgroundColor);
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getBannerUrl() {
        return mBannerUrl;
    }

    public void setBannerUrl(final String bannerUrl) {
        mBannerUrl = bannerUrl;
        notifyPropertyChanged(BR.bannerUrl);
    }

    public String getId() {
        return mId;
    }

    public void setId(final String contentChannelId) {
        mId = contentChannelId;
    }

    /**
     * When followed, the text becomes a one-character space whose ImageSpan covers index 0 to 1.
     * The icon is a square sized to the text size in pixels, for example 42px text gives a 42x42
     * icon. When not followed, the join string is shown.
     */
    public static void updateFollowStatus(final TextView textView, final boolean wasFollowStatus, final boolean followStatus){
        animateFollowState(textView, wasFollowStatus, followStatus, () -> {
            if (followStatus){
                int textSize = (int) textView.getTextSize();
                Drawable imageDrawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.follow_on_white);
                imageDrawable.setBounds(0, 0, textSize, textSize);
                ImageSpan imageSpan = new ImageSpan(imageDrawable);
                SpannableString spannableString = new SpannableString(" ");
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(R.string.channel_detail_join_toggle);
            }
        });
    }

    /**
     * When followed, the text and compound icon are cleared and the unjoin background is used.
     * Otherwise the join text is shown with a tinted icon at the end, padded by mini_padding.
     */
    public static void updateFollowStatus(final AppCompatButton button, final boolean wasFollowStatus, final boolean followStatus){
        animateFollowState(button, wasFollowStatus, followStatus, () -> {
            if (followStatus) {
                button.setText(null);
                button.setBackgroundResource(R.drawable.unjoin_overlayer);
                button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                @ColorInt final int THEME_COLOR = AssetManager.getProgramAccentColor(button.getContext());
                Drawable iconOverlay = ContextCompat.getDrawable(button.getContext(), R.drawable.ic_join_channel);
                // mutate keeps the tint from changing the drawable state shared with other users
                // of the same resource.
                UIUtil.tintDrawable(iconOverlay.mutate(), THEME_COLOR);
                button.setCompoundDrawablesWithIntrinsicBounds(null, null, iconOverlay, null);
                button.setCompoundDrawablePadding(button.getResources().getDimensionPixelSize(R.dimen.mini_padding));
                button.setText(R.string.channel_detail_join_toggle);

                // When the accent color is -1, the background and text color are left as they
                // were, although the icon above was still tinted with that value. setAlpha(25) on
                // the 0 to 255 scale makes the overlay about 10% opaque.
                if (THEME_COLOR != -1) {
                    Drawable backgroundOverlay = ContextCompat.getDrawable(button.getContext(), R.drawable.join_overlayer);
                    UIUtil.tintDrawable(backgroundOverlay.mutate(), THEME_COLOR );
                    backgroundOverlay.setAlpha(25);
                    button.setBackground(backgroundOverlay);
                    button.setTextColor(THEME_COLOR);
                }
            }
        });
    }

    private static void animateFollowState(final View view, final boolean wasFollowStatus, final boolean followStatus, final Runnable runnable){
        // Stops a still-running view Animation before new content is applied, so an older
        // animation does not keep playing over the update.
        if (view.getAnimation() != null && !view.getAnimation().hasEnded()) {
            view.getAnimation().cancel();
        }
        // Fades only on a real change: alpha goes to 0, the runnable swaps the content, then alpha
        // returns to 1. When the old and new states are equal, the content is applied at once with
        // no animation.
        if (wasFollowStatus != followStatus) {
            view.animate().alpha(0).withEndAction(() -> {
                runnable.run();
                view.animate().alpha(1);
            });
        } else {
            runnable.run();
        }
    }

    /**
     * Newly followed: fades from 0 to 1 after a 300 ms delay and stays visible. Unfollowed: fades
     * from 1 to 0 with no delay, then becomes GONE. Both false: hidden at once. Both true: replays
     * the delayed fade-in from 0.
     */
    public static void statusCheck(final ImageView imageView, final boolean wasFollowStatus, final boolean followStatus){
        // While a view Animation is still running, the call is ignored rather than cancelled.
        if (imageView.getAnimation() != null && !imageView.getAnimation().hasEnded()) return;
        if (wasFollowStatus || followStatus) {
            float fromAlpha = followStatus ? 0 : 1f;
            float toAlpha = followStatus ? 1f : 0;
            long startOffset = followStatus ? 300 : 0;
            imageView.setVisibility(View.VISIBLE);
            imageView.setAlpha(fromAlpha);
            imageView.animate().setStartDelay(startOffset)
                    .alpha(toAlpha)
                    .withEndAction(() -> imageView.setVisibility(followStatus ? View.VISIBLE : View.GONE))
                    .start();

        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static void bindChannelBanner(ImageView channelBanner,final ChannelFeedDataModel channelFeedDataModel, int radius){

        // isNoneBlank with a single value is true only when the URL is non-null, non-empty and not
        // all whitespace.
        boolean validUrl = channelFeedDataModel != null && StringUtils.isNoneBlank(channelFeedDataModel.mBannerUrl);

        if (validUrl) {
            // A successful load is centre-cropped and then given rounded corners of radius pixels.
            // A failed load falls back to the rounded box tinted with the model's background
            // color.
            GlideLoader.load(channelBanner.getContext(), channelFeedDataModel.mBannerUrl, new BaseRequestListener<Drawable>() {
                @Override
                public void onLoadFailed() {
                    setDefaultIconIntoBanner(channelBanner, channelFeedDataModel.getBackgroundColor(), R.drawable.rounded_corner_channel_box,0);
                }
            })
                    .transforms(new CenterCrop(), new RoundedCorners(radius))
                    .into(channelBanner);
        } else if (channelFeedDataModel != null) {
            // Passes alpha 0, which setDefaultIconIntoBanner treats as leaving the drawable's
            // alpha unchanged.
            setDefaultIconIntoBanner(channelBanner, channelFeedDataModel.getBackgroundColor(),
                    R.drawable.rounded_corner_channel_box,0);
        }
    }

    /**
     * Writes the count as a plain decimal, for example 1200 gives "1200". A null model leaves the
     * previous text in place.
     */
    public static void listJoinedToolbar(TextView member, final ChannelFeedDataModel channelFeedDataModel){
        if (channelFeedDataModel != null) {
            member.setText(String.valueOf(channelFeedDataModel.mFollowerCount));
        }
    }

    private static void setDefaultIconIntoBanner(View layout, @ColorInt int color, final int channelDefaultIcon, final int alpha){
        Drawable background = ContextCompat.getDrawable(layout.getContext(), channelDefaultIcon);
        UIUtil.tintDrawable(background.mutate(), color);
        layout.setBackground(background);
        // Zero means "keep the drawable's own alpha", not fully transparent; only non-zero values
        // are applied.
        if (alpha != 0) layout.getBackground().setAlpha(alpha);
    }
}
