/*
 * Shows the main menu as a preference screen whose entries open search, settings, explore,
 * resources, bookmarks, profile, invites, community switching, feedback and sign-out.
 * onActivityCreated looks up each Preference by key. initPreferences then decides which optional
 * entries are visible and attaches click listeners, each of which must first pass the shared
 * EventQueue click trigger. Visibility depends on registration state, the resources flag,
 * multitenant mode and the cached program's support flag. For that reason initPreferences runs
 * again on the main thread whenever a ProgramDataUpdatedEvent or SwitchProgramUpdateUIEvent
 * arrives. Sign-out uses the injected mApiJobManagerHandler to cancel queued jobs and queue a
 * logout job.
 */
package com.weldatra.advodroid.preferences;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.IntentUtils;
import com.weldatra.advodroid.util.Util;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class PrimarySettingsFragment extends Hilt_PrimarySettingsFragment {
    /**
     * Every key looked up in onActivityCreated must exist in main_preferences, because
     * initPreferences dereferences these fields without null checks.
     */
    private Preference mPrefSearch;
    private Preference mPrefExplore;
    private Preference mPrefResources;
    private Preference mPrefBookmarks;
    private Preference mPrefProfile;
    private Preference mPrefSettings;
    private Preference mPrefInvite;
    private Preference mPrefSignOut;
    private Preference mPrefSwitchCommunity;
    private Preference mPrefSendFeedback;

    @Inject
    transient ApiJobManagerHandler mApiJobManagerHandler;

    /**
     * A public no-argument constructor lets the framework recreate this fragment after a
     * configuration change or process restart.
     */
    public PrimarySettingsFragment(){}

    public static PrimarySettingsFragment newInstance(){
        return new PrimarySettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates the preference tree; the findPreference calls in onActivityCreated rely on the
        // keys defined in this resource.
        setPreferencesFromResource(R.xml.main_preferences, rootKey);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        view.setBackgroundColor(getResources().getColor(R.color.default_bg_color));
        // Keys are matched exactly against main_preferences, so serch_view must appear there in
        // that form.
        mPrefSearch = findPreference("serch_view");
        mPrefExplore = findPreference("explore");
        mPrefResources = findPreference("resources");
        mPrefBookmarks = findPreference("bookmarks");
        mPrefProfile = findPreference("profile");
        mPrefSettings = findPreference("settings");
        mPrefInvite = findPreference("invite");
        mPrefSignOut = findPreference("signout");
        mPrefSwitchCommunity = findPreference("switch_community");
        mPrefSendFeedback = findPreference("send_feedback");
        // Preferences are bound before the fragment registers for events, so an event can never
        // reach initPreferences while these fields are still null.
        initPreferences();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //Hide the dividers between preferences
        setDivider(new ColorDrawable(Color.TRANSPARENT));
        // Zero height removes the gap that the transparent divider would otherwise leave between
        // rows.
        setDividerHeight(0);
        super.onViewCreated(view, savedInstanceState);
    }

    private void initPreferences() {
        // Each optional entry is set visible or hidden in both branches because this method reruns
        // on events. An entry shown on an earlier run must be hidden again when its condition
        // turns false.
        if(AccountUtils.isRegistrationComplete()) {
            mPrefSearch.setVisible(true);
            // Rerunning replaces each listener rather than adding another, since a Preference
            // holds a single click listener.
            mPrefSearch.setOnPreferenceClickListener(preference -> {
                // When the CLICK trigger returns false, the listener returns false, so the click
                // counts as unhandled and nothing opens.
                if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                    return false;
                }
                onNavSearchClicked();
                return true;
            });
        } else {
            mPrefSearch.setVisible(false);
        }

        // Settings, explore, bookmarks, profile, invite and sign-out always get listeners. Their
        // visibility is never changed here, so it comes from the XML.
        mPrefSettings.setOnPreferenceClickListener(preference -> {
            if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return false;
            }
            onNavSettingsClicked();
            return true;
        });

        mPrefExplore.setOnPreferenceClickListener(preference -> {
            if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return false;
            }
            onNavExploreClicked();
            return true;
        });

        // The Resources entry appears only when StateManager reports resources enabled for this
        // context.
        if (StateManager.isResourcesEnable(getContext())) {
            mPrefResources.setVisible(true);
            mPrefResources.setOnPreferenceClickListener(preference -> {
                if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                    return false;
                }
                onNavResourcesClicked();
                return true;
            });
        } else {
            mPrefResources.setVisible(false);
        }
        mPrefBookmarks.setOnPreferenceClickListener(preference -> {
            if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return false;
            }
            onNavBookmarksClicked();
            return true;
        });

        mPrefProfile.setOnPreferenceClickListener(preference -> {
            if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return false;
            }
            onNavProfileClicked();
            return true;
        });

        mPrefInvite.setOnPreferenceClickListener(preference -> {
            if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return false;
            }
            onNavInviteFriendsClicked();
            return true;
        });

        // Switching community makes sense only in multitenant mode, so the entry is hidden
        // otherwise.
        if (AppStateManger.getIsMultitenant()) {
            mPrefSwitchCommunity.setVisible(true);
            mPrefSwitchCommunity.setOnPreferenceClickListener(preference -> {
                if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                    return false;
                }
                onNavSwitchTeamSpaceClicked();
                return true;
            });
        } else {
            mPrefSwitchCommunity.setVisible(false);
        }

        mPrefSignOut.setOnPreferenceClickListener(preference -> {
            if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return false;
            }
            onSignOutClicked();
            return true;
        });
        // Send-feedback needs the current program's cached data. If the cache returns null, the
        // entry is hidden until a later run finds data with support enabled.
        Program cachedProgram = ProgramsCacheUtil.getCachedProgramData(StateManager.getProgramId());
        if (cachedProgram != null && cachedProgram.getEnableWeldatraSupport()) {
            mPrefSendFeedback.setVisible(true);
            mPrefSendFeedback.setOnPreferenceClickListener(preference -> {
                if(!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                    return false;
                }
                onSendFeedbackClicked();
                return true;
            });
        } else {
            mPrefSendFeedback.setVisible(false);
        }
    }

    /**
     * Start the settings activity
     */
    private void onNavSettingsClicked() {
        CommonTrackingUtil.trackSettings("ADV:Settings:tap");
        Intent intent = new Intent(getActivity(), SCPreferencesFragmentActivity.class);
        startActivity(intent);
    }

    private void onNavExploreClicked() {
        Intent intent = new Intent(getActivity(), ExploreActivity.class);
        startActivity(intent);
    }

    /**
     * Resources Click event from preferences page
     */
    private void onNavResourcesClicked() {
        CommonTrackingUtil.trackSettings("ADV:Resources:tap");
        // Resources opens through the deep-link intent with the RESOURCES route URL as its data,
        // the same way search opens.
        Intent intent = DeeplinkHandler.createIntent(getActivity());

        String resourcesUrl = RouteHelper.getScRouteFor(Route.RouteType.RESOURCES, null);
        intent.setData(Uri.parse(resourcesUrl));
        startActivity(intent);
    }

    private void onNavBookmarksClicked() {
        // Bookmarks open as a BOOKMARK content list scoped to the current user's profile id.
        startActivity(ContentListActivity.makeIntent(getContext(), ApplicationConstants.ContentListType.BOOKMARK, StateManager.getProfileId(getContext())));
    }

    private void onNavProfileClicked() {
        Intent intent = UserProfileActivity.makeIntent(getContext(), StateManager.getProfileId(getContext()));
        // setFlags replaces any flags that makeIntent may have set, leaving only NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onNavSwitchTeamSpaceClicked() {
        // Without a network connection the method returns without opening anything.
        if(Util.isConnectedToNetwork(getContext(), true, false)){
            String[] programReplayData = AppStateManger.getProgramLookupData();
            // The program list opens if the user is still logged into programs or the stored
            // lookup data has exactly three entries. For example, with null or two-entry data and
            // no program login, the login screen opens instead, with the default code and an empty
            // string.
            if(AppStateManger.isCurrentlyLoggedIntoPrograms() || (programReplayData!=null && programReplayData.length==3)){
                Intent intent = MultitenantProgamListActivity.makeIntent(getContext(),true);
                startActivity(intent);
            }else{
                Intent intent = MultiTenantLoginActivity.makeIntent(getContext(), LoginViewController.CODE_DEFAULT,"");
                startActivity(intent);
            }
        }
    }

    /*
        Invite Friends
     */
    private void onNavInviteFriendsClicked() {
        startActivity(ShareIntentBlankActivity.makeIntent(getActivity(), ApplicationConstants.BottomSheetDialogType.INVITE_FRIENDS));
    }

    private void onSendFeedbackClicked() {
        IntentUtils.sendFeedbackIntent(getActivity());
    }

    /*
     * Show sign out confirmation dialog when Sign out setting is clicked.
     */
    private void onSignOutClicked() {
        CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:tap");

        // The dialog only asks for confirmation: signOut runs only from the positive button, and
        // cancel is tracked and then simply dismissed.
        AlertDialog confirm = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(R.string.signout_confirm)
                .setPositiveButton(R.string.signout, (dialog, which) -> signOut(dialog))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:cancel");
                    dialog.dismiss();
                })
                .create();
        confirm.show();
    }

    private void signOut(DialogInterface dialogInterface) {
        try {
            // Being offline is tracked as an error, but sign-out still continues, so the local
            // logout does not depend on the network.
            if (!Util.isNetworkConnected(WeldaTraApplication.getInstance())) {
                CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:error", "organization_menu", "-1", "No Network Error");
            }
            // Both values are read before jobs are cancelled and performLogout runs, so LogoutJob
            // receives them as they were when the user tapped.
            String pushToken = StateManager.getSessionId(getActivity());
            String programId = StateManager.getCurrentProgramId(getActivity());
            // A null tag list with TagConstraint.ALL targets every pending job. Both this call and
            // addJobInBackground return without waiting for the job manager.
            mApiJobManagerHandler.getApiJobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            mApiJobManagerHandler.getApiJobManager()
                    .addJobInBackground(new LogoutJob(pushToken, programId));
            AccountUtils.performLogout(getActivity(),programId);
            dialogInterface.dismiss();
            // Finishing the host activity ends the flow; this fragment opens no other screen after
            // logout.
            getActivity().finish();
        } catch (Exception e) {
            // An exception is only tracked with its message. If it is thrown before dismiss, the
            // dialog stays open and the activity is not finished.
            CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:error", "organization_menu", "-1", e.getMessage());
        }
    }

    /**
     * Starts the search on clicking Search Tab
     */
    private void onNavSearchClicked() {
        //Search is launched as a deep link
        Intent intent = DeeplinkHandler.createIntent(getContext());
        Map<String, String> params = new HashMap<>();
        // The search route gets category=search as its only parameter.
        params.put("category", "search");
        String searchUrl = RouteHelper.getScRouteFor(Route.RouteType.SEARCH, params);
        intent.setData(Uri.parse(searchUrl));
        startActivity(intent);
        // Tracking comes after startActivity, so it is skipped if the launch throws.
        AssistantAnalytics.track("menu", "ADV:Search:tap");
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both events rerun initPreferences on the main thread, so entry visibility follows the
     * current program's data and flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramDataUpdatedEvent event) {
        initPreferences();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        initPreferences();
    }
}
