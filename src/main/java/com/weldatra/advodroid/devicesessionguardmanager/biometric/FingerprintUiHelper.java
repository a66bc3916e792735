/*
 * Turns the platform's fingerprint callbacks into EventBus posts, one FingerprintVerificationEvent
 * per outcome. startListening must run first: it makes a fresh CancellationSignal and clears the
 * self-cancel flag. The flag is shared by stopListening and onAuthenticationError. It keeps an
 * error that follows this helper's own cancel, or a lockout already reported, from also posting a
 * cancel event.
 */
package com.weldatra.advodroid.devicesessionguardmanager.biometric;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the fingerprint's callback while verifying user's finger print
 */
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    /**
     * FingerPrintManager from DeviceSessionGuardManager
     */
    private final DeviceSessionGuardManager mDeviceSessionGuardManager;

    /**
     * CancellationSignal Object
     */
    private CancellationSignal mCancellationSignal;

    /**
     * This tracks if the verification was cancelled by this helper or ended by a handled error.
     */
    private boolean mSelfCancelled;

    /**
     * This is the callback for fingerprint sensor event
     */
    public FingerprintUiHelper(DeviceSessionGuardManager deviceSessionGuardManager) {
        mDeviceSessionGuardManager = deviceSessionGuardManager;
    }


    /**
     * start listening and security crypto object is passed in
     */
    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // A new signal is made for each run, since a signal stays cancelled once cancel() has been
        // called.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        // Passing a null handler means the platform delivers the callbacks on the main looper.
        mDeviceSessionGuardManager.getFingerprintManager().authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null);

    }

    /**
     * stop listening and reset the state
     */
    public void stopListening() {
        if (mCancellationSignal != null) {
            // The flag is set before cancel(), so the error callback that the cancellation brings
            // is not posted as a user cancel.
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            // Clearing the signal makes a second stopListening call, or one before any
            // startListening, do nothing.
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // A temporary lockout maps to TIMEOUT and a permanent one to LOCKOUT. Both set the flag,
        // so the check below does not also post CANCEL, and the flag stays set until the next
        // startListening.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_TIMEOUT));
            mSelfCancelled = true;
        } else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
            EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_LOCKOUT));
            mSelfCancelled = true;
        }
        // Any other error code that arrives while the flag is false posts CANCEL.
        if (!mSelfCancelled) {
            EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL));
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Only the HELP state is posted, and the help text itself is dropped.
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_HELP));
    }

    @Override
    public void onAuthenticationFailed() {
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_FAIL));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_SUCCESS));
    }
}
