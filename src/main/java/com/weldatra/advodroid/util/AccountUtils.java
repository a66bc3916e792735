/*
 * Handles logout, program switching and the copying of program and membership data into app state.
 * performLogout either drops only the current program, when a multitenant user is logged into more
 * than one program, or does a full logout. A full logout cancels requests and clears app state,
 * shared preferences, caches, cookies and the database before restarting at the launcher.
 * switchProgram sets the current program id, invalidates the cache, posts a sticky
 * SwitchProgramEvent and opens the session guard or the main screen. The two setters write server
 * data into StateManager and post EventBus events so listeners can refresh.
 */
package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantWidgetService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.ui.ToastUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import sdk.pendo.io.Pendo;

/**
 * Utilities for account management.
 *
 */
public class AccountUtils {

    /**
     * Every member is static, and the private constructor stops the class from being instantiated.
     */
    private AccountUtils() {
         //no op
    }

    // Clears the User state, Shared Pref, etc
    public static void performLogout(Context context) {
        // The partial path runs only when more than one program is logged in. With one program, or
        // on a single-tenant build, everything is cleared and the app restarts at the launcher.
        if(AppStateManger.getIsMultitenant() && AppStateManger.getLoggedIntoPrograms().size() > 1) {
            String programId = StateManager.getCurrentProgramId(context);
            clearLocalProgramDataLogout(context, programId);
        } else {
            performFullLogout(context, true);
        }
    }

    // Only used for multi-tenant platforms to logout specific program
    public static void performLogout(Context context, String programId) {
        // This always clears just the given program, even when it is the last one logged in;
        // clearLocalProgramDataLogout then falls through to the launcher.
        clearLocalProgramDataLogout(context, programId);
        // Tells the assistant widget to refresh now that this program's data is gone.
        AssistantWidgetService.Companion.sendUpdateBroadcast(context);
    }

    // Logout of all programs.
    public static void performFullLogout(Context context, boolean restartApp) {
        // Pending analytics are flushed and in-flight requests cancelled before any app state,
        // preferences or caches are cleared.
        WeldaTraApplication.getInstance().flushAnalytics();
        // Cancel all requests
        RequestQueueManager.getInstance(context).cancelAllRequest();
        AppStateManger.clearAppStateManager();
        // Clear share preference
        StateManager.clearSharedPref(context);
        CacheManager.clearAllCache();
        // With restartApp false, cookies and the database are still cleared, but no launcher is
        // started.
        clearLocalDataLogout(context, restartApp);
        AssistantWidgetService.Companion.sendUpdateBroadcast(context);
    }

    // Attempt to log out the user generically if the session is invalid
    public static void sessionInvalid(Context context) {
        // The toast is shown first; performLogout may then drop only the current program in
        // multitenant mode rather than all of them.
        ToastUtil.show(context, R.string.session_expired, Toast.LENGTH_SHORT);
        performLogout(context);
    }


    private static void clearLocalProgramDataLogout(Context context, String programId) {
        WeldaTraApplication.getInstance().flushAnalytics();
        // Cancel all requests
        RequestQueueManager.getInstance(context).cancelAllRequest();
        // This overload clears preferences for this program id only, unlike the context overload
        // used in a full logout.
        StateManager.clearSharedPref(programId);
        AppStateManger.updateCurrentlyLoggedIntoList(programId);
        // The removed program is taken out of the logged-in list and the current id is blanked, so
        // no state still points at it.
        AppStateManger.setCurrentProgramId("");
        WeldaTraApplication.getInstance().clearDbDataForProgram(programId);
        // If any program is still logged in, the program list opens as a fresh task; otherwise the
        // launcher opens.
        if (AppStateManger.isCurrentlyLoggedIntoPrograms()) {
            // launch another logged in program
            Intent intent = MultitenantProgamListActivity.makeIntent(context, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
           launchLauncher(context);
        }
    }

    // clear all data on logout and restart the app
    private static void clearLocalDataLogout(Context context, boolean restartApp) {
        // The null callback means no notification is received when cookie removal finishes.
        CookieManager.getInstance().removeAllCookies(null);
        WeldaTraApplication.getInstance().clearDbData();
        if (restartApp) {
            launchLauncher(context);
        }
    }

    /**
     * Launches the launcher activity
     * @param context
     */
    public static void launchLauncher(Context context) {
        //Send to launcher
        Intent intent = new Intent(context, LauncherActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair drops the existing back
        // stack, leaving the launcher as the only activity. NEW_TASK also allows starting from a
        // non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void switchProgram(Activity context, String programId, boolean finishActivity){
        switchProgram(context,programId,finishActivity,"");
    }

    public static void switchProgram(Activity context, String programId, boolean finishActivity, String deferredDeeplink) {
        // program has been switched
        if (!StringUtils.equals(programId, AppStateManger.getCurrentProgramId())) {
            Program newProgram = ProgramsCacheUtil.getCachedProgramData(programId);
            Program currentProgram = ProgramsCacheUtil.getCachedProgramData(AppStateManger.getCurrentProgramId());
            // Only flush analytics if the programs use different analytics base urls.
            if (!(newProgram == null || currentProgram == null || StringUtils.equals(currentProgram.getSegaBaseUrl(), newProgram.getSegaBaseUrl()))) {
                WeldaTraApplication.getInstance().flushAnalytics();
            }

        }
        AppStateManger.setCurrentProgramId(programId);
        CacheManager.invalidateCache();
        CacheManager.instance.setDeferredDeeplink(deferredDeeplink);
        // Posted sticky, so a subscriber that registers after this call still receives the latest
        // switch.
        EventBus.getDefault().postSticky(new SwitchProgramEvent(programId, deferredDeeplink));
        // The session guard screen takes precedence. Otherwise, the main screen is started only
        // when this activity is the root of its task.
        if (DeviceSessionGuardManager.canEnableDeviceSessionGuard() && StateManager.getSessionGuardState(context)) {
            Intent intent = new Intent(context, DeviceSessionGuardActivity.class);
            // This prevents the Activity from instantiating if it is already on top of the stack
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else if (context.isTaskRoot()) {
            context.startActivity(MainActivity.makeIntent(context));
        }
        // finish() is called after startActivity, so the calling activity closes only once the
        // next screen has been requested.
        if (finishActivity) {
            context.finish();
        }
    }

    public static void setProgramInfoStateManager(Context context, Program prog) {
        // Defaults isProgramSwitch to false, which means the current program id is overwritten
        // with prog's id.
        setProgramInfoStateManager(context, prog, false);
    }

    public static void setProgramInfoStateManager(Context context, Program prog, boolean isProgramSwitch) {
        if (prog != null) {
            // When isProgramSwitch is true, the current program id is left as it is.
            if (!isProgramSwitch) {
                AppStateManger.setCurrentProgramId(prog.getId());
            }

            StateManager.setProgramName(context, prog.getName());

            StateManager.setProgramIconUrl(context, prog.getIconImageUrl());
            // String concatenation turns the brand id into text; a null reference would become the
            // text "null". The brand name on the next line is handled the same way and is stored
            // through the application context.
            StateManager.setBrandId(context, prog.getBrandId() + "");
            StateManager.setBrandName(WeldaTraApplication.getInstance(),""+prog.getBrandName());
            StateManager.setHomeChannelId(context, prog.getDefaultContentChannelId());
            StateManager.setAllowSubmitContent(context, prog.getAllowMobileContentSubmission());
            StateManager.setNativeLoginEnabled(context, prog.getNativeLogin());
            StateManager.setContentViewedFlag(context, prog.getContentViewedEnabled());
            StateManager.setBiometricAuthEnabled(context, prog.getBiometricLoginEnabled());
            StateManager.setProgramColors(prog.getTheme(), context);
            StateManager.setNavMenuImageUrl(context, prog.getNavMenuUrl());
            StateManager.setTitleImageUrl(context, prog.getIconImageUrl());
            StateManager.setProfileHiddenFields(context, prog.getHiddenProfileFields());
            StateManager.setGDPREnabledState(context, prog.getGdprComplianceEnabled());
            StateManager.setRootUrl(context, prog.getRootUrl());
            StateManager.setEmailPreferenceUrl(context, prog.getEmailPreferenceUrl());
            StateManager.setNoteCardColors(prog.getNoteCardColors());
            StateManager.setLoginColors(prog.getTheme(), context);
            StateManager.setGDPRContactEmails(prog.getGDPRContacts());
            StateManager.setResourcesEnable(context, prog.isResourcesEnabled());
            // prog.getTheme() is dereferenced directly here, so the program must carry a non-null
            // theme.
            StateManager.setProgramHeaderImageUrl(context, prog.getTheme().getProgramHeaderImageUrl());
            StateManager.setTranslationEnabled(prog.isContentTranslationEnabled());
            StateManager.setSharingEnabled(prog.isContentSharingEnabled());
            StateManager.setCommentsEnabled(prog.isCommentingEnabled());
            StateManager.setCommentsOnDefault(prog.isCommentingOnDefault());
            StateManager.setMaxVideoSizeBytes(prog.getMaxVideoUploadSizeInBytes());
            // The stored value is read before it is overwritten, so a change can be detected
            // afterwards.
            boolean oldHideProgramName = StateManager.getHideProgramNameOnLogin();
            boolean newHideProgramName = prog.getHideProgramNameOnLogin();
            StateManager.setHideProgramNameOnLogin(prog.getHideProgramNameOnLogin());
            if(oldHideProgramName != newHideProgramName){
                // post event to update program list assets url if hide/show program name flag changed.
                EventBus.getDefault().post(new AssetsUpdatedEvent(prog.getId()));
            }
            // Posted on every call with a non-null program, whether or not any value changed.
            EventBus.getDefault().post(new ProgramDataUpdatedEvent(true));
        }
    }

    public static void initProgramMembership(ProgramMembership programMembership) {
        Context context = WeldaTraApplication.getInstance();
        // All three comparisons are taken before the setters below overwrite the stored values.
        // StringUtils.equals is null-safe, so two nulls count as unchanged.
        boolean membershipStatusChanged = !StringUtils.equals(StateManager.getProgramMembershipStatus(context), programMembership.getstatus());
        boolean currentMembershipIdChanged = !StringUtils.equals(StateManager.getCurrentProgramMembershipId(context), programMembership.getId());
        boolean advocateIdChanged = !StringUtils.equals(StateManager.getProfileId(), programMembership.getAdvocateId());
        StateManager.setCurrentProgramMembershipId(context, programMembership.getId());
        StateManager.setProgramMembershipStatus(context, programMembership.getstatus());
        StateManager.setPrivateUserDialogShowState(context, programMembership.getPrivateProfileWarning());
        StateManager.setProfileId(context, programMembership.getAdvocateId());
        StateManager.setProgramFeedFilters(programMembership.getFeedFilters());
        // The event carries only the status-changed flag; id or advocate changes are not passed to
        // listeners.
        EventBus.getDefault().post(new ProgramMembershipDataChanged(membershipStatusChanged));
        // The Pendo visitor is cleared only outside the China build, and only when the membership
        // id, status or advocate id changed. For example, the same id and advocate with the status
        // going from one value to another clears it.
        if (!Util.isChinaVersion() &&
                (currentMembershipIdChanged || membershipStatusChanged || advocateIdChanged)) {
            Pendo.clearVisitor();
        }

    }

    /**
     * Registration counts as complete only when the session is neither a guest session nor still
     * registering.
     */
    public static boolean isRegistrationComplete() {
        return !SessionManager.isSessionGuest(WeldaTraApplication.getInstance())
                && !SessionManager.isSessionRegistering(WeldaTraApplication.getInstance());
    }

}
