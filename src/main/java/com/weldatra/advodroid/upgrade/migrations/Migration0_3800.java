/*
 * Moves a logged-in user's data from the old unnamed prefs file into AppStateManger and a
 * per-program prefs file. It then repairs what later code expects. A session without bootstrap
 * JSON gets a placeholder. Program and login background images are copied from flat
 * external-storage folders into AssetManager's per-program directories. Storage is migrated first,
 * so both checks read the program id and bootstrap JSON that were just moved into AppStateManger.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.statemanagers.StateManagerUtils;
import com.weldatra.advodroid.upgrade.Migration;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class Migration0_3800 implements Migration {

    /**
     * Source folder and file names under the app's external files directory.
     */
    private static final String DIR_LOGIN_ASSETS = "login_assets";
    private static final String DIR_PROGRAM_ASSETS = "program_assets";
    private static final String LANDING_BG_FILE_NAME = "login_landing_bg.png";
    private static final String LANDING_BG_BLURRED_IMAGE_FILE_NAME = "login_landing_blurred_bg.png";
    private static final String PROGRAM_LANDING_BG_FILE_NAME = "program_landing_bg.png";
    private static final String PROGRAM_LANDING_BG_BLURRED_FILE_NAME = "program_landing_blurred_bg.png";
    /**
     * Keys read from the old unnamed prefs file.
     */
    private static final String KEY_EMAIL_LOOKUP = "program_email_lookup";
    private static final String KEY_PROGRAM_LOOKUP = "program_lookup";
    private static final String KEY_PROGRAM_RESPONSE = "program_response";
    private static final String KEY_BOOTSTRAP_JSON = "bootstrap_json";
    private static final String KEY_PROGRAM_ID = "program_id";
    private static final String KEY_PUSH_NOTIFICATIONS = "sc_notifications";
    private static final String KEY_SESSION_ID = "session_id";

    @Override
    public int getVersionCode() {
        return 3800;
    }

    @Override
    public void migrate(Context context) {
        // Skipped entirely when the current build is older than 3800. The chain still moves on to
        // the next step.
        if (BuildConfig.VERSION_CODE >= getVersionCode()) {
            migratePersistedStorage(context);
            validateBootstrapJson(context);
            validateProgramAssets(context);
        }
    }

    private void validateBootstrapJson(Context context) {
        // The placeholder is valid JSON, so UpgradeHandler's decrypt check on a later launch
        // parses it instead of logging the user out.
        if (StringUtils.isNotBlank(StateManager.getSessionId(context))
                && StringUtils.isBlank(AppStateManger.getBootstrapJson())) {
            BootStrapResponse response = new BootStrapResponse(false, "");
            AppStateManger.setBootstrapJson(JsonUtil.objToString(response));
        }
    }

    private void validateProgramAssets(Context context) {
        String sessionId = StateManager.getSessionId(context);
        String currentProgramID = AppStateManger.getCurrentProgramId();
        // Runs only with a session and when either background drawable is missing for the current
        // program.
        if (StringUtils.isNotBlank(sessionId)
                && (AssetManager.getProgramBackGroundDrawable(context, currentProgramID) == null
                || AssetManager.getProgramBlurredBackGroundDrawable(context, currentProgramID) == null)) {
            File program_path = new File(context.getExternalFilesDir(null) + File.separator + DIR_PROGRAM_ASSETS);
            File program_landing_image = new File(program_path, File.separator + PROGRAM_LANDING_BG_FILE_NAME);
            // This stays true when the plain image doesn't exist. As a result, only a failed copy
            // blocks the later delete.
            boolean programLandingCopied = true;
            if (program_landing_image.exists()) {
                File destImage = new File(AssetManager.getProgramAssetsDir(context, currentProgramID) + File.separator + PROGRAM_LANDING_BG_FILE_NAME);
                if (!destImage.getParentFile().exists()) {
                    // This creates the per-program asset directory when it is missing. The blurred
                    // copy below relies on the same directory.
                    destImage.getParentFile().mkdirs();
                }
                try {
                    FileUtil.copyFile(program_landing_image, destImage);
                } catch (IOException ignored) {
                    programLandingCopied = false;
                }
            }
            File program_landing_blurred_image = new File(program_path, File.separator + PROGRAM_LANDING_BG_BLURRED_FILE_NAME);
            if (program_landing_blurred_image.exists()) {
                File destImage = new File(AssetManager.getProgramAssetsDir(context, currentProgramID) + File.separator + PROGRAM_LANDING_BG_BLURRED_FILE_NAME);
                if (!destImage.getParentFile().exists()) {
                    destImage.getParentFile().mkdirs();
                }
                try {
                    FileUtil.copyFile(program_landing_blurred_image, destImage);
                    // The whole program_assets directory is deleted only after the blurred copy
                    // and the plain copy both succeed. That is why the plain image is copied first.
                    if (programLandingCopied) {
                        FileUtil.deleteRecursive(program_path);
                    }
                } catch (IOException ignored) {
                }
            }
            // Login images go to the login asset directory for the same program id. Here the
            // folder is removed as soon as the blurred copy succeeds.
            File login_path = new File(context.getExternalFilesDir(null) + File.separator + DIR_LOGIN_ASSETS);
            File landing_image = new File(login_path, File.separator + LANDING_BG_FILE_NAME);
            if (landing_image.exists()) {
                File destImage = new File(AssetManager.getLoginAssetsDir(context, currentProgramID) + File.separator + LANDING_BG_FILE_NAME);
                if (!destImage.getParentFile().exists()) {
                    destImage.getParentFile().mkdirs();
                }
                try {
                    FileUtil.copyFile(landing_image, destImage);
                } catch (IOException ignored) {
                }
            }
            File landing_blurred_image = new File(login_path, File.separator + LANDING_BG_BLURRED_IMAGE_FILE_NAME);
            if (landing_blurred_image.exists()) {
                // No mkdirs here. The destination directory exists only if an earlier step created
                // it, otherwise copyFile's IOException is swallowed.
                File destImage = new File(AssetManager.getLoginAssetsDir(context, currentProgramID) + File.separator + LANDING_BG_BLURRED_IMAGE_FILE_NAME);
                try {
                    FileUtil.copyFile(landing_blurred_image, destImage);
                    FileUtil.deleteRecursive(login_path);
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void migratePersistedStorage(Context context) {

        String prefsName = StateManager.getPrefsName("");
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Program and session ids are stored encrypted under the old scheme. Both must be
        // non-empty for anything to move.
        String currProgramId = StateManagerUtils.getDecryptedString(KEY_PROGRAM_ID, prefs, "");
        String sessionId = StateManagerUtils.getDecryptedString(KEY_SESSION_ID, prefs, "");
        // The per-program file name is derived from the decrypted program id.
        String newPrefsName = StateManager.getPrefsName(currProgramId);
        if (StringUtils.isNotEmpty(currProgramId) && StringUtils.isNotEmpty(sessionId)) {
            Timber.d("Found old shared preferences scheme, starting migration");
            AppStateManger.setCurrentProgramId(currProgramId);
            AppStateManger.setBootstrapJson(StateManagerUtils.getDecryptedString(KEY_BOOTSTRAP_JSON, prefs, ""));
            AppStateManger.setProgramLookupInfo(StateManagerUtils.getDecryptedString(KEY_PROGRAM_LOOKUP, prefs, ""));
            AppStateManger.setProgramJson(StateManagerUtils.getDecryptedString(KEY_PROGRAM_RESPONSE, prefs, ""));
            // The email lookup and the notification set are read as plain values, without
            // decryption.
            AppStateManger.setLoginLookupEmail(prefs.getString(KEY_EMAIL_LOOKUP, ""));
            // A missing set is passed on as null.
            AppStateManger.setPushNotificationList(prefs.getStringSet(KEY_PUSH_NOTIFICATIONS, null));

            SharedPreferences newPrefs = context.getSharedPreferences(newPrefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editorNew = newPrefs.edit();
            // Every entry is copied as stored, so encrypted strings keep their encrypted form in
            // the new file.
            Map<String, ?> all = prefs.getAll();
            for (Map.Entry<String, ?> x : all.entrySet()) {
                // Dispatches on the runtime class. An entry that matches none of these
                // branches is not copied.
                if (x.getValue().getClass().equals(Boolean.class)) {
                    editorNew.putBoolean(x.getKey(), (boolean) x.getValue());
                } else if (x.getValue().getClass().equals(Float.class)) {
                    editorNew.putFloat(x.getKey(), (float) x.getValue());
                } else if (x.getValue().getClass().equals(Integer.class)) {
                    editorNew.putInt(x.getKey(), (int) x.getValue());
                } else if (x.getValue().getClass().equals(Long.class)) {
                    editorNew.putLong(x.getKey(), (long) x.getValue());
                } else if (x.getValue().getClass().equals(String.class)) {
                    editorNew.putString(x.getKey(), (String) x.getValue());
                } else if (x.getValue() instanceof Set) {
                    // SharedPreferences sets hold only strings, which makes this unchecked cast
                    // hold.
                    editorNew.putStringSet(x.getKey(), (Set<String>) x.getValue());
                }
            }
            // The new file is written before the old one is cleared. Both use asynchronous apply.
            editorNew.apply();

            // Clearing the old file means a later forceMigration check finds it empty, unless
            // something writes to it again.
            SharedPreferences.Editor editorOld = prefs.edit();
            editorOld.clear();
            editorOld.apply();
        }
        // Logged even when no old data was found.
        Timber.d("Finished migration");
    }
}
