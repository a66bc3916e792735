/*
 * Adds a fixed sort position to a short-list card through OrderedModel, so it can be ordered among
 * other cards by getModelOrderPosition. The constructor hands the list type, click handler,
 * profile id and deep link to ShortListCardModel, then marks the card as the current user's own
 * when UserUtils matches the profile id against the application instance.
 */
package com.weldatra.advodroid.submitcontent.cards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.UserUtils;

public class RecentActivityShortListCardModel extends ShortListCardModel implements OrderedModel {

    private final int modelOrderPosition;

    public RecentActivityShortListCardModel(final ApplicationConstants.ShortListType shortListType,
                                            final BaseArticleCardClickHandler buttonHandler,
                                            final String mUserProfileId,
                                            final String deepLink,
                                            final int modelOrderPosition) {
        super(shortListType, buttonHandler, mUserProfileId, deepLink);
        this.modelOrderPosition = modelOrderPosition;
        setIsCurrentUser(UserUtils.isCurrentUser(mUserProfileId, WeldaTraApplication.getInstance()));
    }

    @Override
    public int getModelOrderPosition() {
        return this.modelOrderPosition;
    }
}
