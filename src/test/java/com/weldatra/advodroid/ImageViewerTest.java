/*
 * Opens item 1003's image viewer by touching the background of its card in the feed, then checks
 * the pager, the caption toggle and the way back.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.customviews.SliderImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on an image item's picture in the feed opens the full-screen viewer with its two images; a tap
 * on an image hides its caption and another shows it again; its close control returns to the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void theFeedsPictureOpensTheViewerAndCloseReturns() {
        Activity main = AppStartTest.signInThroughTheScreens();
        View[] picture = new View[1];
        // The card and its background view are looked up again on each poll, since the card may
        // not be bound yet when the feed first shows.
        AppStartTest.await(() -> {
            View card = Screens.card(main.getWindow().getDecorView(), "1003");
            picture[0] = card == null ? null : Screens.shown(card, v -> v.getId() == R.id.background).stream().findFirst().orElse(null);
            return picture[0] != null;
        });
        Finger.reveal(picture[0]);
        touch(picture[0]);

        Activity viewer = AppStartTest.next(SliderImageView.class);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The first page's image must have its drawable before the tap, so the tap lands on a
        // loaded image.
        AppStartTest.await(() -> ((ImageView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
        View image = pager.getChildAt(0).findViewById(R.id.image), caption = viewer.findViewById(R.id.caption_view);
        // Each tap toggles the caption: gone after the first, visible again after the second.
        touch(image);
        AppStartTest.await(() -> caption.getVisibility() == View.GONE);
        touch(image);
        AppStartTest.await(() -> caption.getVisibility() == View.VISIBLE);
        touch(viewer.findViewById(R.id.backButton));
        // The close control must return to the same MainActivity instance.
        assertSame(main, AppStartTest.back());
    }
}
