/*
 * Exercises the feed tab end to end. The main screen is built for a signed-in member, its
 * FeedsFragment is found among the activity's fragments, and every check goes through whichever
 * filter page is resumed at that moment. page picks that page from the child fragment manager, and
 * ids lists the card ids its RecyclerView holds through Screens.ids. card finds the Feed behind a
 * card in the paging adapter's current list. The page and its list change on refresh and on a tab
 * change, so each helper looks them up again on every call instead of keeping a reference.
 */
package com.weldatra.advodroid.activityfeed.filters;

import static com.weldatra.advodroid.api.Screens.await;
import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.UserActionService;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feed tab of the main screen: a page per feed filter of the member's program, the program's
 * cards newest first, more than one page of them, a pull to refresh that shows what changed on the
 * server, and the Featured filter showing only the featured card.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsFragmentTest {

    @Before
    public void startServer() throws Exception {
        Screens.device();
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theFeedShowsTheProgramsCardsRefreshesAndFilters() throws Exception {
        String session = SignedIn.member();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        FeedsFragment feeds = (FeedsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedsFragment).findFirst().get();
        TabLayout tabs = feeds.requireView().findViewById(R.id.tab_layout);
        // Exactly three filter tabs are expected, with Featured second, at index 1.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Featured", tabs.getTabAt(1).getText().toString());

        List<String> newest = List.of("1001", "1002", "1003", "1004", "1005", "1006");
        // The first six ids must be 1001 through 1006 in that order. The size is checked first, so
        // subList(0, 6) never runs on a shorter list.
        await("the newest cards of the All filter", () -> ids(page(feeds)).size() >= 6 && newest.equals(ids(page(feeds)).subList(0, 6)));
        RecyclerView list = page(feeds).requireView().findViewById(R.id.feed);
        // The list is scrolled to its last loaded position, and more than 20 ids must then arrive,
        // more than the first page held.
        list.scrollToPosition(ids(page(feeds)).size() - 1);
        await("the next page at the end of the first", () -> ids(page(feeds)).size() > 20);
        assertFalse(card(page(feeds), "1002").getAttributes().getIsLiked());

        // liked elsewhere, then pulled to refresh
        StandInServer.<String>call((l, e) -> new UserActionService(StandInServer.serviceInfo())
                .addReactionToContent(session, "1002", PROGRAM, "like", l, e));
        SwipeRefreshLayout swipe = page(feeds).requireView().findViewById(R.id.swipe_container);
        // SwipeRefreshLayout.setRefreshing does not call its listener. The private mListener field
        // is therefore read by reflection, and onRefresh is called on it directly, as a pull would
        // do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The like made through UserActionService must show on card 1002 after the refresh, while
        // the first six ids keep their order.
        await("the refreshed like", () -> card(page(feeds), "1002").getAttributes().getIsLiked());
        assertTrue(newest.equals(ids(page(feeds)).subList(0, 6)));

        // Selecting Featured makes another page the resumed one, so page(feeds) now returns that
        // page, and its list must hold only 1001.
        tabs.getTabAt(1).select();
        await("the featured card", () -> List.of("1001").equals(ids(page(feeds))));
    }

    /** The shown page (the resumed FilteredFeedsFragment). */
    private static Fragment page(FeedsFragment feeds) {
        return feeds.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilteredFeedsFragment && f.isResumed()).findFirst().get();
    }

    private static List<String> ids(Fragment page) {
        return Screens.ids(page.requireView().findViewById(R.id.feed));
    }

    private static Feed card(Fragment page, String id) {
        RecyclerView list = page.requireView().findViewById(R.id.feed);
        for (BaseCardModel model : ((ActivityFeedPagingAdapter) list.getAdapter()).getCurrentList()) {
            // Null models are skipped, because a paging list can hold null for rows not yet
            // loaded. If no card has the id, AssertionError is thrown.
            if (model != null && id.equals(model.getFeedItem().getId())) return model.getFeedItem();
        }
        throw new AssertionError("no card " + id);
    }
}
