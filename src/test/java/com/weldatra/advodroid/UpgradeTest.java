package com.weldatra.advodroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.upgrade.UpgradeHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** An install of an older version, its database at an older schema, started after the upgrade. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Rule
    public final FreshStart start = new FreshStart();

    /**
     * The app on a device that kept the older version's database: it is on the disk before the
     * process starts, so the app's first use of it (here the profile that the sign-in keeps) opens it.
     */
    public static class OlderInstall extends WeldaTraApplication {
        @Override
        public void onCreate() {
            File file = getDatabasePath(DataModule.DATABASE_NAME);
            file.getParentFile().mkdirs();
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
            old.execSQL("CREATE TABLE feed (_id TEXT NOT NULL, program_id TEXT, attributes TEXT, PRIMARY KEY(_id))");
            old.execSQL("INSERT INTO feed (_id, program_id, attributes) VALUES (?, ?, ?)", new Object[]{"900", "101", "{}"});
            old.setVersion(14);
            old.close();
            super.onCreate();
        }
    }

    @Test
    @Config(application = OlderInstall.class)
    public void anOlderDatabaseOpensAndTheMemberStaysSignedIn() {
        // what the older version kept: its sign-in, the session guard turned down ("No thanks")
        SignedIn.member();
        StateManager.setRemindMeLaterSessionGuard(RuntimeEnvironment.getApplication(), false);

        AppStartTest.launch();
        AppStartTest.mainScreen();
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DataModule.DATABASE_NAME);
        SQLiteDatabase now = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(15, now.getVersion());
        // no migration leads from 14: the tables are made anew (fallbackToDestructiveMigration)
        assertEquals(0, DatabaseUtils.queryNumEntries(now, "feed", "_id = ?", new String[]{"900"}));
        now.close();
    }

    @Test
    public void theLegacyPrefsOfAnOlderVersionKeepTheLoginColourAndAreCleared() {
        SignedIn.member();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SCSTATE", Context.MODE_PRIVATE).edit().putString("login_primary_color", "#123456").commit();
        UpgradeHandler.upgrade(app);
        assertEquals("#123456", app.getSharedPreferences("SCSTATE_SCRATCH", Context.MODE_PRIVATE).getString("login_primary_color", null));
        assertTrue(app.getSharedPreferences("SCSTATE", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
