/*
 * Builds the app settings screen from the preferences XML, removes rows that the current build,
 * session or device does not allow, and wires each remaining row to its action. The device-auth
 * checkbox runs a multi-step flow. A tap reverts the checkbox and either starts enabling through
 * DeviceSessionGuardManager or asks for confirmation to disable. A keyguard or fingerprint result
 * then triggers a handshake request, whose outcome arrives as an EventBus FlowNavigationEvent that
 * updates the stored guard state and the checkbox. The biometricStateEnabling field carries the
 * direction of the current attempt across those callbacks. The privacy policy and terms rows fetch
 * content from AdminService and open it in WebViewActivity, keeping the row disabled behind a
 * progress dialog until the reply arrives.
 */
package com.weldatra.advodroid.preferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.analytics.tracking.BiometricAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.IntentUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.debug.DebugActionsTracker;
import com.weldatra.advodroid.util.debug.DebugSettingsActivity;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SCPreferencesFragment extends PreferenceFragmentCompat {
    /**
     * Set by the injector in onCreatePreferences. Every click listener except the fingerprint and
     * debug ones calls trigger(EventQueue.CLICK) first and returns false, doing nothing, when it
     * is rejected.
     */
    @Inject
    EventQueue mEventQueue;
    /**
     * Read once in onCreatePreferences and passed to both getPolicy calls. It is not refreshed
     * while the fragment lives.
     */
    private String mSessionId;

    //Preferences References
    private Preference mAboutThisAppPref;
    private Preference mPrivacyPolicyPref;
    private Preference mTermsOfService;
    /**
     * mForgetMe and mExportMyData stay on screen only while the stored GDPR state is enabled.
     */
    private Preference mForgetMe;
    private Preference mResetPassword;
    private Preference mExportMyData;
    private Preference mEmailPreferences;

    //Preference Categories References
    private PreferenceScreen mPreferenceScreen;
    /**
     * The fingerprint, GDPR, email and reset password rows are removed from this category. If
     * removing reset password leaves it empty, the whole category is dropped from
     * mPreferenceScreen.
     */
    private PreferenceCategory mAccountSettings;
    /**
     * Holds the terms row, which is removed in China builds, and receives an extra debug row in
     * debug builds.
     */
    private PreferenceCategory mAboutCategory;


    // Fingerprint Preference
    private CheckBoxPreference mFingerPrint;
    /**
     * True when the last checkbox tap tried to turn the guard on, false when it tried to turn it
     * off. It is set in the fingerprint click listener and read by onActivityResult and the
     * FlowNavigationEvent handler to pick the branch and analytics event names. It defaults to
     * false.
     */
    private boolean biometricStateEnabling;

    /**
     * Used by getPrivacyPolicy and getTermsOfService; both call the same getPolicy endpoint.
     */
    @Inject
    transient AdminService mAdminService;
    @Inject
    transient ApiJobManagerHandler mApiJobManagerHandler;
    /**
     * At most one dialog is kept at a time, and null means none is showing. showProgressDialog
     * dismisses any existing dialog before creating a new one.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Null until onCreatePreferences runs, which is why initSessionGuardPreference and
     * setupKeyguardForAuth check it.
     */
    private DeviceSessionGuardManager mDeviceSessionGuardManager;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The XML must be inflated before the findPreference lookups below, or they would all
        // return null.
        setPreferencesFromResource(R.xml.preferences, rootKey);
        // Injection happens here, before any listener is attached, so mEventQueue and
        // mAdminService are set before a click can reach them.
        WeldaTraApplication.injector().inject(this);

        mAboutThisAppPref = findPreference("app_version");
        mPrivacyPolicyPref = findPreference("privacy_policy");
        mTermsOfService = findPreference("terms_of_service");
        mFingerPrint = (CheckBoxPreference) findPreference("fingerprint");
        mAccountSettings = (PreferenceCategory) findPreference("account_settings");
        mAboutCategory = (PreferenceCategory) findPreference("about_category");
        mPreferenceScreen = (PreferenceScreen) findPreference("preference_screen");
        mExportMyData = findPreference("export_my_data");
        mForgetMe = findPreference("forget_me");
        mEmailPreferences = findPreference("email_preferences");
        mResetPassword = findPreference("reset_password");

        mSessionId = StateManager.getSessionId(getActivity());
        // This must be created before initSessionGuardPreference runs. With a null manager that
        // method takes its else branch and removes the fingerprint row.
        mDeviceSessionGuardManager = new DeviceSessionGuardManager(getActivity());

        // Order matters. initDebugPreference uses mAboutThisAppPref in release builds.
        // initResetPasswordPreference runs last so its empty-category check sees the removals
        // already made by the GDPR, session guard and email steps.
        initDebugPreference();
        initClickListeners();
        initVersionPreference();
        initGDPRPreference();
        initSessionGuardPreference();
        initEmailPreference();
        initResetPasswordPreference();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing null removes the separator lines between rows.
        setDivider(null);
    }

    @Override
    public void onDestroyView() {
        // Dismissing here means a dialog left open by a pending policy request or handshake goes
        // away with the view.
        hideProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering delivers any sticky FlowNavigationEvent posted while paused, such as a
        // handshake that finished while the keyguard screen was in front.
        EventBus.getDefault().register(this);
        // Re-syncs the checkbox because the stored guard state may have changed while the screen
        // was away.
        initSessionGuardPreference();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops events from arriving while the fragment is
        // paused.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the whole host activity rather than popping a fragment.
            case android.R.id.home:
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE: keyguard login request started in
        // setupKeyguardForAuth()
        if (requestCode == ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE) {
            // RESULT_OK means the device credentials were confirmed, so the handshake starts. Any
            // other result shows a failure toast, which also re-syncs the checkbox from the stored
            // state.
            if (resultCode == Activity.RESULT_OK) {
                showProgressDialog();
                mDeviceSessionGuardManager.doHandshakeRequest(true);
            } else {
                authenticationStateToast(getResources().getString(R.string.authentication_fail));
                BiometricAnalytics.track(biometricStateEnabling ? "ADV:Settings:BiometricOn:cancel" : "ADV:Settings:BiometricOff:cancel", "organization_menu");
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(FlowNavigationEvent event) {
        // The sticky event is removed at once so it is handled a single time and not redelivered
        // on the next register in onResume.
        EventBus.getDefault().removeStickyEvent(event);
        hideProgressDialog();
        String mLookupCode = event.mLookupCode;
        String biometricOnError = "ADV:Settings:BiometricOn:error";
        // Switching on a String throws NullPointerException if mLookupCode is null. Codes other
        // than these three only hide the progress dialog.
        switch (mLookupCode) {
            case "flow_handshake_success":
                // Disabling clears the guard and refreshes the checkbox. Enabling stores true,
                // then authenticationStateToast re-syncs the checkbox. For example, a row reverted
                // to unchecked at tap time becomes checked only at this point.
                if (!biometricStateEnabling) {
                    mDeviceSessionGuardManager.disableGuard();
                    initSessionGuardPreference();
                    ToastUtil.show(R.string.device_auth_disabled);
                } else {
                    StateManager.setSessionGuardState(getActivity(), true);
                    authenticationStateToast(getString(R.string.device_auth_success));
                }
                BiometricAnalytics.track(biometricStateEnabling ? "ADV:Settings:BiometricOn:success" : "ADV:Settings:BiometricOff:success", "organization_menu");
                break;
            case "flow_handshake_cancel":
                // Cancel and error change no stored state, so the checkbox keeps the value it was
                // reverted to at tap time. The value -1 is passed where the event carries no error
                // code.
                BiometricAnalytics.track(!biometricStateEnabling ? "ADV:Settings:BiometricOff:error" : biometricOnError, "organization_menu", "handshake_cancel", -1);
                break;
            case "flow_handshake_error":
                BiometricAnalytics.track(!biometricStateEnabling ? "ADV:Settings:BiometricOff:error" : biometricOnError, "organization_menu", "handshake_error", event.mErrorCode);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        // Only FINGERPRINT_SUCCESS continues the flow, by starting the handshake. Every branch
        // tracks a BiometricOn event, whatever biometricStateEnabling holds.
        switch (event.mCurrentStage) {
            case FINGERPRINT_SUCCESS:
                showProgressDialog();
                mDeviceSessionGuardManager.doHandshakeRequest(true);
                break;
            case FINGERPRINT_FAIL:
                StateManager.setSessionGuardState(getActivity(), false);
                BiometricAnalytics.track("ADV:Settings:BiometricOn:error", "organization_menu", "fingerprint_nomatch", -1);
                break;
            case FINGERPRINT_CANCEL:
                ToastUtil.showShort(R.string.authentication_fail);
                BiometricAnalytics.track("ADV:Settings:BiometricOn:cancel", "organization_menu");
                break;
            case FINGERPRINT_LOCKOUT:
                BiometricAnalytics.track("ADV:Settings:BiometricOn:error", "organization_menu", "too_many_tries", -1);
                break;
            case FINGERPRINT_TIMEOUT:
                BiometricAnalytics.track("ADV:Settings:BiometricOn:error", "organization_menu", "timeout", -1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceSessionGuardEvent event) {
        // Only the KEYGUARD_LOGIN_SETUP stage is handled; every other stage is ignored.
        // mCurrentStage must be non-null for equals to be called.
        if (event.mCurrentStage.equals(ApplicationConstants.DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP)) {
            setupKeyguardForAuth();
        }
    }

    /**
     * Used both for keyguard failure and for enable success. After the toast it re-syncs the
     * checkbox with the stored guard state.
     */
    private void authenticationStateToast(String toastText) {
        Toast.makeText(getActivity(), toastText, Toast.LENGTH_SHORT).show();
        initSessionGuardPreference();
    }

    private void initVersionPreference() {
        String version = Util.getAppVersion(getActivity());
        mAboutThisAppPref.setSummary(version);
    }

    private void initSessionGuardPreference() {
        // The row is kept only when the manager exists and the device can enable the guard; the
        // checkbox then mirrors the stored state. In every other case the row is removed from the
        // account category.
        if (mDeviceSessionGuardManager != null && DeviceSessionGuardManager.canEnableDeviceSessionGuard()) {
            mFingerPrint.setChecked(StateManager.getSessionGuardState(getActivity()));
            if (mDeviceSessionGuardManager.isFingerprintAuthAvailable() && mDeviceSessionGuardManager
                    .hasEnrolledFingerprints()) {
                mFingerPrint.setTitle(R.string.device_auth);
            } else {
                mFingerPrint.setTitle(R.string.device_auth);
            }
        } else {
            mAccountSettings.removePreference(mFingerPrint);
        }
    }

    private void initGDPRPreference() {
        // GDPR off removes both rows. GDPR on with a non-guest session enables them. GDPR on with
        // a guest session leaves them with whatever enabled state the XML gives.
        if(!StateManager.getGDPREnabledState(getActivity())){
            mAccountSettings.removePreference(mForgetMe);
            mAccountSettings.removePreference(mExportMyData);
        } else if (!SessionManager.isSessionGuest(getActivity())) {
            mForgetMe.setEnabled(true);
            mExportMyData.setEnabled(true);
        }
    }

    private void initEmailPreference() {
        // StringUtils.isBlank treats a null, empty or whitespace-only URL as missing. Either that
        // or an inactive session removes the row.
        if (StringUtils.isBlank(StateManager.getEmailPreferenceUrl(getActivity())) || !SessionManager.isSessionActive(getActivity())) {
            mAccountSettings.removePreference(mEmailPreferences);
        }
    }

    private void initResetPasswordPreference() {
        // StringUtils.equals is null-safe, so a null session type simply fails the sso test. The
        // emptiness check is needed only in this branch, because a kept reset password row means
        // the category still has a row.
        if (StringUtils.equals(StateManager.getSessionType(), "sso") || SessionManager.isSessionGuest(getActivity())) {
            mAccountSettings.removePreference(mResetPassword);

            if (mAccountSettings.getPreferenceCount() == 0) {
                mPreferenceScreen.removePreference(mAccountSettings);
            }
        }
    }

    private void initClickListeners(){
        initFingerPrintClickListener();
        initPrivacyPolicyClickListener();
        initTosClickListener();
        initExportDataClickListener();
        initEmailPrefClickListener();
        initForgetMeClickListener();
        initResetPasswordClickListener();
    }

    private void initResetPasswordClickListener() {
        mResetPassword.setOnPreferenceClickListener(preference -> {
            if (!mEventQueue.trigger(EventQueue.CLICK)) return false;
            startActivity(AuthorizationActivity.makeIntent(getActivity(), true, "update_password"));
            return true;
        });
    }

    private void initForgetMeClickListener() {
        mForgetMe.setOnPreferenceClickListener(preference -> {
            if (!mEventQueue.trigger(EventQueue.CLICK)) return false;
            AlertDialog confirm = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                    .setTitle(R.string.signout_confirm)
                    .setMessage(R.string.forget_me_pop_up_body)
                    .setPositiveButton(R.string.confirm,
                            (dialog, which) -> IntentUtils.sendGdprIntent(getActivity(), false))
                    .setNegativeButton(R.string.cancel,
                            (dialog, which) -> {
                                CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:cancel");
                                dialog.dismiss();
                            })
                    .create();
            confirm.show();
            return true;
        });
    }

    private void initEmailPrefClickListener() {
        mEmailPreferences.setOnPreferenceClickListener(preference -> {
            if (mEventQueue.trigger(EventQueue.CLICK)) {
                // Passes null content with the stored URL, so the web view loads the page by link.
                startActivity(WebViewActivity.makeIntent(getActivity(), getString(R.string.email_preferences), null,
                        StateManager.getEmailPreferenceUrl(getActivity()), true));
                return true;
            }
            return false;
        });
    }

    private void initExportDataClickListener() {
        mExportMyData.setOnPreferenceClickListener(preference -> {
            if (mEventQueue.trigger(EventQueue.CLICK)) {
                IntentUtils.sendGdprIntent(getActivity(), true);
                return true;
            }
            return false;
        });
    }

    private void initTosClickListener() {
        // In China builds the terms row is removed and no listener is attached.
        if (Util.isChinaVersion()) {
            mAboutCategory.removePreference(mTermsOfService);
        } else {
            mTermsOfService.setOnPreferenceClickListener(preference -> {
                if (mEventQueue.trigger(EventQueue.CLICK)) {
                    CommonTrackingUtil.trackSettings("ADV:Settings:TOS:tap");
                    // Disabling the row also shows the progress dialog, which blocks repeat taps
                    // until a getTermsOfService callback re-enables it.
                    setSelectable(mTermsOfService, false);
                    getTermsOfService();
                    return true;
                }
                return false;
            });
        }
    }

    private void initPrivacyPolicyClickListener() {
        mPrivacyPolicyPref.setOnPreferenceClickListener(preference -> {
            if (mEventQueue.trigger(EventQueue.CLICK)) {
                // China builds show the local policy dialog instead of fetching; every other build
                // fetches from the server.
                if (Util.isChinaVersion()) {
                    showPrivacyAlert();
                } else {
                    CommonTrackingUtil.trackSettings("ADV:Settings:PrivacyPolicy:tap");
                    setSelectable(mPrivacyPolicyPref, false);
                    getPrivacyPolicy();
                }
                return true;
            }
            return false;
        });
    }

    private void initFingerPrintClickListener() {
        mFingerPrint.setOnPreferenceClickListener(preference -> {
            // A CheckBoxPreference toggles itself before this listener runs, so isChecked() holds
            // the state the user asked for. Example: tapping an unchecked row gives true, marks
            // this as an enable attempt, and reverts the row to unchecked until a handshake
            // succeeds.
            CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
            if (checkBoxPreference.isChecked()) {
                biometricStateEnabling = true;
                checkBoxPreference.setChecked(false);
                mDeviceSessionGuardManager.enableSessionGuard();
                BiometricAnalytics.track("ADV:Settings:BiometricOn:tap", "organization_menu");
            } else {
                biometricStateEnabling = false;
                checkBoxPreference.setChecked(true);
                showSessionGuardDisableDialog();
                BiometricAnalytics.track("ADV:Settings:BiometricOff:tap", "organization_menu");
            }
            return true;
        });
    }

    private void initDebugPreference() {
        // Debug builds add a row that opens DebugSettingsActivity. Release builds instead hand the
        // version row to DebugActionsTracker.
        if (BuildConfig.DEBUG) {
            Preference debugSettings = new Preference(getActivity());
            debugSettings.setTitle("Debug Settings");
            debugSettings.setOnPreferenceClickListener((preference) -> {
                startActivity(new Intent(getActivity(), DebugSettingsActivity.class));
                return true;
            });

            mAboutCategory.addPreference(debugSettings);
        } else {
            DebugActionsTracker.track(getActivity(), mAboutThisAppPref);
        }
    }

    private void showPrivacyAlert() {
        // The acceptance callback ignores its result, and the dialog cannot be dismissed by back
        // or an outside tap.
        DialogFragment policyDialogFragment = PrivacyPolicyDialogFragment.createFragment(isAccepted -> { }, true);
        policyDialogFragment.show(getChildFragmentManager(), "privacyPolicyPicker");
        policyDialogFragment.setCancelable(false);
    }

    private void getPrivacyPolicy() {
        // The success path re-enables the row first, then stops if the activity is gone or
        // finishing or the response is null. A "link" format opens the URL, "text" passes the
        // content with a null URL, and any other value, including null, is only logged.
        mAdminService.getPolicy(mSessionId,
                response -> {
                    setSelectable(mPrivacyPolicyPref, true);
                    if (getActivity() == null || getActivity().isFinishing() || response == null) {
                        return;
                    }
                    if (StringUtils.equals("link", response.getPrivacyFormat())) {
                        startActivity(WebViewActivity.makeIntent(getActivity(), getString(R.string.privacy_policy), null, response.getPrivacyLink(), true));
                    } else if (StringUtils.equals("text", response.getPrivacyFormat())) {
                        startActivity(WebViewActivity.makeIntent(getActivity(), getString(R.string.privacy_policy), response.getPrivacy(), null, true));
                    } else {
                        Timber.d("onResponse: Privacy Policy format error");
                    }
                },
                new ApiErrorListener() {
                    // Each override re-enables the row, which also hides the progress dialog,
                    // before its own error handling runs.
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        setSelectable(mPrivacyPolicyPref, true);
                        UIUtil.showOfflineDialog(SCPreferencesFragment.this.getActivity(), false);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        setSelectable(mPrivacyPolicyPref, true);
                        super.handleServerError(errorResponse);
                    }
                });
    }

    private void getTermsOfService() {
        // Follows the same pattern as getPrivacyPolicy, but reads the terms fields of the policy
        // response.
        mAdminService.getPolicy(mSessionId,
                response -> {
                    setSelectable(mTermsOfService, true);
                    if (getActivity() == null || getActivity().isFinishing() || response == null) {
                        return;
                    }
                    if (StringUtils.equals("link", response.getTermsFormat())) {
                        startActivity(WebViewActivity.makeIntent(getActivity(), getString(R.string.terms_of_service), null, response.getTermsLink(), true));
                    } else if (StringUtils.equals("text", response.getTermsFormat())) {
                        startActivity(WebViewActivity.makeIntent(getActivity(), getString(R.string.terms_of_service), response.getTerms(), null, true));
                    } else {
                        Timber.d("onResponse: ToS format error");
                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        setSelectable(mTermsOfService, true);
                        UIUtil.showOfflineDialog(SCPreferencesFragment.this.getActivity(), false);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        setSelectable(mTermsOfService, true);
                        super.handleServerError(errorResponse);
                    }
                });
    }

    private void showProgressDialog() {
        // Dismissing first keeps repeated calls from stacking dialogs. The dialog is not
        // cancelable, so only a result or error path removes it.
        hideProgressDialog();
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness));
        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        // The null check makes a repeat call do nothing, and clearing the field marks that no
        // dialog is showing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * The confirmation starts handshake(false), whose FlowNavigationEvent, with
     * biometricStateEnabling false, leads to disableGuard. Cancelling leaves the checkbox checked,
     * as reverted by the click listener.
     */
    private void showSessionGuardDisableDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setMessage(R.string.disable_device_auth)
                .setPositiveButton(R.string.turn_off, (dialog, which) -> {
                    try {
                        showProgressDialog();
                        mDeviceSessionGuardManager.doHandshakeRequest(false);
                        dialog.dismiss();
                    } catch (Exception e) {
                        // Ignored
                    }
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
            BiometricAnalytics.track("ADV:Settings:BiometricOff:cancel", "organization_menu");
        }).show();
    }

    private void setSelectable(Preference preference, boolean availability) {
        // Passing false disables the row and shows the progress dialog; passing true re-enables it
        // and hides the dialog. A null preference changes nothing.
        if (preference != null) {
            preference.setSelectable(availability);
            if (availability == false) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        }
    }


    private void setupKeyguardForAuth() {
        // Reached from the KEYGUARD_LOGIN_SETUP event. With no manager or no intent, nothing is
        // launched and onActivityResult is never called for this request.
        if (mDeviceSessionGuardManager != null) {
            Intent intent = mDeviceSessionGuardManager.getKeyguardIntent(null);
            if (intent != null) {
                WeldaTraApplication.getInstance().skipKeyguardLogin = true;
                startActivityForResult(intent, ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE);
            }
        }
    }

}
