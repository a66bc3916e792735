/*
 * Drives the signed-in app through its screens to check the assistant end to end. Each test
 * reaches the assistant by tapping a visible row or button and follows the link it fires through
 * DeeplinkHandler to AssistantContentActivity. It then waits for the screen's content to load,
 * acts on it, and checks either the text shown or the next activity started. Signing in before
 * each test and ending after it go through AppStartTest, and the activity the sign-in lands on is
 * kept for the tests.
 */
package com.weldatra.advodroid.assistant;

import static com.weldatra.advodroid.AppStartTest.await;
import static com.weldatra.advodroid.AppStartTest.next;
import static com.weldatra.advodroid.AppStartTest.showing;
import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/**
 * The assistant as a member uses it from the signed-in app: the menu's Resources, a search and the
 * item of a result, a search from the feed and its "See all" list, inbox rows (the to-do list, where
 * one to-do is done; a poll answered), and a command from All commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen (AppRun's), where a list's first item is in view
public class AssistantContentActivityTest {

    /**
     * The activity the sign-in leaves the app on; every test starts from it.
     */
    private Activity main;

    @Before
    public void signIn() throws Exception {
        AppStartTest.begin();
        main = AppStartTest.signInThroughTheScreens();
    }

    @After
    public void end() {
        AppStartTest.end();
    }

    @Test
    public void resourcesInTheMenuListTheProgramsResources() {
        AppStartTest.tab(main, 3);
        Activity resources = open(main, "Resources");
        await(() -> showing(resources, "Travel expense guide") != null);
    }

    @Test
    public void aSearchForSafetyShowsItsResultWhichOpensItsItem() {
        AppStartTest.tab(main, 1);
        Activity search = open(main, "Run a command");
        ((TextView) search.findViewById(R.id.assistant_query)).setText("safety");
        touch(search.findViewById(R.id.assistant_send));
        // Results come from a background request, so the test waits for the row instead of
        // checking at once.
        await(() -> showing(search, "Safety week starts Monday") != null);

        touch(showing(search, "Safety week starts Monday"));
        // Tapping a result passes through two link-handling activities before the item opens, and
        // the result's id 1001 arrives as the feed_id extra.
        next(DeeplinkHandler.class);
        next(DeepLinkingActivity.class);
        assertEquals("1001", next(FeedWebViewActivity.class).getIntent().getStringExtra("feed_id"));
    }

    @Test
    public void aSearchFromTheFeedOffersSeeAllWhoseListShowsTheHits() {
        // The feed's search button opens the assistant through the same link handler, not
        // directly.
        touch(main.findViewById(R.id.search_button));
        next(DeeplinkHandler.class);
        Activity search = next(AssistantContentActivity.class);
        ((TextView) search.findViewById(R.id.assistant_query)).setText("safety");
        touch(search.findViewById(R.id.assistant_send));
        await(() -> showing(search, "Safety week starts Monday") != null);

        // the results swiped along to their end, where "See all" is
        View hits = showing(search, "Safety week starts Monday");
        while (!(hits instanceof RecyclerView)) hits = (View) hits.getParent();
        ((RecyclerView) hits).smoothScrollToPosition(((RecyclerView) hits).getAdapter().getItemCount() - 1);
        // See all sits at the end of the result row and appears only once the list has been
        // scrolled there.
        await(() -> showing(search, "See all") != null);
        touch(showing(search, "See all"));
        Activity all = next(ContentListActivity.class);
        await(() -> {
            // Once the content list's feed view is on screen, it must hold exactly the one hit,
            // 1001.
            List<View> lists = Screens.shown(all.getWindow().getDecorView(), v -> v.getId() == R.id.feed);
            return !lists.isEmpty() && List.of("1001").equals(Screens.ids((RecyclerView) lists.get(0)));
        });
    }

    @Test
    public void theToDoInTheInboxOpensTheToDoListWhereOneIsDone() {
        AppStartTest.tab(main, 1);
        Activity todos = open(main, "Finish your profile");
        await(() -> showing(todos, "Complete your profile") != null);
        // The approve button may lie below the visible part of the screen, so it is brought into
        // view before the tap.
        touch(scrolledTo(todos.findViewById(R.id.bt_approve)));
        await(() -> showing(todos, "Complete your profile") == null);
        // Both backs are needed to return to the main screen, so the inbox row can be opened a
        // second time.
        todos.onBackPressed();
        AppStartTest.back();

        // Read back: the list, fetched again, holds only the other to-do.
        Activity again = open(main, "Finish your profile");
        await(() -> showing(again, "Read the travel guide") != null);
        assertNull(showing(again, "Complete your profile"));
    }

    @Test
    public void aPollInTheInboxIsAnsweredAndThenShowsItsResult() {
        AppStartTest.tab(main, 1);
        Activity poll = open(main, "Tell us how the new shifts feel");
        await(() -> showing(poll, "How do the new shifts feel?") != null);
        // An option is chosen before Submit, and Submit is brought into view first as it may sit
        // below the options.
        touch(showing(poll, "Better"));
        touch(scrolledTo(showing(poll, "Submit")));
        // The answer goes out through the job queue; the poll then shows its result.
        await(() -> showing(poll, "100%") != null);
    }

    @Test
    public void aCommandFromAllCommandsReachesItsScreen() {
        AppStartTest.tab(main, 1);
        Activity search = open(main, "Run a command");
        touch(search.findViewById(R.id.explore_all_commands));
        Activity commands = next(AssistantExploreActivity.class);
        await(() -> showing(commands, "Show my to-dos") != null);

        // open works from any screen that shows the text, here the command list.
        Activity todos = open(commands, "Show my to-dos");
        await(() -> showing(todos, "Complete your profile") != null);
    }

    @Test
    public void twoSmallInboxWidgetsBothShowTheFirstInboxItem() {
        // Two instances of the small widget are created, and each must show the first inbox item's
        // title in its own view.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        for (int id : widgets.createWidgets(AssistantInboxWidgetSmall.class, R.layout.assistant_inbox_widget_small, 2)) {
            await(() -> "Finish your profile".contentEquals(((TextView) widgets.getViewFor(id).findViewById(R.id.widget_title)).getText()));
        }
    }

    @Test
    public void aCommandLinkRunsItsCommandOnceThoughItsViewIsMadeAgain() {
        // Opens the command link directly, as an outside link would, with category c-1.
        main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sc://command?category=c-1"), main, DeeplinkHandler.class));
        next(DeeplinkHandler.class);
        FragmentManager fragments = ((AssistantContentActivity) next(AssistantContentActivity.class)).getSupportFragmentManager();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The command's first run starts an activity; this check also takes that start off the
        // queue.
        await(() -> app.getNextStartedActivity() != null); // the command's link to the to-dos
        // Replacing the container and popping back makes the assistant's view anew, which is when
        // a second run would show.
        fragments.beginTransaction().replace(R.id.root_container, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStackImmediate();
        // A wall-clock second of idling gives any repeated run time to start an activity.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) AppStartTest.idle();
        // No second activity start: the command ran once though its view was made twice.
        assertNull(app.getNextStartedActivity());
    }

    /** Taps the row or button showing the text; its sc:// link goes through DeeplinkHandler to the assistant's screen. */
    private static Activity open(Activity screen, String text) {
        // The text may appear only after background loading, so the helper waits for it before
        // tapping.
        await(() -> showing(screen, text) != null);
        touch(showing(screen, text));
        next(DeeplinkHandler.class);
        return next(AssistantContentActivity.class);
    }

    /** The view, its list scrolled (as a swipe does) to show it whole. */
    private static View scrolledTo(View view) {
        // immediate is true, so the scroll happens at once rather than animated; the rectangle is
        // the view's own bounds.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }
}
