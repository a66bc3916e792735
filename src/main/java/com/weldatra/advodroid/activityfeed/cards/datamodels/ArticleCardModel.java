/*
 * Bindable view model for an article card in the activity feed, with static data-binding adapters
 * that draw it. Each text setter stores its value and calls notifyPropertyChanged with the
 * matching BR id so bound views refresh. mFeedItem must be set before getPublishedAtText,
 * getCardId, getCardType or any adapter runs, because they read it without a null check. The
 * adapters load the background image through GlideLoader and show a tinted featured label. They
 * also wrap the description in a ReadMoreOption that reports expand and collapse to tracking,
 * sends taps to the card click handler and sends long presses to a copy dialog event.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.ReadMoreOption;
import com.weldatra.advodroid.events.CopyDialogShowEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.restrictions.RestrictionSettings;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ArticleCardModel extends BaseCardModel {

    @Bindable
    protected String mAttributionText;

    @Bindable
    protected String mTitleText;

    /**
     * Private, unlike the other bound fields, so subclasses reach it only through
     * getDescriptionText and setDescriptionText, whose notice uses BR.description.
     */
    @Bindable
    private String mDescription;

    @Bindable
    protected String mFeedSource;

    @Bindable
    protected String mPublishedAtText;

    @Bindable
    protected boolean mIsViewed;

    @Bindable
    protected int mReactionCounts;

    /**
     * Public, and the static adapters in this class and its subclasses read it directly as
     * model.mFeedItem.
     */
    @Bindable
    public Feed mFeedItem;

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    /**
     * Stores the item without calling notifyPropertyChanged, unlike the text setters.
     */
    public void setFeedItem(Feed feedItem) {
        this.mFeedItem = feedItem;
    }

    public String getAttributionText() {
        return mAttributionText;
    }

    public void setAttributionText(String attributionText) {
        this.mAttributionText = attributionText;
        notifyPropertyChanged(BR.attributionText);
    }

    public String getTitleText() {
        return mTitleText;
    }

    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }


    public String getDescriptionText() {
        return mDescription;
    }

    public void setDescriptionText(String descriptionText) {
        this.mDescription = descriptionText;
        notifyPropertyChanged(BR.description);
    }

    public String getFeedSourceText() {
        return mFeedSource;
    }

    public void setFeedSourceText(String feedSourceText) {
        this.mFeedSource = feedSourceText;
        notifyPropertyChanged(BR.feedSource);
    }

    public String getPublishedAtText() {
        // Returns the stored text only when the publication state equals "published" exactly,
        // compared case-sensitively and null-safely by StringUtils.equals; a null state or any
        // other state, such as "draft", gives an empty string. Throws if mFeedItem or its
        // attributes are null.
        if(StringUtils.equals("published", mFeedItem.getAttributes().getPublicationState()))
            return mPublishedAtText;
        else
            return "";
    }

    public void setReactionCounts(int mReactionCounts) {
        this.mReactionCounts = mReactionCounts;
        notifyPropertyChanged(BR.reactionCounts);
    }

    public int getReactionCounts(){
        return mReactionCounts;
    }

    public void setPublishedAtText(String publishedAtText) {
        this.mPublishedAtText = publishedAtText;
        notifyPropertyChanged(BR.publishedAtText);
    }

    public boolean getIsViewed() {
        return mIsViewed;
    }

    public void setIsViewed(boolean isViewed) {
        this.mIsViewed = isViewed;
        notifyPropertyChanged(BR.isViewed);
    }

    @Override
    public String getCardId() {
        // Card id and type both come straight from the feed item, so mFeedItem must be set.
        return mFeedItem.getId();
    }

    @Override
    public String getCardType() {
        return mFeedItem.getType();
    }

    @BindingAdapter({"backgroundImage", "loader"})
    public static void setBackGroundImage(final ImageView backGroundImageView, final ProgressBar progressBar, ArticleCardModel model) {
        Context context = backGroundImageView.getContext();
        //Clear any previous Glide request on this view
        Glide.with(backGroundImageView).clear(backGroundImageView);
        // Both views start visible; the listener hides the progress bar once a result comes back
        // and hides the image if the load fails.
        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);

        // The URL must be non-blank and pass Util.isValidUrl; otherwise no request is made and
        // both views are set to GONE, so they take no layout space.
        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(model.mFeedItem.getBackgroundImageUrl())) {
            GlideLoader.load(context, model.mFeedItem.getBackgroundImageUrl(), R.color.article_card_overlay, backGroundImageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed() {
                    backGroundImageView.setVisibility(View.GONE);
                }
            });

        } else {
            progressBar.setVisibility(View.GONE);
            backGroundImageView.setVisibility(View.GONE);
        }
    }


    @BindingAdapter("setFeaturedIconAndColor")
    public static void setFeaturedIconColor(final TextView textView, String mAttributionText) {
        // A blank or null attribution leaves the view unchanged.
        if (StringUtils.isNotBlank(mAttributionText)) {
            textView.setText(mAttributionText);
            textView.setTextColor(AssetManager.getProgramAccentColor(textView.getContext()));
            // The featured icon gets the same program accent colour as the text and is placed at
            // the left of the text.
            Drawable featuredDrawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.featured_icon);
            UIUtil.tintDrawable(featuredDrawable, AssetManager.getProgramAccentColor(textView.getContext()));
            textView.setCompoundDrawablesWithIntrinsicBounds(featuredDrawable,null,null,null);
        }
    }

    @BindingAdapter(value = {"cardModel","readMoreText","clickHandler","maxLine"},requireAll = false)
    public static void initializeReadMoreOption(TextView textView, ArticleCardModel model,String textToShow, BaseArticleCardClickHandler clickHandler, Integer maxLine) {
        // requireAll is false, so any of the four attributes may be absent. A maxLine of zero or
        // less falls back to 4 lines.
        ReadMoreOption readMoreOption = new ReadMoreOption.Builder()
                .textLength((maxLine != null && maxLine > 0)? maxLine : 4, 1)
                .moreLabel(textView.getContext().getResources().getString(R.string.read_more))
                .lessLabel(textView.getContext().getResources().getString(R.string.read_less))
                .moreLabelColor(Color.BLUE)
                .lessLabelColor(Color.BLUE)
                .labelUnderLine(false)
                .expandAnimation(false)
                .build();

        // The displayed text is passed through UrlUtil.decode, with the class name as the second
        // argument; the long-press copy below posts the undecoded textToShow.
        readMoreOption.addReadMoreTo(textView, UrlUtil.decode(textToShow,ArticleCardModel.class.getSimpleName()));
        // Tracks each toggle: isExpanded true sends the showmore event and false sends showless.
        // The channel id is sent only when the card location equals "channel" ignoring case, so
        // "Channel" sends it and "feed" sends null.
        readMoreOption.setOnReadMoreClickListener((isExpanded) -> {
            String eventName = "ADV:ContentCard:showless";
            if(isExpanded){
                eventName = "ADV:ContentCard:showmore";
            }
            CommonTrackingUtil.trackCardMoreLess(new FeedTrackEvent()
                    .setEventName(eventName)
                    .setLocation(model.getCardLocation())
                    .setFeedItemId(model.getFeedItem().getFeedItemId())
                    .setContentId(model.getFeedItem().getId())
                    .setProfileId(model.getProfileId())
                    .setContentChannelId( StringUtils.equalsIgnoreCase(model.getCardLocation(), "channel") ? model.getChannelId() : null)
                    .setPosition(model.getCardPosition()
                    )
            );
        });
        if (clickHandler != null) {
            textView.setOnClickListener(v -> {
                // The card click is ignored while ReadMoreOption reports that it is updating the
                // text view.
                if(!readMoreOption.isUpdatingTextView()) {
                    // The card position is held as a string and parsed here; a non-numeric value
                    // throws NumberFormatException inside the click.
                    clickHandler.onCardClicked(null,model.mFeedItem,Integer.parseInt(model.getCardPosition()));
                }
            });
        }

        // A long press always consumes the event by returning true; the copy dialog event is
        // posted only when restriction settings do not disable copy-paste.
        textView.setOnLongClickListener((v)->{
            if(!RestrictionSettings.isCopyPasteDisabled(v.getContext())){
                EventBus.getDefault().post(new CopyDialogShowEvent(textToShow));
            }
            return true;
        });
    }

}
