/*
 * Builds a dropdown question card whose option list starts with a placeholder entry ahead of the
 * item's choices; a null item gives null.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QuestionDropDownModelInitializer {
    public static QuestionDropDownCardModel initializeQuestionDropDown(Feed feedItem) {
        QuestionDropDownCardModel mModel = null;
        if (feedItem != null) {
            mModel = new QuestionDropDownCardModel();
            mModel.setTitle(feedItem.getAttributes().getQuestionText());
            mModel.setHelpText(feedItem.getAttributes().getHelpText());
            mModel.setRequiredQuestion(feedItem.getAttributes().getRequired());

            List<String> options = feedItem.getAttributes().getChoices();
            // The placeholder is the help text when it is not blank, otherwise the
            // choose_an_option string resource. It goes in at index 0 of the list from getChoices,
            // so choices ["A", "B"] with help text "Pick one" become ["Pick one", "A", "B"].
            if (StringUtils.isNotBlank(mModel.getHelpText())) {
                options.add(0, mModel.getHelpText());

            } else {
                options.add(0, WeldaTraApplication.getInstance().getResources().getString(R.string.choose_an_option));
            }
            mModel.setOptions(options.toArray(new String[options.size()]));
            mModel.setFeedItem(feedItem);
            // A new card starts with no submission in progress and no error.
            mModel.setSubmissionInProcess(false);
            mModel.setSubmissionError(false);
        }
        return mModel;
    }
}
