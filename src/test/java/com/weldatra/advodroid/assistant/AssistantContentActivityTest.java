package com.weldatra.advodroid.assistant;

import static com.weldatra.advodroid.api.Screens.touch;

import android.app.Activity;

import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The assistant's lists (sc://resources, sc://todos), opened from the signed-in app, show the program's items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen (AppRun's), where a list's first item is in view
public class AssistantContentActivityTest {

    private Activity main;

    @Before
    public void signIn() throws Exception {
        AppStartTest.begin();
        main = AppStartTest.signInThroughTheScreens();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void resourcesInTheMenuListTheProgramsResources() {
        AppStartTest.tab(main, 3);
        touch(AppStartTest.showing(main, "Resources"));
        Activity resources = open();
        AppStartTest.await(() -> AppStartTest.showing(resources, "Travel expense guide") != null);
    }

    @Test
    public void theToDoRowInTheInboxOpensTheToDoList() {
        AppStartTest.tab(main, 1);
        touch(AppStartTest.showing(main, "Finish your profile"));
        Activity todos = open();
        AppStartTest.await(() -> AppStartTest.showing(todos, "Complete your profile") != null);
    }

    /** The sc:// link goes through DeeplinkHandler to the assistant's list screen. */
    private static Activity open() {
        AppStartTest.next(DeeplinkHandler.class);
        return AppStartTest.next(AssistantContentActivity.class);
    }
}
