package com.weldatra.advodroid.assistant;

import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.findText;
import static com.weldatra.advodroid.api.Waits.pause;
import static com.weldatra.advodroid.api.Waits.started;
import static com.weldatra.advodroid.api.Waits.tap;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The assistant tab as a member uses it: a search and the item of a result, inbox rows (the to-do
 * list, where one to-do is done; a poll answered), and a command from All commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedIn.App.class)
public class AssistantContentActivityTest {

    private MainActivity main;
    /** The assistant's screens a test opened; closed after it, as leaving them does (their lists' cache goes with them). */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void openAssistantTab() throws Exception {
        StandInServer.start();
        SignedIn.member();
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app())).setup().get();
        tap(((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getViewAtPosition(1));
        waitFor(() -> findText(root(main), "Tell us how the new shifts feel") != null);
        pause();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        StandInServer.stop();
    }

    @Test
    public void aSearchForSafetyShowsItsResultWhichOpensItsItem() {
        AssistantContentActivity search = open(root(main), "Run a command");
        ((TextView) search.findViewById(R.id.assistant_query)).setText("safety");
        pause();
        tap(search.findViewById(R.id.assistant_send));
        waitFor(() -> findText(root(search), "Safety week starts Monday") != null);
        pause();

        tap(root(search), "Safety week starts Monday");
        Robolectric.buildActivity(DeeplinkHandler.class, started(DeeplinkHandler.class)).setup();
        Robolectric.buildActivity(DeepLinkingActivity.class, started(DeepLinkingActivity.class)).setup();
        assertEquals("1001", started(FeedWebViewActivity.class).getStringExtra("feed_id"));
    }

    @Test
    public void theToDoInTheInboxOpensTheToDoListWhereOneIsDone() {
        ActivityController<AssistantContentActivity> list = opened(root(main), "Finish your profile");
        AssistantContentActivity todos = list.get();
        waitFor(() -> findText(root(todos), "Complete your profile") != null);
        pause();
        tap(scrolledTo(todos.findViewById(R.id.bt_approve)));
        waitFor(() -> findText(root(todos), "Complete your profile") == null);
        todos.onBackPressed();
        list.pause().stop().destroy();
        screens.remove(list);
        pause();

        // Read back: the list, fetched again, holds only the other to-do.
        AssistantContentActivity again = open(root(main), "Finish your profile");
        waitFor(() -> findText(root(again), "Read the travel guide") != null);
        assertNull(findText(root(again), "Complete your profile"));
    }

    @Test
    public void aPollInTheInboxIsAnsweredAndThenShowsItsResult() {
        AssistantContentActivity poll = open(root(main), "Tell us how the new shifts feel");
        waitFor(() -> findText(root(poll), "How do the new shifts feel?") != null);
        pause();
        tap(root(poll), "Better");
        pause();
        tap(scrolledTo(findText(root(poll), "Submit")));
        // The answer goes out through the job queue; the poll then shows its result.
        waitFor(() -> findText(root(poll), "100%") != null);
    }

    @Test
    public void aCommandFromAllCommandsReachesItsScreen() {
        AssistantContentActivity search = open(root(main), "Run a command");
        tap(search.findViewById(R.id.explore_all_commands));
        AssistantExploreActivity commands = Robolectric.buildActivity(AssistantExploreActivity.class,
                started(AssistantExploreActivity.class)).setup().get();
        waitFor(() -> findText(root(commands), "Show my to-dos") != null);
        pause();

        AssistantContentActivity todos = open(root(commands), "Show my to-dos");
        waitFor(() -> findText(root(todos), "Complete your profile") != null);
    }

    /** Taps the row or button; its link goes through DeeplinkHandler to the assistant's screen. */
    private static AssistantContentActivity open(View screen, String text) {
        return opened(screen, text).get();
    }

    private static ActivityController<AssistantContentActivity> opened(View screen, String text) {
        tap(screen, text);
        Robolectric.buildActivity(DeeplinkHandler.class, started(DeeplinkHandler.class)).setup();
        ActivityController<AssistantContentActivity> opened = Robolectric.buildActivity(AssistantContentActivity.class,
                started(AssistantContentActivity.class)).setup();
        screens.add(opened);
        return opened;
    }

    /** The view, its list scrolled (as a swipe does) to show it whole. */
    private static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
