/*
 * Shows the full command list in AllCommandsFragment under an action bar titled with the explore
 * tab string and with home navigation; makeIntent builds the intent that launches it.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AssistantExploreActivity extends Hilt_AssistantExploreActivity {

    @Override
    protected int getLayoutToInflate() {
        return R.layout.activity_assistant_explore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHomeEnabled();
        setActionBarTitle(R.string.tab_explore);
        launchFragment();
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, AssistantExploreActivity.class);
    }

    private void launchFragment() {
        Fragment fragment = new AllCommandsFragment();
        // The fragment is added as a back stack entry so onBackPressed can tell when only it
        // remains, and commitAllowingStateLoss avoids an exception if the state was already saved.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // At the last entry, back records a cancel event and finishes instead of popping to an
        // empty container; deeper entries pop normally.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            BehaviorAnalytics.trackEvent("ADV:AssistantSearch:AllCommands:cancel");
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
