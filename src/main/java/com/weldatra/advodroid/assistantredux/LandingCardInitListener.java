/*
 * Package-private callbacks a landing screen receives while its cards load: per-card success or
 * failure, search-bar visibility, the empty state, and the unread count.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;

interface LandingCardInitListener {
     void onCardInit(BaseAssistantLandingCardModel card);

     void onCardInitError(BaseAssistantLandingCardModel card);

     void showSearchBar(boolean hasMoreCards);

     void showEmpty();

     void updateUnreadCounter(int unreadCount);
}
