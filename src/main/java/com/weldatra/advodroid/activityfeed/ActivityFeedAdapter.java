/*
 * Fills a RecyclerView with card models that a FeedModelConverter builds from Feed items. It picks
 * a layout for each model type and binds each card to the shared click handlers and its position;
 * cards backed by a Feed also get a bottom action bar. When a header card is enabled, positions
 * shift by one, so analytics and bindings see the card's index in the feed rather than the adapter
 * index. For paging, a loading spinner model can be appended and later removed. Lookups by card id
 * scan the current item list.
 */
package com.weldatra.advodroid.activityfeed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseFunctionForArticleCard;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the list of feeds, as well as view types for feeds.
 * Creates binded view holders for each type of item in feed.
 */
public class ActivityFeedAdapter extends MultiTypeDataBoundAdapter<BaseCardModel> implements BaseFunctionForArticleCard {
    /**
     * Passed to FeedAnalytics.track for every bound card so impressions can be registered.
     */
    private VisibilityTracker.OnImpressionListener mImpressionListener;
    /**
     * Stamped onto each model at bind time and sent to analytics; getLocation() reports the bottom
     * bar handler's location instead of this value.
     */
    private String mLocation;
    /**
     * The constructor overwrites this default with the caller's channel id, which may be null.
     */
    private String mChannelId = StringUtils.EMPTY;
    @Inject
    CacheManager mCacheManager;
    /**
     * One handler instance is shared by every card and bound into every holder.
     */
    private BaseArticleCardClickHandler mButtonHandler;
    private SCActionClickHandler mBottomBarClickHandler;
    /**
     * True between addLoadingFooter and the next removeLoadingFooter; while false,
     * removeLoadingFooter does nothing.
     */
    private boolean isLoadingAdded = false;
    /**
     * Built once in the constructor, so it keeps the activity, channel, location and profile id
     * captured at that moment.
     */
    private FeedModelConverter mModelConverter;

    /**
     * When true, swapFeedItems puts a HeaderCardModel at index 0 and getCardPosition subtracts one
     * from adapter positions.
     */
    private boolean isAddHeader;

    public  ActivityFeedAdapter(VisibilityTracker.OnImpressionListener impressionListener, String location, String channelId, BaseArticleCardClickHandler buttonHandler, RecyclerView recyclerView, SCActionClickHandler bottomBarClickHandler) {
        // Injection runs first so that mCacheManager is set before anything else uses this
        // adapter. The app's cache manager is the one instance its component built.
        ActivityFeedAdapter_MembersInjector.injectMCacheManager(this, CacheManager.instance);

        mImpressionListener = impressionListener;
        mLocation = location;
        mButtonHandler = buttonHandler;
        mChannelId = channelId;
        mBottomBarClickHandler = bottomBarClickHandler;
        // Both handlers are dereferenced here, so neither may be null at construction, even though
        // getLocation and getUserId later check the bottom bar handler for null.
        mModelConverter = new FeedModelConverter(mButtonHandler.getActivity(), mChannelId, mLocation, mBottomBarClickHandler.getProfileId());
    }

    @Override
    public String getChannelId() {
        return mChannelId;
    }

    @Override
    public int getItemLayoutId(int position) {
        BaseCardModel item = getItem(position);
        // A null item gets the loading layout instead of falling through to 0.
        if (item == null) {
            return R.layout.assistant_landing_loading;
        }
        // The checks run top to bottom and the first match wins, so a model that is an instance of
        // more than one listed type gets the layout tested first; reordering them can change its
        // layout.
        if (item instanceof QuestionDropDownCardModel) {
            return R.layout.question_drop_down_card;
        }
        if (item instanceof QuestionTextAnswerCardModel) {
            return R.layout.question_text_input_card;
        }
        if (item instanceof ArticleCardPortraitModel) {
            return R.layout.article_card_portrait;
        }
        if (item instanceof CarouselArticleCardModel) {
            return R.layout.carousel_article_card;
        }
        if (item instanceof ArticleCardSquareModel) {
            return R.layout.article_card_square;
        }
        if (item instanceof VideoCardModel) {
            return R.layout.article_video_card;
        } else if (item instanceof ArticleMessageModel) {
            return R.layout.article_message_card;
        } else if (item instanceof OnboardingVideoCardDataModel) {
            return R.layout.onboarding_video_card;
        } else if (item instanceof CtaPromotedChannelCardModel) {
            return R.layout.cta_channel_follow;
        } else if (item instanceof CarouselCardModel) {
            return R.layout.carousel_card;
        } else if (item instanceof NoteCardModel) {
            return R.layout.article_note_card;
        } else if (item instanceof ArticleCardModel) {
            return R.layout.article_card;
        } else if (item instanceof HeaderCardModel) {
            return R.layout.header_card;
        } else if (item instanceof LoadingSpinnerModel) {
            return R.layout.loading_spinner_card;
        } else if (item instanceof OnboardingQuestionsCardDataModel) {
            return R.layout.onboarding_question_card;
        }
        // A model of any unlisted type yields 0, which is not a layout resource.
        return 0;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // This reads mItems directly, while getItemLayoutId goes through getItem.
        BaseCardModel model = mItems.get(position);
        model.setCardLocation(mLocation);
        Feed feed = model.getFeedItem();

        // Analytics gets the header-adjusted card position, not the raw adapter position.
        FeedAnalytics.track(model, holder.itemView, mLocation, mChannelId, getCardPosition(position), mImpressionListener);

        // Cards without a Feed skip the bottom action bar variables.
        if (feed != null) {
            ScBottomActionBar bottomActionBarModel = new ScBottomActionBar();
            bottomActionBarModel.setFeedItem(feed);
            bottomActionBarModel.setPosition(getCardPosition(position));
            // Missing reaction counts are shown as 0 likes.
            bottomActionBarModel.setReactionCounts(feed.getReactionCounts() == null ? 0: feed.getReactionCounts().getLikes());
            bottomActionBarModel.setIconColor(R.color.black);
            bottomActionBarModel.setIconMuteColor(R.color.black_10_fade);
            bottomActionBarModel.setShowAcknowledgeButton(false);

            // The numbers are binding variable ids; ViewDataBinding.setVariable returns false and
            // sets nothing when a layout does not declare that variable.
            holder.binding.setVariable(68, bottomActionBarModel);
            holder.binding.setVariable(52, mBottomBarClickHandler);
        }

        holder.binding.setVariable(99, mButtonHandler);
        holder.binding.setVariable(142, getCardPosition(position));
    }

    // get real card position. card adapter maybe use fake postion when add a header
    private int getCardPosition(int ctaPosition) {
        // Example with the header on: adapter position 3 gives card 2, and position 0 gives 0, so
        // the header and the first card both report 0.
        if (getAddHeader()) {
            if (ctaPosition == 0) {
                return 0;
            }
            return ctaPosition - 1;
        }
        return ctaPosition;
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public void addLoadingFooter() {
        // Each call appends one more spinner, so two calls add two spinners, but
        // removeLoadingFooter removes only one.
        isLoadingAdded = true;
        LoadingSpinnerModel model = new LoadingSpinnerModel();
        addItem(model);
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            // The scan runs from the end and removes only the last spinner found. The flag is
            // cleared even if no spinner is found.
            for (int i = getItemCount() - 1; i >= 0; i--) {
                BaseCardModel item = getItem(i);
                if (item instanceof  LoadingSpinnerModel) {
                    removeItem(i);
                    return;
                }
            }
        }
    }

    @Override
    public int getFeedItemPositionFromId(String itemId) {
        // The result is the raw index in mItems, with any header counted, not the getCardPosition
        // value; a blank id or no match gives -1.
        int location = 0;
        if (StringUtils.isNotBlank(itemId)) {
            for (BaseCardModel feedItem : mItems) {
                String id = feedItem.getCardId();
                if (StringUtils.equals(itemId, id)) {
                    return location;
                }
                location ++;
            }
        }
        return -1;
    }

    /**
     * Appends the given feed items to the list.
     * @param newFeed items to add.
     */
    public void addFeedItems(List<Feed> newFeed) {
        // No header is added here; the converted cards are appended to the existing items.
        addAll(getModelForFeed(newFeed));
    }

    public void swapFeedItems(List<Feed> newFeed) {
        List<BaseCardModel> feedObjects = getModelForFeed(newFeed);

        if (isAddHeader) {
            // The header goes into the converted list before the swap, so convert must return a
            // list that accepts insertion.
            feedObjects.add(0, new HeaderCardModel());
        }
        swapItems(feedObjects);
    }

    public boolean getAddHeader() {
        return isAddHeader;
    }

    /**
     * This changes getCardPosition at once, but the header itself is only added or dropped on the
     * next swapFeedItems.
     */
    public void setAddHeader(boolean addHeader) {
        isAddHeader = addHeader;
    }

    @Override
    public String getLocation() {
        // This returns the handler's location, which can differ from mLocation used in binding and
        // analytics.
        if (mBottomBarClickHandler != null) {
            return  mBottomBarClickHandler.getLocation();
        } else {
            return null;
        }
    }

    @Override
    public String getUserId() {
        if (mBottomBarClickHandler != null) {
            return mBottomBarClickHandler.getProfileId();
        } else {
            return null;
        }
    }

    private List<BaseCardModel> getModelForFeed(List<Feed> newFeed) {
        return mModelConverter.convert(newFeed);
    }

}
