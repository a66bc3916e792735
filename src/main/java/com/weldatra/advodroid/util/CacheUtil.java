/*
 * Picks the external cache directory, falls back to the internal one, and creates it when missing;
 * getCacheDir returns the same directory as an absolute path.
 */
package com.weldatra.advodroid.util;

import android.content.Context;

import java.io.File;

/**
 * The app's cache directory: external when mounted, internal otherwise.
 */
public class CacheUtil {

    private CacheUtil() {
    }

    public static File getCacheDirFile(Context context) {
        File dir = context.getExternalCacheDir();
        // A null external directory means shared storage is not available.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getCacheDir(Context context) {
        return getCacheDirFile(context).getAbsolutePath();
    }
}
