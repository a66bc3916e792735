package com.weldatra.advodroid.deeplinking.util;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

/**
 * Up navigation for screens opened from deeplinks: when this screen would otherwise be the last
 * one in the task, it rebuilds the parent back stack so Up does not leave the app.
 */
public class DeeplinkBackstackManagment {

    public static void manageBackstack(Activity activity, String activeTab) {
        // This is null when no parent activity is declared, and then the call does nothing.
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        if (upIntent != null) {
            // The one-argument overload passes a null tab.
            upIntent.putExtra("selected_tab", activeTab);
            if (NavUtils.shouldUpRecreateTask(activity, upIntent) || activity.isTaskRoot()) {
                // This activity is not part of this app's task or is the task root, so create a new task
                // when navigating up, with a synthesized back stack.
                TaskStackBuilder.create(activity)
                        // Add all of this activity's parents to the back stack
                        .addNextIntentWithParentStack(upIntent)
                        // Start the synthesized stack
                        .startActivities();
            } else {
                NavUtils.navigateUpTo(activity, upIntent);
            }
        }
    }

    public static void manageBackstack(Activity activity) {
        manageBackstack(activity, null);
    }
}
