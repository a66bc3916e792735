package com.weldatra.advodroid.customtabs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.shared.ServiceConnectionCallback;

/**
 * Keeps the connection to the browser's Custom Tabs service (bound by MainActivity) and its
 * current session, and opens URLs in a custom tab, or through a fallback when no browser on the
 * device supports Custom Tabs.
 */
public class CustomTabActivityHelper implements ServiceConnectionCallback {

    private static final CustomTabActivityHelper INSTANCE = new CustomTabActivityHelper();

    private CustomTabsClient client;
    private CustomTabsSession session;
    private CustomTabsServiceConnection connection;

    /**
     * Opens the content when Custom Tabs are unavailable.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Feed feed, String channelId, String profileId, String position, String location);

        void openUrl(Context context, String url);
    }

    private CustomTabActivityHelper() {
    }

    public static CustomTabActivityHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Opens a feed item's URI. Without Custom Tabs (or without an intent) the fallback opens it:
     * the feed item itself when openFeedInFallback is set, else the URI; with no fallback the URI
     * goes to any app that views it.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback, Feed feed, String channelId, String profileId,
                                     String position, String location, boolean openFeedInFallback) {
        if (customTabsIntent != null && uri != null && CustomTabsClient.getPackageName(activity, null) != null) {
            customTabsIntent.launchUrl(activity, uri);
        } else if (fallback != null) {
            if (openFeedInFallback || uri == null) {
                fallback.openUri(activity, feed, channelId, profileId, position, location);
            } else {
                fallback.openUrl(activity, uri.toString());
            }
        } else if (uri != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, String url,
                                     CustomTabFallback fallback) {
        if (customTabsIntent != null && CustomTabsClient.getPackageName(context, null) != null) {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } else if (fallback != null) {
            fallback.openUrl(context, url);
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The session custom tabs were last opened with; null before one is made. */
    public CustomTabsSession getSession() {
        return session;
    }

    /** A fresh session from the connected service, which becomes the current one; null when not connected. */
    public CustomTabsSession getNewSession() {
        if (client != null) {
            session = client.newSession(null);
        }
        return client != null ? session : null;
    }

    public void bindCustomTabsService(Activity activity) {
        if (client != null) {
            return;
        }
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            return;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient customTabsClient) {
                CustomTabActivityHelper.this.onServiceConnected(customTabsClient);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                CustomTabActivityHelper.this.onServiceDisconnected();
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
            connection = null;
        }
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection == null) {
            return;
        }
        activity.unbindService(connection);
        onServiceDisconnected();
        connection = null;
    }

    @Override
    public void onServiceConnected(CustomTabsClient customTabsClient) {
        client = customTabsClient;
        client.warmup(0L);
    }

    @Override
    public void onServiceDisconnected() {
        client = null;
        session = null;
    }
}
