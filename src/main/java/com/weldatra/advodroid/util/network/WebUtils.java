/*
 * Decides how a url met while loading web content is opened: as an Android intent, through an
 * external app, or as an in-app deeplink. It also builds urls and an HTML page from a template.
 * handleUrlLoading is the entry point. Urls it does not treat as intents or external schemes go to
 * canHandleIntentNatively, which turns away urls with an empty or /onboarding path and checks the
 * app's routes before handleDeeplink starts the deeplink activity. The url helpers append query
 * parameters while keeping any fragment, read a parameter back, and add the current program id
 * when the path carries none.
 */
package com.weldatra.advodroid.util.network;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;

import timber.log.Timber;

public class WebUtils {

    private static final String INTENT_SCHEME = "intent://";
    private static final String SC_SCHEME = "sc://";

    private static final String WHATSAPP_SCHEME = "whatsapp://";
    private static final String WEBEX_SCHEME = "wbx://";
    private static final String SMS_SCHEME = "sms:";
    private static final String MARKET_SCHEME = "market://details?id=";
    private static final String EMBEDDED_BODY = "__EMBEDDED_BODY__";
    private static final String EMBEDDED_TITLE = "__EMBEDDED_TITLE__";

    /**
     * Returns true when the url was handled here, even when only a toast or a store page was
     * shown. It returns false when the intent cannot be parsed or opened, or when the url is not
     * handled natively.
     */
    public static boolean handleUrlLoading(Activity activity, String url ) {
        // With intent we need to handle the case where the app isn't installed separately from the case
        // where the user has declined to open the app
        if ( url.startsWith( INTENT_SCHEME ) ) {
            Intent intent;
            try {
                intent = Intent.parseUri( url, Intent.URI_INTENT_SCHEME );
            } catch ( Exception e ) {
                return false;
            }
            // Adding BROWSABLE and clearing the component, on the intent and on its selector,
            // makes Android resolve it through intent filters open to browsable links rather than
            // starting a named component directly.
            intent.addCategory( Intent.CATEGORY_BROWSABLE );
            intent.setComponent( null );
            Intent selector = intent.getSelector();
            if ( selector != null ) {
                selector.addCategory( Intent.CATEGORY_BROWSABLE );
                selector.setComponent( null );
            }
            // Gives the target this app's package as the browser application id; setFlags replaces
            // any flags parsed from the url with NEW_TASK alone.
            intent.putExtra( "com.android.browser.application_id", activity.getPackageName() );
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity( intent );
            } catch ( ActivityNotFoundException sec ) {
                try {
                    // No activity resolved, so the store page for the intent's package is opened
                    // instead. The method returns false if the intent names no package or that fails.
                    if ( intent.getPackage() == null ) {
                        return false;
                    }
                    Intent marketIntent = Intent.parseUri( MARKET_SCHEME + intent.getPackage(), 0);
                    marketIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                    activity.startActivity( marketIntent );
                } catch ( Exception esc ) {
                    return false;
                }
            }
            // Intent has been handled
            return true;
        } else if ( url.startsWith( "mailto:" ) || url.startsWith( "tel:" ) ||
                url.startsWith( "geo:0,0?q=" ) || url.startsWith( MARKET_SCHEME ) ||
                url.startsWith(SMS_SCHEME) || url.startsWith(WHATSAPP_SCHEME)
                || url.startsWith(WEBEX_SCHEME)) {
            // These schemes go to whichever app handles ACTION_VIEW for them; if none resolves, a
            // short toast is shown and the url still counts as handled.
            Intent i = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
            PackageManager packageManager = WeldaTraApplication.getInstance().getPackageManager();
            if( i.resolveActivity( packageManager ) != null ) {
                activity.startActivity( i );
            }
            else {
                Toast.makeText(WeldaTraApplication.getInstance(),
                        WeldaTraApplication.getInstance().getString(
                                R.string.application_not_installed
                        ),
                        Toast.LENGTH_SHORT).show();
            }
            return true;
        } else {
            if (canHandleIntentNatively(activity, url)) {
                handleDeeplink(activity, url);
                return true;
            }
        }
        return false;
    }

    public static boolean canHandleIntentNatively(Context activity, String url) {
        if(onBoardingCompletedVanityUrl(url)) return false;
        if (url.startsWith(SC_SCHEME)) {
            return true;
        }
        // Otherwise the url counts only if one of the activities matching an ACTION_VIEW for it
        // belongs to this app and the route parser maps it to a non-error route.
        PackageManager manager = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        List<ResolveInfo> activities = manager.queryIntentActivities(intent, 0);
        for (ResolveInfo info : activities) {
            if (StringUtils.equals(info.activityInfo.packageName, activity.getPackageName())) {
                Route routeData = RouteHelper.getRouteModelFromRoute(url);
                if (routeData != null && routeData.getType() != Route.RouteType.ERROR) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean onBoardingCompletedVanityUrl(String urlString){
        try {
            URL url = new URL(urlString);
            // A url with an empty path, such as a bare host, or with a path ending in /onboarding
            // is kept out of native handling.
            if(StringUtils.isBlank(url.getPath()) || url.getPath().endsWith("/onboarding"))
                return true;
        } catch (MalformedURLException e) {
            Timber.e("Malformed Url :%s", urlString);
        }
        return false;
    }

    private static void handleDeeplink(Activity activity, String url) {
        Intent intent = DeeplinkHandler.createIntent(activity);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Reads the whole asset into a buffer sized by available() in a single read, decodes it with
     * the platform default charset and swaps in the title and body for their placeholders. Any I/O
     * failure gives the empty string.
     */
    public static String wrap(Context context, String title, String body) {
        String data = "";
        try {
            InputStream openedResourceStream = context.getAssets().open("generic_html_template.html");
            int size = openedResourceStream.available();
            byte[] buffer = new byte[size];
            openedResourceStream.read(buffer);
            openedResourceStream.close();
            String htmlTemplate = new String(buffer);
            data = htmlTemplate.replace(EMBEDDED_TITLE, title).replace(EMBEDDED_BODY, body);
        } catch (IOException e) {}
        return data;
    }

    public static String appendParamsToUrl(String url, Map<String, String> params) {
        if (params == null)
            return url;

        String[] split = null;
        // indexOf gives -1 when a character is absent, so the fragment is split off when there is
        // a '#' but no '?', or when '?' comes first. For example, p?a=1#top with b=2 becomes
        // p?a=1&b=2#top, and p#top becomes p?b=2#top.
        if (StringUtils.indexOf(url, '?') < StringUtils.indexOf(url, '#')) {
            split = StringUtils.split(url, "#");
            url = split[0];
        }

        final StringBuilder urlBuilder = new StringBuilder(url);
        if (StringUtils.contains(url, "?")) {
            urlBuilder.append("&");
        } else {
            urlBuilder.append("?");
        }

        for (String key : params.keySet()) {
            urlBuilder.append(key);
            urlBuilder.append("=");
            urlBuilder.append(params.get(key));
            urlBuilder.append("&");
        }

        // Removes the trailing '&', or the added '?' or '&' when params is empty, so an empty map
        // leaves the url as it was.
        urlBuilder.deleteCharAt(urlBuilder.length() - 1);
        if (split != null && split.length > 1) {
            urlBuilder.append("#");
            urlBuilder.append(split[1]);
        }

        return urlBuilder.toString();
    }

    /**
     * Returns the {@code paramName} query parameter value from any given valid {@code urlString}, null if the url
     * has a query without that parameter, or the empty String if the {@code urlString} or {@code paramName} is
     * blank or the url has no query
     *
     * @param urlString the url to get the {@code paramName} query parameter value from
     * @param paramName the {@code Query parameter} name to get the value from.
     */
    public static String getParamValueFromUrl(String urlString, String paramName) {
        String paramValue = "";
        if (StringUtils.isNotBlank(urlString) && StringUtils.isNotBlank(paramName)) {
            Uri endPoint = Uri.parse(urlString);
            if (endPoint != null && StringUtils.isNotBlank(endPoint.getQuery())) {
                paramValue = endPoint.getQueryParameter(paramName);
            }
        }
        return paramValue;
    }

    /**
     * Quietly close the entity's content stream
     *
     * @param entity the entity to close
     */
    public static void consumeQuietly(final HttpEntity entity) {
        try {
            consume(entity);
        } catch (IOException ignore) {
            // ignore exception
        }
    }

    /**
     * Closes the content only for streaming entities; a null entity or a null stream does nothing.
     */
    private static void consume(final HttpEntity entity) throws IOException {
        if (entity == null) {
            return;
        }
        if (entity.isStreaming()) {
            InputStream instream = entity.getContent();
            if (instream != null) {
                instream.close();
            }
        }
    }

    public static String appendWithProgramIfAbsent(String path) {
        // Looks for programs/ followed by digits anywhere in the path. For example,
        // /programs/12/home matches and is returned unchanged, while /home gets ?program= plus the
        // current program id from StateManager appended.
        String regexp = "(?:programs\\/)([\\d]+)";
        Pattern p = Pattern.compile(regexp);
        Matcher m = p.matcher(path);
        if (!m.find()) {
            Map<String, String> params = new HashMap<>();
            params.put("program", StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));
            return WebUtils.appendParamsToUrl(path, params);
        }
        return path;
    }
}
