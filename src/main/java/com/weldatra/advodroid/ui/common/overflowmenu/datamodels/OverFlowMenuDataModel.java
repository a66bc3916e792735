/*
 * Holds the bindable state of the overflow menu for one feed item, plus static helpers that push
 * that state into views. The initializer fills the fields, and each setter stores its value and
 * calls notifyPropertyChanged with the matching BR id, so bound layouts read the getter again. The
 * static methods take views and the feed, then choose icons, colors, text and visibility, or
 * inflate stats rows and channel chips into the given containers. The session state decides
 * whether channel chips or a locked notice appear, and chips pass clicks to the bottom sheet
 * handed in.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.stats.model.Stats;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.chips.Chip;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.databinding.StatsItemViewModel;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OverFlowMenuDataModel extends ArticleCardModel {
    //animation specific constants.
    public static final int ANIMATION_DURATION_MILLIS = 300;
    public static final int DELAY_IMMIDIATELY = 0;

    @Bindable
    private String mChannelsString;

    @Bindable
    private String mPublishedDate;

    /**
     * This field is assigned directly rather than through a setter, so assigning it sends no
     * change notification to bound views.
     */
    @Bindable
    public Feed mFeedItem;

    @Bindable
    protected boolean mIsLiked;

    @Bindable
    protected boolean mIsBookmarked;

    @Bindable
    public List<Stats> mStats;

    public boolean getIsLiked() {
        return this.mIsLiked;
    }

    public void setIsLiked(boolean value) {
        this.mIsLiked = value;
        this.notifyPropertyChanged(BR.isLiked);
    }

    public boolean getIsBookmarked() {
        return this.mIsBookmarked;
    }

    public void setIsBookmarked(boolean value) {
        this.mIsBookmarked = value;
        this.notifyPropertyChanged(BR.isBookmarked);
    }

    public String getChannelsString() {
        return mChannelsString;
    }

    public void setChannelsString(String value) {
        this.mChannelsString = value;
        this.notifyPropertyChanged(BR.channelsString);
    }

    public String getPublishedDate() {
        return mPublishedDate;
    }

    public void setPublishedDate(String value) {
        this.mPublishedDate = value;
        this.notifyPropertyChanged(BR.publishedDate);
    }

    public void setStats(List<Stats> value) {
        this.mStats = value;
        this.notifyPropertyChanged(BR.stats);
    }

    public List<Stats> getStats(){
        return mStats;
    }

    /**
     * Returns this model's own feed field, so the base class's feed accessor sees the item stored
     * by the initializer.
     */
    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }


    //content is editable when the feed attributes mark it as editable.
    public boolean isAbleToEditContent() {
        // mFeedItem must be non-null here, and a null attributes object counts as not editable.
        return mFeedItem.getAttributes() != null && mFeedItem.getAttributes().isEditable();
    }

    //shows the liked state of the article.
    public static void initLikeButton(final LikeButton likeButton, final boolean isLiked, final LinearLayout likeRow) {
        // Both branches pass false as the second argument to setLike, so only the liked state
        // depends on isLiked.
        if (isLiked) {
            likeButton.setLike(true, false);
        } else {
            likeButton.setLike(false, false);
        }
    }

    //shows the bookmarked state of the article.
    public static void initBookMarkedButton(final ImageView bookmarkView, final boolean mIsSaved) {
        if (mIsSaved) {
            bookmarkView.setImageResource(R.drawable.bookmark_on);
        } else {
            bookmarkView.setImageResource(R.drawable.bookmark);
        }
    }

    /**
     * Clearing first cancels any Glide load still pending on this view, so an earlier request
     * cannot finish after this one and show another feed's image.
     */
    public static void feedSourceImage(CircleImageView feedSourceImage, Feed feedItem) {
        Glide.with(feedSourceImage).clear(feedSourceImage);
        String sourceImageUrl = FeedImagesUtil.getSourceImageUrl(feedItem);

        if (StringUtils.isNotBlank(sourceImageUrl)) {
            // dontAnimate and dontTransition make the loaded image appear at once, without a fade.
            GlideLoader.load(feedSourceImage.getContext(),
                    sourceImageUrl)
                    .dontAnimate()
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(feedSourceImage);
        } else {
            // A blank URL (null, empty or whitespace) falls back to the default source image
            // chosen from the feed item.
            FeedImagesUtil.displaySourceImageDefault(feedItem, feedSourceImage);
        }
    }

    public static void shareButtonInit(ImageView shareImage, TextView shareText, Feed feedItem,
                                       final LinearLayout shareRow) {
        Drawable shareIcon = ContextCompat.getDrawable(shareImage.getContext(), R.drawable.share);
        // There are three outcomes: if sharing is not allowed, the text and icon are tinted with
        // the disabled color and the row background is removed. If the item was shared to social
        // networks, the icon gets the follow button color. Otherwise the text and icon are both
        // black.
        if (!feedItem.getCanShare()) {
            shareText.setTextColor(ContextCompat.getColor(shareImage.getContext(), R.color.menu_time_disabled));
            UIUtil.tintDrawable(shareIcon, ContextCompat.getColor(shareImage.getContext(), R.color.menu_time_disabled));
            shareImage.setImageDrawable(shareIcon);
            shareRow.setBackgroundResource(0);
        } else {
            shareText.setTextColor(ContextCompat.getColor(shareImage.getContext(), R.color.black));
            if (feedItem.isSharedToSocialNetworks()) {
                UIUtil.tintDrawable(shareIcon, ContextCompat.getColor(shareImage.getContext(), R.color.follow_button));
            } else {
                UIUtil.tintDrawable(shareIcon, ContextCompat.getColor(shareImage.getContext(), R.color.black));
            }
            shareImage.setImageDrawable(shareIcon);
        }

    }

    /**
     * The title is shown only when the list has at least one entry, and one stats_item row is then
     * appended per Stats. Existing children of linearLayout are not removed, so each call appends
     * a new set of rows.
     */
    public static void statsData(LinearLayout linearLayout, List<Stats> models, Feed feed, ConstraintLayout statsTitle) {
        boolean visible = checkStatsValues(models);
        statsTitle.setVisibility( visible ? View.VISIBLE : View.GONE );
        if(visible){
            for (Stats model : models){
                LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
                // Inflating with attachToRoot false gives the row the container's layout params,
                // and addView below then attaches it exactly once.
                StatsItemViewModel statsItemViewModel = DataBindingUtil.inflate(inflater,R.layout.stats_item,linearLayout,false);
                statsItemViewModel.setData(model);
                linearLayout.addView(statsItemViewModel.getRoot());
            }
        }

    }

    // checks if there is at least one value in the stats list
    private static boolean checkStatsValues(List<Stats> list){
        // A null list and an empty list both count as having no stats.
        return list != null && !list.isEmpty();
    }


    /**
     * Guest and registering sessions each show their own locked message with a lock icon at the
     * start of the text and no chips. Other sessions hide that text and build one chip per content
     * channel, but only when the channels string is not blank. The string only gates the chips;
     * chip labels come from the feed's content channel info.
     */
    public static void initChannelChipDisplay(ChipGroup channelsView, OverFlowMenuDataModel feedData,
                                              TextView channelsList, HorizontalScrollView chipsContainer,
                                              BottomSheetOverFlowMenu bottomSheetRef) {

        Drawable lockDrawable = ContextCompat.getDrawable(channelsList.getContext(), R.drawable.lock);
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        int lockImagePadding = (int) channelsList.getContext().getResources().getDimension(R.dimen.mini_half_padding);

        if (SessionManager.isSessionGuest(channelsList.getContext())) {
            channelsList.setText(R.string.guest_mode_channels_list);
            channelsList.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, null, null);
            channelsList.setCompoundDrawablePadding(lockImagePadding);
        } else if (SessionManager.isSessionRegistering(channelsList.getContext())) {
            channelsList.setText(R.string.registering_mode_channels_list);
            channelsList.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, null, null);
            channelsList.setCompoundDrawablePadding(lockImagePadding);

        } else {
            channelsList.setVisibility(View.GONE);
            if (StringUtils.isNotBlank(feedData.getChannelsString())) {
                channelsView.setVisibility(View.VISIBLE);
                chipsContainer.setVisibility(View.VISIBLE);

                LayoutInflater inflater = (LayoutInflater)
                        channelsView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // getSystemService may return null. In that case the chip containers have already
                // been made visible but stay empty.
                if (inflater == null) {
                    return;
                }
                // This requires mFeedItem, its attributes and the channel info list to be
                // non-null.
                final List<ContentChannelInfo> contentChannels = feedData.mFeedItem.getAttributes().getContentChannelInfo();

                int chipTextColor = ContextCompat.getColor(channelsView.getContext(), R.color.user_profile_see_all);

                for (final ContentChannelInfo channelInfo : contentChannels) {

                    Chip chip = (Chip) inflater.inflate(R.layout.cat_chip_group_item_filter, channelsView, false);
                    chip.setText(channelInfo.getName());
                    chip.setTextColor(chipTextColor);
                    // The channel id is kept as the chip's tag, while the click handler captures
                    // the whole channel info object.
                    chip.setTag(channelInfo.getId());
                    //set the click listener here..
                    chip.setOnClickListener(v -> bottomSheetRef.onChannelClicked(channelsView.getContext(), channelInfo));

                    channelsView.addView(chip);
                }
            }
        }
    }


    /**
     * Shifts the view left by -180 passed through UIUtil.convertDpToPixel. Because the duration is
     * 0, the view jumps to that position instead of animating.
     */
    private static void moveToLeft(View elementToMove) {

        ViewPropertyAnimatorCompat viewMoving = ViewCompat.animate(elementToMove);
        viewMoving.translationX(UIUtil.convertDpToPixel(-180, WeldaTraApplication.getInstance())).setDuration(0).start();
    }

    public static void feedSource(TextView feedSourceName, Feed feedItem) {
        // A blank source name (null, empty or whitespace) is replaced by the program name from
        // StateManager.
        if (StringUtils.isNotBlank(feedItem.getSourceName())) {
            feedSourceName.setText(feedItem.getSourceName());
        } else {
            feedSourceName.setText(StateManager.getProgramName(feedSourceName.getContext()));
        }
    }

    //feedPublisher has the publishers information, shortened with "..." when too long
    public static void feedPublisher(TextView feedPublisher, Feed feedItem) {

        int publisherLimit = feedPublisher.getContext().getResources().getInteger(R.integer.max_publisher_size_overflow);
        String contentHost = feedItem.getContentHost();

        // A host longer than the limit is cut to limit - 3 characters plus "...", so the shown
        // text is exactly the limit. With a limit of 20, a 25-character host keeps 17 characters
        // and gains 3 dots. A host at or under the limit, or a blank one, is set unchanged.
        if (StringUtils.isNotBlank(contentHost) && contentHost.length() > publisherLimit) {
            StringBuilder publisherTrimmed = new StringBuilder(StringUtils.substring(contentHost, 0, publisherLimit - 3));
            publisherTrimmed.append("...");
            contentHost = publisherTrimmed.toString();
        }
        feedPublisher.setText(contentHost);
    }
}
