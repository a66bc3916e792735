/*
 * Turns reactions into like-card models and shows them in a data-bound list that can end with a
 * loading spinner row. addLikeItems appends a page of cards and swapLikeItems replaces the whole
 * list; both build their models through getModelForList, which numbers each card and gives it a
 * random fallback color. getItemLayoutId gives the spinner model the spinner layout and every
 * other item the like-row layout.
 */
package com.weldatra.advodroid.contentlists;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.api.model.ReactionsResponse.Reaction;
import com.weldatra.advodroid.contentlists.cards.datamodelInitializers.ReactionLikeCardDataModelInitializer;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LikeListAdapter extends MultiTypeDataBoundAdapter {
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter, so the last row is removed only
     * when a footer was added; a second remove call leaves the list alone.
     */
    boolean isLoadingAdded = false;
    private String contentId;
    private String feedId;

    public LikeListAdapter(@NonNull String feedId, @NonNull String contentId) {
        super();
        this.contentId = contentId;
        this.feedId = feedId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemLayoutId(int position) {
        Object item = getItem(position);
        if (item instanceof LoadingSpinnerModel)
            return R.layout.loading_spinner_card;
        else return R.layout.like_list_row;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        addItem(new LoadingSpinnerModel());
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            // Assumes the spinner is still the last item, so the footer should be removed before
            // the next page is appended.
            int position = getItemCount() - 1;
            removeItem(position);
        }
    }

    public void addLikeItems(List<Reaction> reactions) {
        List<Object> likeObjects = getModelForList(reactions, true);
        addAll(likeObjects);
    }

    public void swapLikeItems(List<Reaction> reactions) {
        List<Object> likeObjects = getModelForList(reactions, false);
        swapItems(likeObjects);
    }

    private List<Object> getModelForList(List<Reaction> reactions, boolean isAdding) {
        List<Object> likeObjects = new ArrayList<>();
        // Seeded from the clock once per call, so every card in one batch draws its fallback color
        // from the same generator.
        Random random = new Random(System.currentTimeMillis());
        int position = 0;
        // When appending, positions continue after the items already shown
        if (isAdding && mItems != null)
            position = mItems.size();

        // Example: with 20 rows plus the spinner still shown, mItems.size() is 21 and new cards
        // are numbered "21", "22" and on; without the spinner they start at "20", and a swap
        // always starts at "0".
        for (Reaction item : reactions) {
            Object itemModel = ReactionLikeCardDataModelInitializer.initializeLikeDataModel(item,
                    UtilColor.getRandomBackgroundColor(random,
                            WeldaTraApplication.getInstance()),
                    String.valueOf(position), contentId, feedId);
            likeObjects.add(itemModel);
            position++;
        }

        return likeObjects;
    }
}
