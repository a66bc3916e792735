/*
 * Runs upgrade steps when the stored build version differs from the current one, or when the old
 * unnamed prefs file still holds data. It records the new version first. It then checks that the
 * stored bootstrap JSON can be read. If it cannot, the user sees a toast and all local state is
 * wiped silently instead of migrating. Otherwise MigrationFactory steps run in a chain, each
 * starting from the previous step's version code.
 */
package com.weldatra.advodroid.upgrade;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class UpgradeHandler {

    private UpgradeHandler() {
    }

    public static void upgrade(Context context) {
        // With no stored value this returns the current code, so a fresh install returns early
        // below unless forced.
        int version = VersionRepository.getVersionCode(context);
        // The new code is saved before any step runs, so a failure later in this method doesn't
        // make the steps run again on the next launch unless forceMigration is true.
        VersionRepository.updateVersionCode(context);

        boolean forceMigration = forceMigration(context);

        if (version == BuildConfig.VERSION_CODE && !forceMigration) {
            return;
        }
        if (forceMigration) {
            // Version 0 makes the chain start from Migration0_3800.
            version = 0;
        }

        if (notAbleToDecrypt()) {
            ToastUtil.show(R.string.error_security_logout);
            performFullLogoutSilently(context);
            return;
        }

        Migration migration;
        // Trace from 0: Migration0_3800 runs and sets version 3800. Then Migration0_40300 runs and
        // sets version 40300. Then BaseMigration has code 0, so the loop stops.
        while ((migration = MigrationFactory.get(version)) != null && migration.getVersionCode() != 0) {
            migration.migrate(context);
            version = migration.getVersionCode();
        }
        // This runs the terminal BaseMigration that ended the loop, so the device token refresh
        // happens after every chain.
        migration.migrate(context);
    }

    private static boolean forceMigration(Context context) {
        String prefsName = StateManager.getPrefsName("");
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Any entry in the old unnamed prefs file forces a full chain. Migration0_40300 clears
        // that file, which stops the forcing on later launches.
        return prefs.getAll().size() > 0;
    }

    private static boolean notAbleToDecrypt() {
        String json = AppStateManger.getBootstrapJson();
        // A missing bootstrap, a parse exception, or a null parse result all count as failure.
        if (json == null) {
            return true;
        }
        try {
            Object bootStrapObj = JsonUtil.parseJSON(json, BootStrapResponse.class);
            return bootStrapObj == null;
        } catch (Exception e) {
            return true;
        }
    }

    private static void performFullLogoutSilently(Context context) {
        RequestQueueManager.getInstance(context).cancelAllRequest();
        deleteAllSharedPrefs(context);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        clearSQLiteDB(context);
        AssetManager.clearAllAssets(context);
        WeldaTraApplication.getInstance().initEncryption();
        AccountUtils.launchLauncher(context);
    }

    private static void deleteAllSharedPrefs(Context context) {
        // The prefs directory is found as a sibling of the app's files directory. Matching files
        // are cleared through the prefs API rather than deleted.
        File sharedPreferenceDir = new File(context.getFilesDir().getParentFile().getAbsolutePath() + File.separator + "shared_prefs");
        File[] listFiles = sharedPreferenceDir.listFiles();
        String[] prefsNames = {"SCSTATE",
                "SCBOOTLOADER",
                "APPSTATEMANGER"};
        for (File file : listFiles) {
            if (StringUtils.containsAny(file.getName(), prefsNames)) {
                // The prefs name is the file name up to its first dot, e.g. "SCSTATE_1.xml" gives
                // "SCSTATE_1". commit writes synchronously.
                String sharedPrefName = file.getName().substring(0, file.getName().indexOf("."));
                context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .commit();
            }
        }
    }

    private static void clearSQLiteDB(Context context) {
        // This builds its own Room instance of room.db. The work runs on the io scheduler while
        // the caller blocks until the tables are cleared and the database is closed.
        Completable.fromAction(() -> {
            ApplicationDataBase db = Room.databaseBuilder(context,
                    ApplicationDataBase.class, "room.db")
                    .fallbackToDestructiveMigration()
                    .build();

            db.clearAllTables();
            db.close();

        }).subscribeOn(Schedulers.io()).blockingAwait();
    }
}
