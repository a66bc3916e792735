package com.weldatra.advodroid.assistantredisign.landing;

import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.findText;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The assistant tab: its pages come from the assistant's bootstrap and the inbox shows the member's cards. */
@RunWith(RobolectricTestRunner.class)
public class AssistantLandingFragmentTest {

    @Before
    public void signIn() throws Exception {
        Screens.device();
        StandInServer.start();
        SignedIn.member();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theTabShowsInboxExploreAndNotificationsWithTheInboxCards() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app(), "assistant")).setup().get();
        waitFor(() -> main.findViewById(R.id.assistant_landing_viewpager) != null
                && ((ViewPager) main.findViewById(R.id.assistant_landing_viewpager)).getAdapter() != null);
        ViewPager pages = main.findViewById(R.id.assistant_landing_viewpager);
        assertEquals(3, pages.getAdapter().getCount());

        waitFor(() -> findText(main.getWindow().getDecorView(), "Finish your profile") != null);
        assertNotNull(findText(main.getWindow().getDecorView(), "Finish your profile"));
    }
}
