/*
 * Runs the authorization step of sign-in and then routes the user to the main screen or back to
 * login. It shows a progress state and then picks an authorization manager: a plain
 * `BaseAuthorizationManager`, or a deep-link-specific one chosen through `LoginDeepLinkHelper`.
 * Managers call back into `showPasswordReset`, `showLockScreen` or `handleAuthDeepLinkError` to
 * build fragments or leave the screen. Device-guard setup arrives as EventBus events, keyguard
 * results and handshake outcomes, and these end in `launchFeed` or `finish`. Events are received
 * only between `onResume` and `onPause`, and `showPasswordReset` must run before `showLockScreen`
 * can show anything.
 */
package com.weldatra.advodroid.login.authorization;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.analytics.tracking.BiometricAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.databinding.LoginViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.viewcontroller.FlowManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginFragmentManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.authorizationManager.EmailAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.InivtesAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.ResetPasswordManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.deeplink.LoginDeepLinkHelper;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt entry point that receives manager callbacks through `AuthorizationNotificationUIInterface`;
 * the fragment back-handler interface is implemented as a no-op.
 */
@AndroidEntryPoint
public class AuthorizationActivity extends Hilt_AuthorizationActivity implements BaseFragment.FragmentBackHandlerInterface, BaseAuthorizationManager.AuthorizationNotificationUIInterface {

    /**
     * Extras keys written by `makeIntent(Activity, boolean, String)` and read back in
     * `initAuthFlow`.
     */
    public static final String ARG_IS_DEEPLINK = "is_deep_link_flag";
    public static final String ARG_DEEPLINK_DATA = "deep_link_uri";
    public static final String COMPONENT_PASSWORD_RESET_CONFIRMATION = "password_resets";
    public static final String COMPONENT_EASE_OF_ACCESS_EMAIL_CONFIRMATION = "email_confirmations";
    public static final String COMPONENT_INVITE = "invites";

    /**
     * Binding whose `multiState` view is set to state 3 (progress) in `onCreate` and to state 0
     * (content) once a flow fragment is shown.
     */
    private LoginViewModel mViewBinder;
    /**
     * Both this field and the view controller below stay null until `showPasswordReset` runs;
     * `showLockScreen` invalidates the session while either is still null.
     */
    private LoginFragmentManager mLoginFragmentManager;
    private LoginViewController mLoginViewController;

    private boolean mIsDeepLink = false;
    /**
     * Null when the intent carried no extras, and an empty string when extras exist without this
     * key.
     */
    private String mDeepLinkData;
    /**
     * Created once in `onCreate` and passed to every manager, including those rebuilt by
     * `onNewIntent`.
     */
    private DeviceSessionGuardManager mDeviceSessionGuardManager;
    /**
     * Replaced on every `initAuthFlow`; `onBackPressed` casts it to `ResetPasswordManager` when
     * the deep-link target is `PASSWORD_UPDATE`.
     */
    private BaseAuthorizationManager mAuthorizationManager;

    /**
     * Delivered on the main thread. Keyguard setup opens the device credential screen, while "no
     * thanks" and "remind later" go straight to `MainActivity`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceSessionGuardEvent event) {
        if(event.mCurrentStage.equals(ApplicationConstants.DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP)) {
            setupKeyguardForAuth();
        } else if (event.mCurrentStage.equals(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_NO_THANKS) ||
                event.mCurrentStage.equals(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER)) {
            launchFeed();
        } else if (event.mCurrentStage.equals(ApplicationConstants.DeviceSessionManagerStage.FINGERPRINT_LOGIN_SETUP)) {
            // Fingerprint setup logs an extra display event here, and the generic track call below
            // still runs for it.
            BiometricAnalytics.track("ADV:BiometricEnable:display", "sign_in");
        }
        // Every stage, handled or not, is also recorded as an analytics event.
        BiometricAnalytics.track(event, "sign_in");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        switch (event.mCurrentStage) {
            case FINGERPRINT_SUCCESS:
                // Starts the device handshake; its outcome comes back later as a sticky
                // `FlowNavigationEvent`.
                mDeviceSessionGuardManager.doHandshakeRequest(true);
                break;
            case FINGERPRINT_CANCEL:
                ToastUtil.showShort(R.string.authentication_fail);
                launchFeed();
                break;
            default:
                //no op
        }
        BiometricAnalytics.track(event, "sign_in");
    }

    /**
     * Sticky subscription with the default thread mode, so a handshake result posted while the
     * activity was paused is delivered on the next `register` in `onResume`.
     */
    @Subscribe(sticky =  true)
    public void onEvent(FlowNavigationEvent event) {
        // Removing the sticky event first stops it from being delivered again after the next pause
        // and resume.
        EventBus.getDefault().removeStickyEvent(event);
        if (StringUtils.equals(event.mLookupCode, "flow_handshake_success")) {
            // Only a successful handshake marks the session guard as enabled before moving on to
            // `MainActivity`.
            StateManager.setSessionGuardState(getApplication(), true);
            ToastUtil.showShort(R.string.device_auth_success);
            BiometricAnalytics.track("ADV:BiometricEnable:success", "sign_in");
            launchFeed();
        } else if (StringUtils.equals(event.mLookupCode, "flow_handshake_cancel")) {
            // A cancel has no server error code, so -1 is logged in its place.
            BiometricAnalytics.track("ADV:BiometricEnable:error", "sign_in", "handshake_cancel", -1);
            launchFeed();
        } else if (StringUtils.equals(event.mLookupCode, "flow_handshake_error")) {
            BiometricAnalytics.track("ADV:BiometricEnable:error", "sign_in", "handshake_error", event.mErrorCode);
            launchFeed();
        } else if (StringUtils.equals(event.mLookupCode, "flow_device_settings")) {
            // Device settings closes this screen without launching `MainActivity`.
            finish();
        }
    }

    /**
     * Opens `WelcomeActivity` for the requested end point with the cached program of the current
     * program id. This activity stays open unless the stage is "locked".
     */
    @Subscribe
    public void onEvent(ExternalNavigationEvent externalNavigationEvent) {
        Program program = ProgramsCacheUtil.getCachedProgramData(StateManager.getCurrentProgramId(this)) ;
        startActivity(WelcomeActivity.makeIntent(this, externalNavigationEvent.endPoint, program));
        if (StringUtils.isNotBlank(externalNavigationEvent.stage) && StringUtils.equals(externalNavigationEvent.stage, "locked")) {
            finish();
        }
    }

    @Override
    public void setSelectedFragment(BaseFragment backHandledFragment) {
        // Do nothing
    }

        @Override
    protected void onNewIntent(Intent intent) {
        // Null intents are ignored here, unlike in `initAuthFlow`, which finishes on null.
        super.onNewIntent(intent);

        if (intent != null) {
            // Pops the earlier flow's fragments so the new flow starts from an empty container.
            clearFragmentStack();
            initAuthFlow(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinder =
                DataBindingUtil.setContentView(this, R.layout.login_multi_state_view);
        // progress state while authorization runs
        mViewBinder.multiState.setViewState(3);

        // Must exist before `initAuthFlow`, because every manager built there receives it.
        mDeviceSessionGuardManager = new DeviceSessionGuardManager(this);

        initAuthFlow(getIntent());
    }

    /**
     * A null intent ends the activity with an error toast. An intent without extras clears the
     * deep-link flag and data.
     */
    private void initAuthFlow(Intent intent) {
        if (intent == null) {
            finish();
            ToastUtil.show(R.string.login_error_screen);
            return;
        }
        Bundle args = intent.getExtras();
        if(args != null) {
            // A missing flag defaults to false, so a bundle without it takes the non-deep-link
            // path.
            mIsDeepLink = args.getBoolean(ARG_IS_DEEPLINK, false);
            mDeepLinkData = args.getString(ARG_DEEPLINK_DATA, "");
        } else {
            mIsDeepLink = false;
            mDeepLinkData = null;
        }
        if(mIsDeepLink) {
            handleDeepLinkData();
        } else {
            // With no deep link, the base manager gets a null Uri and runs the standard
            // authorization.
            mAuthorizationManager = new BaseAuthorizationManager(this, null, mDeviceSessionGuardManager);
            mAuthorizationManager.authorize();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is limited to the resumed state, so non-sticky events posted while paused
        // are lost.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * this method is called when an user came into app from the deeplink
     *
     * need to call the api and validate the data
     */
    private void handleDeepLinkData() {

        // The target is recomputed for each branch. If none of the four targets match, no manager
        // is created and the screen stays in the progress state.
        if(LoginDeepLinkHelper.getDeepLinkTarget(mDeepLinkData) == LoginDeepLinkHelper.DeepLinkTarget.EMAIL_CONFIRMATION) {
            mAuthorizationManager = new EmailAuthenticationManager(this, Uri.parse(mDeepLinkData), mDeviceSessionGuardManager);
            ((EmailAuthenticationManager)mAuthorizationManager).validateEmail(LoginDeepLinkHelper.getEmailAuthToken(mDeepLinkData));

        } else if (LoginDeepLinkHelper.getDeepLinkTarget(mDeepLinkData) == LoginDeepLinkHelper.DeepLinkTarget.PASSWORD_RESET) {
            // A password reset validates the reset token from the link, while `PASSWORD_UPDATE`
            // below starts the update without a token.
            mAuthorizationManager = new ResetPasswordManager(this, this, Uri.parse(mDeepLinkData), mDeviceSessionGuardManager);
            ((ResetPasswordManager) mAuthorizationManager).initializePasswordRest(LoginDeepLinkHelper.getPasswordResetAuthToken(mDeepLinkData));

        } else if (LoginDeepLinkHelper.getDeepLinkTarget(mDeepLinkData) == LoginDeepLinkHelper.DeepLinkTarget.PASSWORD_UPDATE) {
            mAuthorizationManager = new ResetPasswordManager(this, this, Uri.parse(mDeepLinkData), mDeviceSessionGuardManager);
            ((ResetPasswordManager) mAuthorizationManager).initializePasswordUpdate();

        } else if (LoginDeepLinkHelper.getDeepLinkTarget(mDeepLinkData) == LoginDeepLinkHelper.DeepLinkTarget.INVITES) {
            // An invite validates the invite token with its own manager type.
            mAuthorizationManager = new InivtesAuthenticationManager(this, Uri.parse(mDeepLinkData), mDeviceSessionGuardManager);
            ((InivtesAuthenticationManager)mAuthorizationManager).validateInviteToken(LoginDeepLinkHelper.getInvitesToken(mDeepLinkData));
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the code below only chooses where to go next, and
        // the activity is finished at the end in every branch.
        super.onBackPressed();

        // The cast relies on `handleDeepLinkData` having stored a `ResetPasswordManager` for the
        // `PASSWORD_UPDATE` target; a locked-out user has the session invalidated.
        if(LoginDeepLinkHelper.getDeepLinkTarget(mDeepLinkData)== LoginDeepLinkHelper.DeepLinkTarget.PASSWORD_UPDATE &&
                ((ResetPasswordManager)mAuthorizationManager).mIsUserLockedOut) {
            AccountUtils.sessionInvalid(this);
        } else  if(SessionManager.isUserLoggedIn(this) ||
                SessionManager.isSessionGuest(this) ||
                SessionManager.isSessionRegistering(this) ) {
            // When fewer than two activities are running, `MainActivity` is restarted as a fresh
            // task; otherwise pending "program_memberships" requests are cancelled and the screen
            // below is revealed.
            if (Util.getRunningActivityCount() < 2) {
                startActivity(MainActivity.makeIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                RequestQueueManager.getInstance(this).cancelPendingRequests("program_memberships");
            }
        } else if(Util.getRunningActivityCount() < 2) {
            if(AppStateManger.getIsMultitenant()) {
                startActivity(MultiTenantLoginActivity.makeIntent(this, LoginViewController.CODE_DEFAULT, ""));
            } else {
                startActivity(new Intent(this, ProgramListActivity.class));
            }
        }

        finish();
    }

    @Override
    public void showPasswordReset(AuthenticationFlowResponse response) {

        // The flow manager, view controller and fragment manager built here are kept in fields so
        // that `showLockScreen` can resolve later lookup codes.
        FlowManager flowManager = new FlowManager(response.getFlow(), response.getCanvas());
        mLoginViewController = new LoginViewController(flowManager);
        mLoginFragmentManager = new LoginFragmentManager();

        // content state
        mViewBinder.multiState.setViewState(0);

        // A null fragment for the default template closes the activity instead of leaving it on
        // the progress state.
        Fragment fragment = mLoginFragmentManager.getLoginFragment(mLoginViewController.getDefaultViewTemplate());

        if (fragment != null) {
            AuthenticationFlowResponse.Flow flowData = mLoginViewController.getFlowObjectForCode(LoginViewController.CODE_DEFAULT);
            Bundle bundle = new Bundle();
            // The fragment reads the flow under the key "flow_data"; `showLockScreen` uses the
            // same key.
            bundle.putSerializable("flow_data", flowData);
            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // The four animations apply to enter, exit, pop-enter and pop-exit in that order, so
            // the fragment slides up on entry and slides down when popped.
            fragmentTransaction.setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.hold, R.anim.hold,
                    R.anim.slide_down);

            fragmentTransaction.add(R.id.root_container, fragment, LoginViewController.CODE_DEFAULT);
            // Added to the back stack, so a back press pops this fragment; `clearFragmentStack`
            // also removes it on a new intent.
            fragmentTransaction.addToBackStack(null);
            // `commitAllowingStateLoss` lets the commit go through even when a manager callback
            // arrives after the activity state has been saved.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    @Override
    public void showLockScreen(String lookupCode) {
        if (mLoginFragmentManager == null || mLoginViewController == null) {
            AccountUtils.sessionInvalid(this);
            return;
        }

        // A lookup code without a matching template gives a null fragment, which invalidates the
        // session like the missing-controller case above.
        Fragment fragment = mLoginFragmentManager.getLoginFragment( mLoginViewController.getCodeViewTemplate(lookupCode));
        if (fragment == null) {
            AccountUtils.sessionInvalid(this);
            return;
        }
        UIUtil.hideKeyboard(this);
        AuthenticationFlowResponse.Flow flowData = mLoginViewController.getFlowObjectForCode(lookupCode);
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow_data", flowData);
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.hold, R.anim.hold,
                R.anim.slide_down);

        // Replaces the current container content under the lookup-code tag without adding a back
        // stack entry.
        fragmentTransaction.replace(R.id.root_container, fragment, lookupCode);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setupKeyguardForAuth() {
        if (mDeviceSessionGuardManager != null) {
            // A null keyguard intent skips the launch, so no result arrives and nothing here moves
            // the flow forward.
            Intent showLoginScreenIntent = mDeviceSessionGuardManager.getKeyguardIntent(null);

            if (showLoginScreenIntent != null) {
                // The application-wide flag is set before the credential screen opens, while this
                // activity is leaving the foreground.
                WeldaTraApplication.getInstance().skipKeyguardLogin = true;
                // Request code REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE is matched in onActivityResult.
                startActivityForResult(showLoginScreenIntent, ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE);
                BiometricAnalytics.track("ADV:BiometricEnable:display", "sign_in");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE) {
            // Confirmed credentials start the same handshake as a fingerprint success.
            if (resultCode == Activity.RESULT_OK) {
                mDeviceSessionGuardManager.doHandshakeRequest(true);
            } else {
                // Only an explicit cancel shows the failure toast and logs the cancel; every
                // non-OK result still ends in `MainActivity`.
                if (resultCode == Activity.RESULT_CANCELED) {
                    ToastUtil.showShort(R.string.authentication_fail);
                    BiometricAnalytics.track("ADV:BiometricEnable:cancel", "sign_in");
                }
                launchFeed();
            }
        }
    }

    @Override
    public void handleAuthDeepLinkError(ApiErrorResponse errorResponse) {
        if(errorResponse != null && errorResponse.hasErrors() ) {
            // Only the title of the first error is shown, as a long toast.
            ToastUtil.show(this, errorResponse.getErrors().get(0).getTitle(), Toast.LENGTH_LONG);
        }

        // Any active session (guest, registering or logged in) restarts from `LauncherActivity`.
        if(SessionManager.isSessionGuest(this) ||
                SessionManager.isSessionRegistering(this) ||
                SessionManager.isUserLoggedIn(this)) {
            startActivity(LauncherActivity.createIntent(this));
        } else if(!SessionManager.isUserLoggedIn(this) || !SessionManager.isSessionGuest(this) || !SessionManager.isSessionRegistering(this)) {
            if(AppStateManger.getIsMultitenant()) {
                startActivity(MultiTenantLoginActivity.makeIntent(this, LoginViewController.CODE_DEFAULT, ""));
            } else {
                startActivity(new Intent(this, ProgramListActivity.class));
            }
        }
        finish();
    }

    /**
     * Carries no extras, so `initAuthFlow` takes the non-deep-link path with `mDeepLinkData` null.
     */
    public static Intent makeIntent(Activity activity) {
        return new Intent(activity, AuthorizationActivity.class);
    }

    /**
     * The raw link string is stored as is and parsed later by `LoginDeepLinkHelper` and
     * `Uri.parse`.
     */
    public static Intent makeIntent(Activity activity, boolean isDeepLink, String deepLinkData) {
        Intent intent = new Intent(activity, AuthorizationActivity.class);

        // Add extras
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_DEEPLINK, isDeepLink);
        bundle.putString(ARG_DEEPLINK_DATA, deepLinkData);
        intent.putExtras(bundle);

        return intent;
    }

    private void launchFeed()   {
        // `NEW_TASK` together with `CLEAR_TASK` replaces the whole task with `MainActivity`.
        startActivity(MainActivity.makeIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void clearFragmentStack() {
        // The count is read once and each `popBackStackImmediate` pops synchronously; with 2
        // entries, the loop pops twice and leaves the back stack empty.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < backStackCount; i++) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
