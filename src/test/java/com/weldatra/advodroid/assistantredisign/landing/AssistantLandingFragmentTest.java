/*
 * Exercises the assistant tab of the main screen through MainActivity, with StandInServer started
 * and a member signed in before each test. Every test opens the tab through assistantPages, which
 * waits until the tab's ViewPager exists and has an adapter. The tests then check three things:
 * the page count and an inbox card, a swipe over Explore's quick actions, and the poll button
 * assets. The asset test reaches into the server's seed data and the ProgramDataHelper's
 * repository by reflection. It adds assets after the first sync has been stored.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.findText;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The assistant tab: its pages come from the assistant's bootstrap and the inbox shows the member's cards. */
@RunWith(RobolectricTestRunner.class)
public class AssistantLandingFragmentTest {

    /**
     * The screen setup, server start and sign-in run in this order, so the member is signed in
     * against a running server.
     */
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
        ViewPager pages = assistantPages();
        // The pager holds exactly three pages: inbox, explore and notifications.
        assertEquals(3, pages.getAdapter().getCount());

        // The inbox cards arrive asynchronously, so the test polls for the card's text before
        // asserting it.
        waitFor(() -> findText(pages.getRootView(), "Finish your profile") != null);
        assertNotNull(findText(pages.getRootView(), "Finish your profile"));
    }

    @Test
    public void aSwipeRightOnTheQuickActionsOfExploreGoesBackToTheInbox() {
        ViewPager pages = assistantPages();
        // The pager jumps to the Explore page (index 1) with no smooth scroll, then waits until
        // the quick action is both found and shown on screen.
        pages.setCurrentItem(1, false);
        waitFor(() -> findText(pages, "My to-dos") != null && findText(pages, "My to-dos").isShown());

        // a finger on the row of quick actions, scrolled to its left end, moves right a few pixels at a time
        Rect row = new Rect();
        // The row's global visible rectangle gives screen coordinates for the touch events, and a
        // false result would mean the row is off screen.
        assertTrue(findText(pages, "My to-dos").getGlobalVisibleRect(row));
        View screen = pages.getRootView();
        long start = SystemClock.uptimeMillis();
        float x = row.exactCenterX(), y = row.exactCenterY();
        // The gesture is one DOWN at the row's centre, then 30 MOVE events each 4 px further right
        // and 5 ms later. The UP comes at 4 × 30 = 120 px right and 155 ms after the start. Events
        // go to the root view so they pass through the normal touch dispatch.
        screen.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(start, start + 5 * i, MotionEvent.ACTION_MOVE, x + 4 * i, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(start, start + 155, MotionEvent.ACTION_UP, x + 120, y, 0));

        // The drag went right from the leftmost quick action, so the pager itself takes it and
        // returns to page 0 instead of the row scrolling.
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aPollButtonImageTheServerAddsAfterTheFirstSyncIsDownloadedAndCachedBesideTheFirst() throws Exception {
        // Reflection opens the private static "store" of stubserver.Routes and its "seed" JSON.
        // The assistant's "assets" array is changed in place, so later syncs serve the added
        // entries.
        Object store = open(Class.forName("stubserver.Routes").getDeclaredField("store")).get(null);
        JsonArray assets = ((JsonObject) open(store.getClass().getDeclaredField("seed")).get(store)).getAsJsonObject("assistant").getAsJsonArray("assets");
        ProgramDataHelper helper = app().provideProgramDataHelper();
        // This is the repository instance the helper actually uses, read from its private field,
        // so the cached assets checked below are the app's own.
        AssistantRepository repository = (AssistantRepository) open(ProgramDataHelper.class.getDeclaredField("mAssistantRepository")).get(helper);
        assistantPages();
        // The loop must only start once the first assets sync action is stored. getAction errors
        // until then, so the error is mapped to false and waitFor keeps polling. The blocking call
        // runs on the io scheduler.
        waitFor(() -> repository.getAction(AssistantTypesRedux.BootstrapActionTypesEnum.ASSETS_SYNC.getType())
                .map(a -> true).onErrorReturnItem(false).subscribeOn(Schedulers.io()).blockingGet());

        List<String> keys = new ArrayList<>();
        // Each pass adds one poll button asset, triggers a membership fetch, and waits until the
        // cached keys equal, in order, all keys added so far. The first pass expects ["agree"] and
        // the second ["agree", "disagree"].
        for (String key : new String[]{"agree", "disagree"}) {
            assets.add(JsonParser.parseString("{\"asset_key\": \"" + key + "\", \"url\": \"" + StubServer.baseUrl() + "/images/" + key + ".png\", \"updated_at\": \"2026-01-01\"}"));
            keys.add(key);
            helper.getProgramMembership();
            waitFor(() -> keys.equals(repository.getCachedPollButtonAssets().subscribeOn(Schedulers.io()).blockingGet()
                    .stream().map(a -> a.getAssetKey()).collect(Collectors.toList())));
        }
        // The second image must exist as a file in the program's poll assets folder, next to the
        // first.
        assertTrue(AssetManager.getPollAssetsFile(app(), "disagree.png", StandInServer.PROGRAM).exists());
    }

    /**
     * Makes a private field readable and returns it, so a reflective read fits in one expression.
     */
    private static Field open(Field field) {
        field.setAccessible(true);
        return field;
    }

    /** The assistant tab of the main screen, once its pager has its pages. */
    private static ViewPager assistantPages() {
        // The activity is built and fully set up with an intent that opens the "assistant" tab.
        // The wait covers both the pager view and its adapter, since the adapter is set after the
        // view appears.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app(), "assistant")).setup().get();
        waitFor(() -> main.findViewById(R.id.assistant_landing_viewpager) != null
                && ((ViewPager) main.findViewById(R.id.assistant_landing_viewpager)).getAdapter() != null);
        return main.findViewById(R.id.assistant_landing_viewpager);
    }
}
