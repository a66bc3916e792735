/*
 * Builds one like-card model from a reaction, copying its user id, display name and details,
 * attaching the feed id, content id and list position, and choosing the avatar color the card
 * falls back to.
 */
package com.weldatra.advodroid.contentlists.cards.datamodelInitializers;

import android.graphics.Color;
import android.text.TextUtils;

import com.weldatra.advodroid.api.model.ReactionsResponse.Reaction;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.util.UserUtils;

public class ReactionLikeCardDataModelInitializer {

    public static ReactionLikeCardDataModel initializeLikeDataModel(Reaction reaction,
                                                                    int randomColor, String position, String contentId, String feedId) {
        ReactionLikeCardDataModel mModel = null;

        // A null reaction yields a null model, and getModelForList adds that null to the list
        // unchanged.
        if (reaction != null) {
            mModel = new ReactionLikeCardDataModel();
            mModel.setUserId(reaction.getUserId());
            mModel.setUserName(UserUtils.getUserName(reaction, false));
            mModel.setDetails(reaction.getDetails());
            mModel.setFeedItemId(feedId);
            mModel.setPosition(position);
            mModel.setContentId(contentId);
            // A valid server-supplied avatar color wins over randomColor. Color.parseColor throws
            // IllegalArgumentException for an unrecognized color string.
            mModel.mRandomColor = randomColor;
            if (reaction.getUserAvatarInfo() != null
                    && !TextUtils.isEmpty(reaction.getUserAvatarInfo().getColor())) {
                try {
                    mModel.mRandomColor = Color.parseColor(reaction.getUserAvatarInfo().getColor());
                } catch (IllegalArgumentException ignored) {
                    // keeps randomColor
                }
            }

            // The raw reaction is kept because the avatar binding later reads its avatar URL and
            // getReactionId reads its id from it.
            mModel.setReaction(reaction);
        }

        return mModel;
    }

}
