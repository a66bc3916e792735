/*
 * Drives the feed's cards through the whole app after AppStartTest signs in through the screens,
 * and checks each result on StandInServer by fetching item 1001 again. bar finds the first card
 * and scrolls its action bar into view before any touch. sheet waits inside a
 * ShareIntentBlankActivity for a bottom sheet found by fragment tag. onServer reads the item's
 * current state back through FeedActivityService. AppStartTest.begin runs before each test and
 * AppStartTest.end runs after it.
 */
package com.weldatra.advodroid.activityfeed;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The buttons of a feed card, touched where they show: like and bookmark go to the server through
 * the job queue; share opens the share sheet, whose pick records the share; the overflow menu
 * lists who liked the item. The article's own action row shows each of its controls whole beside
 * its acknowledge button.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActionsTest {

    @Before
    public void start() throws Exception {
        AppStartTest.begin();
    }

    @After
    public void end() {
        AppStartTest.end();
    }

    @Test
    public void aCardIsLikedBookmarkedSharedAndItsMenuListsItsLikers() throws Exception {
        Activity main = AppStartTest.signInThroughTheScreens();
        View bar = bar(main);
        touch(bar.findViewById(R.id.like_icon));
        touch(bar.findViewById(R.id.bookmark_icon));
        // Both flags are read from the server, not from the card, and await returns only once both
        // are true. Each poll calls onServer twice, so each check makes two fetches.
        AppStartTest.await(() -> onServer().getAttributes().getIsLiked() && onServer().getAttributes().getIsBookmarked());

        // a device app that takes shared text
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.ShareActivity");
        // The activity is registered first and then given a plain-text ACTION_SEND filter, so it
        // can resolve the share intent that the sheet below is expected to list.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(notes, text);
        touch(bar.findViewById(R.id.share_icon));
        // AppStartTest.next is given the class of the activity the share tap is expected to start.
        // The sheet is then looked up inside that activity.
        Activity sharing = AppStartTest.next(ShareIntentBlankActivity.class);
        RecyclerView targets = sheet(sharing, "BottomSheetShareDialog").getDialog().findViewById(R.id.share_list);
        AppStartTest.await(() -> targets.getChildCount() > 0);
        // Only org.example.notes was added as a plain-text target, so the test expects the first
        // row to be that app. Once it is tapped, the server's shared-to list must name that
        // package.
        touch(targets.getChildAt(0).findViewById(R.id.image));
        AppStartTest.await(() -> onServer().getSharedToSocialNetworks() != null
                && onServer().getSharedToSocialNetworks().contains("org.example.notes"));

        // The bar is looked up again from the activity that back returns, instead of reusing the
        // view from before the share.
        main = AppStartTest.back();
        touch(bar(main).findViewById(R.id.overflow_icon));
        Activity menu = AppStartTest.next(ShareIntentBlankActivity.class);
        ViewGroup likers = sheet(menu, "BottomSheetOverFlowMenu").getDialog().findViewById(R.id.contentList);
        // The overflow sheet's content list must reach exactly two rows, the likers the test
        // expects for item 1001.
        AppStartTest.await(() -> likers.getChildCount() == 2);
    }

    @Test
    public void theArticlesActionRowShowsEachControlWholeBesideItsAcknowledgeButton() {
        Activity main = AppStartTest.signInThroughTheScreens();
        bar(main);
        // Tapping the base of card 1001 opens its article in FeedWebViewActivity, and that
        // activity's bottom action bar is the row measured below.
        touch(Screens.card(main.getWindow().getDecorView(), "1001").findViewById(R.id.card_base));
        View row = AppStartTest.next(FeedWebViewActivity.class).findViewById(R.id.bottomactionbar);
        // The acknowledge button is awaited as shown before any control is measured.
        AppStartTest.await(() -> row.findViewById(R.id.acknowledge_button).isShown());
        for (int id : new int[] {R.id.acknowledge_button, R.id.like_icon, R.id.share_icon, R.id.bookmark_icon, R.id.overflow_icon}) {
            View control = row.findViewById(id);
            Rect seen = new Rect();
            // A control counts as whole only if getGlobalVisibleRect reports it visible and the
            // visible part has exactly the control's own width and height. For example, a control
            // 120 wide with only 90 visible fails, and the message is its toString followed by "
            // cut".
            assertTrue(control + " cut", control.getGlobalVisibleRect(seen) && seen.width() == control.getWidth() && seen.height() == control.getHeight());
        }
    }

    /** The action bar of the first card (1001), scrolled fully into view. */
    private static View bar(Activity main) {
        // The one-element array lets the lambda store the card it found, because a lambda may only
        // capture effectively final locals.
        View[] card = new View[1];
        AppStartTest.await(() -> (card[0] = Screens.card(main.getWindow().getDecorView(), "1001")) != null);
        View bar = card[0].findViewById(R.id.bottomactionbar);
        // Passing the bar's own bounds asks its scrolling parents to bring all of it on screen,
        // and immediate set to true asks for no smooth scroll. AppStartTest.idle is called before
        // the bar is returned.
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        AppStartTest.idle();
        return bar;
    }

    /**
     * Fetches item 1001 afresh on each call, with the session StateManager holds, so the result
     * shows the server's state at that moment. get(0) takes the first item of the response.
     */
    private static Feed onServer() {
        FeedResponse response = StandInServer.call((l, e) -> new FeedActivityService(StandInServer.serviceInfo()).fetchFeedItem("1001",
                StateManager.getSessionId(StandInServer.app()), StandInServer.PROGRAM, l, e));
        return response.getFeedItems().get(0);
    }

    /**
     * Waits until the fragment with the given tag is in the activity's fragment manager and its
     * dialog exists and is showing, then returns it. The cast requires the activity to be a
     * ShareIntentBlankActivity.
     */
    private static DialogFragment sheet(Activity activity, String tag) {
        DialogFragment[] sheet = new DialogFragment[1];
        AppStartTest.await(() -> (sheet[0] = (DialogFragment) ((ShareIntentBlankActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        return sheet[0];
    }

    /** A card whose source names no type (the feed's own items) shared to the installed Twitter app. */
    @Test
    public void aCardIsSharedToTwitter() throws Exception {
        Activity main = AppStartTest.signInThroughTheScreens();
        // The app named by twitter_package_name is installed as a package and given a composer
        // activity. That activity takes plain-text ACTION_SEND in the default category, so the app
        // is present both as a package and as a send target.
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = main.getString(R.string.twitter_package_name);
        twitter.applicationInfo = new ApplicationInfo();
        twitter.applicationInfo.packageName = twitter.packageName;
        shadowOf(main.getPackageManager()).installPackage(twitter);
        ComponentName composer = new ComponentName(twitter.packageName, twitter.packageName + ".Composer");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(composer);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(composer, send);
        touch(bar(main).findViewById(R.id.share_icon));
        Activity sharing = AppStartTest.next(ShareIntentBlankActivity.class);
        RecyclerView targets = sheet(sharing, "BottomSheetShareDialog").getDialog().findViewById(R.id.share_list);
        AppStartTest.await(() -> targets.getChildCount() > 0);
        // As in the first test, the first target is tapped, and the server must then record the
        // share under this package name.
        touch(targets.getChildAt(0).findViewById(R.id.image));
        AppStartTest.await(() -> onServer().getSharedToSocialNetworks() != null
                && onServer().getSharedToSocialNetworks().contains(twitter.packageName));
    }
}
