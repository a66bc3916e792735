/*
 * Model and binding adapters for a horizontally scrolling carousel card in the feed that lists
 * promoted channel cards. The first time a RecyclerView is bound, setupRecyclerView builds the
 * list adapter, a divider and a horizontal layout manager. Later bindings reuse that adapter, and
 * every binding hands it the model's promoted channel cards through swapFollowedList. Those cards
 * are set from outside through setCarouselPromotedChannelCards; the feed item's attribute cards
 * only decide whether the list is set up at all. initCarouselTitle puts a black-tinted label icon
 * to the left of the title.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.List;

public class CarouselCardModel extends BaseCardModel {

    @Bindable
    protected String mTitleText;

    public List<CarouselPromotedChannelCard> mCarouselPromotedChannelCards;

    public Feed mFeedItem;

    @Override
    public String getCardId() {
        return mFeedItem.getId();
    }

    @Override
    public String getCardType() {
        // The type is a fixed string rather than coming from the feed item, but getCardId still
        // needs mFeedItem set.
        return "carousel";
    }

    public String getTitleText() {
        return mTitleText;
    }

    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feedItem) {
        this.mFeedItem = feedItem;
    }

    public void setCarouselPromotedChannelCards(List<CarouselPromotedChannelCard> carouselPromotedChannelCards) {
        this.mCarouselPromotedChannelCards = carouselPromotedChannelCards;
    }

    public List<CarouselPromotedChannelCard> getCarouselPromotedChannelCards() {
        return mCarouselPromotedChannelCards;
    }
    @BindingAdapter(value = {"clickHandler"}, requireAll = false)
    public static void setupRecyclerView(RecyclerView recyclerView, CarouselCardModel model, BaseArticleCardClickHandler cardClickHandler) {
        // Nothing is set up unless the feed item, its attributes and its card list are all
        // non-null; otherwise the view keeps whatever it already had.
        if (model.getFeedItem() != null &&
                model.getFeedItem().getAttributes() != null &&
                model.getFeedItem().getAttributes().getCards()!=null) {

            Context context = recyclerView.getContext();
            // The cast assumes that any adapter already on this view was set by this method.
            CarouselCardListAdapter carouselCardListAdapter = (CarouselCardListAdapter) recyclerView.getAdapter();

            // The adapter, divider and layout manager are added only once per RecyclerView, so
            // rebinding a recycled view does not stack extra dividers.
            if (carouselCardListAdapter == null) {
                // The profile id, channel id and card location are read from the model only when
                // the adapter is created, so later bindings keep the first model's values.
                carouselCardListAdapter = new CarouselCardListAdapter(model.getProfileId(),model.getChannelId(), false, true, ApplicationConstants.ShortListType.FEED_CAROUSEL, model.getCardLocation(), cardClickHandler);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.feed_divider));
                recyclerView.addItemDecoration(dividerItemDecoration);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(carouselCardListAdapter);
            }
            //Stop parents from intercepting move events so this list keeps its own scrolling
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // On a move, asks the parent not to intercept the rest of this
                            // gesture.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves every event to the RecyclerView's normal handling.
                    return false;
                }
                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });

            // Runs on every binding, so a reused adapter still receives the current model's
            // promoted channel cards.
            carouselCardListAdapter.swapFollowedList(model.getCarouselPromotedChannelCards());
        }

    }

    @BindingAdapter(value = {"clickHandler"}, requireAll = false)
    public static void initCarouselTitle(TextView textView, CarouselCardModel model) {
        Drawable titleImage = ContextCompat.getDrawable(textView.getContext(),R.drawable.following_label);
        // mutate() gives this drawable its own state, so tinting it black does not change other
        // users of the same following_label resource.
        UIUtil.tintDrawable(titleImage.mutate(), ContextCompat.getColor(textView.getContext(),R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(titleImage, null, null, null);
    }

}
