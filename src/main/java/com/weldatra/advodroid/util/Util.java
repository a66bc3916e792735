package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.weldatra.advodroid.ActivityLifeCycleHandler;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Static helpers for network state, URLs, files, SDK levels and other small app-wide checks.
 */
public class Util {

    private Util() {
    }

    /** Only http(s) URLs that match the web URL pattern count as valid. */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isChinaVersion() {
        return StringUtils.containsIgnoreCase(BuildConfig.FLAVOR, "china");
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * When offline and showMessage is set, the offline snackbar is shown; finishActivity is passed
     * on to it so its OK button closes the activity.
     */
    public static boolean isConnectedToNetwork(Context context, boolean showMessage, boolean finishActivity) {
        boolean connected = isNetworkConnected(context);
        if (!connected && showMessage) {
            SnackBarUtils.showOfflineSnackBar(context, finishActivity);
        }
        return connected;
    }

    /** Activities created and not yet destroyed in this process. */
    public static int getRunningActivityCount() {
        return ActivityLifeCycleHandler.getRunningActivityCount();
    }

    public static boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** Android 10 (Q) or higher, where media rows are matched by display name. */
    public static boolean isAndroid10OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static Uri getUriFromFile(File file) {
        return Uri.fromFile(file);
    }

    /** Returns null for a string that is not a valid URI. */
    public static URI URIFromString(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new URI(value.trim());
        } catch (URISyntaxException e) {
            Timber.d(e);
            return null;
        }
    }

    /** Lets file:// URIs be handed to other apps. */
    public static void setDisableDeathOnFileUriExposure() {
        try {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public static void disableDeathOnFileUriExposureViaVmPolicy() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static String getAppVersion(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void renderHtmlTextView(TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Takes audio focus so other apps pause their playback. */
    public static void turnOffPlayingOutside() {
        audioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public static void releasePlayingOutside() {
        audioManager().abandonAudioFocus(null);
    }

    /** Removes this app's notifications, and the stored messages they were built from. */
    public static void clearAppBadge(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
        AppStateManger.setPushNotificationList(null);
    }

    private static AudioManager audioManager() {
        return (AudioManager) WeldaTraApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
    }
}
