/*
 * Keeps per-program settings and session data in Android SharedPreferences, exposed as static
 * getters and setters. Each program gets its own preferences file, named from the base name plus
 * the current program id from AppStateManger; with no program id, a shared scratch file is used.
 * Every accessor looks up that file again on each call, so changing the current program sends
 * later reads and writes to a different file. Session, profile, membership and home-channel values
 * go through StateManagerUtils' encrypted string helpers, and list or object values are stored as
 * JSON strings through JsonUtil. All other values are plain preference entries.
 */
package com.weldatra.advodroid;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.model.Theme;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.statemanagers.StateManagerUtils;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

public class StateManager {
    /**
     * Base of every per-program file name; the program id is appended directly, with no separator.
     */
    private static final String PREFS_NAME = "SCSTATE";
    /**
     * File used whenever no current program id is set, so values written before a program is
     * chosen land here and not in any program's file.
     */
    private static final String PREFS_NAME_SCRATCH = "SCSTATE_SCRATCH";

    private static final String KEY_SHARING_ENABLED = "sharing_enabled";
    private static final String KEY_COMMENTS_ENABLED = "comments_enabled";
    private static final String KEY_TRANSLATION_ENABLED = "translation_enabled";
    private static final String KEY_COMMENTING_ON_DEFAULT = "commenting_on_default";
    private static final String KEY_RESOURCES_ENABLED = "resources_enabled";
    private static final String KEY_REGISTERED_PUSH_NOTIFICATION_WITH_SERVER =
            "registered_push_notification_with_server";
    private static final String KEY_ASSISTANT_COMMAND_PROMPT_LABEL = "assistant_command_prompt_label";
    public static final String KEY_MAX_VIDEO_SIZE_BYTES = "max_video_upload_size_in_bytes";
    private static final String KEY_CONTENT_SETTINGS = "content_settings";
    private static final String KEY_CONTENT_VIEWED_SERVER_STATUS = "content_viewed_server_status";
    private static final String KEY_NATIVE_LOGIN_ENABLED = "native_login_enabled";
    private static final String KEY_PERSONALIZED_FEED_ENABLED = "personalized_feed_enabled";
    private static final String KEY_ALLOW_SUBMIT_CONTENT = "allow_submit_content";
    private static final String KEY_THEME_COLOR = "theme_color";
    private static final String KEY_CURRENT_PROGRAM_MEMBERSHIP_ID = "program_membership_id";
    /**
     * The session, session type, profile, home channel, membership id and membership status keys
     * are written only through the encrypted helpers, so reading them with plain getString would
     * return the stored encoded form.
     */
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_SESSION_TYPE = "session_type";
    private static final String KEY_PROFILE_ID = "profile_id";
    private static final String KEY_HOME_CHANNEL_ID = "home_channel_id";
    private static final String KEY_PROGRAM_NAME = "program_name";
    private static final String KEY_BRAND_NAME = "brand_name";
    private static final String KEY_BRAND_ID = "brand_id";
    private static final String KEY_PROGRAM_URL = "program_url";
    private static final String KEY_PROGRAM_ICON_URL = "program_icon";
    private static final String KEY_PROGRAM_BRAND_SLUG = "brand_slug";
    public static final String KEY_PROGRAM_PRIMARY_COLOR = "program_primary_color";
    public static final String KEY_PROGRAM_SECONDARY_COLOR = "program_secondary_color";
    public static final String KEY_EMAIL_PREFERENCE_URL = "email_preference_url";
    public static final String KEY_SESSION_GUARD_STATE = "session_guard_enabled";
    public static final String KEY_LOGIN_PRIMARY_COLOR = "login_primary_color";
    public static final String KEY_LOGIN_SECONDARY_COLOR = "login_secondary_color";
    public static final String KEY_SESSION_GUARD_REMIND_LATER = "session_guard_remind";
    public static final String KEY_CONTENT_BIOMETRIC_AUTH = "biometric_auth";
    public static final String KEY_FINGERPRINT_LOCKOUT = "fingerprint_lockout";
    public static final String KEY_ENABLE_GDPR = "enable_gdpr";
    public static final String KEY_COMMENTS_ROOT_URL = "comments_root_url";
    public static final String KEY_PROGRAM_MEMBERSHIP_STATUS = "program_membership_status";
    private static final String KEY_PROFILE_HIDDEN_FIELDS = "profile_hidden_fields";
    public static final String KEY_GDPR_CONTACT_EMAILS = "gdpr_contact_emails";
    public static final String KEY_DEVICE_TOKEN = "device_token";
    public static final String KEY_TITLE_IMG_URL = "title_img_url";
    public static final String KEY_NAV_MENU_IMG_URL = "nav_menu_url";
    private static final String KEY_PROGRAM_TOOLBAR_TITLE_COLOR = "program_toolbar_title_color";
    private static final String KEY_PROGRAM_TOOLBAR_IS_DARK = "program_toolbar_is_dark";
    public static final String KEY_ASSISTANT_BOOTSTRAP = "assistant_bootstrap";
    public static final String KEY_FEED_FILTERS = "feed_filters";
    public static final String KEY_DISPLAY_PROGRAM_TITLE_LOGIN = "display_program_title_login";
    public static final String KEY_NOTE_CARD_COLORS = "note_card_colors";
    public static final String KEY_LOG_RECORDING_ENABLED = "log_recording_enabled";
    private static final String KEY_HTML_TEXT = "html_text";
    private static final String KEY_ASSISTANT_AVATAR_URL ="assistant_avatar_image_url";
    private static final String KEY_PROGRAM_HEADER_IMAGE_URL = "program_header_image_url";
    private static final String KEY_DONT_SHOW_PRIVATE_USER_DIALOG = "dont_show_private_user_dialog";

    /**
     * Resolves the file name on every call instead of caching it, so a program switch takes effect
     * at once; the file is opened with MODE_PRIVATE from the application instance.
     */
    private static SharedPreferences programStatePreferences() {
        return WeldaTraApplication.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a fresh editor bound to whichever file is current at that moment, so an
     * editor kept across a program switch still writes to the old file.
     */
    private static SharedPreferences.Editor programStateEditor() {
        return programStatePreferences().edit();
    }

    /**
     * For example, a current program id of 42 gives "SCSTATE42", while a null, empty or
     * whitespace-only id falls back to the scratch name.
     */
    public static String getPrefsName() {
        if (isNotBlank(AppStateManger.getCurrentProgramId()))
            return PREFS_NAME + AppStateManger.getCurrentProgramId();
        else
            return PREFS_NAME_SCRATCH;
    }

    /**
     * Builds a name for any program, current or not, by plain concatenation, so a null id becomes
     * the text "null" in the name.
     */
    public static String getPrefsName(String programId) {
        return PREFS_NAME + programId;
    }

    public static String getScratchPrefsName() {
        return PREFS_NAME_SCRATCH;
    }

    /**
     * Generic accessor for any boolean key in the current program's file; an absent key reads as
     * false.
     */
    public static boolean getBoolean(String key) {
        return programStatePreferences().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        programStateEditor().putBoolean(key, value).apply();
    }

    public static String getCurrentProgramId(Context context) {
        return AppStateManger.getCurrentProgramId();
    }

    public static String getProgramId() {
        return AppStateManger.getCurrentProgramId();
    }

    @Nullable
    public static String getSessionId() {
        // Absent or undecryptable handling is left to StateManagerUtils; this passes null as the
        // default, so callers must handle a missing session.
        return StateManagerUtils.getDecryptedString(KEY_SESSION_ID, programStatePreferences(),
                null);
    }

    @Nullable
    public static String getSessionId(Context context) {
        return getSessionId();
    }

    public static void setSessionId(Context context, String currentSessionId) {
        StateManagerUtils.setEncryptedString(KEY_SESSION_ID, currentSessionId, programStatePreferences());
    }

    public static String getSessionType() {
        // Defaults to "email" when no session type has been stored.
        return StateManagerUtils.getDecryptedString(KEY_SESSION_TYPE, programStatePreferences(),
                "email");
    }

    public static void setSessionType(Context context, String sessionServiceType) {
        StateManagerUtils.setEncryptedString(KEY_SESSION_TYPE, sessionServiceType,
                programStatePreferences());
    }

    public static String getCurrentProgramMembershipId(Context context) {
        return StateManagerUtils.getDecryptedString(KEY_CURRENT_PROGRAM_MEMBERSHIP_ID, programStatePreferences(), null);
    }

    public static void setCurrentProgramMembershipId(Context context, String currentProgramMembershipId) {
        StateManagerUtils.setEncryptedString(KEY_CURRENT_PROGRAM_MEMBERSHIP_ID, currentProgramMembershipId,
                programStatePreferences());
    }

    public static String getHomeChannelId(Context context) {
        return StateManagerUtils.getDecryptedString(KEY_HOME_CHANNEL_ID, programStatePreferences(), null);
    }

    public static void setHomeChannelId(Context context, String homeChannelId) {
        StateManagerUtils.setEncryptedString(KEY_HOME_CHANNEL_ID, homeChannelId, programStatePreferences());
    }

    public static String getBrandName(Context context) {
        // Plain (not encrypted) string; an empty string, not null, means unset, and the same holds
        // for the other URL and name getters that default to "".
        return programStatePreferences().getString(KEY_BRAND_NAME, "");
    }

    public static void setBrandName(Context context, String brandName) {
        programStateEditor().putString(KEY_BRAND_NAME, brandName).apply();
    }

    public static String getBrandId(Context context) {
        return programStatePreferences().getString(KEY_BRAND_ID, "");
    }

    public static void setBrandId(Context context, String brandId) {
        programStateEditor().putString(KEY_BRAND_ID, brandId).apply();
    }

    public static String getProgramName(Context context) {
        return programStatePreferences().getString(KEY_PROGRAM_NAME, "");
    }

    /**
     * Prefers the program name, but uses the brand name when the program name is blank or longer
     * than 25 characters.
     */
    public static String getBrandedToolbarTitle(Context context) {
        String title = programStatePreferences().getString(KEY_PROGRAM_NAME, "");

        // A 25-character name is kept, while a 26-character one is swapped for the brand name,
        // even if the brand name is itself empty.
        if (isBlank(title) || title.length() > 25)
            title = programStatePreferences().getString(KEY_BRAND_NAME, "");

        return title;
    }

    public static void setProgramName(Context context, String programName) {
        programStateEditor().putString(KEY_PROGRAM_NAME, programName).apply();
    }

    public static String getNavMenuImageUrl(Context context) {
        return programStatePreferences().getString(KEY_NAV_MENU_IMG_URL, "");
    }
    public static void setNavMenuImageUrl(Context context, String url) {
        programStateEditor().putString(KEY_NAV_MENU_IMG_URL, url).apply();
    }

    public static String getTitleImageUrl(Context context) {
        return programStatePreferences().getString(KEY_TITLE_IMG_URL, "");
    }

    public static void setTitleImageUrl(Context context, String url) {
        programStateEditor().putString(KEY_TITLE_IMG_URL, url).apply();
    }

    public static String getProgramUrl(Context context) {
        return programStatePreferences().getString(KEY_PROGRAM_URL, "");
    }

    public static void setProgramUrl(Context context, String url) {
        programStateEditor().putString(KEY_PROGRAM_URL, url).apply();
    }

    public static String getProgramBrandSlug(Context context) {
        return programStatePreferences().getString(KEY_PROGRAM_BRAND_SLUG, "");
    }

    public static void setProgramBrandSlug(Context context, String brandSlug) {
        programStateEditor().putString(KEY_PROGRAM_BRAND_SLUG, brandSlug).apply();
    }

    public synchronized static void clearSharedPref(Context context) {
        // Wipes only the file for the current program (or the scratch file), including the
        // encrypted session entries; other programs' files are untouched.
        programStateEditor().clear().apply();
    }

    /**
     * Clears a named program's file regardless of which program is current, so one program's data
     * can be removed while another is active.
     */
    public synchronized static void clearSharedPref(String programId) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = WeldaTraApplication.getInstance().getSharedPreferences(
                getPrefsName(programId), Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The listener is attached to the file that is current at call time; Android keeps these
     * listeners weakly, so the caller must hold its own reference for callbacks to keep arriving.
     */
    public synchronized static void registerSharedPreferenceListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener) {
        programStatePreferences().registerOnSharedPreferenceChangeListener(prefChangeListener);
    }

    /**
     * Must be called while the same program is current as at registration; after a switch this
     * targets another file and the first registration stays in place.
     */
    public synchronized static void unRegisterSharedPreferenceListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener) {
        programStatePreferences().unregisterOnSharedPreferenceChangeListener(prefChangeListener);
    }

    public static boolean getAllowSubmitContent(Context context) {
        // Submitting content is treated as allowed until a value is stored; the personalized feed,
        // native login and content-viewed flags below also default to true.
        return programStatePreferences().getBoolean(KEY_ALLOW_SUBMIT_CONTENT, true);
    }

    public static void setAllowSubmitContent(Context context, boolean submitContent) {
        programStateEditor().putBoolean(KEY_ALLOW_SUBMIT_CONTENT, submitContent).apply();
    }

    public static boolean getPersonalizedFeedEnabled(Context context) {
        return programStatePreferences().getBoolean(KEY_PERSONALIZED_FEED_ENABLED, true);
    }

    public static void setPersonalizedFeedEnabled(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_PERSONALIZED_FEED_ENABLED, enabled).apply();
    }

    public static boolean getNativeLoginEnabled(Context context) {
        return programStatePreferences().getBoolean(KEY_NATIVE_LOGIN_ENABLED, true);
    }

    public static void setNativeLoginEnabled(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_NATIVE_LOGIN_ENABLED, enabled).apply();
    }

    public static String getProgramMembershipStatus(Context context) {
        // Defaults to "unknown" when no status has been stored.
        return StateManagerUtils.getDecryptedString(KEY_PROGRAM_MEMBERSHIP_STATUS,
                programStatePreferences(), "unknown");
    }

    public static void setProgramMembershipStatus(Context context, String status) {
        StateManagerUtils.setEncryptedString(KEY_PROGRAM_MEMBERSHIP_STATUS, status, programStatePreferences());
    }

    public static void setReactionResponse(Context context,String reactionResponse) {
        // Stored under a literal key that is not among the named constants, as plain text with
        // null as the absent value.
        programStateEditor().putString("reactions", reactionResponse).apply();
    }

    public static String getReactionResponse(Context context) {
        return programStatePreferences().getString("reactions", null);
    }

    public static boolean getContentViewedFlag(Context context) {
        return programStatePreferences().getBoolean(KEY_CONTENT_VIEWED_SERVER_STATUS, true);
    }

    public static void setContentViewedFlag(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_CONTENT_VIEWED_SERVER_STATUS, enabled).apply();
    }

    @Nullable
    public static String getProfileId(Context context){
        return StateManagerUtils.getDecryptedString(KEY_PROFILE_ID, programStatePreferences(), null);
    }

    public static @Nullable String getProfileId(){
        return StateManagerUtils.getDecryptedString(KEY_PROFILE_ID, programStatePreferences(), null);
    }

    public static void setProfileId(Context context, String profileId){
        StateManagerUtils.setEncryptedString(KEY_PROFILE_ID, profileId, programStatePreferences());
    }

    public static void setLoginColors(Theme mTheme,Context context) {
        // A null theme leaves the stored login colours unchanged; both colours are written in one
        // apply so they change together.
        if(mTheme != null) {
            SharedPreferences.Editor editor = programStateEditor();
            editor.putString(KEY_LOGIN_PRIMARY_COLOR, mTheme.getPrimaryColor());
            editor.putString(KEY_LOGIN_SECONDARY_COLOR, mTheme.getSecondaryColor());
            editor.apply();
        }
    }

    public synchronized static String getLoginPrimaryColor(Context context) {
        return programStatePreferences().getString(KEY_LOGIN_PRIMARY_COLOR, null);
    }

    public synchronized static String getLoginSecondaryColor(Context context) {
        return programStatePreferences().getString(KEY_LOGIN_SECONDARY_COLOR, null);
    }

    public static void setProgramColors(Theme mTheme,Context context) {
        // A null theme writes nothing. The theme colour goes through its own editor and is applied
        // before the primary and secondary colours are applied.
        if(mTheme != null) {
            SharedPreferences.Editor editor = programStateEditor();
            editor.putString(KEY_PROGRAM_PRIMARY_COLOR, mTheme.getPrimaryColor());
            editor.putString(KEY_PROGRAM_SECONDARY_COLOR, mTheme.getSecondaryColor());
            programStateEditor().putString(KEY_THEME_COLOR, mTheme.getThemeColor()).apply();
            editor.apply();
        }
    }

    public synchronized static String getProgramPrimaryColor(Context context) {
        return programStatePreferences().getString(KEY_PROGRAM_PRIMARY_COLOR, null);
    }

    public synchronized static String getProgramSecondaryColor(Context context) {
        return programStatePreferences().getString(KEY_PROGRAM_SECONDARY_COLOR, null);
    }

    public static String getProgramIconUrl() {
        return programStatePreferences().getString(KEY_PROGRAM_ICON_URL, "");
    }

    public static void setProgramIconUrl(Context context, String url) {
        programStateEditor().putString(KEY_PROGRAM_ICON_URL, url).apply();
    }

    public static boolean getSessionGuardState(Context context) {
        return programStatePreferences().getBoolean(KEY_SESSION_GUARD_STATE, false);
    }

    public static void setSessionGuardState(Context context, boolean enabled) {
        // Any change to the guard state also clears the fingerprint lockout flag in the same edit,
        // so toggling the guard always starts with lockout off.
        SharedPreferences.Editor editor = programStateEditor();
        editor.putBoolean(KEY_SESSION_GUARD_STATE, enabled);
        editor.putBoolean(KEY_FINGERPRINT_LOCKOUT, false);
        editor.apply();
    }

    public static boolean getRemindMeLaterSessionGuard(Context context) {
        // Defaults to true, so the remind-later choice counts as set until the user stores false.
        return programStatePreferences().getBoolean(KEY_SESSION_GUARD_REMIND_LATER, true);
    }

    public static void setRemindMeLaterSessionGuard(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_SESSION_GUARD_REMIND_LATER, enabled).apply();
    }

    public static boolean getBiometricAuthEnabled (Context context) {
        return programStatePreferences().getBoolean(KEY_CONTENT_BIOMETRIC_AUTH, false);
    }

    public static void setBiometricAuthEnabled(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_CONTENT_BIOMETRIC_AUTH, enabled).apply();
    }

    public static boolean getFingerPrintLockoutState(Context context) {
        return programStatePreferences().getBoolean(KEY_FINGERPRINT_LOCKOUT, false);
    }

    public static void setFingerPrintLockoutState(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_FINGERPRINT_LOCKOUT, enabled).apply();
    }

    public static boolean getGDPREnabledState(Context context) {
        return programStatePreferences().getBoolean(KEY_ENABLE_GDPR, false);
    }

    public static void setGDPREnabledState(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_ENABLE_GDPR, enabled).apply();
    }

    public synchronized static String getRootUrl(Context context) {
        return programStatePreferences().getString(KEY_COMMENTS_ROOT_URL, null);
    }

    public static void setRootUrl(Context context, String rootUrl) {
        programStateEditor().putString(KEY_COMMENTS_ROOT_URL, rootUrl).apply();
    }

    public static void setProfileHiddenFields(Context context, List<String> hiddenFields) {
        // Converts the list to a set, so duplicate field names collapse to one entry and order is
        // not kept.
        programStateEditor().putStringSet(KEY_PROFILE_HIDDEN_FIELDS,
                new ArraySet<String>(hiddenFields)).apply();
    }

    public static void setPrivateUserDialogShowState(Context context, boolean isShown) {
        programStateEditor().putBoolean(KEY_DONT_SHOW_PRIVATE_USER_DIALOG, isShown).apply();
    }

    public static boolean getPrivateUserDialogShowState(Context context) {
        return programStatePreferences().getBoolean(KEY_DONT_SHOW_PRIVATE_USER_DIALOG, false);
    }

    public static Set<String> getProfileHiddenFields(Context context) {
        // Returns an empty set when nothing is stored; Android documents that the returned set
        // must not be modified, so callers should copy it before changing it.
        return programStatePreferences().getStringSet(KEY_PROFILE_HIDDEN_FIELDS,
                new ArraySet<String>());
    }

    public synchronized static String getEmailPreferenceUrl(Context context) {
        return programStatePreferences().getString(KEY_EMAIL_PREFERENCE_URL, null);
    }

    public static void setEmailPreferenceUrl(Context context, String url) {
        programStateEditor().putString(KEY_EMAIL_PREFERENCE_URL, url).apply();
    }

    public static void setProgramFeedFilters(List<FeedFilter> feedFilters) {
        // A null list is ignored and keeps the previously stored filters, while an empty list is
        // stored as an empty JSON array.
        if(feedFilters != null) {
            String feedFiltersJson = JsonUtil.objToString(feedFilters);
            programStateEditor().putString(KEY_FEED_FILTERS, feedFiltersJson).apply();
        }
    }

    @NonNull
    public static List<FeedFilter> getProgramFeedFilters() {
        // Reads the JSON written by setProgramFeedFilters and parses it with Gson's shared
        // instance.
        String feedFilterJson = programStatePreferences().getString(KEY_FEED_FILTERS, null);
        List<FeedFilter> feedFilters = null;
        if(isNotBlank(feedFilterJson)) {
            // A TypeToken is needed because a plain List.class would lose the element type, and
            // Gson would then build generic maps instead of FeedFilter objects.
            Type feedFilterListType = new TypeToken<List<FeedFilter>>() {
            }.getType();
            feedFilters = JsonUtil.getGson().fromJson(feedFilterJson, feedFilterListType);
        }
        // Missing, blank or JSON-null content gives an immutable empty list, so callers never get
        // null but cannot add to the result.
        return (feedFilters != null)?feedFilters: Collections.<FeedFilter>emptyList();
    }

    @NonNull
    public static List<String> getNoteCardColors() {
        String colorsJson = programStatePreferences().getString(KEY_NOTE_CARD_COLORS, null);
        List<String> colors = null;
        if(isNotBlank(colorsJson)) {
            Type colorListType = new TypeToken<List<String>>() {
            }.getType();
            colors = JsonUtil.getGson().fromJson(colorsJson, colorListType);
        }
        // Falls back to the application's default colour array wrapped as a fixed-size list, so
        // adding to it throws, while replacing an element writes through to the shared constant
        // array.
        return (colors != null)?colors: Arrays.asList(ApplicationConstants.NOTE_CARD_DEFAULT_COLORS);
    }

    public static void setNoteCardColors(List<String> noteCardColors) {
        if(noteCardColors != null) {
            String noteCardColorsJson = JsonUtil.objToString(noteCardColors);
            programStateEditor().putString(KEY_NOTE_CARD_COLORS, noteCardColorsJson).apply();
        }
    }

    /**
     * Stored as the raw JSON string and parsed again on every call; returns null when nothing or
     * only blank text is stored.
     */
    public static @Nullable AssistantBootStrap getAssistantBootstrap() {
        AssistantBootStrap assistantBootStrap = null;
        String assistantBootstrapJson = programStatePreferences().getString(KEY_ASSISTANT_BOOTSTRAP,
                null);
        if(isNotBlank(assistantBootstrapJson)) {
            assistantBootStrap = JsonUtil.getGson().fromJson(assistantBootstrapJson,
                    AssistantBootStrap.class);
        }
        return assistantBootStrap;
    }

    /**
     * Takes the JSON text as is, with no check that it parses; a bad value only shows up when
     * getAssistantBootstrap reads it.
     */
    public static void setAssistantBootstrap(String json) {
        programStateEditor().putString(KEY_ASSISTANT_BOOTSTRAP, json).apply();
    }

    public static boolean getHideProgramNameOnLogin() {
        // Absent key reads as false.
        return programStatePreferences().getBoolean(KEY_DISPLAY_PROGRAM_TITLE_LOGIN, false);
    }

    public static void setHideProgramNameOnLogin(boolean isHide) {
        programStateEditor().putBoolean(KEY_DISPLAY_PROGRAM_TITLE_LOGIN, isHide).apply();
    }

    @NonNull
    public static String[] getGDPRContactEmails() {
        String contactEmailsJson = programStatePreferences().getString(KEY_GDPR_CONTACT_EMAILS, null);
        // Starts with a mutable list so that the default entry can be added when nothing usable is
        // stored.
        List<String> contactEmails = new ArrayList<String>();
        if(isNotBlank(contactEmailsJson)) {
            Type typeMyType = new TypeToken<List<String>>() {
            }.getType();
            contactEmails = JsonUtil.getGson().fromJson(contactEmailsJson, typeMyType);
        }
        // An empty stored list, or no stored value at all, yields a one-element array holding a
        // fixed fallback contact address.
        if(contactEmails.size() == 0)
            contactEmails.add("support@contact.example");

        return contactEmails.toArray(new String[0]);
    }

    public static void setGDPRContactEmails(List<String> emails) {
        // A null list stores an empty string, which the getter treats as blank and turns into the
        // fallback address.
        String contactEmailsJson = "";
        if(emails != null) {
            contactEmailsJson = JsonUtil.objToString(emails);
        }
        programStateEditor().putString(KEY_GDPR_CONTACT_EMAILS, contactEmailsJson).apply();
    }

    public static void setDeviceToken(String deviceToken) {
        // Written as plain text into the current program's file, so each program keeps its own
        // token value.
        programStateEditor().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    public static void setRegisteredPushNotification(boolean state) {
        // Kept next to the token so each program file records separately whether its registration
        // has been sent.
        programStateEditor().putBoolean(KEY_REGISTERED_PUSH_NOTIFICATION_WITH_SERVER, state).apply();
    }

    public static boolean getRegisteredPushNotification() {
        return programStatePreferences().getBoolean(KEY_REGISTERED_PUSH_NOTIFICATION_WITH_SERVER, false);
    }

    public static boolean isResourcesEnable(Context context) {
        // Feature switches below are all off until a value is stored, because each one defaults to
        // false.
        return programStatePreferences().getBoolean(KEY_RESOURCES_ENABLED, false);
    }

    public static void setResourcesEnable(Context context, boolean enabled) {
        programStateEditor().putBoolean(KEY_RESOURCES_ENABLED, enabled).apply();
    }

    public static boolean isCommentsEnabled() {
        return programStatePreferences().getBoolean(KEY_COMMENTS_ENABLED, false);
    }

    public static void setCommentsEnabled(boolean enabled) {
        programStateEditor().putBoolean(KEY_COMMENTS_ENABLED, enabled).apply();
    }

    public static boolean isTranslationEnabled() {
        return programStatePreferences().getBoolean(KEY_TRANSLATION_ENABLED, false);
    }

    public static void setTranslationEnabled(boolean enabled) {
        programStateEditor().putBoolean(KEY_TRANSLATION_ENABLED, enabled).apply();
    }
    
    public static boolean isSharingEnabled() {
        return programStatePreferences().getBoolean(KEY_SHARING_ENABLED, false);
    }

    public static void setSharingEnabled(boolean enabled) {
        programStateEditor().putBoolean(KEY_SHARING_ENABLED, enabled).apply();
    }

    public static boolean isCommentsOnDefault() {
        return programStatePreferences().getBoolean(KEY_COMMENTING_ON_DEFAULT, false);
    }

    public static void setCommentsOnDefault(boolean enabled) {
        programStateEditor().putBoolean(KEY_COMMENTING_ON_DEFAULT, enabled).apply();
    }

    public static String getProgramHeaderImageUrl(Context context) {
        return programStatePreferences().getString(KEY_PROGRAM_HEADER_IMAGE_URL, "");
    }
    public static void setProgramHeaderImageUrl(Context context, String url) {
        programStateEditor().putString(KEY_PROGRAM_HEADER_IMAGE_URL, url).apply();
    }

    public static String getAssistantImageUrl() {
        return programStatePreferences().getString(KEY_ASSISTANT_AVATAR_URL, "");
    }

    public static void setAssistantImageUrl(String url) {
        programStateEditor().putString(KEY_ASSISTANT_AVATAR_URL, url).apply();
    }

    public static String getThemeColor() {
        return programStatePreferences().getString(KEY_THEME_COLOR, "");
    }

    public static void setAssistantCommandPromptLabel(String promptLabel) {
        programStateEditor().putString(KEY_ASSISTANT_COMMAND_PROMPT_LABEL, promptLabel).apply();
    }

    public static String getAssistantCommandPromptLabel() {
        // Without a stored label, the run-command string resource is returned, so the default
        // follows the device locale.
        return programStatePreferences().getString(KEY_ASSISTANT_COMMAND_PROMPT_LABEL,
                WeldaTraApplication.getInstance().getString(R.string.run_command));
    }

    public static String getHtmlText() {
        return programStatePreferences().getString(KEY_HTML_TEXT, "");
    }

    public static void setHtmlText(String htmlText) {
        programStateEditor().putString(KEY_HTML_TEXT, htmlText).apply();
    }

    public static int getToolbarTitleColor(Context context) {
        // The colour is stored as a packed int, and the default white is looked up from resources
        // through the given context on each read.
        return programStatePreferences().getInt(KEY_PROGRAM_TOOLBAR_TITLE_COLOR,
                context.getResources().getColor(R.color.white));
    }

    public static void setToolbarTitleColor(Context context, int titleColor) {
        programStateEditor().putInt(KEY_PROGRAM_TOOLBAR_TITLE_COLOR, titleColor).apply();
    }

    public static boolean getToolbarIsDark() {
        return programStatePreferences().getBoolean(KEY_PROGRAM_TOOLBAR_IS_DARK, false);
    }

    public static void setToolbarIsDark(boolean isDark) {
        programStateEditor().putBoolean(KEY_PROGRAM_TOOLBAR_IS_DARK, isDark).apply();
    }

    public static void setContentSettings(String settings) {
        programStateEditor().putString(KEY_CONTENT_SETTINGS, settings).apply();
    }

    public static String getContentSettings() {
        // Returns an empty string, not null, when no settings text has been stored.
        return programStatePreferences().getString(KEY_CONTENT_SETTINGS, "");
    }

    /**
     * The default works out to 300 × 1024 × 1024 = 314,572,800 bytes; the 300L literal makes the
     * product a long from the start.
     */
    public static long getMaxVideoSizeBytes() {
        // Defaults to 300MB video upload size
        return programStatePreferences().getLong(KEY_MAX_VIDEO_SIZE_BYTES, 300L * 1024 * 1024);
    }

    public static void setMaxVideoSizeBytes(long maxUploadSizeBytes) {
        // The value is stored as given, with no lower or upper bound.
        programStateEditor().putLong(KEY_MAX_VIDEO_SIZE_BYTES, maxUploadSizeBytes).apply();
    }
}
