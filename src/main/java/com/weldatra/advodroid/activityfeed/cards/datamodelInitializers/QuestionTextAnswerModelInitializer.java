/*
 * Builds a free-text question card from the item's question text, help text and required flag; a
 * null item gives null.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class QuestionTextAnswerModelInitializer {
    public static QuestionTextAnswerCardModel initializeQuestionText(Feed feedItem) {
        QuestionTextAnswerCardModel mModel = null;

        if (feedItem != null) {
            mModel = new QuestionTextAnswerCardModel();
            mModel.setTitle(feedItem.getAttributes().getQuestionText());
            mModel.setHelpText(feedItem.getAttributes().getHelpText());
            mModel.setRequiredQuestion(feedItem.getAttributes().getRequired());
            mModel.setFeedItem(feedItem);
            // A new card starts with no submission in progress and no error shown.
            mModel.setSubmissionInProcess(false);
            mModel.setSubmissionError(false);
        }
        return mModel;
    }
}
