/*
 * Routes a server-supplied Action to a screen, and every path ends in an activity started from the
 * given context. navigate dispatches on action.type. A "request" goes to requestTo, which builds a
 * search route URL through RouteHelper and opens it through DeeplinkHandler. A "navigation" goes
 * to navigateTo, which opens an in-app web view for "internal" and "authorization", a Custom Tab
 * with a WebviewFallback for "external", or a deeplink intent for "deeplink", with the title added
 * as an encoded query parameter. Unknown types fall through and do nothing. All methods are static
 * and keep no state.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.activityfeed.WebviewFallback;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.util.HashMap;
import java.util.Map;

public class IActionNavigator {

    /**
     * Function for navigating to the url provided in the action
     * based on the type of action
     *
     * @param context Context
     * @param action  Request or Navigation Object
     * @param title   optional title to be displayed in toolbar
     */
    public static void navigate(Context context, Action action, String title) {
        if (action == null) return;

        // A Java switch on a String throws NullPointerException when action.type is null, and the
        // matching is case-sensitive.
        switch (action.type) {
            case "request":
                // requestTo reads request.endpoint at once, so a "request" action must carry a
                // non-null request.
                requestTo(context, action.request, action.getActionContext(), title);
                break;
            case "navigation":
                navigateTo(context, action.navigation, title);
                break;
            default:
                //no Op
        }
    }

    /**
     * This actually navigates to the url provided using appropriate way; for deeplinks
     * the title is added to the url as a parameter first.
     *
     * @param context
     * @param navigation
     */
    private static void navigateTo(final Context context, final Navigation navigation, String title) {
        // navigation and navigation.type must be non-null here, for the same reason as the switch
        // in navigate.
        switch (navigation.type) {
            case "internal":
                // The internal case URL-decodes the title before showing it and passes false as
                // the last flag; the authorization case passes the title unchanged with true.
                context.startActivity(
                        WebViewActivity.makeIntent(
                                context,
                                UrlUtil.decode(title, "IActionNavigator.navigateTo"),
                                "",
                                navigation.url,
                                false
                        )
                );
                break;

            case "authorization":
                context.startActivity(
                        WebViewActivity.makeIntent(
                                context,
                                title,
                                "",
                                navigation.url,
                                true
                        )
                );
                break;

            case "external":
                // Each external navigation asks the shared helper instance for a fresh session,
                // which the builder below is tied to.
                CustomTabsSession customTabsSession = CustomTabActivityHelper
                        .getInstance()
                        .getNewSession();

                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(customTabsSession)
                        .enableUrlBarHiding()
                        .build();

                // A new WebviewFallback is passed with each call, as the handler given to
                // openCustomTab besides the tab intent.
                CustomTabActivityHelper.openCustomTab(
                        context,
                        customTabsIntent,
                        navigation.url,
                        new WebviewFallback()
                );
                break;

            case "deeplink":
                // The title is encoded before it goes into the map, then appended to
                // navigation.url as the "title" parameter, so the deeplink target receives it
                // inside the URL.
                Map<String, String> params = new HashMap<>();
                params.put(
                        "title",
                        UrlUtil.encode(title, "IActionNavigator.navigateTo")
                );

                String url = WebUtils.appendParamsToUrl(navigation.url, params);
                context.startActivity(
                        DeeplinkHandler.createIntent(context, Uri.parse(url))
                );
                break;
            default:
                //no Op
        }
    }

    /**
     * Opens the search route built from the request's endpoint and method.
     */
    private static void requestTo(Context context, Request request, String actionContext, String title) {
        // The title and category go in unencoded, unlike the deeplink case; HashMap accepts null
        // values, so a missing title or action context is passed on as null.
        Map<String, String> params = new HashMap<>();
        params.put("endpoint", request.endpoint);
        params.put("api_verb", request.method);
        params.put("title", title);
        params.put("category", actionContext);
        // The URL comes from the SEARCH route with these four parameters and is then opened
        // through DeeplinkHandler, just like the deeplink case.
        String url = RouteHelper.getScRouteFor(Route.RouteType.SEARCH, params);
        context.startActivity(
                DeeplinkHandler.createIntent(context, Uri.parse(url))
        );
    }
}
