/*
 * Tells DiffUtil when two explore channel cards are the same row and when that row has to be
 * redrawn.
 */
package com.weldatra.advodroid.explore;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

class DiffCallbackExploreChannelCardModel extends DiffUtil.ItemCallback<ExploreChannelCardModel> {
    // Items match by channel id; contents match by publish date, follow state, follower count and new-content flag
    @Override
    public boolean areItemsTheSame(ExploreChannelCardModel oldItem, ExploreChannelCardModel newItem) {
        // StringUtils.equals treats two null ids as equal and a null id against a non-null one as
        // different, so all cards without an id count as one item.
        return StringUtils.equals(oldItem.getChannelId(), newItem.getChannelId());
    }

    @Override
    public boolean areContentsTheSame(ExploreChannelCardModel oldItem, ExploreChannelCardModel newItem) {

        // Objects.equals accepts nulls in the four values, but getContentChannel() must not be
        // null on either side or this throws. Other fields, such as the channel name, never
        // trigger a rebind by themselves.
        return (
                Objects.equals(oldItem.getContentChannel().getLastPublishedAt(),
                        newItem.getContentChannel().getLastPublishedAt()) &&
                Objects.equals(oldItem.getFollowStatus(), newItem.getFollowStatus()) &&
                Objects.equals(oldItem.getFollowerCount(), newItem.getFollowerCount()) &&
                Objects.equals(oldItem.getShowNewContentIndicator(), newItem.getShowNewContentIndicator()));
    }
}
