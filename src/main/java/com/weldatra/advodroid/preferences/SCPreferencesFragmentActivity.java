/*
 * Sets the settings title and up navigation, then puts a new SCPreferencesFragment into
 * root_container, but only on first creation.
 */
package com.weldatra.advodroid.preferences;

import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.BaseFragmentActivity;

/**
 * The settings screen: hosts SCPreferencesFragment.
 */
public class SCPreferencesFragmentActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.settings);
        setupHomeEnabled();
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace rather than add, so any fragment already in root_container is removed first.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, new SCPreferencesFragment())
                    .commit();
        }
    }
}
