/*
 * Sends a like and a bookmark on feed item 1003 through UserActionService, then reads them back
 * through ContentService. The item appears as the single bookmarked item, liked, with one like,
 * and the like list names the signed-in user. The like is then removed, and the item is fetched on
 * its own through FeedActivityService to see it unliked with a count of zero.
 */
package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.USER;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Likes and bookmarks sent by UserActionService show up in what ContentService and the feed read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServer.TestApp.class)
public class UserActionServiceTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aLikeAndABookmarkAreReadBackAndAnUnlikeIsToo() {
        String session = StandInServer.signIn();
        UserActionService actions = new UserActionService(serviceInfo());
        ContentService contents = new ContentService(serviceInfo());
        FeedActivityService feeds = new FeedActivityService(serviceInfo());

        // The two reactions differ only in their type string; like and bookmark are separate calls
        // on the same item.
        StandInServer.<String>call((l, e) -> actions.addReactionToContent(session, "1003", PROGRAM, "like", l, e));
        StandInServer.<String>call((l, e) -> actions.addReactionToContent(session, "1003", PROGRAM, "bookmark", l, e));

        FeedResponse bookmarks = call((l, e) -> contents.getBookmarks(session, USER, PROGRAM, null, "20", "1080", null, l, e));
        // Only the bookmark puts 1003 in this list; the like shows on the same item as isLiked and
        // a like count of one, so it was counted once.
        assertEquals(1, bookmarks.getFeedItems().size());
        Feed item = bookmarks.getFeedItems().get(0);
        assertEquals("1003", item.getId());
        assertTrue(item.getAttributes().getIsLiked());
        assertTrue(item.getAttributes().getIsBookmarked());
        assertEquals(1, item.getReactionCounts().getLikes());

        // The reaction list for the item carries the reacting user's id and first name.
        ReactionsResponse likes = call((l, e) -> contents.getReactionForContent(session, "1003", PROGRAM, "like", null, "20", l, e));
        assertEquals(USER, likes.getReactions().get(0).getUserId());
        assertEquals("Ada", likes.getReactions().get(0).getFirstName());

        StandInServer.<String>call((l, e) -> actions.deleteReactionFromContent(session, "1003", PROGRAM, "like", l, e));
        // The single-item fetch reads the item again after the delete, so the like must be gone
        // from both the flag and the count.
        FeedResponse again = call((l, e) -> feeds.fetchFeedItem("1003", session, PROGRAM, l, e));
        assertFalse(again.getFeedItems().get(0).getAttributes().getIsLiked());
        assertEquals(0, again.getFeedItems().get(0).getReactionCounts().getLikes());
    }
}
