package com.weldatra.advodroid.assistant;

import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.findText;
import static com.weldatra.advodroid.api.Waits.pause;
import static com.weldatra.advodroid.api.Waits.started;
import static com.weldatra.advodroid.api.Waits.tap;
import static com.weldatra.advodroid.api.Waits.waitFor;

import android.app.Activity;
import android.view.View;

import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Assistant details opened from the assistant tab's inbox: a poll answered, the to-do list. */
@RunWith(RobolectricTestRunner.class)
public class AssistantContentActivityTest {

    private MainActivity main;

    @Before
    public void openAssistantTab() throws Exception {
        Screens.device();
        StandInServer.start();
        SignedIn.member();
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app(), "assistant")).setup().get();
        waitFor(() -> findText(root(main), "Tell us how the new shifts feel") != null);
        pause();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aPollInTheInboxIsAnsweredAndThenShowsItsResult() {
        AssistantContentActivity poll = open("Tell us how the new shifts feel");
        waitFor(() -> findText(root(poll), "How do the new shifts feel?") != null);

        tap(root(poll), "Better");
        tap(root(poll), "Submit");
        // The answer goes out through the job queue; the poll then shows its result.
        waitFor(() -> findText(root(poll), "100%") != null);
    }

    @Test
    public void theToDoInTheInboxOpensTheToDoList() {
        AssistantContentActivity todos = open("Finish your profile");
        waitFor(() -> findText(root(todos), "Complete your profile") != null
                && findText(root(todos), "Read the travel guide") != null);
    }

    /** Taps the inbox card; its link goes through DeeplinkHandler to the assistant's detail screen. */
    private AssistantContentActivity open(String card) {
        tap(root(main), card);
        Robolectric.buildActivity(DeeplinkHandler.class, started(DeeplinkHandler.class)).setup();
        return Robolectric.buildActivity(AssistantContentActivity.class, started(AssistantContentActivity.class)).setup().get();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
