package com.weldatra.advodroid.restrictions;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps restriction state in its own private preferences file, so readers need not query
 * RestrictionsManager.
 */
public class RestrictionSettings {
    private static final String NAME = "restrictions";

    // Configuration keys
    private static final String KEY_COPY_PASTE_DISABLED = "cp_disabled";

    // Get preference for copy paste disabled
    public static boolean isCopyPasteDisabled(Context context) {
        // Copy-paste stays enabled until resolveRestrictions has written a value.
        return preferences(context).getBoolean(KEY_COPY_PASTE_DISABLED, false);
    }

    // Set preference for copy paste disabled
    static void setCopyPasteDisabled(Context context, boolean value) {
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        editor(context).putBoolean(KEY_COPY_PASTE_DISABLED, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor(Context context) {
        return preferences(context).edit();
    }

    // Static helper, not meant to be instantiated.
    private RestrictionSettings() {
    }

}
