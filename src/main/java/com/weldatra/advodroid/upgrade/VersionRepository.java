/*
 * Keeps the last-seen build version code in the version_prefs file.
 */
package com.weldatra.advodroid.upgrade;

import android.content.Context;

import com.weldatra.advodroid.BuildConfig;

class VersionRepository {

    private final static String NAME = "version_prefs";
    private final static String VERSION = "version";

    private VersionRepository() {
    }

    /**
     * If nothing is stored yet, this returns the current build's code, which reads as "already up
     * to date".
     */
    static int getVersionCode(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
                .getInt(VERSION, BuildConfig.VERSION_CODE);
    }

    /**
     * apply writes to disk asynchronously.
     */
    static void updateVersionCode(Context context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(VERSION, BuildConfig.VERSION_CODE)
                .apply();
    }
}
