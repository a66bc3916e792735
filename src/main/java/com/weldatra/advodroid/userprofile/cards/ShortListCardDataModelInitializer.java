/*
 * Turns a list of feed items into short-list row models.
 */
package com.weldatra.advodroid.userprofile.cards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;

public class ShortListCardDataModelInitializer {

    /**
     * One row per feed item that has attributes, in order. A null list gives an empty list.
     */
    public static List<ShortListCardDataModel> initializeShortListCardDataModels(List<Feed> feeds,
                                                                                 ApplicationConstants.ShortListType type,
                                                                                 String location) {
        List<ShortListCardDataModel> models = new ArrayList<>();
        if (feeds != null) {
            for (Feed feed : feeds) {
                // Skipped items leave no gap: for example, [a, null, b without attributes, c]
                // gives two rows, a then c.
                if (feed != null && feed.getAttributes() != null) {
                    models.add(new ShortListCardDataModel(feed));
                }
            }
        }
        // A new list on each call, so callers may change it freely.
        return models;
    }
}
