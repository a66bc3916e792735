/*
 * isSecureDevice is true only when neither check fires. isRooted looks for test-keys in the build
 * tags and for an su binary or Superuser.apk at a fixed list of paths. isEmulator matches build
 * properties against known emulator markers.
 */
package com.weldatra.advodroid.security;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Tells a rooted device or an emulator from a normal device.
 */
public class RootDetectionUtil {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private RootDetectionUtil() {
    }

    /** False on a rooted device or an emulator. */
    public static boolean isSecureDevice(Context context) {
        // && short-circuits, so the emulator check runs only when no sign of root was found.
        return !isRooted() && !isEmulator();
    }

    static boolean isRooted() {
        // A null TAGS skips the tag test instead of throwing.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            // One existing path is enough; a path the app cannot see counts as absent.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    static boolean isEmulator() {
        // Any one marker is enough. A generic brand counts only together with a generic device
        // name.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
