/*
 * Observable card model for one content channel, used with data binding. The name, follow status,
 * new-content flag and follower count setters fire notifyPropertyChanged so bound views refresh,
 * while the id, profile id, location, position and channel object are plain fields. Two static
 * helpers take views directly: setBackGroundImage paints a gradient overlay and loads the
 * channel's cropped background image, falling back to a solid color, and setFollowStatus checks a
 * FollowButton. A tap goes through onChannelClicked, which opens the channel feed and then records
 * two analytics events built from the location, position and profile id stored on the model.
 */
package com.weldatra.advodroid.explore.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.customviews.FollowButton;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class ExploreChannelCardModel extends BaseObservable {

    private static Random rand = new Random(System.currentTimeMillis());

    @Bindable
    private String mChannelName;

    /**
     * Fixed at construction; there is no setter.
     */
    private String mChannelId;

    /**
     * Set without notifyPropertyChanged; within this class it is read only by the tap analytics.
     */
    private String mProfileId;

    private String mLocation;

    private String mPosition;

    @Bindable
    private boolean mFollowStatus;

    @Bindable
    private boolean mShowNewContentIndicator;

    @Bindable
    private int mFollowerCount;

    /**
     * The full channel, which onChannelClicked reads for its id and name; it must be set before a
     * tap is handled.
     */
    private ContentChannel mContentChannel;

    public ExploreChannelCardModel(String channelId) {
        mChannelId = channelId;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelName(final String channelName) {
        this.mChannelName = channelName;
        // Fires with the generated BR id so views bound to channelName re-read getChannelName; the
        // field is assigned first so the re-read sees the new value.
        notifyPropertyChanged(BR.channelName);
    }

    public String getProfileId() {
        return mProfileId;
    }

    public void setProfileId(final String profileId) {
        this.mProfileId = profileId;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(final String mLocation) {
        this.mLocation = mLocation;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(final String mPosition) {
        this.mPosition = mPosition;
    }

    public boolean getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(final boolean followStatus) {
        this.mFollowStatus = followStatus;
        notifyPropertyChanged(BR.followStatus);
    }

    public boolean getShowNewContentIndicator() {
        return mShowNewContentIndicator;
    }

    public void setShowNewContentIndicator(final boolean showNewContentIndicator) {
        this.mShowNewContentIndicator = showNewContentIndicator;
        notifyPropertyChanged(BR.showNewContentIndicator);
    }

    public int getFollowerCount() { return mFollowerCount;}

    public void setFollowerCount(final int followerCount) {
        this.mFollowerCount = followerCount;
        notifyPropertyChanged(BR.followerCount);
    }

    public ContentChannel getContentChannel() {
        return mContentChannel;
    }

    public void setContentChannel(final ContentChannel mContentChannel) {
        this.mContentChannel = mContentChannel;
    }

    /**
     * Works on the channel, not on a card model, and needs non-null views. It clears any earlier
     * Glide load on the image view before starting a new one, then shows a two-color gradient
     * overlay and sets either the loaded image or a background color.
     */
    public static void setBackGroundImage(final ImageView backGroundImageView, final ContentChannel model,
                                          final ImageView backGroundoverlay) {
        // A null channel leaves both views untouched, including any earlier image and overlay.
        if (model == null) return;
        final Context context = backGroundImageView.getContext();
        // Clearing stops a load started for an earlier channel from landing on this view after it
        // has been reused.
        Glide.with(backGroundImageView).clear(backGroundImageView);
        backGroundImageView.setVisibility(View.VISIBLE);

        // Gradient drawable for background overlay.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The colors go top first, then bottom; a new GradientDrawable draws from top to bottom by
        // default.
        int[] colors = {ContextCompat.getColor(context, R.color.carousel_channel_gradient_top),
                ContextCompat.getColor(context, R.color.carousel_channel_gradient_bottom)};

        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        backGroundoverlay.setImageDrawable(gradientDrawable);
        backGroundoverlay.setVisibility(View.VISIBLE);

        // The image is loaded only when the URL is non-blank and passes Util.isValidUrl; for
        // example, an empty or whitespace-only URL goes straight to the color fallback.
        if (model != null && StringUtils.isNotBlank(model.getCroppedBackgroundImageUrl())
                && Util.isValidUrl(model.getCroppedBackgroundImageUrl())) {
            GlideLoader.load(context, model.getCroppedBackgroundImageUrl(), backGroundImageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onLoadFailed() {
                    // When the load fails, the view shows the channel's background color instead.
                    setBackgroundColorFromModel(context, model, backGroundImageView);
                }
            });
        } else {
            setBackgroundColorFromModel(context, model, backGroundImageView);
        }
    }

    /**
     * Only sets the checked state of the given button; it does not touch any model.
     */
    public static void setFollowStatus(final FollowButton button, final boolean following) {
        button.setChecked(following);
    }

    public void onChannelClicked(final View view){

        // When trigger returns false the tap is ignored: no activity starts and nothing is logged.
        if(!EventQueue.getInstance().trigger(EventQueue.CLICK)){
            return;
        }
        Context context = view.getContext();
        // The feed is opened with the profile id from StateManager, not the mProfileId on this
        // model, which only goes into analytics.
        Intent intent = ChannelFeedActivity.makeIntent(context,
                getContentChannel().getId(),StateManager.getProfileId(WeldaTraApplication.getInstance()));
        context.startActivity(intent);
        // Logged after startActivity returns, using the same channel whose id opened the feed.
        logBehaviorAnalyticsChannelTapEvent(getContentChannel());
    }

    /**
     * One builder holding the same five properties is built twice, once for the tap event and once
     * for the channel tab load event.
     */
    private void logBehaviorAnalyticsChannelTapEvent(ContentChannel contentChannel) {
        BehaviorAnalytics.Builder behaviorAnalyticsBuilder = BehaviorAnalytics.builder();
        behaviorAnalyticsBuilder.put("content_channel_id", contentChannel.getId());
        behaviorAnalyticsBuilder.put("content_channel_name", contentChannel.getName());
        behaviorAnalyticsBuilder.put("location", mLocation);
        behaviorAnalyticsBuilder.put("position", mPosition);
        behaviorAnalyticsBuilder.put("profile_id", mProfileId);
        behaviorAnalyticsBuilder.build().track("ADV:ExploreChannel:tap");
        behaviorAnalyticsBuilder.build().track("ADV:ChannelTab:load");
    }

    private static void setBackgroundColorFromModel(Context context, ContentChannel model, ImageView target) {
        // A null model passes null as the color string, with R.color.grey given as the default
        // resource.
        target.setBackgroundColor(UtilColor.getColorFromString(model != null ? model.getBackgroundColor() : null,
                R.color.grey,
                context)
        );
    }
}
