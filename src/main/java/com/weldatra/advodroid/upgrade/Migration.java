/*
 * Contract for one upgrade step: UpgradeHandler chains steps by their version code and calls
 * migrate on each in turn.
 */
package com.weldatra.advodroid.upgrade;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.UtilsProvider;

public interface Migration {

    int getVersionCode();

    void migrate(Context context);

    /**
     * Shared by every step that calls it: the stored device token is cleared first.
     */
    default void updateDeviceToken(Context context) {
        StateManager.setDeviceToken(null);
        // The job service is started only outside the China build.
        if(!Util.isChinaVersion()){
            UtilsProvider.Companion.startJobService(new Intent(), context);
        }
    }
}
