/*
 * Binds a paged list of card models to RecyclerView rows. Each model class is mapped to its own
 * layout, and a null placeholder is mapped to a loading layout. On every bind, the adapter stamps
 * the card's location, reports the card to analytics and fills the data-binding variables. Diff
 * payloads carrying REACTION or CONTENT markers limit which variables are rebound. The adapter
 * also answers location, user and channel queries for article card handlers, finds a card's
 * position by id, and fires a one-shot callback when the first row attaches after a listener is
 * set.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.HeaderCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseFunctionForArticleCard;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * ActivityFeedPagingAdapter pagedlist version of the adapter for the feed
 */

public class ActivityFeedPagingAdapter extends MultiTypeDataBoundPagingAdapter<BaseCardModel, ViewDataBinding>
        implements BaseFunctionForArticleCard {

    /**
     * Starts empty, but the constructor overwrites it with whatever channel id it receives, null
     * included.
     */
    private String mChannelId = "";
    private VisibilityTracker.OnImpressionListener mImpressionListener;
    private String mLocation;
    private BaseArticleCardClickHandler mButtonHandler;
    /**
     * A single diff callback instance is shared by every adapter. Its REACTION and CONTENT markers
     * drive the partial rebinds in bindItem.
     */
    private static final DiffUtil.ItemCallback<BaseCardModel> DIFF_CALLBACK =
            new DiffCallbackBaseCardModel();
    private SCActionClickHandler mBottomBarClickHandler;

    @Inject
    CacheManager mCacheManager;



    public ActivityFeedPagingAdapter(VisibilityTracker.OnImpressionListener impressionListener,
                                     String location, String channelId,
                                     BaseArticleCardClickHandler buttonHandler,
                                     SCActionClickHandler clickHandler) {
        super(DIFF_CALLBACK);
        // Fills mCacheManager through the application's injector as part of construction.
        WeldaTraApplication.injector().inject(this);
        this.mImpressionListener = impressionListener;
        this.mLocation = location;
        this.mButtonHandler = buttonHandler;
        this.mChannelId = channelId;
        this.mBottomBarClickHandler = clickHandler;
    }

    @Override
    public String getChannelId() {
        return mChannelId;
    }

    /**
     * Reports the click handler's location, not the mLocation passed to the constructor. Returns
     * null when no click handler was supplied.
     */
    @Override
    public String getLocation() {
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getLocation() : null;
    }

    @Override
    public String getUserId() {
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getProfileId() : null;
    }

    @Override
    public int getItemLayoutId(int position) {
        // The first matching instanceof wins, so a type must be tested before any type it extends.
        // A null item is a PagedList placeholder for a position not yet loaded and gets the
        // loading layout. Unknown types fall back to the shortlist loading layout.
        BaseCardModel cardModel = getItem(position);
        if (cardModel == null) {
            return R.layout.assistant_landing_loading;
        } else if (cardModel instanceof QuestionDropDownCardModel) {
            return R.layout.question_drop_down_card;
        } else if (cardModel instanceof QuestionTextAnswerCardModel) {
            return R.layout.question_text_input_card;
        } else if (cardModel instanceof ArticleCardPortraitModel) {
            return R.layout.article_card_portrait;
        } else if (cardModel instanceof CarouselArticleCardModel) {
            return R.layout.carousel_article_card;
        } else if (cardModel instanceof ArticleCardSquareModel) {
            return R.layout.article_card_square;
        } else if (cardModel instanceof VideoCardModel) {
            return R.layout.article_video_card;
        } else if (cardModel instanceof ArticleMessageModel) {
            return R.layout.article_message_card;
        } else if (cardModel instanceof OnboardingVideoCardDataModel) {
            return R.layout.onboarding_video_card;
        } else if (cardModel instanceof CtaPromotedChannelCardModel) {
            return R.layout.cta_channel_follow;
        } else if (cardModel instanceof CarouselCardModel) {
            return R.layout.carousel_card;
        } else if (cardModel instanceof NoteCardModel) {
            return R.layout.article_note_card;
        } else if (cardModel instanceof ArticleCardModel) {
            return R.layout.article_card;
        } else if (cardModel instanceof HeaderCardModel) {
            return R.layout.header_card;
        } else if (cardModel instanceof LoadingSpinnerModel) {
            return R.layout.loading_spinner_card;
        } else if (cardModel instanceof OnboardingQuestionsCardDataModel) {
            return R.layout.onboarding_question_card;
        } else {
            return R.layout.shortlist_loading_state;
        }
    }

    @Override
    protected void bindItem(final DataBoundViewHolder holder, final int position,
                            final List payloads) {
        super.bindItem(holder, position, payloads);

        // Only the first payload is examined, and only when it is itself a List of change markers.
        // Otherwise mPayloads stays null and every variable is rebound.
        List mPayloads = null;

        if (!payloads.isEmpty() && payloads.get(0) instanceof List) {
            mPayloads = (List) payloads.get(0);
        }

        final BaseCardModel cardModel = getItem(position);
        // Placeholders have no model, so after the base binding they are only logged and skipped.
        if (cardModel == null) {
            Timber.d("Feed position with null :" + position);
            return;
        }

        // Each bind stamps the adapter's location onto the model and reports the card to
        // FeedAnalytics with its position and impression listener.
        cardModel.setCardLocation(mLocation);
        final Feed feedItem = cardModel.getFeedItem();
        FeedAnalytics.track(cardModel, holder.itemView, mLocation, mChannelId,
                position, mImpressionListener);

        // The bottom action bar is built only for cards backed by a Feed. A missing reaction count
        // shows as zero likes.
        if (feedItem != null) {
            final ScBottomActionBar bottomActionBarModel = new ScBottomActionBar();
            bottomActionBarModel.setFeedItem(feedItem);
            bottomActionBarModel.setPosition(position);
            bottomActionBarModel.setReactionCounts(
                    feedItem.getReactionCounts() == null
                            ? 0 : feedItem.getReactionCounts().getLikes());
            bottomActionBarModel.setIconColor(R.color.black);
            bottomActionBarModel.setIconMuteColor(R.color.black_10_fade);
            bottomActionBarModel.setShowAcknowledgeButton(false);


            // A full bind or a REACTION marker refreshes the bar data. For example, a payload of
            // [[REACTION]] rebinds the bar but skips the button handler below. The bar click
            // handler and the position are set on every bind.
            if (mPayloads == null || mPayloads.contains(DiffCallbackBaseCardModel.REACTION)) {
                holder.binding.setVariable(BR.bottomBarData, bottomActionBarModel);
            }
            holder.binding.setVariable(BR.bottomBarButtonHandler, mBottomBarClickHandler);
        }

        if (mPayloads == null || mPayloads.contains(DiffCallbackBaseCardModel.CONTENT)) {
            holder.binding.setVariable(BR.buttonHandler, mButtonHandler);
        }
        holder.binding.setVariable(BR.position, position);

    }

    @Override
    public int getFeedItemPositionFromId(String feedItemId) {
        int feedItemPosition = -1;
        // Scans the current list from the start and counts null placeholders, so the index matches
        // adapter positions. A blank id or no matching card id gives -1, and on duplicate ids the
        // first match wins.
        if (StringUtils.isNotBlank(feedItemId)) {
            int index = 0;
            for (Object entry : getCurrentList()) {
                if (entry != null
                        && StringUtils.equals(feedItemId, ((BaseCardModel) entry).getCardId())) {
                    feedItemPosition = index;
                    break;
                }
                index++;
            }
        }
        return feedItemPosition;
    }

    @Override
    public BaseCardModel getItem(final int position) {
        return super.getItem(position);
    }

    /**
     * A one-shot callback. The first row attached after it is set receives true, then the callback
     * is cleared, so a new listener must be set to be told again.
     */
    private PlainConsumer<Boolean> mViewAttachedListener;

    public void setViewAttachedListener(final PlainConsumer<Boolean> viewAttachedListener) {
        mViewAttachedListener = viewAttachedListener;
    }

    @Override
    public void onViewAttachedToWindow(final DataBoundViewHolder<ViewDataBinding> holder) {

        super.onViewAttachedToWindow(holder);

        if (mViewAttachedListener != null) {
            mViewAttachedListener.accept(true);
            mViewAttachedListener = null;
        }
    }
}
