/*
 * Drives a PaginationScrollListener with a LinearLayoutManager whose last visible position comes
 * from the lastVisible field and whose item count is fixed at 20. The listener's callbacks count
 * into the fields: loadMoreItems adds to pageRequests, isScrolling adds to drags, and isLoading
 * reads loading. Each step of a test changes one input and checks whether a page request followed.
 */
package com.weldatra.advodroid.adapter.recycler.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The next page is asked for only on a downward scroll that shows the last item while nothing loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaginationScrollListenerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private int lastVisible;
    private boolean loading;
    private int pageRequests;
    private int drags;

    /**
     * Both overrides answer from test state, so no items need to be laid out; with 20 items the
     * last position is 19.
     */
    private final LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }

        @Override
        public int getItemCount() {
            return 20;
        }
    };

    private final PaginationScrollListener listener = new PaginationScrollListener(layoutManager) {
        @Override
        protected void loadMoreItems() {
            pageRequests++;
        }

        @Override
        public void isScrolling() {
            drags++;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }
    };

    @Test
    public void asksForTheNextPageAtTheEndOfTheList() {
        RecyclerView list = new RecyclerView(context);

        // 18 is not the last position, so even a downward scroll asks for nothing.
        lastVisible = 18;
        listener.onScrolled(list, 0, 30);
        assertEquals(0, pageRequests);

        lastVisible = 19;
        // Negative dy is an upward scroll, which never asks for a page even at position 19.
        listener.onScrolled(list, 0, -30);
        assertEquals(0, pageRequests);

        // Last item shown and scrolling down, but a load is under way, so no request is made.
        loading = true;
        listener.onScrolled(list, 0, 30);
        assertEquals(0, pageRequests);

        loading = false;
        // Only with all three conditions holding does the count reach 1.
        listener.onScrolled(list, 0, 30);
        assertEquals(1, pageRequests);
    }

    @Test
    public void reportsScrollingWhenTheUserDrags() {
        RecyclerView list = new RecyclerView(context);
        // Settling is not counted; only the change to dragging adds to drags.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_SETTLING);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals(1, drags);
    }
}
