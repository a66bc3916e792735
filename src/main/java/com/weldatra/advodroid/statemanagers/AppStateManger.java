/*
 * Persists app-wide state in two private SharedPreferences files: bootstrap JSON in one, and
 * program selection, lookup data, push notifications, the device id and logged-in programs in the
 * other. Sensitive strings go through StateManagerUtils encryption, while flags, the version, the
 * lookup email and the notification set are stored plain. Bootstrap-derived getters re-read,
 * decrypt and parse the stored JSON on every call. The logged-in program list is kept as encrypted
 * JSON, and every update reads the whole list, edits it and writes it back.
 */
package com.weldatra.advodroid.statemanagers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * All members are static, and state lives only in the preference files.
 */
public class AppStateManger {

    private static final String PREFS_NAME_APP_STATEMANGER = "APPSTATEMANGER";
    /**
     * A separate file, so clearAppStateManager leaves the bootstrap JSON in place.
     */
    private static final String PREFS_NAME_BOOTLOADER = "SCBOOTLOADER";

    private static final String KEY_VERSION = "version";
    private static final String KEY_BOOTSTRAP_JSON = "bootstrap_json";
    private static final String KEY_PROGRAM_ID = "program_id";
    private static final String KEY_IS_FIRST_LOAD = "first_load";
    private static final String KEY_PUSH_NOTIFICATIONS = "sc_notifications";
    private static final String KEY_PROGRAM_RESPONSE = "program_response";
    private static final String KEY_UNIQUE_ID = "unique_id";
    private static final String KEY_PROGRAM_LOOKUP = "program_lookup";
    private static final String KEY_PROGRAMS_LOGGED_INTO = "program_logged_into";
    private static final String KEY_EMAIL_LOOKUP = "program_email_lookup";
    private static final String KEY_MULTITENANT_PROGRAMS = "mt_programs";
    /**
     * Looks up the file through the application instance on each call rather than holding a
     * reference.
     */
    private static SharedPreferences appStatePreferences(){
        return WeldaTraApplication.getInstance().getSharedPreferences(PREFS_NAME_APP_STATEMANGER, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor appStatePreferencesEditor(){
        return appStatePreferences().edit();
    }
    private static SharedPreferences bootLoaderPreferences(){
        return WeldaTraApplication.getInstance().getSharedPreferences(PREFS_NAME_BOOTLOADER, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor bootLoaderPreferencesEditor(){
        return bootLoaderPreferences().edit();
    }

    /**
     * clears state from APPSTATE.
     * persists unique ID
     */
    public static void clearAppStateManager(){
        // Save logged in program ids.
        List<Program> programs = getLoggedIntoPrograms();
        // Keep the unique id so it survives the clear.
        String uniqueId = getUniqueId();
        // Only the app-state file is cleared here; per-program data is cleared in the loop below.
        SharedPreferences.Editor editor = WeldaTraApplication.getInstance().
                getSharedPreferences(PREFS_NAME_APP_STATEMANGER, Context.MODE_PRIVATE).edit();
        editor.clear().apply();
        // apply() updates the in-memory preferences at once, so this write lands after the clear
        // and is not wiped by it. If no id existed before, getUniqueId above has already generated
        // one, so an id is present after every clear.
        setKeyUniqueId(uniqueId);
        // clear program data by logged into program information
        for(int i=0; i<programs.size(); i++) {
            // Only programs held in the logged-in list before the clear get their per-program
            // preferences wiped.
            StateManager.clearSharedPref(programs.get(i).getId());
        }
    }

    /**
     * Creates a random UUID on first use and stores it as plain text, so later calls return the
     * same value until the key is cleared.
     */
    public static String getUniqueId() {
        String uid = appStatePreferences().getString(KEY_UNIQUE_ID, "");
        if (uid.isEmpty()) {
            uid = UUID.randomUUID().toString();
            appStatePreferencesEditor().putString(KEY_UNIQUE_ID, uid).apply();
        }

        return uid;
    }

    /**
     * Returns "" when no bootstrap is stored, when it lacks a mobile app section, or when the URL
     * is blank or whitespace.
     */
    public static String getBifrostDomain(){
        BootStrapResponse response = getBootstrap();
        if(response != null && response.getMobileApp() != null
            && StringUtils.isNotBlank(response.getMobileApp().bifrostUrl)){
            return response.getMobileApp().bifrostUrl;
        }
        return "";
    }

    public static boolean getIsMultitenant() {
        BootStrapResponse response = getBootstrap();
        if(response != null && response.getMobileApp() != null){
            return response.getMobileApp().getIsMultitenant();
        }
        return false;
    }

    /**
     * Returns "" only when the bootstrap or its mobile app section is missing. Otherwise the field
     * is returned without a blank check, unlike getBifrostDomain.
     */
    public static String getValidationToken(){
        BootStrapResponse response = getBootstrap();
        if(response != null && response.getMobileApp() != null){
            return response.getMobileApp().validationToken;
        }
        return "";
    }

    /**
     * 0 means no version has been recorded yet.
     */
    public static int getCurrentVersion() {
        return appStatePreferences().getInt(KEY_VERSION, 0);
    }

    public static void setCurrentVersion(int currentVersion) {
        appStatePreferencesEditor().putInt(KEY_VERSION, currentVersion).apply();
    }
    
    public static String getBootstrapJson(){
        // Uses a null default, so this returns null when nothing has been stored yet.
        return StateManagerUtils.getDecryptedString(KEY_BOOTSTRAP_JSON , bootLoaderPreferences(), null);
    }

    public static void setBootstrapJson(String bootstrapJson) {
        StateManagerUtils.setEncryptedString(KEY_BOOTSTRAP_JSON, bootstrapJson, bootLoaderPreferences() );
    }

    public static String getCurrentProgramId() {
        return StateManagerUtils.getDecryptedString(KEY_PROGRAM_ID, appStatePreferences(), "");
    }

    public static void setCurrentProgramId(String currentProgramId) {
        StateManagerUtils.setEncryptedString(KEY_PROGRAM_ID, currentProgramId, appStatePreferences());
    }

    public static boolean getIsFirstLoad(){
        // Defaults to true, so a fresh install or a cleared state reads as a first load.
        return appStatePreferences().getBoolean(KEY_IS_FIRST_LOAD, true);
    }

    public static void setIsFirstLoad(boolean isFirstLoad) {
        appStatePreferencesEditor().putBoolean(KEY_IS_FIRST_LOAD, isFirstLoad).apply();
    }

    /**
     * Stores a copy that holds only name and id, so no other Program fields are persisted.
     */
    public static void setMultiTenantAvailablePrograms(List<Program> mtPrograms) {
        List<Program> copyMtPrograms = new ArrayList<>();
        for(Program program : mtPrograms) {
            Program copyProgram = new Program();
            copyProgram.setName(program.getName());
            copyProgram.setId(program.getId());
            copyMtPrograms.add(copyProgram);
        }

        StateManagerUtils.setEncryptedString(KEY_MULTITENANT_PROGRAMS, JsonUtil.objToString(copyMtPrograms), appStatePreferences());
    }

    /**
     * An empty or absent value yields a new empty list. Otherwise the stored JSON is parsed with
     * the shared Gson directly.
     */
    public static List<Program> getMultiTenantAvailablePrograms() {
        String programsString = StateManagerUtils.getDecryptedString(KEY_MULTITENANT_PROGRAMS, appStatePreferences(), "");
        if(StringUtils.isNotEmpty(programsString)) {
            Type listType = new TypeToken<List<Program>>(){}.getType();
            Gson gson = JsonUtil.getGson();
            return gson.fromJson(programsString, listType);
        } else {
            return new ArrayList<>();
        }
    }

    public static String getProgramLookupInfo(){
        return StateManagerUtils.getDecryptedString(KEY_PROGRAM_LOOKUP, appStatePreferences(), null);
    }

    public static void setProgramLookupInfo(String program_lookup) {
        StateManagerUtils.setEncryptedString(KEY_PROGRAM_LOOKUP, program_lookup, appStatePreferences());
    }

    public static String[] getProgramLookupData(){
        // Returns null when nothing is stored. Adjacent commas produce no empty entries, so "a,,b"
        // gives [a, b].
        return StringUtils.split(getProgramLookupInfo(), ",");
    }

    public static Set<String> getPushNotificationList(){
        // Returns null, not an empty set, when no notifications are stored.
        return appStatePreferences().getStringSet(KEY_PUSH_NOTIFICATIONS, null);
    }

    public static void setPushNotificationList(Set<String> pushNotificationList) {
        appStatePreferencesEditor().putStringSet(KEY_PUSH_NOTIFICATIONS, pushNotificationList).apply();
    }

    public static String getProgramJson(){
        return StateManagerUtils.getDecryptedString(KEY_PROGRAM_RESPONSE, appStatePreferences(), null);
    }

    public static void setProgramJson(String programJson) {
        StateManagerUtils.setEncryptedString(KEY_PROGRAM_RESPONSE, programJson, appStatePreferences());
    }

    public static ProgramResponse getProgramResponseObject() {
        String bootstrap = getProgramJson();
        // Decrypts and parses the stored program JSON afresh on each call.
        return JsonUtil.parseJSON(bootstrap, ProgramResponse.class);
    }

    /** method to set and get email id during dlp **/
    public static void setLoginLookupEmail(String email) {
        appStatePreferencesEditor().putString(KEY_EMAIL_LOOKUP, email).apply();
    }

    public static String getLoginLookupEmail() {
        return appStatePreferences().getString(KEY_EMAIL_LOOKUP, "");
    }

    public static void onLogin() {
        // Resets the lookup email to empty once login completes.
        setLoginLookupEmail("");
    }


    /**
     * Multitenant program handling *
     * @param response*/

    public static void setLoggedInto(Program response) {
        // A null program is ignored.
        if(response != null) {
            List<Program> loggedIntoPrograms = getLoggedIntoPrograms();
            boolean programAlreadyExist = isProgramAlreadyExist(response, loggedIntoPrograms);
            // Add to shared preferences if does not exist.
            if(!programAlreadyExist) {
                // New programs go to the front, so the list runs from the most recently added. A
                // program whose id is already present is neither re-added nor refreshed.
                loggedIntoPrograms.add(0, response);
                StateManagerUtils.setEncryptedString(KEY_PROGRAMS_LOGGED_INTO, JsonUtil.objToString(loggedIntoPrograms), appStatePreferences());
            }
        }
    }

    public static List<Program> getLoggedIntoPrograms(){
        String loggedInProgramString = StateManagerUtils.getDecryptedString(KEY_PROGRAMS_LOGGED_INTO, appStatePreferences(), "");
        if(StringUtils.isNotEmpty(loggedInProgramString)){
            Type listType = new TypeToken<List<Program>>() {}.getType();
            // An empty list is passed as the fallback value for this parse.
            return JsonUtil.parseTypedJSON(loggedInProgramString, listType, new ArrayList<Program>());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Reads the same stored list as getLoggedIntoPrograms but parses it with Gson directly and
     * keeps only the ids, in stored order.
     */
    public static List<String> getLoggedIntoProgramIds(){
        String loggedInPrograms = StateManagerUtils.getDecryptedString(KEY_PROGRAMS_LOGGED_INTO, appStatePreferences(), "");
        List<String> programIds = new ArrayList<>();

        if(StringUtils.isNotEmpty(loggedInPrograms)){
            Type listType = new TypeToken<List<Program>>() {}.getType();
            Gson gson = JsonUtil.getGson();
            List<Program> programs = gson.fromJson(loggedInPrograms, listType);

            for(Program program:programs) {
                programIds.add(program.getId());
            }
        }

        return programIds;
    }

    public static Program getLoggedIntoProgram(String programId) {
        Program response = null;
        List<Program> programs = getLoggedIntoPrograms();
        for(Program program: programs) {
            // StringUtils.equals is null-safe, so a null programId matches a program whose id is
            // null. The first match wins, and null is returned when nothing matches.
            if(StringUtils.equals(program.getId(), programId)) {
                response = program;
                break;
            }
        }

        return response;
    }

    public static boolean isCurrentlyLoggedInto(String programId) {
        boolean loggedIn = false;
        List<Program> programs = getLoggedIntoPrograms();
        for(Program program: programs) {
            if(StringUtils.equals(program.getId(), programId)) {
                loggedIn = true;
                break;
            }
        }

        return loggedIn;
    }

    public static boolean isCurrentlyLoggedIntoPrograms() {
        List<Program> programs = getLoggedIntoPrograms();
        // True when at least one program is stored in the logged-in list.
        return !programs.isEmpty();
    }

    public static void updateCurrentlyLoggedIntoList(String programId){
        List<Program> programs = getLoggedIntoPrograms();
        // Remove the program from the list as logout is successful.
        Iterator<Program> iterator = programs.iterator();
        while (iterator.hasNext()){
            Program program = iterator.next();
            if(StringUtils.equals(program.getId(), programId)) {
                iterator.remove();
                break;
            }
        }
        // The list is written back even when no id matched, leaving its content unchanged.
        StateManagerUtils.setEncryptedString(KEY_PROGRAMS_LOGGED_INTO, JsonUtil.objToString(programs), appStatePreferences());
    }

    public static void updateCurrentlyLoggedProgram(Program program){
        List<Program> programs = getLoggedIntoPrograms();
        // Replace the stored program with the updated one.
        Iterator<Program> iterator = programs.iterator();
        while (iterator.hasNext()){
            Program oldProgram = iterator.next();
            if(StringUtils.equals(program.getId(), oldProgram.getId())) {
                iterator.remove();
                // Adding while the iterator is open works only because the loop breaks at once.
                // The updated program moves to the end, so updating A in [A, B, C] gives [B, C,
                // A].
                programs.add(program);
                break;
            }
        }

        // If no stored id matches, the given program is not added and the list is rewritten
        // unchanged.
        StateManagerUtils.setEncryptedString(KEY_PROGRAMS_LOGGED_INTO, JsonUtil.objToString(programs), appStatePreferences());
    }

    private static boolean isProgramAlreadyExist(Program response, List<Program> loggedIntoPrograms) {
        // check if to be added response already exist in the ProgramResponse list.
        boolean programAlreadyExist = false;
        if(loggedIntoPrograms != null && !loggedIntoPrograms.isEmpty()) {
            for(Program loggedIntoProgram: loggedIntoPrograms) {
                // Programs are matched by id only, not by any other Program field.
                if(StringUtils.equals(loggedIntoProgram.getId(), response.getId())) {
                    // this program id already exist.
                    programAlreadyExist = true;
                    break;
                }
            }
        }

        return programAlreadyExist;
    }

    private static BootStrapResponse getBootstrap(){
        // Nothing is cached, so every bootstrap getter pays for a decrypt and a parse.
        return JsonUtil.parseJSON(AppStateManger.getBootstrapJson(), BootStrapResponse.class);
    }

    private static void setKeyUniqueId(String uniqueId) {
        // A blank id is not written, leaving the key empty so that the next getUniqueId generates
        // a new one.
        if(StringUtils.isNotBlank(uniqueId)) {
            appStatePreferencesEditor().putString(KEY_UNIQUE_ID, uniqueId).apply();
        }
    }
}
