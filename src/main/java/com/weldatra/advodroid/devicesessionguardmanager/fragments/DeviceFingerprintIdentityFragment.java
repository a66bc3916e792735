/*
 * Shows a fingerprint prompt and reacts to verification results delivered over EventBus.
 * onCreateView builds the data-bound model, the DeviceSessionGuardManager and the
 * FingerprintUiHelper that wraps it. onResume registers for events, then either resumes a pending
 * 30-second cooldown or starts listening, and redirects to the lock-screen flow when fingerprint
 * auth is unavailable or nothing is enrolled. Help and fail results change the help text, a
 * timeout starts the cooldown, and a lockout persists a lockout flag. onPause stops listening,
 * cancels the timer and unregisters, so events arrive only while the fragment is resumed.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.FingerPrintViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.biometric.FingerprintUiHelper;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFingerprintIdentityFragment extends BaseFragment {


    private DeviceSessionGuardManager mDeviceSessionGuardManager;
    private FingerprintUiHelper mFingerPrintUiHelper;
    private FingerPrintViewModel mViewBinder;
    private FingerprintIdentityModel mData;

    /**
     * Together with COUNTDOWN_INTERVAL this gives a 30-second cooldown whose text is refreshed
     * once per second.
     */
    private static final int MILLISECONDS_IN_FUTURE = 30000;
    private static final int COUNTDOWN_INTERVAL = 1000;
    private CountDownTimer mCountDownTimer;
    /**
     * cancel() in onPause does not clear this flag, so onResume can tell that a cooldown was
     * interrupted and restart it instead of listening.
     */
    private boolean mCountDownRunning;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.session_guard_fragment, container, false);
        mData = new FingerprintIdentityModel();
        mData.setHelpText(getResources().getString(R.string.continue_with_fingerprint));
        mViewBinder.setData(mData);

        // The manager and helper are rebuilt with each view, and onResume and onPause rely on them
        // existing.
        mDeviceSessionGuardManager = new DeviceSessionGuardManager(getActivity());
        mFingerPrintUiHelper = new FingerprintUiHelper(mDeviceSessionGuardManager);
        return mViewBinder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Both checks must pass: hardware can be available while no fingerprint is enrolled, for
        // example after the user removed one.
        if (mDeviceSessionGuardManager.isFingerprintAuthAvailable() && mDeviceSessionGuardManager.hasEnrolledFingerprints()) {
            if (mCountDownRunning) {
                // startCountDownTimer begins a fresh full 30 seconds, not the time left when the
                // fragment paused.
                startCountDownTimer();
            } else {
                mFingerPrintUiHelper.startListening(null);
            }
        } else {
            // If fingerprint auth isn't available anymore, launch redirect to confirm
            // lock screen. The user might have removed fingerprint from the device.
            EventBus.getDefault().post(new FlowNavigationEvent("flow_launch_keyguard_clear_fingerprint"));
        }

    }


    @Override
    public void onPause() {
        // The null check protects onPause if the view was never created.
        if (mFingerPrintUiHelper != null) {
            mFingerPrintUiHelper.stopListening();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Pairs with the register in onResume; registering twice without this would make EventBus
        // throw on the next resume.
        EventBus.getDefault().unregister(this);
        super.onPause();

    }

    @Override
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * MAIN thread mode is needed because every branch updates views or the bound model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent sessionGuardEvent) {

        // Help and fail results show the same retry message.
        if (sessionGuardEvent.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_HELP)
                || sessionGuardEvent.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_FAIL)) {
            mData.setHelpText(getString(R.string.fingerprint_read_failed));
            // The text is announced explicitly so screen-reader users hear that the read failed.
            mViewBinder.helpText.announceForAccessibility(mData.getHelpText());
        } else if (sessionGuardEvent.mCurrentStage
                .equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_TIMEOUT)) {
            startCountDownTimer();

        } else if (sessionGuardEvent.mCurrentStage
                .equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_LOCKOUT)) {
            // Update data model for UI
            mData.setHelpText(getString(R.string.to_many_failed_attempts_disabled));
            // Set device as lockout state
            StateManager.setFingerPrintLockoutState(getActivity(), true);
        }

    }


    /**
     * Creates the timer once and reuses it, so start() on a later timeout restarts the same
     * 30-second window.
     */
    private void startCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(MILLISECONDS_IN_FUTURE, COUNTDOWN_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is shown in whole seconds, for example 29500 ms / 1000 =
                    // 29.
                    mData.setHelpText(
                            getString(R.string.to_many_failed_attempts, millisUntilFinished / 1000));

                }

                @Override
                public void onFinish() {
                    // Clearing the flag lets the next onResume start listening instead of another
                    // cooldown.
                    mCountDownRunning = false;
                    mData.setHelpText(getString(R.string.use_fingerprint_to_verify));
                    mFingerPrintUiHelper.startListening(null);
                }
            };
        }
        mCountDownRunning = true;
        mCountDownTimer.start();
        // Listening stops during the cooldown so that no new reads are attempted until onFinish
        // resumes listening.
        mFingerPrintUiHelper.stopListening();
    }

}
