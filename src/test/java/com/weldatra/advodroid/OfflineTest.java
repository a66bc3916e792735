/*
 * Cuts off and restores the network while the app is signed in, using the FreshStart rule and
 * AppStartTest's sign-in. The network helper is the shared switch. Going off stops StandInServer,
 * tells the registered NetworkCallbacks the network is lost, saves the active NetworkInfo in a
 * field and clears it. Coming back restarts the StubServer on port 8089, restores that saved info,
 * and tells listeners the network is available. network(false) must run before network(true), or
 * the restored info is null. One test checks the feed's errors offline and a Retry that loads a
 * change made meanwhile; the other checks that bookmarks made offline reach the Bookmarks list.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.contentlists.ContentListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

/** The app without its network: the feed it cached, the actions it keeps for later, and the network's return. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    @Rule
    public final FreshStart start = new FreshStart();
    /**
     * Holds the NetworkInfo captured when going offline, to be put back when the network returns;
     * it is null until the first network(false).
     */
    private NetworkInfo network;

    @Test
    public void offlineTheFeedShowsItsErrorAndOffersARetryThatRefreshesItWhenTheNetworkReturns() throws Exception {
        // Signs in through the screens, so the feed is loaded before any change is made on the
        // server.
        AppStartTest.signInThroughTheScreens();
        // a colleague likes an item on their own phone, after this one cached the feed
        AuthenticationResponse colleague = StandInServer.call((l, e) -> new AuthenticationService(StandInServer.serviceInfo())
                .submitApiRequest(PROGRAM, "colleague@example.com", StandInServer.PASSWORD, true, "v1/authentications/sign_in", l, e));
        // The like is added as the colleague, directly on the server, so item 1002's count changes
        // only there and not in this app's copy of the feed.
        StandInServer.<String>call((l, e) -> new UserActionService(StandInServer.serviceInfo())
                .addReactionToContent(colleague.getData().getSessionId(), "1002", PROGRAM, "like", l, e));
        // The server is stopped before the reopen, so the reopened app's feed request cannot reach
        // it.
        network(false);
        Activity main = AppStartTest.reopen();
        // Both the timeout message and the feed error must appear before Retry is touched.
        AppStartTest.await(() -> AppStartTest.showing(main, "The request timed out.") != null);
        AppStartTest.await(() -> AppStartTest.showing(main, "The feed could not be loaded.") != null);
        // The network is restored before Retry, so the retried request reaches the restarted
        // server.
        network(true);
        Screens.touch(AppStartTest.showing(main, "Retry"));
        // A count of "1" can only come from a fresh load, because the colleague's like was made
        // after the feed was first loaded; likes returns null until the card is bound, and await
        // keeps polling.
        AppStartTest.await(() -> "1".equals(likes(main)));
    }

    @Test
    public void bookmarksMadeOfflineAreSentWhenTheNetworkReturns() throws Exception {
        MainActivity main = (MainActivity) AppStartTest.signInThroughTheScreens();
        network(false);
        // Both bookmarks are touched while the network is off, so they cannot reach the server
        // yet.
        Screens.touch(bookmark(main, "1001"));
        Screens.touch(bookmark(main, "1003"));
        // the feed scrolled back up, as a finger does: the bottom navigation comes back
        ((RecyclerView) Screens.shown(main.getWindow().getDecorView(), v -> v.getId() == R.id.feed).get(0)).smoothScrollToPosition(0);
        // This runs the frames of the smooth scroll; without them, smoothScrollToPosition only
        // starts the scroll.
        Finger.frames(main.getWindow().getDecorView());
        // The network returns before Bookmarks opens, so the bookmarks kept from offline can be
        // sent and the list fetched.
        network(true);
        Screens.touch(Finger.menuRow(main, "Bookmarks"));
        Activity bookmarks = AppStartTest.next(ContentListActivity.class);
        AppStartTest.await(() -> {
            List<View> lists = Screens.shown(bookmarks.getWindow().getDecorView(), v -> v.getId() == R.id.feed);
            // containsAll passes even if the list holds other bookmarks besides 1001 and 1003.
            return !lists.isEmpty() && Screens.ids((RecyclerView) lists.get(0)).containsAll(List.of("1001", "1003"));
        });
    }

    /** The bookmark button of the item's card in the shown feed, scrolled into view. */
    private static View bookmark(Activity main, String id) {
        // A one-element array lets the lambda store the card it finds, because a lambda cannot
        // assign to a local variable.
        View[] card = new View[1];
        AppStartTest.await(() -> (card[0] = Screens.card(main.getWindow().getDecorView(), id)) != null);
        // Scrolls the icon into view before it is returned for touching.
        Finger.reveal(card[0].findViewById(R.id.bookmark_icon));
        return card[0].findViewById(R.id.bookmark_icon);
    }

    private static String likes(Activity main) {
        View card = Screens.card(main.getWindow().getDecorView(), "1002");
        // Returns null while card 1002 is not bound, so await polls instead of failing.
        return card == null ? null : ((TextView) card.findViewById(R.id.like_count)).getText().toString();
    }

    /** The device's network goes or comes back: the stand-in unreachable, the connectivity service and its listeners told. */
    private void network(boolean on) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(cm);
        if (on) {
            // The server restarts on port 8089, the port the app's server URLs use.
            StubServer.listen(8089);
            shadow.setActiveNetworkInfo(network);
        } else {
            StandInServer.stop();
            // Callbacks are told onLost while getActiveNetwork still returns the network, before
            // the info is saved and cleared.
            for (ConnectivityManager.NetworkCallback c : shadow.getNetworkCallbacks()) c.onLost(cm.getActiveNetwork());
            // Saved here so that network(true) can put back the same info.
            network = cm.getActiveNetworkInfo();
            shadow.setActiveNetworkInfo(null);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("permission.ALLOW_BROADCAST"); // the platform's broadcast, as its sender holds
        // The CONNECTIVITY_ACTION broadcast goes out in both directions, for receivers that listen
        // to it rather than to callbacks.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // onAvailable is called only after the info is restored, so callbacks that ask the manager
        // see a connected network.
        if (on) for (ConnectivityManager.NetworkCallback c : shadow.getNetworkCallbacks()) c.onAvailable(cm.getActiveNetwork());
        // Runs the main looper so the app handles the broadcast and the callbacks before the test
        // continues.
        AppStartTest.idle();
    }
}
