/*
 * Picks the first screen by testing stored state in a fixed order: without bootstrap JSON the
 * bootstrap login comes first; with a session id and an active program sign-in the main screen
 * opens; otherwise multi-tenant installs get the multi-tenant login and all others the program
 * list.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.security.SkipSecureCheckActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import org.apache.commons.lang3.StringUtils;

/**
 * The app's entry from the home screen, and the place the login flow restarts from. It shows
 * nothing: it starts the first screen that the stored state calls for and finishes.
 */
public class LauncherActivity extends AppCompatActivity implements SkipSecureCheckActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, LauncherActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blank or absent bootstrap JSON takes priority, so a stored session is not used until
        // bootstrap data exists.
        if (StringUtils.isBlank(AppStateManger.getBootstrapJson())) {
            startActivity(LoginBootStrapActivity.createIntent(this));
        } else if (StringUtils.isNotBlank(StateManager.getSessionId(this))
                && AppStateManger.isCurrentlyLoggedIntoPrograms()) {
            // Reached only when the session id is non-blank and the program sign-in is active; a
            // session alone falls through to the login branches.
            startActivity(MainActivity.makeIntent(this));
        } else if (AppStateManger.getIsMultitenant()) {
            startActivity(MultiTenantLoginActivity.makeIntent(this, LoginViewController.CODE_DEFAULT, ""));
        } else {
            startActivity(new Intent(this, ProgramListActivity.class));
        }
        // Finishing right after starting keeps this blank activity out of the back stack, so back
        // from the started screen does not return here.
        finish();
    }
}
