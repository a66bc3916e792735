/*
 * Clears the stored bootstrap JSON and sets the application's skipKeyguardLogin flag. It then
 * moves the two login colour strings from the old unnamed prefs file into the scratch prefs file
 * and clears the old file.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.upgrade.Migration;

public class Migration0_40300 implements Migration {

    @Override
    public int getVersionCode() {
        return 40300;
    }

    @Override
    public void migrate(Context context) {
        // Skipped entirely when the current build is older than 40300.
        if (BuildConfig.VERSION_CODE >= getVersionCode()) {
            reInitBootstrap(context);
            migratePersistedStorage(context);
        }
    }

    private void reInitBootstrap(Context context) {
        // UpgradeHandler checks the bootstrap before any step runs, so nulling it here does not
        // trigger the logout path in the same upgrade.
        AppStateManger.setBootstrapJson(null);
        WeldaTraApplication.getInstance().skipKeyguardLogin = true;
    }

    private void migratePersistedStorage(Context context) {
        String prefsName = StateManager.getPrefsName("");
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Missing colours become empty strings, and those are still written to the new file.
        String login_primary = prefs.getString("login_primary_color", "");
        String login_secondary = prefs.getString("login_secondary_color", "");
        String newPrefsName = StateManager.getScratchPrefsName();
        SharedPreferences newPrefs = context.getSharedPreferences(newPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorNew = newPrefs.edit();
        editorNew.putString("login_primary_color", login_primary);
        editorNew.putString("login_secondary_color", login_secondary);
        editorNew.apply();

        // Clearing the whole old file empties what UpgradeHandler.forceMigration checks, so the
        // next launch isn't forced.
        SharedPreferences.Editor editorOld = prefs.edit();
        editorOld.clear();
        editorOld.apply();
    }
}
