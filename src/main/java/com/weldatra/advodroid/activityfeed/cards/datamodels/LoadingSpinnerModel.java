/*
 * Placeholder card model for a loading spinner in the feed list, with no feed item and a fixed
 * card id and type string.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class LoadingSpinnerModel extends BaseCardModel {

    @Override
    public Feed getFeedItem() {
        return null;
    }

    @Override
    public String getCardId() {
        return "-20";
    }

    @Override
    public String getCardType() {
        return "loading";
    }
}
