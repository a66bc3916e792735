/*
 * Lets the current user edit their own profile. makeIntent returns null for any other user id. On
 * first creation UserProfileEditFragment is placed in root_container, tagged with its simple class
 * name. The save menu item finds the fragment through that same tag. Back presses go first to the
 * fragment registered through setSelectedFragment. Every finish plays a slide-down exit animation.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.util.FragmentUtil;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UserProfileEditActivity extends Hilt_UserProfileEditActivity implements BaseFragment.FragmentBackHandlerInterface {


    private BaseFragment selectedFragment;
    /**
     * Same as the three-argument form with slide animations off.
     */
    public static Intent makeIntent(Context activity, String userId) {
        return makeIntent(activity, userId, false);
    }

    public static Intent makeIntent(Context activity, String userId, boolean useSlideAnimations) {
        Intent intentToLaunch = new Intent(activity, UserProfileEditActivity.class);
        intentToLaunch.putExtra("user_id", userId);
        intentToLaunch.putExtra("use_slide_animations", useSlideAnimations);
        // Callers must check for null. The extras are filled in before the current-user check, but
        // that intent is discarded when the check fails.
        return !UserUtils.isCurrentUser(userId, WeldaTraApplication.getInstance()) ? null : intentToLaunch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setActionBarTitle(getString(R.string.title_activity_edit_account));
        setupHomeEnabled();

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            this.openProfileEdit();
        }

        // Plays the slide-up entry only when the flag is set to true.
        if (getIntent() != null && getIntent().getBooleanExtra("use_slide_animations", false)) {
            overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }

    @Override
    public void setSelectedFragment(BaseFragment backHandledFragment) {
        // The fragment registers itself here so onBackPressed can offer it the back press first.
        this.selectedFragment = backHandledFragment;
    }

    private void openProfileEdit() {

        // This tag must match the lookup in saveChanges, or saving reports an error instead.
        FragmentUtil.replaceFragment(getSupportFragmentManager(),UserProfileEditFragment.newInstance(),
                R.id.root_container,UserProfileEditFragment.class.getSimpleName());
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.profile_edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save consumes the event. Every other item, the home/up button included, sends a cancel
        // tracking event before the default handling.
        if (item.getItemId() == R.id.action_save) {
            saveChanges();
            return true;
        }
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:cancel", StateManager.getProfileId(this));
        CommonTrackingUtil.personalProfileTracking(feedTrackEvent);
        return super.onOptionsItemSelected(item);
    }

    private void saveChanges() {
        // A missing fragment shows an error toast and sends an error tracking event with error and
        // status codes instead of saving.
        UserProfileEditFragment userProfileEditFragment = (UserProfileEditFragment)getSupportFragmentManager().findFragmentByTag(UserProfileEditFragment.class.getSimpleName());
        if(userProfileEditFragment != null) {
            userProfileEditFragment.saveProfileChanges();
        }else{
            ToastUtil.show(this, getString(R.string.login_error_screen), Toast.LENGTH_LONG);
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", StateManager.getProfileId(this));
            feedTrackEvent.setErrorCode("userProfileEditFragment empty");
            feedTrackEvent.setStatusCode("missing argument");
            CommonTrackingUtil.personalProfileTracking(feedTrackEvent);
        }
    }

    @Override
    public void onBackPressed() {
        // If the fragment handles the press (returns true), the activity does nothing. Otherwise
        // the default back runs, and finish is called explicitly once the back stack is empty.
        if(selectedFragment == null || !selectedFragment.onBackPressed()) {
            super.onBackPressed();
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                this.finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Set after super.finish so it replaces the default exit animation. No enter animation (0)
        // is used, and this screen slides down on every finish, including back presses.
        overridePendingTransition(0, R.anim.slide_down);
    }
}
