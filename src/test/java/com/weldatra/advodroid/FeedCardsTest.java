/*
 * Signs in through the screens and exercises the feed's non-content cards against StandInServer,
 * reading results from the views and straight from the server. The card helper waits until
 * Screens.card finds an item's card and scrolls it fully into view. served fetches the feed's
 * first page with the current session to show what the server still holds. following reads the
 * followed channels out of Explore's paged list. One test calls the carousel initializer and the
 * card model's background setter directly, with no screens.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.carouselcards.cards.datamodelInitializers.CarouselCardInitializer;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.explore.ChannelExplorePagingAdapter;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feed's cards besides contents, from the launcher: questions answered on their cards (an
 * empty required answer refused), the onboarding questions joined, the welcome video played,
 * the call to action that follows its channel, a carousel channel missing from the cache on the
 * overlay colour, and the feed reaching the screen's bottom where the bottom bar slid away.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedCardsTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void aTextAndADropdownQuestionAreAnsweredAndLeaveTheFeed() {
        Activity main = AppStartTest.signInThroughTheScreens();
        View root = main.getWindow().getDecorView();

        // A save with the answer empty must leave the card in place with the Required error; only
        // after text is entered does a save take the card away.
        View text = card(root, "3005");
        touch(text.findViewById(R.id.button_save));
        TextView error = text.findViewById(R.id.error_message);
        assertTrue(error.isShown());
        assertEquals("Required", error.getText().toString());
        EditText answer = text.findViewById(R.id.answer_input);
        // Focus is given first, as a tap on the field would, before the text is set.
        answer.requestFocus();
        answer.setText("A second coffee machine");
        touch(text.findViewById(R.id.button_save));
        AppStartTest.await(() -> Screens.card(root, "3005") == null);

        View dropdown = card(root, "3006");
        // The dropdown's options show in a popup window rather than in the card's views, so the
        // option is looked up in the latest popup's content.
        touch(dropdown.findViewById(R.id.rating_card_user_rating1));
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        touch(Waits.findText(options.getContentView(), "Bike"));
        // The chosen option must show on the card before the save, so the save carries it.
        AppStartTest.await(() -> AppStartTest.texts(dropdown).contains("Bike"));
        touch(dropdown.findViewById(R.id.button_save));

        // kept on the server: the feed it serves (and the app's list) no longer holds them
        RecyclerView feed = (RecyclerView) Screens.shown(root, v -> v.getId() == R.id.feed).get(0);
        // The server's first page must drop both answered items first, then the app's list must
        // catch up; item 3001 still being served shows the page was not emptied as a whole.
        AppStartTest.await(() -> !served().contains("3005") && !served().contains("3006"));
        AppStartTest.await(() -> !Screens.ids(feed).contains("3005") && !Screens.ids(feed).contains("3006"));
        assertTrue(served().contains("3001"));
    }

    @Test
    public void theOnboardingCardLeavesTheFeedAfterJoinNow() {
        Activity main = AppStartTest.signInThroughTheScreens();
        View root = main.getWindow().getDecorView();
        View onboarding = card(root, "-8");
        // Join now is revealed before each tap; the first tap, with nothing filled in, only brings
        // up the message that all answers are required.
        Finger.reveal(onboarding.findViewById(R.id.join_now));
        touch(onboarding.findViewById(R.id.join_now));
        AppStartTest.await(() -> AppStartTest.texts(onboarding).contains(main.getString(R.string.required_all)));

        // The site field is the first EditText shown on the card, and the rating control opens the
        // same kind of popup as the dropdown question.
        EditText site = (EditText) Screens.shown(onboarding, v -> v instanceof EditText).get(0);
        site.requestFocus();
        site.setText("North yard");
        touch(onboarding.findViewById(R.id.rating_card_user_rating1));
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        touch(Waits.findText(options.getContentView(), "Late"));
        Finger.reveal(onboarding.findViewById(R.id.join_now));
        touch(onboarding.findViewById(R.id.join_now));
        RecyclerView feed = (RecyclerView) Screens.shown(root, v -> v.getId() == R.id.feed).get(0);
        // With both answers given, the second Join now takes the card out of the feed.
        AppStartTest.await(() -> !Screens.ids(feed).contains("-8"));
    }

    @Test
    public void theWelcomeVideoPlaysFromItsCard() {
        Activity main = AppStartTest.signInThroughTheScreens();
        // The player opens from a touch on the card's background, not from a button.
        touch(card(main.getWindow().getDecorView(), "-9").findViewById(R.id.background));
        WebView player = AppStartTest.next(FeedWebViewActivity.class).findViewById(R.id.specialWebView);
        assertTrue(player.isShown());
        // The player page is checked through the HTML last loaded with a base URL, which must hold
        // a video tag for the welcome clip on the local server.
        assertTrue(shadowOf(player).getLastLoadDataWithBaseURL().data.contains("<video src='http://127.0.0.1:8089/media/welcome.mp4'"));
    }

    @Test
    public void theCallToActionFollowsItsChannel() {
        MainActivity main = (MainActivity) AppStartTest.signInThroughTheScreens();
        View cta = card(main.getWindow().getDecorView(), "3001");
        // The count reads 0 followers before the tap and 1 follower after it, in the singular.
        assertEquals("0 followers", Waits.findText(cta, "0 followers").getText().toString());
        touch(cta.findViewById(R.id.follow_button));
        assertTrue(Waits.findText(cta, "1 follower") != null);

        // Explore must then show channel 12 as followed while 11 stays unfollowed; the await
        // covers the paged list loading.
        touch(Finger.menuRow(main, "Explore channels"));
        Activity explore = AppStartTest.next(ExploreActivity.class);
        RecyclerView grid = explore.findViewById(R.id.explore_feed);
        AppStartTest.await(() -> following(grid).contains("12"));
        assertFalse(following(grid).contains("11"));
    }

    @Test
    public void aCarouselChannelMissingFromTheCacheGetsTheOverlayColour() {
        // A one-card carousel whose subject 99 has no cached channel and which gives only a
        // background image URL.
        Feed carousel = JsonUtil.parseJSON("{\"attributes\": {\"cards\": [{\"id\": \"99\", \"attributes\": {\"subject_id\": \"99\","
                + " \"background_image_url\": \"http://127.0.0.1:8089/images/ch-11-bg.png\"}}]}}", Feed.class);
        int overlay = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.article_card_overlay);
        // Under program 501 the initializer finds no channel for the card, and the card's colour
        // must be the overlay colour.
        CarouselPromotedChannelCard card = CarouselCardInitializer.initializeCarouselPromotedChannelCards(carousel, "501").get(0);
        assertEquals(overlay, card.mBackgroundColor);
        ImageView background = new ImageView(RuntimeEnvironment.getApplication()); // the card shows the colour while its image loads
        // Setting the background on a fresh ImageView must leave a ColorDrawable of that colour as
        // its background.
        CtaPromotedChannelCardModel.setBackGroundImage(background, new ImageView(background.getContext()), new ProgressBar(background.getContext()), card);
        assertEquals(overlay, ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void theFeedReachesTheScreensBottomWhereTheBarSlidAway() {
        Activity main = AppStartTest.signInThroughTheScreens();
        RecyclerView feed = (RecyclerView) Screens.shown(main.getWindow().getDecorView(), v -> v.getId() == R.id.feed).get(0);
        feed.smoothScrollBy(0, feed.getHeight() / 2); // a finger's swipe up the feed
        View bar = main.findViewById(R.id.bottom_navigation), pager = main.findViewById(R.id.view_pager);
        // The bar counts as slid away when its translation equals its full height, and the pager
        // must then reach the bar's bottom, so the feed fills the space the bar left.
        AppStartTest.await(() -> bar.getTranslationY() == bar.getHeight() && pager.getBottom() == bar.getBottom());
    }

    /** The ids of the items the stand-in's feed serves the signed-in app now (its first page). */
    private static List<String> served() {
        // Calls the feed service straight through StandInServer.call with the signed-in app's
        // session and program, so the result is what the server holds now and not what the list
        // shows.
        FeedResponse page = StandInServer.call((l, e) -> new FeedActivityService(StandInServer.serviceInfo()).fetchFeed(
                StateManager.getSessionId(StandInServer.app()), StandInServer.PROGRAM, null, null, null, "20", false, false, "1080", l, e));
        List<String> ids = new ArrayList<>();
        for (Feed item : page.getFeedItems()) ids.add(item.getId());
        return ids;
    }

    /** The card of the item in the shown feed, scrolled fully into view. */
    private static View card(View root, String id) {
        // A one-element array lets the awaited lambda hand out the card it found, since a lambda
        // cannot assign a local variable.
        View[] card = new View[1];
        AppStartTest.await(() -> (card[0] = Screens.card(root, id)) != null);
        Finger.reveal(card[0]);
        return card[0];
    }

    /** The channels that Explore shows as followed. */
    private static List<String> following(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        // The current list is null until the first page arrives; then nothing counts as followed
        // and the caller's await keeps polling.
        PagedList<ExploreChannelCardModel> list = ((ChannelExplorePagingAdapter) grid.getAdapter()).getCurrentList();
        if (list != null) {
            for (ExploreChannelCardModel model : list) {
                if (model.getContentChannel().getIsFollowingChannel()) out.add(model.getContentChannel().getId());
            }
        }
        return out;
    }
}
