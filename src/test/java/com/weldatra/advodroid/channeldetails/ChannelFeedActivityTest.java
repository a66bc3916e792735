package com.weldatra.advodroid.channeldetails;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A channel's feed, opened from the channel chip in a card's menu: its items below its header. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFeedActivityTest {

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
        AppStartTest.await(() -> (card[0] = Screens.card(main.getWindow().getDecorView(), "1001")) != null);
        View menu = card[0].findViewById(R.id.overflow_icon);
        menu.requestRectangleOnScreen(new Rect(0, 0, menu.getWidth(), menu.getHeight()), true);
        touch(menu);
        ShareIntentBlankActivity sheet = (ShareIntentBlankActivity) AppStartTest.next(ShareIntentBlankActivity.class);
        Dialog[] dialog = new Dialog[1];
        AppStartTest.await(() -> {
            DialogFragment f = (DialogFragment) sheet.getSupportFragmentManager().findFragmentByTag("BottomSheetOverFlowMenu");
            dialog[0] = f == null ? null : f.getDialog();
            return dialog[0] != null && dialog[0].isShowing() && Waits.findText(dialog[0].getWindow().getDecorView(), "News") != null;
        });
        touch(Waits.findText(dialog[0].getWindow().getDecorView(), "News"));
        AppStartTest.next(DeeplinkHandler.class);
        Activity channel = AppStartTest.next(ChannelFeedActivity.class);

        View header = channel.findViewById(R.id.appbar);
        AppStartTest.await(() -> (card[0] = Screens.card(channel.getWindow().getDecorView(), "1001")) != null);
        Rect top = new Rect(), item = new Rect();
        header.getGlobalVisibleRect(top);
        assertTrue(card[0].getGlobalVisibleRect(item) && item.top >= top.bottom);
    }
}
