/*
 * Wraps an onboarding item's question list in a questions card model, together with a
 * FragmentManager that may be null; a null item gives null.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class OnboardingQuestionsCardModelInitializer {
    public static OnboardingQuestionsCardDataModel initialize(Feed feedItem, FragmentManager fm) {
        OnboardingQuestionsCardDataModel mModel = null;

        if (feedItem != null) {
            mModel = new OnboardingQuestionsCardDataModel(
                feedItem.getAttributes().getQuestions(), fm);
            // The feed item is assigned to the field directly, with no setter.
            mModel.mFeedItem = feedItem;
        }
        return mModel;
    }
}
