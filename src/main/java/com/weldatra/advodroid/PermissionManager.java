/*
 * Asks the user for Android runtime permissions that are not yet granted. Each entry method runs
 * every requested permission through addPermission to collect the missing ones. If none are
 * missing it calls the callback's takeAction at once. Otherwise it may first show an explanation
 * dialog, whose OK button leads to requestPermission and whose cancel button calls
 * takeCancelAction. The system's answer comes back to the fragment or activity under the same
 * request code, not to the callback.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.ui.common.permission.PermissionDialogFragment;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PermissionManager {

    /**
     * Request codes are passed to the system and returned with its result; the callback receives
     * the same value.
     */
    public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;
    public static final int REQUEST_READ_PHONE_STATE = 1;
    public static final int REQUEST_PHONE = 2;

    /**
     * takeAction runs only when nothing needed asking, and takeCancelAction only when the user
     * cancels an explanation dialog.
     */
    public interface PermissionGrantedCallback {
        void takeAction(int requestCode);
        void takeCancelAction(int requestCode);
    }

    /**
     * The custom dialog appears only when title is non-empty; otherwise the missing permissions
     * are requested straight away. Unlike askMultiplePermissions, this method ignores
     * addPermission's return value, so it builds no message from the map's values.
     */
    public static void askPermissionCustomDialog(final Map<String,String> permissionMessageMap,
                                                 final String title, final String description,
                                                 final int resourceId,
                                                 final Fragment fragment,
                                                 final int requestCode,
                                                 final PermissionGrantedCallback callback,
                                                 final Activity activity) {
        final List<String> permissionsList = new ArrayList<>();
        for (String permission : permissionMessageMap.keySet()) {
            addPermission(permissionsList, permission, activity);
        }
        if (permissionsList.size() > 0) {
            if (StringUtils.isNotEmpty(title)) {
                UIUtil.hideKeyboard(activity);
                showCustomMessageDialog(title, description, resourceId,
                        (dialog, which) ->
                                requestPermission(permissionsList, requestCode, activity, fragment),
                        (dialog, which) -> {
                            if (callback != null) {
                                callback.takeCancelAction(requestCode);
                            }
                }, activity);
                return;
            }
            requestPermission(permissionsList, requestCode, activity, fragment);
        } else {
            if (callback != null) {
                callback.takeAction(requestCode);
            }
        }
    }

    /**
     * Example: map {A:"Camera", B:"Contacts"}, where both are missing and addPermission returns
     * false for both, builds "Camera,Contacts,", drops the last comma and shows
     * R.string.permission_helper followed by "Camera,Contacts". With hasCustomMessageText true, it
     * shows just "Camera,Contacts". If every missing permission returns true, no message is built
     * and the request goes out with no dialog.
     */
    public static void askMultiplePermissions(@NonNull final Map<String,String> permissionMessageMap,
                                              final Fragment fragment,
                                              final int requestCode,
                                              final PermissionGrantedCallback callback,
                                              final Activity activity,
                                              boolean hasCustomMessageText) {

        // Without an activity, nothing is requested and no callback runs.
        if (activity == null) {
            return;
        }
        final List<String> permissionsList = new ArrayList<>();
        StringBuilder messageBuilder = new StringBuilder();
        String permMessage = null;

        for (String permission : permissionMessageMap.keySet()) {
            if (!addPermission(permissionsList, permission, activity)) {
                messageBuilder.append(permissionMessageMap.get(permission));
                messageBuilder.append(",");
            }
        }
        if (messageBuilder.length() > 0) {
            messageBuilder.setLength(messageBuilder.length() - 1);
            permMessage = hasCustomMessageText ? "" :
                    activity.getString(R.string.permission_helper);

            permMessage = permMessage.concat(messageBuilder.toString());
        }
        if (permissionsList.size() > 0) {
            if (StringUtils.isNotEmpty(permMessage)) {
                UIUtil.hideKeyboard(activity);
                showMessageOKCancel(permMessage,
                        (dialog, which) ->
                                requestPermission(permissionsList, requestCode, activity, fragment),
                        (dialog, which) -> {
                            if (callback != null) {
                                callback.takeCancelAction(requestCode);
                            }
                        }, activity);
                return;
            }
            requestPermission(permissionsList, requestCode, activity, fragment);
        } else {
            if (callback != null) {
                callback.takeAction(requestCode);
            }
        }
    }


    /**
     * Uses the default helper text and no fragment, so the request goes through the activity.
     */
    public static void askPermission(String permission, String message, Activity activity, int requestCode, PermissionGrantedCallback callback) {
        HashMap<String, String> permissionMap = new HashMap<>();
        permissionMap.put(permission, message);
        askMultiplePermissions(permissionMap, null, requestCode, callback, activity, false);
    }

    public static boolean checkIfPermissionGranted(String permission, Activity activity) {
        boolean permissionGranted = false;

        if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }

        return permissionGranted;
    }

    /**
     * setCancelable(false) stops the back key and outside taps from dismissing the dialog, so the
     * user must choose OK or Cancel and one of the two listeners runs.
     */
    private static void showMessageOKCancel(String message,
                                            DialogInterface.OnClickListener listener,
                                            DialogInterface.OnClickListener cancelListener,
                                            Activity activity) {
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok),listener)
                .setNegativeButton(activity.getString(R.string.cancel), cancelListener)
                .create()
                .show();
    }

    /**
     * The activity is cast to FragmentActivity to reach its fragment manager, so any other
     * Activity throws ClassCastException here.
     */
    private static void showCustomMessageDialog(final String title, final String description, final int resource,
                                                final DialogInterface.OnClickListener listener,
                                                final DialogInterface.OnClickListener cancelListener,
                                                final Activity activity) {
        PermissionDialogFragment permissionDialog =
                PermissionDialogFragment.createInstance(title, description, resource,listener, cancelListener);
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        permissionDialog.show(fragmentManager, "PermissionDialogFragment");
    }

    /**
     * Sets the application's skipKeyguardLogin to true before every request, and nothing here
     * resets it. A given fragment makes the request, so its own result method receives the answer;
     * otherwise the activity does. With neither, nothing is asked but the flag is still set.
     */
    private static void requestPermission(List<String> permissionsList, int requestCode, Activity activity, Fragment fragment) {
        WeldaTraApplication.getInstance().skipKeyguardLogin = true;
        if (fragment != null) {
            fragment.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), requestCode);
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]), requestCode);
        }
    }

    /**
     * Adds an ungranted permission to the list, then returns false when the system says no
     * rationale should be shown and true when one should. A granted permission is not added and
     * returns true.
     */
    private static boolean addPermission(List<String> permissionsList, String permission, Activity activity) {
        if (!checkIfPermissionGranted(permission, activity)) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                return false;
        }
        return true;
    }
}
