package com.weldatra.advodroid.deeplinking;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.util.Util;

import java.net.URI;

import org.apache.commons.lang3.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * This activity decides which components to launch
 * based on the deep link URI it receives
 */
@AndroidEntryPoint
public class DeepLinkingActivity extends Hilt_DeepLinkingActivity {
    private final static String FRAGMENT_COMPONENT_FEED = "feed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A recreated screen gets its dialog fragment back from the saved state, which goes on
        // with the link.
        if (savedInstanceState == null) {
            handleDeeplinkIntent(intent);
        }
    }

    /**
     * Method to handle the Deeplink Intent to open ContentDeepLinkDialogFragment for Deep Linking code
     */
    private void handleDeeplinkIntent(Intent intent) {
        // Starts true, so a missing flag, a missing or blank URI, or a URI that launches nothing
        // all close this activity instead of leaving it empty.
        boolean forceFinish = true;
        if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false)) {
            Bundle parameters = intent.getExtras();
            // Stays empty when the extra is absent, which the blank check below routes to the
            // finish path.
            String mUrl = "";
            boolean doNotTrackDeeplink = intent.getBooleanExtra("do_not_track_deeplink", false);

            if (parameters != null && parameters.getString("deep_link_uri") != null) {
                mUrl = parameters.getString("deep_link_uri");
            }

            if (!StringUtils.isBlank(mUrl)) {
                boolean launchResult = launchFragmentComponent(mUrl, doNotTrackDeeplink);

                // Only a launched dialog keeps the activity open, because the activity hosts that
                // dialog fragment.
                forceFinish = !launchResult;
            }
        }

        if (forceFinish) {
            // Close the Activity. Bring up main activity if few other
            // activities are running.
            if (Util.getRunningActivityCount() <= 2) {
                startActivity(MainActivity.makeIntent(this));
            }

            // The main screen is started before finishing, so it is already queued when this
            // activity closes.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                //This is necessary if user doesn't have any other activity
                if (Util.getRunningActivityCount() < 2) {
                    startActivity(MainActivity.makeIntent(this));
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Launches the fragment component based on given URI
     *
     * @return true if a component was launched for the URI
     */
    private boolean launchFragmentComponent(String url, boolean doNotTrackDeeplink) {
        boolean handledLaunch = false;
        // Recognised routes are matched by type. Only POST, CONTENTS and APPROVAL open the feed
        // dialog. Any other type returns false, and the activity finishes.
        if (RouteHelper.isSCRoute(url)) {
            Route route = RouteHelper.getRouteModelFromRoute(url);
            if (route.getType() == Route.RouteType.POST || route.getType() == Route.RouteType.CONTENTS ||
                    route.getType() == Route.RouteType.APPROVAL) {
                handledLaunch = true;
                launchDeeplinkingFeedFragment(url, doNotTrackDeeplink);
            }

        } else {
            // For a string that is not a valid URI, URI.create throws IllegalArgumentException.
            URI deepLinkUri;
            try {
                deepLinkUri = URI.create(url);
            } catch (IllegalArgumentException e) {
                return false;
            }
            String fragmentString = deepLinkUri.getFragment();

            if (StringUtils.isNotBlank(fragmentString)) {
                // Example: fragment "feed/123" gives ["feed", "123"] and launches. "feed" or
                // "feed/" gives a single element, because split drops trailing empty strings, so
                // nothing launches.
                String[] components = fragmentString.split("/");
                if (StringUtils.isNotBlank(components[0])) {
                    if (components.length > 1 && components[0].equals(FRAGMENT_COMPONENT_FEED)) {
                        // Launch Feed as a Dialog Fragment
                        handledLaunch = true;
                        // The whole URL is passed on, not only its fragment part.
                        launchDeeplinkingFeedFragment(url, doNotTrackDeeplink);
                    }
                }
            }
        }

        return handledLaunch;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives the new intent here, while getIntent() still returns the
        // original one, so the argument is handled directly.
        handleDeeplinkIntent(intent);
    }

    /**
     * Launches ContentDeepLinkDialogFragment feed
     */
    private void launchDeeplinkingFeedFragment(String deeplinkUrl, boolean doNotTrackDeeplink) {
        // The profile id is read when the dialog is created, not when the activity started.
        ContentDeepLinkDialogFragment dialogFragment = ContentDeepLinkDialogFragment.createInstance(deeplinkUrl, "",
                StateManager.getProfileId(this), "home", doNotTrackDeeplink);

        dialogFragment.show(getSupportFragmentManager(), "ContentDeepLinkDialogFragment");
    }
}
