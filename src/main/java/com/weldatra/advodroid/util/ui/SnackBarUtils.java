package com.weldatra.advodroid.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.R;

import io.reactivex.functions.Action;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for snackbars anchored to a view. Offline and timeout snackbars are limited to
 * one of each on screen at a time.
 */
public class SnackBarUtils {


    enum SnackbarTypes {
        NO_NETWORK,
        NETWORK_TIMEOUT
    }

    /**
     * Holds the types currently shown. It is static and shared by all activities. An entry is
     * removed only on dismissal, or on a timeout retry click.
     */
    private static List<SnackbarTypes> snackbarList = new ArrayList<>();

    /**
     * Shows an offline snackbar for the given context.
     * Returns null if the context is not an Activity.
     *
     * @param context is the context calling this function
     * @param finishActivity to tell whether the context(Activity) should be finished on click of "OK" button
     */
    public static Snackbar showOfflineSnackBar(Context context, boolean finishActivity) {
        // Only an Activity supplies a content view to anchor to, so any other context gets null.
        if (!(context instanceof Activity)) {
            return null;
        }

        final Activity activity = (Activity) context;
        return showOfflineSnackBar(activity.findViewById(android.R.id.content), finishActivity, activity);
    }

    public static Snackbar showOfflineSnackBar(final View view, final boolean finishActivity, final Context context) {
        // Returns null while an offline snackbar is already showing, so callers must handle null.
        if (snackbarList.contains(SnackbarTypes.NO_NETWORK)) {
            return null;
        }
        // Marked before showing and cleared in onDismissed, so the next offline snackbar can
        // appear only after this one is dismissed.
        snackbarList.add(SnackbarTypes.NO_NETWORK);
       return showSnackBar(context, view, R.string.network_offline, finishActivity, false)
        .addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                snackbarList.remove(SnackbarTypes.NO_NETWORK);
            }
        });


    }

    public static Snackbar showOfflineSnackBar(Context context, boolean finishActivity, boolean autoDismiss) {
        // Returns null both when an offline snackbar is already showing and when the context is
        // not an Activity.
        if (snackbarList.contains(SnackbarTypes.NO_NETWORK) || !(context instanceof Activity)) {
            return null;
        }
        snackbarList.add(SnackbarTypes.NO_NETWORK);
        return showSnackBar(context, ((Activity) context).findViewById(android.R.id.content), R.string.network_offline, finishActivity, autoDismiss)
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        snackbarList.remove(SnackbarTypes.NO_NETWORK);
                    }
                });
    }

    public static Snackbar showSnackBar(Activity activity, int resString, boolean autoDismissSnackBar) {
        return showSnackBar(activity, activity.findViewById(android.R.id.content), resString, false, autoDismissSnackBar);
    }

    public static Snackbar showSnackBar(Activity activity, String message, boolean autoDismissSnackBar) {
        return showSnackBar(activity, activity.findViewById(android.R.id.content), message, false, autoDismissSnackBar);
    }

    /**
     * Shows a snackbar with an "OK" button. Default
     * behavior in SnackBarUtils is to show without dismissing automatically, pass autoDismissSnackbar
     *
     * @param context         is the context calling this function
     * @param message         is the string resId or string
     * @param finishActivity  whether the Activity is finished when the "OK" button is clicked
     * @param autoDismissSnackbar passed, the Snackbar will be dismissed automatically
     */
    public static Snackbar showSnackBar(final Context context, View
            view, Object message, final boolean finishActivity, boolean autoDismissSnackbar) {

        // An Integer message is read as a string resource id; any other object is shown via
        // toString. The message must not be null.
        Snackbar snackbar = Snackbar.make(view, message instanceof Integer ? context.getString((int) message) :
                message.toString(), autoDismissSnackbar ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping OK always dismisses the snackbar. It finishes the Activity only when
                // requested and the Activity is not already finishing.
                if (finishActivity) {
                    if (context instanceof Activity && !((Activity) context)
                            .isFinishing()) {
                        ((Activity) context).finish();
                    }
                }
            }
        });

        snackbar.show();
        return snackbar;
    }

    /**
     * Shows a snackbar with an "OK" button and for a short period of time. Default
     * behavior in SnackBarUtils is to show without dismissing automatically, pass autoDismissSnackbar
     *
     * @param message         is the string resId or string
     * @param finishActivity  whether the Activity is finished when the "OK" button is clicked
     * @param autoDismissSnackbar passed to specify whether to set the duration LENGTH_SHORT or
     *                           LENGTH_INDEFINITE to show the button
     */
    public static Snackbar showSnackBarShort(final WeakReference<Activity> activityWeakReference, View
            view, Object message, final boolean finishActivity, boolean autoDismissSnackbar) {

        // With an Integer message the referenced Activity is dereferenced at once, so it must
        // still be reachable when this is called.
        Snackbar snackbar = Snackbar.make(view, message instanceof Integer ?
                        activityWeakReference.get().getString((int) message) :
                        message.toString(),
                autoDismissSnackbar ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE);

        // An auto-dismissing short snackbar gets no OK button; only the indefinite one does.
        if (!autoDismissSnackbar) {
            snackbar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (finishActivity) {
                        // The weak reference may have been cleared by the time of the click, so a
                        // null Activity is skipped.
                        Activity activity = activityWeakReference.get();
                        if (activity != null
                                && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
            });
        }
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showTimeoutSnackBar(Context context, final Runnable retryCallback) {
        if (!(context instanceof Activity)) {
            return null;
        }
        final Activity activity = (Activity) context;
        return showTimeoutSnackBar(activity, activity.findViewById(android.R.id.content), retryCallback);
    }

    public static Snackbar showTimeoutSnackBar(final Activity activity, View
            view, final Runnable retryCallback) {
        if (snackbarList.contains(SnackbarTypes.NETWORK_TIMEOUT)) {
            return null;
        }
        snackbarList.add(SnackbarTypes.NETWORK_TIMEOUT);
        // The timeout snackbar always uses LENGTH_LONG and always offers Retry.
        Snackbar snackbar = Snackbar.make(view, R.string.network_timeout, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.retry, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry runs only while the Activity is alive; otherwise the click only dismisses.
                // Removing an entry that is already gone in onDismissed does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    retryCallback.run();
                    snackbarList.remove(SnackbarTypes.NETWORK_TIMEOUT);
                }
            }
        });

        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                snackbarList.remove(SnackbarTypes.NETWORK_TIMEOUT);
            }
        });

        snackbar.show();
        return snackbar;
    }

    /**
     * Show a snackbar allowing user to jump to their device security settings.
     *
     * @param context             is the context calling this function
     * @param message             is the string resId
     * @param autoDismissSnackbar passed, the Snackbar will be dismissed automatically
     */
    public static Snackbar showSecuritySettingsSnackBar(final Context context,
                                                        View view,
                                                        @StringRes final int message,
                                                        final boolean autoDismissSnackbar) {

        Snackbar snackbar = Snackbar.make(view, message, autoDismissSnackbar ? Snackbar.LENGTH_LONG :
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(R.string.settings, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The Context of the clicked view is used to start the security settings screen.
                view.getContext().startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));

            }
        });

        snackbar.show();
        return snackbar;
    }

    /**
     * Shows a snackbar whose retry button runs the given RxJava Action
     */
    public static Snackbar showRetrySnackBar(View view, int message, Action retryAction) {

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.retry, v -> {
            try {
                // Action.run declares a checked Exception, so it must be caught here. A failure is
                // only printed and not rethrown.
                retryAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        snackbar.show();
        return snackbar;
    }
}
