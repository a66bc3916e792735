/*
 * Drives ChannelFeedActivity through the app's real screens between AppStartTest.begin and end.
 * The first test reaches the channel feed through a card's overflow menu: a bottom sheet in
 * ShareIntentBlankActivity, then DeeplinkHandler, then the feed. It checks the card sits below the
 * app bar. The second test opens a channel by deep link and checks that the toolbar's follow
 * button drops the follower count from 2 to 1.
 */
package com.weldatra.advodroid.channeldetails;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.databinding.ChannelActivityViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A channel's feed, opened from the channel chip in a card's menu: its items below its header; and
 * its toolbar's follow button, which unfollows with one follower less.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelFeedActivityTest {

    /**
     * Each test runs inside AppStartTest's begin/end pair, which the tests rely on for signing in
     * and for tracking started activities through next.
     */
    @Before
    public void start() throws Exception {
        AppStartTest.begin();
    }

    @After
    public void end() {
        AppStartTest.end();
    }

    @Test
    public void aCardsChannelChipOpensTheChannelsFeedWithItsItemsBelowItsHeader() {
        Activity main = AppStartTest.signInThroughTheScreens();
        View[] card = new View[1];
        // A one-element array lets the lambda store the card it found, since a lambda can only
        // capture effectively final locals.
        AppStartTest.await(() -> (card[0] = Screens.card(main.getWindow().getDecorView(), "1001")) != null);
        View menu = card[0].findViewById(R.id.overflow_icon);
        // The overflow icon is scrolled fully on screen at once before the touch, so touch reaches
        // a view that is actually visible.
        menu.requestRectangleOnScreen(new Rect(0, 0, menu.getWidth(), menu.getHeight()), true);
        touch(menu);
        // The menu opens in a separate ShareIntentBlankActivity, which next returns as the newest
        // started activity.
        ShareIntentBlankActivity sheet = (ShareIntentBlankActivity) AppStartTest.next(ShareIntentBlankActivity.class);
        Dialog[] dialog = new Dialog[1];
        // The overflow menu is a DialogFragment tagged "BottomSheetOverFlowMenu". The wait needs
        // the fragment, its dialog showing, and the "News" channel chip inside it, since each
        // appears at a different time.
        AppStartTest.await(() -> {
            DialogFragment f = (DialogFragment) sheet.getSupportFragmentManager().findFragmentByTag("BottomSheetOverFlowMenu");
            dialog[0] = f == null ? null : f.getDialog();
            return dialog[0] != null && dialog[0].isShowing() && Waits.findText(dialog[0].getWindow().getDecorView(), "News") != null;
        });
        touch(Waits.findText(dialog[0].getWindow().getDecorView(), "News"));
        // The chip first goes through DeeplinkHandler, which must be consumed before the channel
        // feed activity that it starts.
        AppStartTest.next(DeeplinkHandler.class);
        Activity channel = AppStartTest.next(ChannelFeedActivity.class);

        View header = channel.findViewById(R.id.appbar);
        AppStartTest.await(() -> (card[0] = Screens.card(channel.getWindow().getDecorView(), "1001")) != null);
        Rect top = new Rect(), item = new Rect();
        header.getGlobalVisibleRect(top);
        // Each rectangle is in screen coordinates, so the card's top at or below the app bar's
        // bottom means the header does not cover it.
        assertTrue(card[0].getGlobalVisibleRect(item) && item.top >= top.bottom);
    }

    @Test
    public void theToolbarsFollowButtonUnfollowsWithOneFollowerLess() {
        AppStartTest.signInThroughTheScreens();
        // This deep link opens channel 11 of program 101 directly, skipping the card menu.
        AppStartTest.open("sc://explore/11?program=101");
        Activity channel = AppStartTest.next(ChannelFeedActivity.class);
        ChannelActivityViewModel binding = DataBindingUtil.findBinding(channel.findViewById(R.id.joined_count));
        // The follower count loads asynchronously, and the later check needs it to start at
        // exactly 2.
        AppStartTest.await(() -> binding.getData() != null && binding.getData().getFollowerCount() == 2);
        ((AppBarLayout) channel.findViewById(R.id.appbar)).setExpanded(false, false);
        MenuItem follow = ((Toolbar) channel.findViewById(R.id.toolbar_activity_channel)).getMenu().findItem(R.id.follow_channel_menu_item);
        AppStartTest.await(() -> follow.isVisible());
        touch(follow.getActionView());
        // The count is read right after the touch, so the unfollow must lower it to 1 without
        // further waiting.
        assertEquals(1, binding.getData().getFollowerCount());
    }
}
