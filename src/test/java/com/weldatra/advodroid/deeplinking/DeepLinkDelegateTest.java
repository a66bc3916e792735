/*
 * Runs deep links through a DeepLinkDelegate built from the app and library registries. It then
 * reads, through the activity's shadow, which activity was started, if any, and with what extras.
 * A third test checks how RouteHelper parses a link whose path is only a slash.
 */
package com.weldatra.advodroid.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.pushnotification.router.Route;
import com.weldatra.advodroid.pushnotification.router.RouteHelper;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A deep link dispatched as DeeplinkHandler does it starts the activity the registry names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkDelegateTest {

    /**
     * Builds an activity whose intent is a VIEW of the given uri and dispatches from it. It
     * asserts that the success flag matches expectStarted, then returns the activity so the caller
     * can inspect what it started.
     */
    private Activity dispatch(String uri, boolean expectStarted) {
        Activity activity = Robolectric.buildActivity(Activity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).create().get();
        boolean started = new DeepLinkDelegate(new AppDeepLinkModuleRegistry(), new LibraryDeepLinkModuleRegistry())
                .dispatchFrom(activity).isSuccessful();
        assertEquals(expectStarted, started);
        return activity;
    }

    @Test
    public void startsTheRegisteredActivityWithTheLinkParameters() {
        // Traced: the host profile leads to UserProfileActivity. The path segment 42 arrives as
        // the string extra user_id and the query program=7 as program. The delegate also adds
        // is_deep_link_flag set to true and the whole uri as deep_link_uri.
        Intent started = shadowOf(dispatch("sc://profile/42?program=7", true)).getNextStartedActivity();

        assertEquals(UserProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("user_id"));
        assertEquals("7", started.getStringExtra("program"));
        assertTrue(started.getBooleanExtra("is_deep_link_flag", false));
        assertEquals("sc://profile/42?program=7", started.getStringExtra("deep_link_uri"));
    }

    @Test
    public void unknownLinkStartsNothing() {
        assertNull(shadowOf(dispatch("sc://nowhere/1", false)).getNextStartedActivity());
        // An activity built with no link intent of its own also dispatches unsuccessfully.
        assertFalse(new DeepLinkDelegate(new AppDeepLinkModuleRegistry(), new LibraryDeepLinkModuleRegistry())
                .dispatchFrom(Robolectric.buildActivity(Activity.class).create().get()).isSuccessful());
    }

    @Test
    public void aLinkWithATrailingSlashIsRoutedByItsHost() {
        // The empty path after post/ still yields a POST route, and program is read from the query
        // as 101.
        Route route = RouteHelper.getRouteModelFromRoute("sc://post/?program=101");
        assertEquals(Route.RouteType.POST, route.getType());
        assertEquals("101", route.getProgram());
    }
}
