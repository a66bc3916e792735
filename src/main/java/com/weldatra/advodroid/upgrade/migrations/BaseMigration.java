/*
 * Terminal upgrade step: version code 0 stops UpgradeHandler's loop, and migrate only refreshes
 * the device token.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;

import com.weldatra.advodroid.upgrade.Migration;

public class BaseMigration implements Migration {

    public static final int VERSION_CODE = 0;

    @Override
    public int getVersionCode() {
        return VERSION_CODE;
    }

    @Override
    public void migrate(Context context) {
        updateDeviceToken(context);
    }
}
