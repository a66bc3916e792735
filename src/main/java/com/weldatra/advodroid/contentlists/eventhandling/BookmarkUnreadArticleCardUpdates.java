/*
 * Keeps the unread-bookmarks list in step with content being read. After the base update handling
 * runs, a CONTENT_VIEWED event removes the matching card. When the list ends up empty, it asks the
 * owning BookmarkListFragment to show its empty state.
 */
package com.weldatra.advodroid.contentlists.eventhandling;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.util.network.JsonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarkUnreadArticleCardUpdates extends BookmarkAllArticleCardUpdates {

    private BookmarkListFragment mBookmarkListFragment;

    public BookmarkUnreadArticleCardUpdates(ActivityFeedAdapter activityFeedAdapter, RecyclerView recyclerView, BookmarkListFragment bookmarkListFragment, int tabPosition) {
        super(activityFeedAdapter, recyclerView, tabPosition);
        mBookmarkListFragment = bookmarkListFragment;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateFeedItemEvent feedItemEvent) {
        // mArticleCardAction comes from the base class; when it is null the whole event is
        // ignored, including the base handling.
        if (mArticleCardAction != null) {
            super.onEventMainThread(feedItemEvent);
            ApplicationConstants.UpdateEventType eventType = feedItemEvent.getUpdatEventType();
            if (eventType.equals(ApplicationConstants.UpdateEventType.CONTENT_VIEWED)) {
                // The event carries the item as JSON, so it is parsed back into a Feed only to
                // read its id; position -1 means this list does not hold that card.
                Feed sourceFeedItem = JsonUtil.parseJSON(feedItemEvent.getFeedItemJson(), Feed.class);
                int itemPosition = mArticleCardAction.getFeedItemPositionFromId(sourceFeedItem.getId());
                if (itemPosition != -1) {
                    removeItem(itemPosition);
                    mArticleCardAction.notifyDataSetChanged();
                }
                // This is checked even when nothing was removed, so viewing an item that is not
                // listed still shows the empty view if the list is already empty.
                if (mArticleCardAction.getItemCount() == 0) {
                    mBookmarkListFragment.displayEmptyView();
                }
            }
        }
    }
}
