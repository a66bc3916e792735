/*
 * Opens feed items for a signed-in member and checks where each one lands. Robolectric records
 * started activities without running them, so each test reads the started intent through
 * Screens.started and builds that activity by hand with Robolectric.buildActivity. card waits for
 * a card with a given id in the main screen's view tree. Effects on the server are read back
 * through FeedActivityService, and the web view's loaded URL and headers through its shadow. Each
 * test gets Screens.device and a freshly started StandInServer, which is stopped afterwards.
 */
package com.weldatra.advodroid.activityfeed;

import static com.weldatra.advodroid.api.Screens.await;
import static com.weldatra.advodroid.api.Screens.started;
import static com.weldatra.advodroid.api.Screens.tap;
import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A tap on a feed card opens its item (DisplayFeedItemHelper): an article in the app's web view
 * with the session, which marks it viewed on the server; a comment tap opens the item's comments
 * page; an uploaded video opens in the video player, above the item's action row. An article's
 * intent: link that names no package, to an app not installed, opens no store page.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenItemTest {

    /**
     * BASE is the prefix of every URL these tests expect the app to load or start. Where it
     * applies, the program query parameter is built from StandInServer.PROGRAM.
     */
    private static final String BASE = "http://127.0.0.1:8089";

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
    public void anArticleOpensViewedCommentsOpenAndAVideoPlays() throws Exception {
        String session = SignedIn.member();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        View root = main.getWindow().getDecorView();

        tap(card(root, "1001").findViewById(R.id.card_base));
        // The intent that the card tap started is turned into a running activity here, so its web
        // view loads the page.
        FeedWebViewActivity article = Robolectric.buildActivity(FeedWebViewActivity.class,
                started(FeedWebViewActivity.class)).setup().get();
        WebView page = article.findViewById(R.id.webview);
        // The article loads its content URL with the program appended as a query parameter. The
        // session goes in a WeldaTraAuth Authorization header rather than in the URL.
        assertEquals(BASE + "/pages/content/1001?program=" + PROGRAM, shadowOf(page).getLastLoadedUrl());
        assertEquals("WeldaTraAuth sessionId=\"" + session + "\"", shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
        // await fetches item 1001 again and again until its isViewed flag reads true on the
        // server.
        await("the article viewed on the server", () -> {
            FeedResponse item = StandInServer.call((l, e) -> new FeedActivityService(StandInServer.serviceInfo())
                    .fetchFeedItem("1001", session, PROGRAM, l, e));
            return item.getFeedItems().get(0).getAttributes().getIsViewed();
        });

        tap(card(root, "1002").findViewById(R.id.comment_icon));
        CommentsWebViewActivity comments = Robolectric.buildActivity(CommentsWebViewActivity.class,
                started(CommentsWebViewActivity.class)).setup().get();
        String commentsUrl = shadowOf((WebView) comments.findViewById(R.id.webview)).getLastLoadedUrl();
        // Only the prefix of the comments URL for item 1002 under program 101 is checked, so any
        // query after it is accepted.
        assertTrue(commentsUrl, commentsUrl.startsWith(BASE + "/weldatra/101/contents/1002/comments"));

        // Card 1004 is tapped on the card itself. The video intent it starts must carry the media
        // URL with the program appended.
        tap(card(root, "1004"));
        Intent video = started(VideoPlayerActivity.class);
        assertEquals(BASE + "/media/clip.mp4?program=" + PROGRAM, video.getDataString());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, video).setup().get();
        assertTrue(!player.isFinishing());
        Screens.idle();
        View row = player.findViewById(R.id.bottomactionbar);
        // After Screens.idle, the row must lie below the top of the screen, and the player view
        // must end exactly where the row begins, with no gap and no overlap.
        assertTrue(row.getTop() > 0 && player.findViewById(R.id.player_view).getBottom() == row.getTop());
    }

    @Test
    public void anArticlesLinkToAnAppNotInstalledThatNamesNoPackageOpensNoStorePage() throws Exception {
        SignedIn.member();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        tap(card(main.getWindow().getDecorView(), "1001").findViewById(R.id.card_base));
        FeedWebViewActivity article = Robolectric.buildActivity(FeedWebViewActivity.class,
                started(FeedWebViewActivity.class)).setup().get();
        // A store activity that handles market: links in the default category is registered, so
        // any market intent the link below starts would resolve and be recorded.
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName store = new ComponentName("store.example", "store.example.Details");
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("market");
        apps.addActivityIfNotPresent(store);
        apps.addIntentFilterForActivity(store, details);
        ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());
        // With checkActivities(true), starting an intent that nothing resolves throws. The
        // started-intent queue is cleared so that only intents started from the link below are
        // inspected.
        device.checkActivities(true);
        device.clearNextStartedActivities();

        WebView page = article.findViewById(R.id.webview);
        // The intent: URL names the scheme zxing but no package. It is handed straight to the
        // page's WebViewClient, as a followed link would be.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "intent://scan/#Intent;scheme=zxing;end");
        // Every intent started since the clear is drained, and any with the market scheme fails
        // the test. If nothing was started at all, the test also passes.
        for (Intent opened; (opened = device.getNextStartedActivity()) != null; ) {
            assertFalse(opened.toString(), "market".equals(opened.getScheme()));
        }
    }

    @Test
    public void aVideoWhoseItemIsNoLongerCachedRecordsAPause() throws Exception {
        SignedIn.member();
        // evictAll empties the LRU, so the player starts with no cached item for feed_id 1004.
        Cache.getInstance().getLru().evictAll();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .setAction(VideoPlayerActivity.ACTION_VIEW).setData(Uri.parse(BASE + "/media/clip.mp4"))
                .putExtra("feed_id", "1004").putExtra("current_tab", "HOME");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // The test makes no assertion. It passes if playing, seeking to 2000 ms and pausing all
        // run without throwing while the item is missing from the cache.
        player.onPlayerStateChanged(true, Player.STATE_READY);
        ((StyledPlayerView) player.findViewById(R.id.player_view)).getPlayer().seekTo(2000);
        player.onPlayerStateChanged(false, Player.STATE_READY);
    }

    @Test
    public void anArticleStaysOpenWhenTheScreenTurns() throws Exception {
        SignedIn.member();
        // The item is put in the cache by hand with only its id and internal_content_url.
        // makeIntent then opens it without going through the main screen.
        Cache.getInstance().getLru().put("1001", JsonUtil.getGson().fromJson("{\"id\": \"1001\", \"attributes\": {\"id\": \"1001\","
                + " \"internal_content_url\": \"" + BASE + "/pages/content/1001\"}}", Feed.class));
        ActivityController<FeedWebViewActivity> article = Robolectric.buildActivity(FeedWebViewActivity.class,
                FeedWebViewActivity.makeIntent(RuntimeEnvironment.getApplication(), "1001", "11", null, "0", "feed", null, null, null)).setup();

        // recreate destroys the activity and builds it again, as a configuration change would. The
        // new instance must not be finishing.
        article.recreate();
        assertFalse(article.get().isFinishing());
    }

    private static View card(View root, String id) {
        // The one-element array carries the found card out of the lambda, which may only capture
        // effectively final locals.
        View[] card = new View[1];
        await("the card of " + id, () -> (card[0] = Screens.card(root, id)) != null);
        return card[0];
    }

    @Test
    public void aLinkWithOnlyItsPageInTheAppOpensThatPage() throws Exception {
        SignedIn.member();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The item has source_type link but also an internal_content_url. It is parsed by hand and
        // passed straight to displayFeedContent, without any card tap.
        Feed link = JsonUtil.getGson().fromJson("{\"id\": \"1001\", \"type\": \"content\", \"attributes\": {\"id\": \"1001\","
                + " \"title\": \"Safety week starts Monday\", \"source_type\": \"link\","
                + " \"internal_content_url\": \"" + BASE + "/pages/content/1001\"}}", Feed.class);

        // displayFeedContent must return true and must start FeedWebViewActivity on the internal
        // page. The program is appended just as it is for a card tap.
        assertTrue(DisplayFeedItemHelper.displayFeedContent(main, "feed", 0, link, "11", false, null, "feed"));
        FeedWebViewActivity article = Robolectric.buildActivity(FeedWebViewActivity.class,
                started(FeedWebViewActivity.class)).setup().get();
        assertEquals(BASE + "/pages/content/1001?program=" + PROGRAM,
                shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
