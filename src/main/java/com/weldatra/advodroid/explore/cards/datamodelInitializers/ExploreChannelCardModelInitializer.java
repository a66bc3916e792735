/*
 * Builds an ExploreChannelCardModel from a ContentChannel. It copies the channel's id, name,
 * follow state, new-content flag and follower count, keeps the channel object itself, and attaches
 * the caller's location, position and profile id for later tap analytics.
 */
package com.weldatra.advodroid.explore.cards.datamodelInitializers;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

public class ExploreChannelCardModelInitializer {

    public static ExploreChannelCardModel initialize(ContentChannel channel, String location,
                                                     String position, String profileId) {
        // A null channel gives a null model, so callers must handle a null result.
        if (channel == null) {
            return null;
        }

        // The id goes through the constructor because the model has no setter for it.
        ExploreChannelCardModel mModel = new ExploreChannelCardModel(channel.getId());
        mModel.setChannelName(channel.getName());
        mModel.setFollowStatus(channel.getIsFollowingChannel());
        mModel.setShowNewContentIndicator(channel.getNewContent());
        mModel.setFollowerCount(channel.getFollowerCount());
        mModel.setContentChannel(channel);
        mModel.setPosition(position);
        mModel.setLocation(location);
        mModel.setProfileId(profileId);

        return mModel;
    }
}
