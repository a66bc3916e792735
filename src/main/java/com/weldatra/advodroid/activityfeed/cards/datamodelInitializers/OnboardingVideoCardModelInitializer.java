/*
 * Builds the welcome video card from a feed item, copying its title and description and exposing
 * its first button; a null item gives null.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class OnboardingVideoCardModelInitializer {
    public static OnboardingVideoCardDataModel initializeVideoCard(Feed feedItem) {
        OnboardingVideoCardDataModel mModel = null;
        if (feedItem != null) {
            mModel = new OnboardingVideoCardDataModel();
            mModel.setFeedItem(feedItem);
            mModel.setDescriptionText(feedItem.getDescription());
            mModel.setTitleText(feedItem.getTitle());
            // The first button in the attributes supplies both the label text and the button model
            // itself.
            mModel.mButton1Text = feedItem.getAttributes().getButtons().get(0).getButtonText();
            mModel.mButton1 = feedItem.getAttributes().getButtons().get(0);
        }

        return mModel;
    }
}
