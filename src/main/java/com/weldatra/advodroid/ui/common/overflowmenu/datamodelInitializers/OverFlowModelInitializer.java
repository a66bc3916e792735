/*
 * Builds the overflow menu's data model from one feed item and a channels string the caller
 * supplies. A null feed returns a fresh model with none of these values set. Otherwise the
 * channels string, the formatted published date and the liked and bookmarked flags go in through
 * setters that notify data binding, and the feed itself is assigned directly to the model's public
 * field.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers;

import android.text.format.DateUtils;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.util.DateUtil;

import java.util.Date;

public class OverFlowModelInitializer {

    public static OverFlowMenuDataModel initializeOverflowModel(final Feed feedItem,final String channelsString){

        OverFlowMenuDataModel mModel = new OverFlowMenuDataModel();

        if (feedItem != null) {
            mModel.setChannelsString(channelsString);

            if (feedItem.getPublishedAt() != null) {
                // When parsing yields null, the published date stays unset rather than being set
                // to an empty string.
                Date publishedAt = DateUtil.formatUTC(feedItem.getPublishedAt());
                if(publishedAt !=null){
                    mModel.setPublishedDate(DateUtils.formatDateTime(WeldaTraApplication.getInstance(),
                            publishedAt.getTime(),
                            DateUtils.FORMAT_ABBREV_MONTH|DateUtils.FORMAT_SHOW_YEAR));

                }

            }
            mModel.mFeedItem = feedItem;
            mModel.setIsLiked(feedItem.getAttributes().getIsLiked());

            mModel.setIsBookmarked(feedItem.getAttributes().getIsBookmarked());
        }

        return mModel;

    }
}
