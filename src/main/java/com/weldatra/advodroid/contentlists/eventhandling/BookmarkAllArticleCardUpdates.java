/*
 * Scrolls a bookmarks list back to the top when its own tab is reselected, on top of the
 * card-update handling inherited from BaseArticleCardUpdates. EventBus delivers TabSelectionEvents
 * on the main thread, and an event acts only when its position matches the stored tab and its type
 * is RESELECTED.
 */
package com.weldatra.advodroid.contentlists.eventhandling;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.events.TabSelectionEvents;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarkAllArticleCardUpdates extends BaseArticleCardUpdates {
    private RecyclerView mRecyclerView;
    private int mCurrentTabPosition;

    public BookmarkAllArticleCardUpdates(ActivityFeedAdapter activityFeedAdapter, RecyclerView recyclerView, int tabPosition) {
        super(activityFeedAdapter);
        mRecyclerView = recyclerView;
        this.mCurrentTabPosition = tabPosition;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabSelectionEvents(TabSelectionEvents tabSelectionEvent) {
        if (mRecyclerView != null) {
            int position = tabSelectionEvent.getTabPosition();
            if(position == mCurrentTabPosition
                    && tabSelectionEvent.getEventType().equals(ApplicationConstants.TabSelectionEvent.RESELECTED)) {
                // The cast assumes the list uses a LinearLayoutManager or a subclass of it; any
                // other layout manager throws ClassCastException.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                // Despite the variable name, this is the first fully visible item, or -1 when none
                // is. Past item 10 the jump is instant: at 25 it jumps, while at 5 it animates.
                int lastVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if(lastVisibleItemPosition > 10) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }
}
