/*
 * Shows one toast at a time from any thread. Calls off the main thread are reposted to the main
 * looper, and each new toast cancels the previous one, which is held only through a weak
 * reference.
 */
package com.weldatra.advodroid.util.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.weldatra.advodroid.WeldaTraApplication;

import java.lang.ref.WeakReference;

public final class ToastUtil {
    private ToastUtil() {
    }

    private static WeakReference<Toast> toastRef;
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void show(@StringRes int resId) {
        show(WeldaTraApplication.getInstance(), resId, Toast.LENGTH_LONG);
    }

    public static void showShort(@StringRes int resId) {
        show(WeldaTraApplication.getInstance(), resId, Toast.LENGTH_SHORT);
    }

    public static void showShort(String text) {
        show(WeldaTraApplication.getInstance(), text, Toast.LENGTH_SHORT);
    }

    /**
     * Passes resId 0, so the private overload displays text as given.
     */
    public static void show(Context context, String text, int duration) {
        show(context, 0, text, duration);
    }

    public static void show(Context context, @StringRes int resId, int duration) {
        // Passes null text, which the private overload replaces with the string loaded from resId.
        show(context, resId, null, duration);
    }

    private static void show(Context context, @StringRes int resId, String text, int duration) {

        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts the same arguments to the main thread, where the call takes the other
            // branch.
            handler.post(() -> show(context, resId, text, duration));
        } else {

            // Cancels the prior toast if it has not been garbage collected, so rapid calls replace
            // each other instead of queueing.
            if (toastRef != null && toastRef.get() != null) {
                toastRef.get()
                        .cancel();
            }
            String textToDisplay = text;
            // A nonzero resId takes precedence over text. For example, showShort("Saved") arrives
            // with resId 0 and shows "Saved".
            if (resId != 0) {
                textToDisplay = context.getResources()
                        .getString(resId);
            }
            Toast toast = Toast.makeText(context, textToDisplay, duration);
            toast.show();

            toastRef = new WeakReference<>(toast);
        }


    }
}
