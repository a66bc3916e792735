/*
 * Drives ExploreActivity and ChannelFeedActivity under Robolectric against the StandInServer, and
 * checks results both on screen and by asking the server directly. Each test gets a fresh device
 * setup and a running server, which @After stops again. The main test follows channel "12" from
 * the explore grid, opens its feed and leaves the channel through the feed's join button; onServer
 * reads the follow state back through AdminService with the stored session. The second test stops
 * the server first and expects RemoteChannelDataSource's channel request to fail once.
 */
package com.weldatra.advodroid.explore;

import static com.weldatra.advodroid.api.Screens.await;
import static com.weldatra.advodroid.api.Screens.started;
import static com.weldatra.advodroid.api.Screens.tap;
import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.ContentChannelsResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Explore shows the program's channels besides its home channel, each on its picture; a channel's follow button joins it on the server; a tap on
 * the channel opens its feed (ChannelFeedActivity) with the channel's items, whose join button
 * leaves it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreActivityTest {

    /**
     * Holds the session id from SignedIn.member(). onServer sends it, so it must be set before any
     * onServer call.
     */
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
    public void exploreFollowsAChannelAndItsFeedShowsItsItemsAndLeavesIt() throws Exception {
        session = SignedIn.member();
        ExploreActivity explore = Robolectric.buildActivity(ExploreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExploreActivity.class)).setup().get();
        RecyclerView grid = explore.findViewById(R.id.explore_feed);
        // The grid pages in asynchronously, so the check is polled. Comparing as sets ignores the
        // order the channels arrive in.
        await("the channels besides the home channel", () -> Set.copyOf(channels(grid)).equals(Set.of("12", "13")));

        ViewGroup resources = (ViewGroup) channelCard(grid, "12");
        // A positive height shows the card's picture view was laid out.
        assertTrue(resources.findViewById(R.id.channel_background).getHeight() > 0);
        tap(resources.findViewById(R.id.follow_button));
        // The follow is confirmed by re-reading the channel list from the server, not by how the
        // button looks.
        await("following Resources on the server", () -> onServer("12").getIsFollowingChannel());

        tap(resources.getChildAt(0));
        // Robolectric launches no started activity by itself, so the feed screen is built from the
        // intent that Screens.started yields for it.
        ChannelFeedActivity channel = Robolectric.buildActivity(ChannelFeedActivity.class,
                started(ChannelFeedActivity.class)).setup().get();
        // The first condition keeps get(0) from failing while the feed view is not yet shown. The
        // feed must then hold exactly item "1006".
        await("the channel's items", () -> !Screens.shown(channel.getWindow().getDecorView(), v -> v.getId() == R.id.feed).isEmpty()
                && List.of("1006").equals(Screens.ids((RecyclerView) Screens.shown(channel.getWindow().getDecorView(), v -> v.getId() == R.id.feed).get(0))));
        // The count reads "1" after the follow tap above, and "0" after the member leaves below.
        assertEquals("1", ((TextView) channel.findViewById(R.id.joined_count)).getText().toString());

        tap(channel.findViewById(R.id.join_button));
        await("left Resources on the server", () -> !onServer("12").getIsFollowingChannel());
        assertEquals("0", ((TextView) channel.findViewById(R.id.joined_count)).getText().toString());
    }

    @Test
    public void theChannelListRequestEndsInAnErrorWhenTheServerCannotBeReached() {
        SignedIn.member();
        StandInServer.stop();
        // With the server stopped, AdminService has nothing to reach. The TestObserver subscribes
        // at once and records the failure.
        TestObserver<List<ContentChannel>> fetch = new RemoteChannelDataSource(new AdminService(StandInServer.serviceInfo()),
                null, RuntimeEnvironment.getApplication()).fetchChannels().test();
        await("the request's error", () -> fetch.errorCount() == 1);
    }

    private ContentChannel onServer(String id) {
        ContentChannelsResponse response = StandInServer.call((l, e) -> new AdminService(StandInServer.serviceInfo())
                .getContentChannels(session, PROGRAM, l, e));
        return response.getContentChannels().stream().filter(c -> id.equals(c.getId())).findFirst().get();
    }

    private static List<String> channels(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        // getCurrentList is null until the first page arrives; in that case an empty list is
        // returned.
        PagedList<ExploreChannelCardModel> list = ((ChannelExplorePagingAdapter) grid.getAdapter()).getCurrentList();
        if (list != null) {
            for (ExploreChannelCardModel model : list) out.add(model.getContentChannel().getId());
        }
        return out;
    }

    private static View channelCard(RecyclerView grid, String id) {
        View[] card = new View[1];
        // Polls until a laid-out child shows the channel. The one-element array lets the lambda
        // hand the view out.
        await("the card of channel " + id, () -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Views not bound to an item give a negative position and are skipped. Otherwise
                // the position indexes the paged list: if position 0 holds "12", the child at
                // position 0 is the card for "12".
                int at = grid.getChildAdapterPosition(grid.getChildAt(i));
                if (at >= 0 && id.equals(channels(grid).get(at))) card[0] = grid.getChildAt(i);
            }
            return card[0] != null;
        });
        return card[0];
    }
}
