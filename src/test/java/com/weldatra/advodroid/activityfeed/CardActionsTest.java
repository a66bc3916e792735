package com.weldatra.advodroid.activityfeed;

import static com.weldatra.advodroid.api.Screens.await;
import static com.weldatra.advodroid.api.Screens.started;
import static com.weldatra.advodroid.api.Screens.tap;
import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The buttons of a feed card: like, bookmark and acknowledge go to the server through the job
 * queue; share opens the share sheet, whose pick records the share; the overflow menu lists who
 * liked the item.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActionsTest {

    private String session;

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
    public void aCardIsLikedBookmarkedAcknowledgedSharedAndItsMenuListsItsLikers() throws Exception {
        session = SignedIn.member();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        View[] card = new View[1];
        await("the first card", () -> (card[0] = Screens.card(main.getWindow().getDecorView(), "1001")) != null);

        tap(card[0].findViewById(R.id.like_icon));
        tap(card[0].findViewById(R.id.bookmark_icon));
        tap(card[0].findViewById(R.id.acknowledge_button));
        await("the like, bookmark and acknowledgement on the server", () -> {
            Feed f = onServer("1001");
            return f.getAttributes().getIsLiked() && f.getAttributes().getIsBookmarked() && !f.enableAcknowledgeButton();
        });

        // a device app that takes shared text
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.ShareActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(notes, text);
        tap(card[0].findViewById(R.id.share_icon));
        ShareIntentBlankActivity sharing = Robolectric.buildActivity(ShareIntentBlankActivity.class,
                started(ShareIntentBlankActivity.class)).setup().get();
        RecyclerView targets = sheetList(sharing, "BottomSheetShareDialog", R.id.share_list);
        tap(targets.getChildAt(0).findViewById(R.id.image));
        await("the share on the server", () -> onServer("1001").getSharedToSocialNetworks() != null
                && onServer("1001").getSharedToSocialNetworks().contains("org.example.notes"));

        tap(card[0].findViewById(R.id.overflow_icon));
        ShareIntentBlankActivity menu = Robolectric.buildActivity(ShareIntentBlankActivity.class,
                started(ShareIntentBlankActivity.class)).setup().get();
        ViewGroup likers = (ViewGroup) sheet(menu, "BottomSheetOverFlowMenu").getDialog().findViewById(R.id.contentList);
        await("the likers", () -> likers.getChildCount() == 2);
    }

    private Feed onServer(String id) {
        FeedResponse response = StandInServer.call((l, e) -> new FeedActivityService(StandInServer.serviceInfo())
                .fetchFeedItem(id, session, PROGRAM, l, e));
        return response.getFeedItems().get(0);
    }

    private static DialogFragment sheet(ShareIntentBlankActivity activity, String tag) {
        DialogFragment[] sheet = new DialogFragment[1];
        await(tag, () -> (sheet[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        return sheet[0];
    }

    private static RecyclerView sheetList(ShareIntentBlankActivity activity, String tag, int id) {
        RecyclerView list = sheet(activity, tag).getDialog().findViewById(id);
        await("the share targets", () -> list.getChildCount() > 0);
        assertTrue(list.getChildCount() > 0);
        return list;
    }
}
