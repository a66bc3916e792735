package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;

/**
 * What a feed adapter offers to the card update handling: count, find and read cards, redraw them, and
 * the channel, location and user the cards are shown for.
 */
public interface BaseFunctionForArticleCard {

    BaseCardModel getItem(int position);

    int getFeedItemPositionFromId(String feedItemId);

    int getItemCount();

    void notifyItemChanged(int position);

    void notifyDataSetChanged();

    String getChannelId();

    String getLocation();

    String getUserId();
}
