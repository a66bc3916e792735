/*
 * Holds a horizontal carousel of promoted channel cards for a user profile and supplies the
 * binding adapters that draw it. The model keeps the card list and a short-list type that the
 * constructor sets. The list setter notifies binding, and setupCarouselRecycler then builds the
 * recycler once and swaps in each new list. The title adapter picks an icon and text by short-list
 * type. The empty-state adapter builds an empty view once, caches its binder on the model and
 * switches the multi-state view to it.
 */
package com.weldatra.advodroid.userprofile.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.base.BaseUserProfileCardModel;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.List;

public class UserProfileCarouselCardModel extends BaseUserProfileCardModel {

    @Bindable
    public List<CarouselPromotedChannelCard> mCarouselPromotedChannelCards;

    public void setCarouselPromotedChannelCards(List<CarouselPromotedChannelCard> carouselPromotedChannelCards) {
        mCarouselPromotedChannelCards = carouselPromotedChannelCards;
        // Notifying this id makes binding re-evaluate every layout expression that reads the list.
        notifyPropertyChanged(BR.carouselPromotedChannelCards);
    }

    public List<CarouselPromotedChannelCard> getCarouselPromotedChannelCards() {
        return mCarouselPromotedChannelCards;
    }


    public UserProfileCarouselCardModel(ApplicationConstants.ShortListType shortListType) {
        // The short-list type stored here later chooses the title icon and text, is passed to the
        // carousel adapter, and decides which empty view is built.
        this.mShortLisType = shortListType;

    }

    @Override
    public String getCardType() {
        return null;
    }


    @BindingAdapter(value = {"carouselCardTitle", "userProfileCarouselCardModel"})
    public static void carouselCardTitleInit(TextView titleText, ImageView titleImage,UserProfileCarouselCardModel userProfileCarouselCardModel) {

        // While the empty state shows, the title is left untouched. Otherwise FOLLOWING and
        // CONNECTIONS each get their own icon, tinted with the short-list title color, and any
        // other type leaves both views unchanged.
        if (!userProfileCarouselCardModel.mShowEmptyState) {
            Context context = titleImage.getContext();
            switch (userProfileCarouselCardModel.getShortListType()) {
                case FOLLOWING:
                    int resID = R.drawable.ic_following;
                    Drawable drawable = ContextCompat.getDrawable(context, resID);
                    drawable = UIUtil.tintDrawable(drawable, ContextCompat.getColor(context, R.color.shortlist_title_color));
                    titleImage.setImageDrawable(drawable);
                    titleText.setText(R.string.following);
                    break;
                case CONNECTIONS:
                    resID = R.drawable.ic_connections;
                    drawable = ContextCompat.getDrawable(context, resID);
                    drawable = UIUtil.tintDrawable(drawable, ContextCompat.getColor(context, R.color.shortlist_title_color));
                    titleImage.setImageDrawable(drawable);
                    titleText.setText(R.string.connections);
                    break;
            }


        }
    }

    @BindingAdapter(value = {"setupCarouselRecycler", "carouselCardList", "shortListType", "userProfileID", "cardClickHandler"})
    public static void setupCarouselRecycler(RecyclerView view, List<CarouselPromotedChannelCard> shortList, ApplicationConstants.ShortListType shortListType, String userProfileID, BaseArticleCardClickHandler cardClickHandler) {
        // A null or empty list returns at once, so the recycler keeps whatever adapter and items
        // it already had.
        boolean isDataExist = !(shortList == null || shortList.isEmpty());
        if (isDataExist) {
            Context context = view.getContext();
            CarouselCardListAdapter adapter = (CarouselCardListAdapter) view.getAdapter();
            // Setup runs only on the first bind. Later binds find the adapter already attached and
            // skip this block, so the divider decoration is added once instead of stacking up on
            // each list change.
            if (adapter == null) {
                adapter = new CarouselCardListAdapter(userProfileID, null, true, true, shortListType, BehaviorAnalytics.getProfileTrackingParameter(userProfileID), cardClickHandler);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.item_divider);
                // mutate() gives this drawable its own state, so tinting it does not recolor other
                // users of the same divider resource.
                UIUtil.tintDrawable(dividerDrawable.mutate(), ContextCompat.getColor(view.getContext(), R.color.list_row_background));
                dividerItemDecoration.setDrawable(dividerDrawable);
                view.addItemDecoration(dividerItemDecoration);
                view.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                view.setAdapter(adapter);
            }
            // Runs on every non-empty bind, first or later, and hands the current list to the
            // adapter.
            adapter.swapFollowedList(shortList);
        }
    }

    @BindingAdapter(value = {"carouselListEmptyState", "userProfileCarouselCardModel"})
    public static void carouselListEmptyState(SCMultiStateView scMultiStateView, boolean showEmptyView, UserProfileCarouselCardModel userProfileCarouselCardModel) {
        if (showEmptyView) {
            // The binder is built once per model and cached. Later binds that ask for the empty
            // state only switch the view to state 2 and do not build and attach a new view.
            if (userProfileCarouselCardModel.mCommonEmptyViewBinder == null) {
                // CONNECTIONS gets its own image and texts, and FOLLOWING also passes a promotion
                // action text. Both pass whether the profile belongs to the current user.
                if (userProfileCarouselCardModel.getShortListType().equals(ApplicationConstants.ShortListType.CONNECTIONS)) {

                    userProfileCarouselCardModel.mCommonEmptyViewBinder = UserUtils.getEmptyView(scMultiStateView.getContext(), R.drawable.empty_state_connections, WeldaTraApplication.getInstance().getString(R.string.coming_soon), WeldaTraApplication.getInstance().getString(R.string.no_connections_secondary),userProfileCarouselCardModel.getIsCurrentUser());
                } else if (userProfileCarouselCardModel.getShortListType().equals(ApplicationConstants.ShortListType.FOLLOWING)) {
                    Context context = WeldaTraApplication.getInstance();
                    userProfileCarouselCardModel.mCommonEmptyViewBinder = UserUtils.getEmptyView(scMultiStateView.getContext(), R.drawable.channels_empty, context.getString(R.string.no_following), context.getString(R.string.no_following_secondary), context.getString(R.string.no_following_promotion_action),userProfileCarouselCardModel.getIsCurrentUser());
                }
                // 2 is the empty state of the multi-state view
                scMultiStateView.setViewForState(userProfileCarouselCardModel.mCommonEmptyViewBinder.getRoot(), 2, true);
            } else {
                scMultiStateView.setViewState(2);
            }
        }
    }

}
