/*
 * Builds the main screen for a signed-in member and checks its bottom navigation and its pager
 * together. Screens.device and StandInServer.start run before each test and StandInServer.stop
 * runs after it. The test signs in through SignedIn.member before the activity is built, so the
 * activity is created with the member already signed in.
 */
package com.weldatra.advodroid.activity;

import static com.weldatra.advodroid.api.Screens.await;
import static com.weldatra.advodroid.api.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.preferences.MainMenuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen of a signed-in member: the four tabs (feed, assistant, submit, menu), the
 * assistant tab's badge counting the inbox, and a tap on a tab turning the pager to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void theTabsShowTheAssistantBadgeCountsTheInboxAndATapTurnsThePage() {
        SignedIn.member();
        // setup() takes the activity through create, start and resume, so its views and its first
        // fragment exist before the lookups below run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        AHBottomNavigation nav = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(4, nav.getItemsCount());
        assertEquals(0, pager.getCurrentItem());

        // The badge is checked through await rather than at once. It polls until some shown
        // TextView under the navigation reads exactly 3, the inbox count the test expects.
        await("the assistant badge", () -> !shown(nav, v -> v instanceof TextView && "3".equals(((TextView) v).getText().toString())).isEmpty());

        // Selecting item 3 must turn the pager to page 3, the menu tab. Its MainMenuFragment must
        // then be among the resumed fragments.
        nav.setCurrentItem(3);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainMenuFragment && f.isResumed()));
    }
}
