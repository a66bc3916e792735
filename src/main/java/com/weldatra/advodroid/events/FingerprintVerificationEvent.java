/*
 * Carries the current fingerprint registration state in one public field, set once by the
 * constructor and not validated.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

public class FingerprintVerificationEvent {
    public ApplicationConstants.FingerprintRegistrationState mCurrentStage;

    public FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState stage) {
        mCurrentStage = stage;
    }
}
