/*
 * Maps a stored version code to the next upgrade step to run.
 */
package com.weldatra.advodroid.upgrade;

import com.weldatra.advodroid.upgrade.migrations.BaseMigration;
import com.weldatra.advodroid.upgrade.migrations.Migration0_3800;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40300;

class MigrationFactory {

    private MigrationFactory() { }

    /**
     * Never returns null. For example, 0 gives Migration0_3800, 3800 gives Migration0_40300, and
     * 40300 or above gives BaseMigration, whose code 0 ends the chain.
     */
    public static Migration get(int oldVersion) {
        if (oldVersion < 3800) {
            return new Migration0_3800();
        } else if (oldVersion < 40300) {
            return new Migration0_40300();
        } else return new BaseMigration();
    }
}
