/*
 * Tells the paging list how feed cards differ between two snapshots. Cards match by card id and
 * count as unchanged only when a set of feed item fields agree. Otherwise the change yields a
 * payload list that marks a full CONTENT rebind, a lighter REACTION update, or both. String fields
 * go through one helper that treats null and blank as equal, so the equality check and the payload
 * follow the same rule.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

class DiffCallbackBaseCardModel extends DiffUtil.ItemCallback<BaseCardModel> {
    /**
     * Payload markers compared by identity, since plain Object equality is reference equality; the
     * adapter checks for CONTENT to decide whether to rebind the card's data.
     */
    public static final Object CONTENT = new Object();
    public static final Object REACTION = new Object();

    @Override
    public boolean areContentsTheSame(BaseCardModel oldItem, BaseCardModel newItem) {
        // Each string field uses equalsOrBothBlank, so a change from null to an empty or
        // whitespace-only value is not a change; the other fields use Objects.equals, which is
        // null-safe.
        return Objects.equals(oldItem.getFeedItem().getAttributes().isCacheChanged(), newItem.getFeedItem().getAttributes().isCacheChanged()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getAttributes().getUpdatedAt(), newItem.getFeedItem().getAttributes().getUpdatedAt()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().getIsBookmarked(), newItem.getFeedItem().getAttributes().getIsBookmarked()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().getFollowerCount(), newItem.getFeedItem().getAttributes().getFollowerCount()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().getIsLiked(), newItem.getFeedItem().getAttributes().getIsLiked()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().getLikes(), newItem.getFeedItem().getAttributes().getLikes()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().getCommentCount(), newItem.getFeedItem().getAttributes().getCommentCount()) &&
                Objects.equals(oldItem.getFeedItem().isSharedToSocialNetworks(), newItem.getFeedItem().isSharedToSocialNetworks()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getTitle(), newItem.getFeedItem().getTitle()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getDescription(), newItem.getFeedItem().getDescription()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getAttributes().getBorderColor(), newItem.getFeedItem().getAttributes().getBorderColor()) &&
                Objects.equals(oldItem.getFeedItem().getPublicationSettings(), newItem.getFeedItem().getPublicationSettings()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getAttributes().getPublicationState(), newItem.getFeedItem().getAttributes().getPublicationState()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().getIsViewed(), newItem.getFeedItem().getAttributes().getIsViewed()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().isTranslated(), newItem.getFeedItem().getAttributes().isTranslated()) &&
                Objects.equals(oldItem.getFeedItem().enableAcknowledgeButton(), newItem.getFeedItem().enableAcknowledgeButton());
    }

    @Override
    public boolean areItemsTheSame(BaseCardModel oldItem, BaseCardModel newItem) {
        // Identity is the card id alone, so two cards with the same id are the same row even if
        // every other field differs.
        return Objects.equals(oldItem.getCardId(), newItem.getCardId());
    }

    @Override
    public Object getChangePayload(BaseCardModel oldItem, BaseCardModel newItem) {
        // DiffUtil asks for a payload only after areItemsTheSame is true and areContentsTheSame is
        // false, so at least one compared field differs here.
        ArrayList<Object> payload = new ArrayList<>();
        // If none of these six fields changed, the difference lies in other fields such as likes,
        // comments or bookmark state and REACTION is enough; otherwise CONTENT forces a full
        // rebind.
        if (equalsOrBothBlank(oldItem.getFeedItem().getAttributes().getUpdatedAt(), newItem.getFeedItem().getAttributes().getUpdatedAt()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getTitle(), newItem.getFeedItem().getTitle()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getDescription(), newItem.getFeedItem().getDescription()) &&
                equalsOrBothBlank(oldItem.getFeedItem().getAttributes().getBorderColor(), newItem.getFeedItem().getAttributes().getBorderColor()) &&
                Objects.equals(oldItem.getFeedItem().getAttributes().getIsViewed(), newItem.getFeedItem().getAttributes().getIsViewed()) &&
                Objects.equals(oldItem.getFeedItem().enableAcknowledgeButton(), newItem.getFeedItem().enableAcknowledgeButton())) {
            payload.add(REACTION);
        } else {
            payload.add(CONTENT);
        }
        // Publication, translation, description or acknowledge-button changes also need REACTION,
        // so a lone description change yields [CONTENT, REACTION] and a lone like-count change
        // yields [REACTION].
        if (!Objects.equals(oldItem.getFeedItem().getPublicationSettings(), newItem.getFeedItem().getPublicationSettings()) ||
                !equalsOrBothBlank(oldItem.getFeedItem().getAttributes().getPublicationState(), newItem.getFeedItem().getAttributes().getPublicationState()) ||
                !Objects.equals(oldItem.getFeedItem().getAttributes().isTranslated(), newItem.getFeedItem().getAttributes().isTranslated()) ||
                !equalsOrBothBlank(oldItem.getFeedItem().getDescription(), newItem.getFeedItem().getDescription()) ||
                !Objects.equals(oldItem.getFeedItem().enableAcknowledgeButton(), newItem.getFeedItem().enableAcknowledgeButton())) {
            // Keeps REACTION from being listed twice when the first branch already added it.
            if (!payload.contains(REACTION)) {
                payload.add(REACTION);
            }
        }
        return payload;
    }

    /**
     * StringUtils.isBlank is true for null, empty and whitespace-only text, so "" and null compare
     * equal but "a" and " a" do not.
     */
    private boolean equalsOrBothBlank(String oldData, String newData) {
        return  Objects.equals(oldData, newData) ||
                (StringUtils.isBlank(oldData) && StringUtils.isBlank(newData));
    }

}
