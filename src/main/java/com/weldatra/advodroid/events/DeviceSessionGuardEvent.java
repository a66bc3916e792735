/*
 * Announces the stage a device session manager has reached, held in one public field set at
 * construction.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

public class DeviceSessionGuardEvent {
    public ApplicationConstants.DeviceSessionManagerStage mCurrentStage;

    public DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage stage) {
        mCurrentStage = stage;
    }
}
