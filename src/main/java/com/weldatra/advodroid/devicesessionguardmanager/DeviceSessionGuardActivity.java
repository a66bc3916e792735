/*
 * Guards entry to the app behind device authentication, offering fingerprint, the system keyguard
 * prompt or a password form, and in registration mode it runs the setup that turns this protection
 * on. onCreate reads the registration flag, binds the layout and model, registers for EventBus
 * events and runs initializeUIFlow, which picks the first method the device supports. Outcomes
 * come back as EventBus events from the fragments and the guard manager, and as activity results
 * from the keyguard prompt. Each outcome either opens the main feed, finishes, or falls back to
 * another method, while setting or clearing the application-wide isDeviceAuthActive and
 * skipKeyguardLogin flags.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.ApplicationConstants.DeviceSessionManagerStage;
import com.weldatra.advodroid.ApplicationConstants.FingerprintRegistrationState;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.analytics.tracking.BiometricAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SessionGuardViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodelInitializers.SessionGuardInitializer;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.DeviceFingerprintIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.security.SkipSecureCheckActivity;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class DeviceSessionGuardActivity extends Hilt_DeviceSessionGuardActivity implements BaseFragment.FragmentBackHandlerInterface,
        SkipSecureCheckActivity {

    /**
     * One key serves both the launch intent extra and the saved-state bundle, so the flag survives
     * recreation.
     */
    private static final String START_REGISTRATION = "start_registration";
    /**
     * Public lookup codes compared with FlowNavigationEvent.mLookupCode in the sticky event
     * handler.
     */
    public static final String FLOW_LAUNCH_KEYGUARD = "flow_launch_keyguard";
    public static final String FLOW_LAUNCH_KEYGUARD_CLEAR_FINGERPRINT = "flow_launch_keyguard_clear_fingerprint";

    /**
     * True runs the setup path that enables protection, false runs the login path. It decides
     * which request code the keyguard prompt uses and what fingerprint success and cancel do.
     */
    private boolean mStartRegistration;
    private KeyboardObserver mKeyboardObserver;
    /**
     * Created in onCreate, so the event handlers and onResume expect it to be set.
     */
    private DeviceSessionGuardManager mDeviceSessionGuardManager;
    /**
     * Fragment that gets the first chance to consume a back press; it is set through
     * setSelectedFragment.
     */
    private BaseFragment selectedFragment;
    @Inject
    transient ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    CacheManager mCacheManager;

    /**
     * Created lazily and kept, so each launch reuses one instance and
     * removeFingerPrintAuthFragment can find the fingerprint one again.
     */
    private PasswordLoginIdentityFragment mPasswordLoginIdentityFragment;
    private DeviceFingerprintIdentityFragment mDeviceFingerprintIdentityFragment;

    private SessionGuardViewModel mViewBinder;
    private SessionGuardModel mModel;

    /**
     * Runs on the main thread because branches start activities or finish. Every stage, including
     * unmatched ones, is tracked at the end; FINGERPRINT_LOGIN_SETUP is tracked twice, once as a
     * display event and once as itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceSessionGuardEvent deviceSessionGuardEvent) {
        if (deviceSessionGuardEvent.mCurrentStage.equals(DeviceSessionManagerStage.KEYGUARD_LOGIN)) {
            useKeyGuardForLogin();
        }
        else if (deviceSessionGuardEvent.mCurrentStage.equals(DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP)) {
            setupKeyguardForAuth();
        }
        else if (deviceSessionGuardEvent.mCurrentStage.equals(DeviceSessionManagerStage.SESSION_GUARD_NO_THANKS)
                || deviceSessionGuardEvent.mCurrentStage.equals(DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER)) {
            // Declining or postponing setup just closes the screen.
            finish();
        }
        else if (deviceSessionGuardEvent.mCurrentStage.equals(DeviceSessionManagerStage.FINGERPRINT_LOGIN_SETUP)) {
            BiometricAnalytics.track("ADV:BiometricEnable:display", "in_app");
        }
        BiometricAnalytics.track(deviceSessionGuardEvent, "in_app");

    }

    /**
     * Marks the session guard as passed before leaving. A pending deferred deeplink restarts the
     * feed in a fresh task; otherwise the screen backs out and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessfulEvent passwordLoginEvent) {
        StateManager.setSessionGuardState(getApplication(), true);

        if (StringUtils.isNotBlank(mCacheManager.getDeferredDeeplink())) {
            launchFeed();
        } else {
            UIUtil.handleBackButton(this);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent fingerprintVerificationEvent) {
        // In registration, success starts the handshake; in login it clears the active flag and
        // leaves the same way as a password login.
        if (fingerprintVerificationEvent.mCurrentStage.equals(FingerprintRegistrationState.FINGERPRINT_SUCCESS)) {
            if (mStartRegistration) {
                mDeviceSessionGuardManager.doHandshakeRequest(true);
            }
            else {
                WeldaTraApplication.getInstance().isDeviceAuthActive = false;
                if (StringUtils.isNotBlank(mCacheManager.getDeferredDeeplink())) {
                    launchFeed();
                } else {
                    UIUtil.handleBackButton(this);
                    finish();
                }
            }
        }
        else if (fingerprintVerificationEvent.mCurrentStage.equals(FingerprintRegistrationState.FINGERPRINT_CANCEL)) {
            // Cancel only acts during registration; in login mode it is tracked and the
            // fingerprint fragment stays shown.
            if (mStartRegistration) {
                ToastUtil.showShort(R.string.authentication_fail);
                launchFeed();
            }
        }
        else if (fingerprintVerificationEvent.mCurrentStage.equals(FingerprintRegistrationState.FINGERPRINT_LOCKOUT)) {
            // Storing lockout makes initializeUIFlow skip fingerprint next time. The reposted
            // event comes back into onEvent(DeviceSessionGuardEvent), which starts the keyguard
            // prompt with the setup request code in registration and the login code otherwise.
            StateManager.setFingerPrintLockoutState(this, true);
            EventBus.getDefault().post(new DeviceSessionGuardEvent(
                            mStartRegistration
                            ? DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP
                            : DeviceSessionManagerStage.KEYGUARD_LOGIN));
        }
        BiometricAnalytics.track(fingerprintVerificationEvent, "in_app");
    }

    /**
     * Sticky, so an event posted before register() in onCreate is delivered during registration;
     * removing it first stops a later registration from receiving it again. Branch order matters:
     * with two back stack entries, any code other than the first five is handled as a pop, before
     * flow_device_settings or the default.
     */
    @Subscribe(sticky = true)
    public void onEvent(FlowNavigationEvent flowNavigationEvent) {
        EventBus.getDefault().removeStickyEvent(flowNavigationEvent);
        if (StringUtils.equals(flowNavigationEvent.mLookupCode, FLOW_LAUNCH_KEYGUARD)) {
            useKeyGuardForLogin();
        }
        else if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_handshake_success")) {
            StateManager.setSessionGuardState(getApplication(), true);
            ToastUtil.showShort(R.string.device_auth_success);
            BiometricAnalytics.track("ADV:BiometricEnable:success", "in_app");
            launchFeed();
        }
        else if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_handshake_error"))
            BiometricAnalytics.track("ADV:BiometricEnable:error", "in_app",
                    "handshake_error", flowNavigationEvent.mErrorCode);
        else if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_handshake_cancel")) {
            // Cancel has no error code of its own, so -1 is recorded.
            BiometricAnalytics.track("ADV:BiometricEnable:error", "in_app",
                    "handshake_cancel", -1);
            launchFeed();
        }
        else if (StringUtils.equals(flowNavigationEvent.mLookupCode,
                FLOW_LAUNCH_KEYGUARD_CLEAR_FINGERPRINT)) {
            // The fingerprint fragment is removed before the keyguard prompt so it does not stay
            // behind the prompt.
            removeFingerPrintAuthFragment();
            mModel.setLoginType(getString(R.string.use_keyguard));
            mModel.setIsKeyGuardAuthStage(true);
            useKeyGuardForLogin();
        }
        else if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
            // Example: fingerprint fragment then password fragment gives two entries; popping one
            // shows fingerprint again, so the label now offers password.
            onBackPressed();
            mModel.setLoginType(getString(R.string.use_password));
        }
        else if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_device_settings")) {
            // Reruns the whole flow, including the settings check that may log out.
            initializeUIFlow();
        }
        else {
            // Default: show the password form and label the switch as going back to fingerprint.
            launchPasswordIdentityFragment();
            mModel.setLoginType(getString(R.string.use_fingerprint));
        }
    }

    @Subscribe
    public void onEvent(KeyboardVisibilityEvent keyboardVisibilityEvent) {
        // While the keyboard is open, INVISIBLE keeps the titles' space in the layout. When it
        // closes, the titles come back only if the program name is not hidden on login.
        // The login type button steps aside for the password form's sign-in button, which shows
        // with the keyboard in the shrunk window; a GONE one stays gone.
        if (keyboardVisibilityEvent.isOpened) {
            // The image is shown only while the keyboard is up and hidden again when it closes.
            mViewBinder.image.setVisibility(View.VISIBLE);
            mViewBinder.title.setVisibility(View.INVISIBLE);
            mViewBinder.titleSecondary.setVisibility(View.INVISIBLE);
            mViewBinder.anotherAccount.setVisibility(View.INVISIBLE);
            if (mViewBinder.loginType.getVisibility() == View.VISIBLE) mViewBinder.loginType.setVisibility(View.INVISIBLE);
        } else {
            if (mViewBinder.loginType.getVisibility() == View.INVISIBLE) mViewBinder.loginType.setVisibility(View.VISIBLE);
            mViewBinder.image.setVisibility(View.GONE);
            mViewBinder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!StateManager.getHideProgramNameOnLogin()) {
                mViewBinder.title.setVisibility(View.VISIBLE);
                mViewBinder.titleSecondary.setVisibility(View.VISIBLE);
            }
            mViewBinder.anotherAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no fingerprint fragment was ever created.
     */
    private void removeFingerPrintAuthFragment() {
        if (mDeviceFingerprintIdentityFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(mDeviceFingerprintIdentityFragment);
            ft.commit();
        }
    }

    /**
     * Callback from BaseFragment.FragmentBackHandlerInterface; onBackPressed consults the stored
     * fragment.
     */
    @Override
    public void setSelectedFragment(BaseFragment backHandledFragment) {
        selectedFragment = backHandledFragment;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity Context.
     */
    public static Intent makeIntent(Context activity, boolean startRegistration) {
        Intent intent = new Intent(activity, DeviceSessionGuardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(START_REGISTRATION, startRegistration);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // First launch reads the extra, defaulting to false; after recreation the saved bundle
        // wins and the extra is ignored.
        mStartRegistration = savedInstanceState == null ? getIntent().getBooleanExtra(START_REGISTRATION, false) : savedInstanceState.getBoolean(START_REGISTRATION);
        mDeviceSessionGuardManager = new DeviceSessionGuardManager(this);

        mViewBinder = DataBindingUtil.setContentView(this, R.layout.session_guard_activity);
        // The model must exist before register(), since a sticky FlowNavigationEvent can be
        // handled during registration and it writes to mModel.
        mModel = SessionGuardInitializer.initializeSessionGuardModel(mStartRegistration, mApiJobManagerHandler.getApiJobManager());
        EventBus.getDefault().register(this);

        // The keyboard listener watches the root view, so it can only start after the layout is
        // bound.
        registerKeyboardListener();
        initializeUIFlow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        outState.putBoolean(START_REGISTRATION, mStartRegistration);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so removing the screen lock in system settings while away
        // logs the user out on return; the result is not used here.
        validateSessionGuardSettings();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events reaching a destroyed activity; the flag is cleared however
        // the screen ends.
        EventBus.getDefault().unregister(this);
        WeldaTraApplication.getInstance().isDeviceAuthActive = false;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE: keyguard confirmation during setup,
        // REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE_LOGIN: keyguard login
        if (requestCode == ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE) {
            if (resultCode == RESULT_OK) {
                // Setup path: a confirmed keyguard moves on to the handshake, while a cancel goes
                // to the feed without enabling protection.
                mDeviceSessionGuardManager.doHandshakeRequest(true);
            } else if (resultCode == RESULT_CANCELED) {
                ToastUtil.showShort(R.string.authentication_fail);
                BiometricAnalytics.track("ADV:BiometricEnable:cancel", "in_app");
                launchFeed();
            }
        } else if (requestCode == ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE_LOGIN) {
            if (resultCode == RESULT_OK) {
                // The binding may be null, so the keyboard is then hidden through the application
                // context.
                if (mViewBinder != null) {
                    UIUtil.hideKeyboard(mViewBinder.getRoot());
                } else {
                    UIUtil.hideKeyboard(getApplication());
                }
                StateManager.setSessionGuardState(getApplication(), true);
                WeldaTraApplication.getInstance().isDeviceAuthActive = false;
                if (StringUtils.isNotBlank(mCacheManager.getDeferredDeeplink())) {
                    launchFeed();
                }
                else {
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Email sessions fall back to the password form; any other cancel clears the skip
                // flag and closes every activity in this task's affinity.
                if (StringUtils.equals(StateManager.getSessionType(), "email")) {
                    launchPasswordIdentityFragment();
                } else {
                    WeldaTraApplication.getInstance().skipKeyguardLogin = false;
                    finishAffinity();
                }
            }
        }
    }

    @Override
    public void onBackPressed(){
        // If no fragment consumes the press, super pops the fragment back stack. Example: with
        // only the fingerprint fragment, the pop leaves zero entries and the whole affinity
        // closes; with fingerprint plus password, one entry remains and the label offers password.
        if(selectedFragment == null || !selectedFragment.onBackPressed()) {
            super.onBackPressed();

            if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
                WeldaTraApplication.getInstance().skipKeyguardLogin = false;
                finish();
                finishAffinity();
            }
            else {
                mModel.setLoginType(getString(R.string.use_password));
            }
        }
    }

    private void useKeyGuardForLogin() {
        // skipKeyguardLogin is set before the prompt starts, and is cleared again when a cancel
        // logs out or back closes the task. Without a keyguard intent the screen just closes.
        if (mDeviceSessionGuardManager != null) {
            // The prompt text matches what cancel does for request
            // REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE_LOGIN in onActivityResult.
            String reason = StringUtils.equals(StateManager.getSessionType(), "email") ?
                    getResources().getString(R.string.cancel_to_use_password) : getResources().getString(R.string.cancel_to_logout) ;
            Intent intent = mDeviceSessionGuardManager.getKeyguardIntent(reason);
            if (intent != null) {
                WeldaTraApplication.getInstance().skipKeyguardLogin = true;
                startActivityForResult(intent, ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE_LOGIN);
            }
            else {
                finish();
            }
        }
    }

    private void setupKeyguardForAuth() {
        if (mDeviceSessionGuardManager != null) {
            // No prompt text is passed during setup, and a null intent leaves the screen
            // unchanged.
            Intent intent = mDeviceSessionGuardManager.getKeyguardIntent(null);
            if (intent != null) {
                WeldaTraApplication.getInstance().skipKeyguardLogin = true;
                startActivityForResult(intent, ApplicationConstants.REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE);
            }
        }
    }

    private void launchFingerPrintFragment() {
        if (mDeviceFingerprintIdentityFragment == null) {
            mDeviceFingerprintIdentityFragment = new DeviceFingerprintIdentityFragment();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        // Replacing the root container and adding to the back stack lets back or the two-entry
        // branch return here; commitAllowingStateLoss lets event handlers run this after state is
        // saved.
        fragmentTransaction.replace(R.id.root_container, mDeviceFingerprintIdentityFragment, "fingerprint");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void launchPasswordIdentityFragment() {
        if (mPasswordLoginIdentityFragment == null) {
            mPasswordLoginIdentityFragment = new PasswordLoginIdentityFragment();
        }

        // Skipping a visible form keeps a second copy from being stacked on the back stack.
        if (!mPasswordLoginIdentityFragment.isVisible()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            fragmentTransaction.replace(R.id.root_container, mPasswordLoginIdentityFragment, "password");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void registerKeyboardListener() {
        mKeyboardObserver = new KeyboardObserver(mViewBinder.getRoot(), mViewBinder.getRoot().getViewTreeObserver(), this);
        mKeyboardObserver.registerKeyboardEvents();
    }

    /**
     * Nothing is bound when validation logs the user out. In login mode fingerprint comes first
     * unless locked out, then a secure keyguard; with neither, the model is bound unchanged.
     */
    private void initializeUIFlow() {
        if (validateSessionGuardSettings()) {
            if (mStartRegistration) {
                mDeviceSessionGuardManager.displaySessionGuardOptions();
            }
            else {
                WeldaTraApplication.getInstance().isDeviceAuthActive = true;
                if (mDeviceSessionGuardManager.isFingerprintAuthAvailable()
                        && mDeviceSessionGuardManager.hasEnrolledFingerprints()
                        && !StateManager.getFingerPrintLockoutState(this)) {
                    launchFingerPrintFragment();
                    mModel.setLoginType(getString(R.string.use_password));
                    mModel.setIsKeyGuardAuthStage(false);
                }
                else if (mDeviceSessionGuardManager.isKeyGuardAvailable() && mDeviceSessionGuardManager.isKeyguardSecure()) {
                    mModel.setIsKeyGuardAuthStage(true);
                    mModel.setLoginType(getString(R.string.use_keyguard));
                    useKeyGuardForLogin();
                }
            }

            mViewBinder.setData(mModel);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK wipes the current task so the feed starts as its only activity.
     */
    private void launchFeed() {
        WeldaTraApplication.getInstance().isDeviceAuthActive = false;
        startActivity(MainActivity.makeIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Logs out only when the guard was enabled yet neither enrolled fingerprints nor a secure
     * keyguard remain. Example: guard on, screen lock removed and no fingerprints gives logout, a
     * toast and false.
     */
    private boolean validateSessionGuardSettings() {
        if (!mDeviceSessionGuardManager.hasEnrolledFingerprints()
                && !mDeviceSessionGuardManager.isKeyguardSecure()
                && StateManager.getSessionGuardState(this)) {
            AccountUtils.performLogout(this);
            ToastUtil.show(this, R.string.security_setting_off_logout, Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }
}
