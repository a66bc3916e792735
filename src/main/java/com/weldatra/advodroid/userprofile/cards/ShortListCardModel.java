/*
 * A card holds its rows in an observable list that setShortListCards replaces and reports through
 * the derived feedItemCount. The static methods take the card model as an argument and each set up
 * one part of the card's views. setEntries rebuilds the rows, shortListEmptyState fills the empty
 * state, shortlistTitleInit sets the header, and initSeeAllState toggles the link by the row
 * count. The short-list type read by these methods decides the title, the empty-state image and
 * text, the lock icon, and whether "see all" may show.
 */
package com.weldatra.advodroid.userprofile.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.base.BaseUserProfileCardModel;
import com.weldatra.advodroid.util.UserUtils;

import java.util.List;

/**
 * Card listing a few feed items of one short-list type (recent activity, bookmarks, a submission
 * state) with a "see all" link. Each item is a short_list_row; rows open through the card's
 * button handler.
 */
public class ShortListCardModel extends BaseUserProfileCardModel {

    /**
     * Observable, so bindings that watch this list hear of each clear and add; getShortListCards
     * hands out this same instance.
     */
    public final ObservableArrayList<ShortListCardDataModel> mShortlistCardModels = new ObservableArrayList<>();
    /**
     * Given to every row that setEntries inflates, so all rows of a card share one handler.
     */
    protected final BaseArticleCardClickHandler mButtonHandler;

    public ShortListCardModel(ApplicationConstants.ShortListType shortListType, BaseArticleCardClickHandler buttonHandler,
                              String profileId, String location) {
        // Both fields are inherited from BaseUserProfileCardModel; the static methods below read
        // the type back through getShortListType.
        mShortLisType = shortListType;
        mButtonHandler = buttonHandler;
        mProfileId = profileId;
    }

    @Override
    public String getCardType() {
        return null;
    }

    public List<ShortListCardDataModel> getShortListCards() {
        // This is the live list, not a copy, so a caller that changes it changes the card.
        return mShortlistCardModels;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setShortListCards(List<ShortListCardDataModel> shortListCards) {
        mShortlistCardModels.clear();
        if (shortListCards != null) {
            mShortlistCardModels.addAll(shortListCards);
        }
        // feedItemCount is derived from the list size and is not tracked on its own, so it must be
        // announced here. Without this, "see all" would keep its old visibility; for example,
        // going from 3 rows to null gives a count of 0 and hides the link.
        notifyPropertyChanged(BR.feedItemCount);
    }

    @Bindable
    public int getFeedItemCount() {
        return mShortlistCardModels.size();
    }

    /**
     * Redraws the rows of the card, e.g. after one of their feed items was edited.
     */
    public static void initializeShortListCardData(ShortListCardModel model) {
        for (ShortListCardDataModel row : model.mShortlistCardModels) {
            // Each row re-reads its title and description from its feed item; the row views
            // themselves are not rebuilt.
            row.notifyChange();
        }
    }

    /**
     * Shows the empty view of the card's type; it is built once per card.
     */
    public static void shortListEmptyState(SCMultiStateView multiStateView, boolean showEmptyState, ShortListCardModel model) {
        if (!showEmptyState || model == null) {
            // With no empty state wanted or no model, the multi-state view is left as it is.
            return;
        }
        // The empty view is cached in the inherited mCommonEmptyViewBinder, so later bindings
        // reuse it instead of inflating it again; it keeps the context it was first built with.
        if (model.mCommonEmptyViewBinder == null) {
            Context context = multiStateView.getContext();
            // Recent-activity image and text are the defaults; only BOOKMARK and PRIVATE_PROFILE
            // replace them, and any other type keeps the defaults.
            int image = R.drawable.empty_state_recent_activity;
            String primary = context.getString(R.string.no_recent_activity);
            String secondary = context.getString(R.string.no_recent_activity_secondary);
            if (model.getShortListType() == ApplicationConstants.ShortListType.BOOKMARK) {
                image = R.drawable.empty_state_bookmark;
                primary = context.getString(R.string.empty_contentview_primary);
                secondary = context.getString(R.string.empty_contentview_secondary);
            } else if (model.getShortListType() == ApplicationConstants.ShortListType.PRIVATE_PROFILE) {
                image = R.drawable.lock;
                primary = context.getString(R.string.submit_private_user_title);
                // The private-profile empty view has no secondary line.
                secondary = null;
            }
            model.mCommonEmptyViewBinder = UserUtils.getEmptyView(context, image, primary, secondary, model.getIsCurrentUser());
        }
        // 2 is the empty state of the multi-state view
        multiStateView.setViewForState(model.mCommonEmptyViewBinder.getRoot(), 2, true);
    }

    public static void shortlistTitleInit(TextView titleView, TextView seeAll, ImageView titleIcon, ShortListCardModel model) {
        if (model == null || model.getShortListType() == null) {
            // Without a type, the title, icon and link colour keep whatever they showed before.
            return;
        }
        int title;
        switch (model.getShortListType()) {
            case SCHEDULED: title = R.string.scheduled; break;
            case ARCHIVED: title = R.string.archived; break;
            case PENDING: title = R.string.in_review; break;
            case PUBLISHED: title = R.string.your_posts; break;
            case DRAFT: title = R.string.drafts; break;
            case BOOKMARK: title = R.string.bookmarks; break;
            case PRIVATE_PROFILE: title = R.string.submit_private_user_title; break;
            // Any type not listed above is titled as recent activity.
            default: title = R.string.recent_activity; break;
        }
        titleView.setText(title);
        boolean isPrivate = model.getShortListType() == ApplicationConstants.ShortListType.PRIVATE_PROFILE;
        // Hidden on every non-private card, so a view showing another card does not keep the lock
        // icon.
        titleIcon.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
        if (isPrivate) {
            titleIcon.setImageResource(R.drawable.lock);
        }
        // The link colour follows the program's accent colour instead of a fixed value.
        seeAll.setTextColor(AssetManager.getProgramAccentColor(seeAll.getContext()));
    }

    /**
     * Rebuilds one short_list_row per item in the card's dataList and shows the content state when
     * there are items. The binding calls this again whenever the list changes.
     */
    public static void setEntries(SCMultiStateView multiStateView, ObservableArrayList<ShortListCardDataModel> oldEntries,
                                  ShortListCardModel oldModel, ObservableArrayList<ShortListCardDataModel> entries,
                                  ShortListCardModel model) {
        ViewGroup dataList = multiStateView.findViewById(R.id.dataList);
        // Cleared first so that rebinding replaces the rows rather than appending to them; for
        // example, going from 3 entries to 2 leaves 2 rows.
        dataList.removeAllViews();
        if (entries == null || entries.isEmpty()) {
            // An empty or null list returns before the view state is changed, which leaves the
            // empty state to shortListEmptyState.
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(dataList.getContext());
        for (int i = 0; i < entries.size(); i++) {
            // Inflated without attaching to the parent, then added by addView, so each row is
            // bound before it enters the list.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.short_list_row, dataList, false);
            binding.setVariable(BR.data, entries.get(i));
            binding.setVariable(BR.buttonHandler, model.mButtonHandler);
            // The row's index goes to the handler along with its data, so a tap can be traced back
            // to its row.
            binding.setVariable(BR.position, i);
            dataList.addView(binding.getRoot());
        }
        multiStateView.setViewState(0);
    }

    /**
     * "See all" shows only when the card has items, and never on the private-profile card.
     */
    public static void initSeeAllState(TextView seeAll, ShortListCardModel model, int feedItemCount) {
        // For example, 4 items on a BOOKMARK card show the link, while 0 items, a null model or a
        // PRIVATE_PROFILE card hide it.
        boolean show = model != null && feedItemCount > 0
                && model.getShortListType() != ApplicationConstants.ShortListType.PRIVATE_PROFILE;
        seeAll.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
