/*
 * Backs a promoted-channel call-to-action card in the activity feed. It holds a bindable
 * background colour, follow state and follower count that the layout observes through data
 * binding. openChannel runs on a tap: it passes the shared click gate, logs a tracking event and
 * opens the channel through a deep-link intent. The static setBackGroundImage paints a two-colour
 * gradient overlay, shows a spinner and loads the feed item's background image over the model's
 * colour.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class CtaPromotedChannelCardModel extends ArticleCardModel {

    @Bindable
    public int mBackgroundColor;

    @Bindable
    protected boolean mFollowStatus;

    @Bindable
    protected int mFollowerCount;

    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    public boolean getFollowStatus(){
        return mFollowStatus;
    }

    /**
     * Notifying BR.followStatus makes bound views re-read getFollowStatus; setting the field alone
     * would not refresh them.
     */
    public void setFollowStatus(boolean followStatus) {
        this.mFollowStatus = followStatus;
        notifyPropertyChanged(BR.followStatus);
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }

    /**
     * When a feed item exists, the count is also copied into its attributes, so the model field
     * and the feed data agree; with no feed item only the field changes. Bound views are notified
     * in both cases.
     */
    public void setFollowerCount(int count) {
        this.mFollowerCount = count;
        if(getFeedItem() != null) {
            getFeedItem().getAttributes().setFollowerCount(count);
        }
        notifyPropertyChanged(BR.followerCount);
    }

    @Override
    public String getCardId() {
        return "-14";
    }

    @Override
    public String getCardType() {
        return "cta";
    }

    /**
     * Reads the card data from the model passed in, while the profile id used for tracking comes
     * from this instance. Nothing happens when the click gate returns false, and a blank subject
     * id posts a SomethingWentWrongEvent instead of opening anything.
     */
    public void openChannel(View view, CtaPromotedChannelCardModel ctaPromotedChannelCardModel){
        if (!EventQueue.getInstance()
                .trigger(EventQueue.CLICK)) {
            return;
        }

        String channelId = ctaPromotedChannelCardModel.getFeedItem().getAttributes().getSubjectId();
        if (StringUtils.isNotBlank(channelId)) {
            String channelDeepLink = RouteHelper.getSCLinkChannel(channelId);
            FeedTrackEvent trackEvent = new FeedTrackEvent(ctaPromotedChannelCardModel.getCardLocation(), ctaPromotedChannelCardModel.getCardPosition());
            trackEvent.setProfileId(mProfileId);
            trackEvent.setContentChannelId(ctaPromotedChannelCardModel.getChannelId());
            // Carousel cards are told apart by runtime type, so a CarouselPromotedChannelCard logs
            // the carousel tap name and any other model logs the single-card name.
            String eventName = (ctaPromotedChannelCardModel instanceof CarouselPromotedChannelCard) ? "ADV:ChannelCarousel:Channel:tap" : "ADV:ChannelCard:Channel:tap";
            trackEvent.setEventName(eventName);
            CommonTrackingUtil.trackRecommendedChannelCard(trackEvent);
            // The deep link built from the channel id becomes the intent's data, and the activity
            // is started from the tapped view's context.
            Intent intent = DeeplinkHandler.createIntent(view.getContext());
            intent.setData((Uri.parse(channelDeepLink)));
            view.getContext().startActivity(intent);

        } else {
            EventBus.getDefault().post(new SomethingWentWrongEvent());
        }
    }

    /**
     * Takes the views and the model as arguments and keeps no state of its own, so it can be run
     * again each time the card is rebound.
     */
    public static void setBackGroundImage(final ImageView backGroundImageView, final ImageView backGroundoverlay, final ProgressBar progressBar, final CtaPromotedChannelCardModel model) {
        Context context = backGroundImageView.getContext();
        // The overlay is a linear gradient from the top colour to the bottom colour, using
        // GradientDrawable's default top-to-bottom orientation.
        GradientDrawable gd = new GradientDrawable();
        int[] colors = new int[2];
        colors[0] = ContextCompat.getColor(context, R.color.carousel_channel_gradient_top);
        colors[1] = ContextCompat.getColor(context, R.color.carousel_channel_gradient_bottom);
        gd.setColors(colors);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backGroundoverlay.setImageDrawable(gd);
        // Cancels any Glide request still tied to this view and clears its image, so a load
        // started for an earlier model cannot land on this card.
        Glide.with(backGroundImageView).clear(backGroundImageView);
        // The spinner and both images are made visible before loading starts. Each outcome below
        // then decides what to hide.
        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);
        backGroundoverlay.setVisibility(View.VISIBLE);
        // The model holds a colour value, not a drawable resource, so it fills the view behind the
        // image while it loads, and in its place when the load fails or there is no image.
        backGroundImageView.setBackgroundColor(model.mBackgroundColor);
        // Loads only when the URL is non-blank and passes the validity check. Otherwise the
        // spinner is hidden at once.
        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(model.mFeedItem.getAttributes().getBackgroundImageUrl()) ){
            GlideLoader.load(context, model.mFeedItem.getBackgroundImageUrl(), 0,
                    backGroundImageView,
                    new BaseRequestListener<Drawable>() {
                        @Override
                        public void onResult() {
                            // Only the spinner is hidden here; the image view and the overlay stay
                            // visible whatever the outcome.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }
        else{
            progressBar.setVisibility(View.GONE);
        }
    }
}
