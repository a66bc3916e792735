/*
 * Opens ContentListActivity in each way the app uses it against StandInServer. The member first
 * creates the data the lists need: a bookmark on item 1003 and a submitted note, whose id comes
 * from the submission summary. The likes list is reached by tapping a card's like count in
 * MainActivity. Bookmarks, recent activity, pending submissions and search results are opened with
 * ContentListActivity.makeIntent. Each list is read through items, which returns the ids of the
 * first shown feed.
 */
package com.weldatra.advodroid.contentlists;

import static com.weldatra.advodroid.api.Screens.await;
import static com.weldatra.advodroid.api.Screens.started;
import static com.weldatra.advodroid.api.Screens.tap;
import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.USER;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.ApplicationConstants.ContentListType;
import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ContentListActivity as the app opens it: the likes of a card (tap on its like count), the
 * member's bookmarks (Latest and Unread tabs), recent activity, submissions in review, and all
 * results of a search.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentListActivityTest {

    /**
     * Server start and stop bracket every test. Sign-in happens inside the test because the
     * session token is needed for the service calls.
     */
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
    public void likesBookmarksRecentSubmissionsAndSearchListTheirItems() throws Exception {
        String session = SignedIn.member();
        Context app = RuntimeEnvironment.getApplication();
        // StandInServer.call runs a Volley-style service with its listener and error callbacks and
        // waits for the result. Here it bookmarks item 1003 for the member.
        StandInServer.<String>call((l, e) -> new UserActionService(StandInServer.serviceInfo())
                .addReactionToContent(session, "1003", PROGRAM, "bookmark", l, e));
        // A note posted to channel "13" with only its text and a colour set. Its id is unknown
        // until the submission summary lists it as pending.
        SubmitContentModel note = new SubmitContentModel(List.of("13"), SubmitContentType.NOTE, "", "Coffee machine fixed",
                null, null, null, "#4a93c6", false, false, true, null);
        StandInServer.<NetworkResponse>call((l, e) -> new SubmitContentService(StandInServer.serviceInfo())
                .submitContent(new ConfigurationReader(), note, l, e));
        SubmitSummaryResponse summary = StandInServer.call((l, e) -> new ContentService(StandInServer.serviceInfo())
                .getUserSubmissionSummary(session, PROGRAM, l, e));
        // The new note is the first pending submission, and the same id must appear in both the
        // recent and the in-review lists.
        String noteId = summary.getPending().get(0).getId();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup().get();
        View[] card = new View[1];
        await("the first card", () -> (card[0] = Screens.card(main.getWindow().getDecorView(), "1001")) != null);
        // Tapping the first card's like count starts the likes list. Screens.started returns that
        // intent, so it is rebuilt here as a real activity.
        tap(card[0].findViewById(R.id.like_count));
        Activity likes = open(started(ContentListActivity.class));
        // The likes list passes once some shown TextView contains "Grace".
        await("Grace among the likes", () -> !Screens.shown(likes.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Grace")).isEmpty());

        // The bookmark list has two tabs, and the Latest tab shows only the bookmark added above.
        Activity bookmarks = open(ContentListActivity.makeIntent(app, ContentListType.BOOKMARK, USER));
        TabLayout tabs = bookmarks.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        await("the bookmark", () -> List.of("1003").equals(items(bookmarks)));

        // The recent activity and in-review lists share the overload with an empty query and
        // differ only in their list and short-list types.
        Activity recent = open(ContentListActivity.makeIntent(app, null, null, ContentListType.RECENT, "", USER, ShortListType.RECENT));
        await("the note in recent activity", () -> List.of(noteId).equals(items(recent)));

        Activity inReview = open(ContentListActivity.makeIntent(app, null, null, ContentListType.SUBMISSION_SUMMARY, "", USER, ShortListType.PENDING));
        await("the note in review", () -> List.of(noteId).equals(items(inReview)));

        // The search list gets its query "safety" and the request path it loads, and shows item
        // 1001.
        Activity search = open(ContentListActivity.makeIntent(app, null, null, ContentListType.SEARCH_VIEW_ALL, "safety", USER,
                "v2/search?query=safety"));
        await("the search results", () -> List.of("1001").equals(items(search)));
    }

    /**
     * Each list is a separate activity built and set up from its intent, so earlier lists stay as
     * they are.
     */
    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(ContentListActivity.class, intent).setup().get();
    }

    /** The items of the shown list. */
    private static List<String> items(Activity activity) {
        // When no R.id.feed view is shown yet, an empty list comes back instead of an exception,
        // so await keeps polling.
        List<View> lists = Screens.shown(activity.getWindow().getDecorView(), v -> v.getId() == R.id.feed);
        return lists.isEmpty() ? List.of() : Screens.ids((RecyclerView) lists.get(0));
    }
}
