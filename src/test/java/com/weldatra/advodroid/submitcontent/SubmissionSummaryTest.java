package com.weldatra.advodroid.submitcontent;

import static com.weldatra.advodroid.api.Screens.touch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The create tab's summary of the member's submissions, whose "See all" opens the whole list. */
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
        aNoteSentEarlier();
        AppStartTest.leaveAndComeBack(); // the tab reads the summary again on the return
        AppStartTest.tab(main, 2);
        swipeUp(main.findViewById(R.id.dividerView)); // the summary sheet comes up
        AppStartTest.await(() -> AppStartTest.showing(main, "In review") != null);
        touch(((View) AppStartTest.showing(main, "In review").getParent()).findViewById(R.id.seeall));
        Activity list = AppStartTest.next(ContentListActivity.class);
        AppStartTest.await(() -> AppStartTest.showing(list, "Coffee machine fixed") != null);
    }

    /** A finger's swipe up the screen from the view's place. */
    private static void swipeUp(View from) {
        Rect at = new Rect();
        from.getGlobalVisibleRect(at);
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(start, start + i * 20, action, at.exactCenterX(), at.exactCenterY() - i * 60, 0);
            from.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        AppStartTest.idle();
    }

    /** A note the member sent earlier (through the app's submit service), waiting for review. */
    private static void aNoteSentEarlier() {
        SubmitContentModel note = new SubmitContentModel(List.of("13"), SubmitContentType.NOTE, "", "Coffee machine fixed",
                null, null, null, "#4a93c6", false, false, true, null);
        StandInServer.<NetworkResponse>call((l, e) -> new SubmitContentService(StandInServer.serviceInfo()).submitContent(new ConfigurationReader(), note, l, e));
    }
}
