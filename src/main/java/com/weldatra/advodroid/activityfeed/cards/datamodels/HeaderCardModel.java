/*
 * Card model for a feed header that carries no feed data: getFeedItem always returns null, and the
 * card id and type are fixed strings.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class HeaderCardModel extends BaseCardModel {
    @Override
    public Feed getFeedItem() {
        return null;
    }

    @Override
    public String getCardId() {
        return "-16";
    }

    @Override
    public String getCardType() {
        return "header_card";
    }
}
