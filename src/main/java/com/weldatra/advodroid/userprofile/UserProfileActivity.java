/*
 * Shows a user's profile by hosting UserProfileFragment in root_container and tinting the screen
 * with program drawables. On first creation the user id and deep-link flag come from the launch
 * intent. The fragment is added only then, with the current user's profile id when the intent had
 * no id. On recreation the values are read from the saved bundle instead and no fragment is added.
 * Drawable loading runs on every creation through the shared disposable, which onDestroy disposes.
 * setToolbar lets a caller install its own Toolbar as the action bar.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.ui.ManageToolbarInterface;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class UserProfileActivity extends Hilt_UserProfileActivity implements ManageToolbarInterface {

    @Inject
    ProgramDrawableFactory drawableFactory;
    /**
     * Holds the drawable subscription so onDestroy can cancel it and the callback cannot touch
     * views after the activity is gone.
     */
    private final CompositeDisposable composite = new CompositeDisposable();

    /**
     * userId may be null; onCreate then falls back to the stored profile id of the current user.
     */
    public static Intent makeIntent(Context activity, String userId) {
        Intent intentToLaunch = new Intent(activity, UserProfileActivity.class);
        intentToLaunch.putExtra("user_id", userId);
        return intentToLaunch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is not kept in a field; it is built here from the activity and the body view
        // looked up after super.onCreate.
        new ProfileEventsHandler(this, findViewById(R.id.body));
        String mUserId;
        if (savedInstanceState == null) {
            mUserId = getIntent().getStringExtra("user_id");
        } else {
            mUserId = savedInstanceState.getString("user_id");
        }
        boolean isDeeplink;
        if(savedInstanceState==null){
            isDeeplink = getIntent().getBooleanExtra("is_deep_link_flag", false);
        }else{
            isDeeplink = savedInstanceState.getBoolean("is_deep_link_flag");
        }
        if (savedInstanceState == null) {
            // Without a user id, show the current user's profile.
            mUserId = mUserId == null ? StateManager.getProfileId(this) : mUserId;

            Fragment userProfileFragment = UserProfileFragment
                    .createFragment(mUserId, isDeeplink);
            // Unlike commit, commitAllowingStateLoss does not throw if state was already saved,
            // but the add can then be lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.root_container, userProfileFragment).commitAllowingStateLoss();
        }
        updateUIWithProgramData();
    }

    @Override
    protected int getLayoutToInflate() {
        // This layout has no toolbar of its own, so an action bar exists only once setToolbar is
        // called.
        return R.layout.base_fragment_container_no_toolbar;
    }

    @Override
    protected void onDestroy() {
        composite.dispose();
        super.onDestroy();
    }

    @Override
    public void setToolbar(Toolbar toolbar, String title, boolean showBackButton) {
        // Both home flags follow showBackButton, so false hides the up arrow as well as disabling
        // the home button.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            setActionBarTitle(title);
            getSupportActionBar().setHomeButtonEnabled(showBackButton);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBackButton);
        }
    }

    private void updateUIWithProgramData() {
        // subscribeOn(io) runs the drawable creation off the main thread, and
        // observeOn(mainThread) delivers the result where views may be changed.
        composite.add(drawableFactory.create(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(programDrawables -> {

                    // The brightness check runs before the drawables are rendered into the body
                    // view; an error is only logged and the screen keeps its default look.
                    AssetManager.checkBackgroundBrightness(this, programDrawables);
                    UIUtil.renderProgramDrawable(findViewById(R.id.body), programDrawables);


                }, throwable -> Timber.e(throwable, "Failed to create program drawables")));
    }
}
