/*
 * Receives follow-button taps from explore channel cards, along with the tapped view and its card
 * model.
 */
package com.weldatra.advodroid.explore;

import android.view.View;

import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

public interface ChannelsClickListener {
    void onFollowButtonClicked(final View view, final ExploreChannelCardModel viewModel);
}
