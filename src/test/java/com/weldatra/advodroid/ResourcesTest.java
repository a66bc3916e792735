/*
 * Checks that resources resolve under the app theme, using the plain Application so that none of
 * the app's own start-up runs. Each test gets its Resources or activity from themedActivity, which
 * applies AppTheme before the activity is created. The tests compare theme attributes with colour
 * resources, join the server URL strings, format strings with the arguments their callers pass,
 * load several kinds of resource, and pin the styleable indices that views read by position.
 */
package com.weldatra.advodroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app's resources resolve under the app theme in the forms the code reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /** An activity created under the app theme; AppCompatActivity refuses to start without an AppCompat theme. */
    private static AppCompatActivity themedActivity() {
        // The activity is only built here, not created, so the theme can be set before onCreate,
        // where AppCompat checks it.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }

    @Test
    public void appThemeStartsAnAppCompatActivityWithTheAppColours() {
        AppCompatActivity activity = themedActivity();
        // Resolves both attributes from the theme; indices 0 and 1 follow the array's order.
        TypedArray themeColours = activity.obtainStyledAttributes(new int[]{R.attr.colorPrimary, R.attr.colorAccent});
        // A default of 0 makes the comparison fail if the attribute does not resolve.
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), themeColours.getColor(0, 0));
        assertEquals(activity.getResources().getColor(R.color.colorAccent), themeColours.getColor(1, 0));
        // recycle releases the TypedArray once it has been read.
        themeColours.recycle();
    }

    @Test
    public void serverUrlsPointAtTheLocalServerAndJoinToApiPaths() {
        Resources r = themedActivity().getResources();
        String base = r.getString(R.string.server_base_url);
        // The parts are joined by plain concatenation, so the slashes must already be in the
        // resource strings.
        assertEquals("http://127.0.0.1:8089/api/v1/programs", base + r.getString(R.string.v1_api_prefix) + "programs");
        assertEquals("http://127.0.0.1:8089/api/v2/feed", base + r.getString(R.string.v2_api_prefix) + "feed");
        // The assistant prefix is joined with "/api/v1", so the prefix itself must end without a
        // trailing slash.
        assertEquals("http://127.0.0.1:8089/api/v1", r.getString(R.string.assistant_server_prefix) + "/api/v1");
    }

    @Test
    public void formatStringsTakeTheirCallersArguments() {
        Resources r = themedActivity().getResources();
        // Eight arguments in the order callers pass them; each must appear in the formatted body.
        String body = r.getString(R.string.export_me_body, "P1", "Ann", "a@b.c", "ann", "fid", "P6", "M7", "A8");
        for (String arg : new String[]{"P1", "Ann", "a@b.c", "ann", "fid", "P6", "M7", "A8"}) {
            assertTrue(arg, body.contains(arg));
        }
        String signOut = r.getString(R.string.signout);
        // start_over_user is formatted with String.format; indexOf greater than 0 means the
        // sign-out text appears, but not at the very start.
        String startOver = String.format(r.getString(R.string.start_over_user), signOut);
        assertTrue(startOver.indexOf(signOut) > 0);
        // The argument is a long, and the message must accept it and show "30".
        assertTrue(r.getString(R.string.to_many_failed_attempts, 30L).contains("30"));
        // getQuantityString needs the count twice: once to choose the plural form and once as the
        // format argument.
        assertEquals("2 followers", r.getQuantityString(R.plurals.follower, 2, 2));
        assertEquals("1 follower", r.getQuantityString(R.plurals.follower, 1, 1));
    }

    @Test
    public void coloursDimensDrawablesAndMenusLoad() {
        AppCompatActivity activity = themedActivity();
        Resources r = activity.getResources();
        // 0xFFFFFFFF is opaque white as an ARGB int.
        assertEquals(0xFFFFFFFF, r.getColor(R.color.white));
        assertTrue(r.getDimensionPixelSize(R.dimen.default_phone_width) > 0);
        // The feed page size is pinned at 20.
        assertEquals(20, r.getInteger(R.integer.feed_per_page_size));
        assertTrue(activity.getDrawable(R.drawable.nav_tab_feed_indicator_selector) instanceof StateListDrawable);
        // A non-null decode means this drawable is a bitmap image rather than an XML drawable.
        assertNotNull(BitmapFactory.decodeResource(r, R.drawable.bg_ack_button_white));

        // The PopupMenu only supplies a Menu instance to inflate crop_menu into.
        PopupMenu popup = new PopupMenu(activity, new View(activity));
        activity.getMenuInflater().inflate(R.menu.crop_menu, popup.getMenu());
        assertNotNull(popup.getMenu().findItem(R.id.crop_done_menu_item));
    }

    @Test
    public void styleablesKeepTheIndicesTheViewsRead() {
        AppCompatActivity activity = themedActivity();
        // ReadMoreTextView and TitledTextView read their attributes by position.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.trimLines, "3")
                .addAttribute(R.attr.ttvUpperCase, "true")
                .build();
        TypedArray readMore = activity.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        // Index 0 of ReadMoreTextView must be trimLines; the default of 4 would show if it were
        // not.
        assertEquals(3, readMore.getInt(0, 4));
        readMore.recycle();
        TypedArray titled = activity.obtainStyledAttributes(attrs, R.styleable.TitledTextView);
        // Twenty entries, with index 19 as the last; it must be ttvUpperCase for getBoolean(19) to
        // read "true".
        assertEquals(20, R.styleable.TitledTextView.length);
        assertTrue(titled.getBoolean(19, false));
        titled.recycle();
        // TitledTextView reads its font family at index 12.
        assertEquals(12, R.styleable.TitledTextView_ttvTitleFontFamily);
    }
}
