/*
 * Runs the whole app through AppStartTest, signing in through its screens, and checks the create
 * tab's submission summary and the screens reached from it. sentEarlier places submissions on the
 * server beforehand by calling SubmitContentService directly. inReview leaves and reopens the app,
 * switches to the create tab, swipes the summary sheet up and taps "See all" under "In review" to
 * reach ContentListActivity. One test edits a link from its overflow menu, and another rebuilds
 * the tab's view and checks that a SubmitContentEvent still reaches it.
 */
package com.weldatra.advodroid.submitcontent;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.NetworkResponse;
import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The create tab's summary of the member's submissions, whose "See all" opens the whole list, where an item's menu edits it. */
@RunWith(RobolectricTestRunner.class)
public class SubmissionSummaryTest {

    @Before
    public void start() throws Exception {
        AppStartTest.begin();
    }

    @After
    public void end() {
        AppStartTest.end();
    }

    @Test
    public void theCreateTabShowsTheInReviewSubmissionsAndOpensTheirList() {
        Activity main = AppStartTest.signInThroughTheScreens();
        // This note has an empty title, so the list is expected to show its text.
        sentEarlier(SubmitContentType.NOTE, "", "Coffee machine fixed", null);
        Activity list = inReview(main);
        AppStartTest.await(() -> AppStartTest.showing(list, "Coffee machine fixed") != null);
    }

    @Test
    public void aLinkEditedFromItsMenuStaysInReview() {
        Activity main = AppStartTest.signInThroughTheScreens();
        sentEarlier(SubmitContentType.LINK, "A page on example.com", "Shared from example.com.", "https://example.com/a");
        Activity inReview = inReview(main);
        AppStartTest.await(() -> AppStartTest.showing(inReview, "A page on example.com") != null);
        touch(inReview.findViewById(R.id.overflow_icon));
        // The overflow tap starts ShareIntentBlankActivity, which hosts the menu as a bottom sheet
        // tagged "BottomSheetOverFlowMenu".
        FragmentActivity menu = (FragmentActivity) AppStartTest.next(ShareIntentBlankActivity.class);
        AppStartTest.await(() -> menu.getSupportFragmentManager().findFragmentByTag("BottomSheetOverFlowMenu") != null);
        DialogFragment sheet = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("BottomSheetOverFlowMenu");
        // The sheet's items live in its dialog's window, so the "Edit" text is looked up there.
        touch(Waits.findText(sheet.getDialog().getWindow().getDecorView(), "Edit"));
        Activity edit = AppStartTest.next(SubmitContentActivity.class);
        EditText title = edit.findViewById(R.id.content_title), text = edit.findViewById(R.id.content_description);
        // The edit form loads the existing submission, and its title must be filled before it is
        // replaced.
        AppStartTest.await(() -> "A page on example.com".contentEquals(title.getText()));
        // Each field gets focus before its text is set, as typing into it would.
        title.requestFocus();
        title.setText("The dock's page");
        text.requestFocus();
        text.setText("Read before the night shift.");
        touch(edit.findViewById(R.id.content_post));
        AppStartTest.await(edit::isFinishing);
        // back returns the list, and Navigate up from there must return the same MainActivity.
        Activity list = AppStartTest.back();
        touch(AppStartTest.shown(list, v -> "Navigate up".contentEquals(String.valueOf(v.getContentDescription()))));
        assertEquals(main, AppStartTest.back());
        Activity again = inReview(main);
        // The edit appears under its new title in the same "In review" group.
        AppStartTest.await(() -> AppStartTest.showing(again, "The dock's page") != null);
    }

    @Test
    public void theCreateTabStillHearsASubmitAfterItsViewIsMadeAgain() {
        FragmentActivity main = (FragmentActivity) AppStartTest.signInThroughTheScreens();
        AppStartTest.tab(main, 2);
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof SubmissionStatsFragment).findFirst().get();
        // Detaching and then attaching with commitNow destroys and rebuilds the tab's view at
        // once, while the fragment itself stays.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        EventBus.getDefault().post(new SubmitContentEvent(null, SubmitContentEvent.Status.FAILURE, "Not sent"));
        // The failure event's message reaching a toast shows the tab still receives events after
        // its view was rebuilt.
        assertEquals("Not sent", ShadowToast.getTextOfLatestToast());
    }

    /** The create tab's "In review" list, after the app was left and reopened (the tab reads the summary again on the return). */
    private static Activity inReview(Activity main) {
        AppStartTest.leaveAndComeBack();
        AppStartTest.tab(main, 2);
        swipeUp(main.findViewById(R.id.dividerView)); // the summary sheet comes up
        AppStartTest.await(() -> AppStartTest.showing(main, "In review") != null);
        // "See all" is looked up in the parent of the "In review" label, so it belongs to that
        // group.
        touch(((View) AppStartTest.showing(main, "In review").getParent()).findViewById(R.id.seeall));
        return AppStartTest.next(ContentListActivity.class);
    }

    /** A finger's swipe up the screen from the view's place. */
    private static void swipeUp(View from) {
        Rect at = new Rect();
        from.getGlobalVisibleRect(at);
        long start = SystemClock.uptimeMillis();
        // Sends six events: DOWN at the view's centre, four MOVEs, then UP. Each is 20 ms later
        // and 60 px higher than the last, so the finger ends 300 px up after 100 ms.
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(start, start + i * 20, action, at.exactCenterX(), at.exactCenterY() - i * 60, 0);
            // Events go to the root view, so the view that handles the swipe gets them through
            // normal dispatch.
            from.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        // idle lets the sheet's movement, and any work it posts, run before the caller looks for
        // "In review".
        AppStartTest.idle();
    }

    /** An item the member sent earlier (through the app's submit service), waiting for review. */
    private static void sentEarlier(SubmitContentType type, String title, String text, String link) {
        SubmitContentModel item = new SubmitContentModel(List.of("13"), type, title, text,
                link, null, null, "#4a93c6", false, false, true, null);
        // The item targets channel "13". It is sent through StandInServer.call so that it is on
        // the server before the screens look for it.
        StandInServer.<NetworkResponse>call((l, e) -> new SubmitContentService(StandInServer.serviceInfo()).submitContent(new ConfigurationReader(), item, l, e));
    }
}
