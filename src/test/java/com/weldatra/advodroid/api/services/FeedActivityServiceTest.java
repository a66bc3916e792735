/*
 * Reads a page of the feed for the signed-in user and checks that it parses into items the app
 * would display, with title, content type and a multi-image card. It then asks for the page after
 * that page's last item and checks that it holds the next three ids and not that item.
 */
package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A feed page read through the app's FeedActivityService, and the next page after its last item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServer.TestApp.class)
public class FeedActivityServiceTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aFeedPageParsesIntoDisplayableItemsAndTheNextPageFollowsItsLastItem() {
        String session = StandInServer.signIn();
        FeedActivityService feeds = new FeedActivityService(serviceInfo());

        FeedResponse first = call((l, e) -> feeds.fetchFeed(session, PROGRAM, null, null, null, "3", false, false, "1080", l, e));
        assertTrue(first.isValidFeedResponse());
        List<Feed> items = first.getFeedItems();
        // Three items come back, matching the "3" given in the request.
        assertEquals(3, items.size());
        assertEquals("Safety week starts Monday", items.get(0).getAttributes().getTitle());
        assertEquals(SubmitContentType.ARTICLE, items.get(0).getAttributes().getContentType());
        // The item id is the assertion message, so a failure names the item that would not be
        // shown.
        for (Feed item : items) assertTrue(item.getId(), item.displayFeedItem());
        assertTrue(items.get(2).isMultiImageCard());

        String last = items.get(2).getFeedItemId();
        // The last item's feed item id goes in where the first request passed null, and the answer
        // is the following three ids, 1004 to 1006.
        FeedResponse next = call((l, e) -> feeds.fetchFeed(session, PROGRAM, last, null, null, "3", false, false, "1080", l, e));
        List<String> ids = new ArrayList<>();
        for (Feed item : next.getFeedItems()) ids.add(item.getId());
        assertEquals(List.of("1004", "1005", "1006"), ids);
        assertEquals(SubmitContentType.NOTE, next.getFeedItems().get(1).getAttributes().getContentType());
        // The value used to ask for the next page is not repeated among that page's ids.
        assertFalse(ids.contains(last));
    }
}
