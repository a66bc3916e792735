package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.ui.UIUtil;

/**
 * Base model for all cards that can be displayed in the activity feed.
 *
 */
public abstract class BaseCardModel extends BaseObservable {

    // Channel/Program ID.
    protected String mChannelId;
    protected String mProfileId;

    /**
     * Position is kept as a String, not an index, and is passed around as-is.
     */
    protected String mCardPosition;

    // Location of the card, passed along with analytics events
    protected String mCardLocation;

    /**
     * Abstract method that returns the underlying {@link Feed} contained in the card model.
     * Views should use this method to access feed data for displaying in the view.
     *
     * @return feed object of the card
     */
    public abstract Feed getFeedItem();

    /**
     * Event occurs when card is clicked in the view. Derived classes may override this and implement
     * actions relevant to the card type.
     *
     * @param view the view that the user clicked on.
     */
    public void onCardClicked(View view) {
        // Default click only hides the keyboard; subclasses that override this should call super
        // to keep that.
        UIUtil.hideKeyboard(view);
    }

    /**
     * Return the id of the card.
     *
     * @return card id
     */
    public abstract String getCardId();

    /**
     * Return the card type as a {@link String}.
     *
     * @return card type
     */
    public abstract String getCardType();

    /**
     * Getters and setters below only store and return values; none of them notify data-binding
     * observers, unlike the question models.
     */
    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public void setProfileId(String profileId) {
        this.mProfileId = profileId;
    }

    public String getCardPosition() {
        return mCardPosition;
    }

    public void setCardPosition(String position) {
        this.mCardPosition = position;
    }

    public String getCardLocation() {
        return mCardLocation;
    }

    public void setCardLocation(String location) {
        this.mCardLocation = location;
    }
}
