/*
 * Base activity that, on create, checks for a session, sets the subclass's layout unless the
 * subclass opts out with 1100, wires an optional toolbar, and listens for local
 * unauthorized-request broadcasts. On resume, it identifies the member to Segment analytics with
 * brand and program traits read from StateManager. Subclasses supply the layout id and title, and
 * may override the subtitle and the permission-cancel hook. onDestroy unregisters the receiver and
 * disposes the shared composite.
 */
package com.weldatra.advodroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public abstract class SuperActivity extends Hilt_SuperActivity {

    @Inject AdminService mAdminService;
    @Inject CacheManager mCacheManager;
    /**
     * Shared by subclasses; all its subscriptions are disposed in onDestroy.
     */
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected Toolbar toolbar;
    private BroadcastReceiver mMessageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session check runs before the layout is set. When it fails, sessionInvalid is called
        // but onCreate continues.
        loadPreferences();
        // a content view of 1100 means the subclass sets its own content view
        if (getContentView() != 1100) {
            try {
                setContentView(getContentView());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show(SuperActivity.this, getString(R.string.login_error_screen), Toast.LENGTH_LONG);
                finish();
            }
        }

        // The toolbar is optional; layouts without R.id.toolbar get no action bar setup.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            String activityTitle = getActivityTitle();
            String activitySubtitle = getSubTitle();

            // Blank titles and subtitles are skipped, which leaves the action bar's existing text
            // in place.
            if (!StringUtils.isBlank(activityTitle)) {
                getSupportActionBar().setTitle(activityTitle);
            }

            if (!StringUtils.isBlank(activitySubtitle)) {
                getSupportActionBar().setSubtitle(activitySubtitle);
            }
        }
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");

                // Only a message equal to the member_unauthorized string ends the session; other
                // messages are ignored.
                if (message.equals(context.getResources()
                        .getString(R.string.member_unauthorized))) {
                    AccountUtils.sessionInvalid(SuperActivity.this);
                }
            }
        };

        // Listens for the local action_unauthorized_api_request action; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter(getString(R.string.action_unauthorized_api_request)));

        Util.clearAppBadge(this);
    }

    /**
     * Default is no subtitle; subclasses override this to show one.
     */
    protected String getSubTitle() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String programMembershipId = getProgramMembershipId();
        ProfileData profileData = mCacheManager.getProfileData();

        // Identify is only sent when a membership id is set and profile data is cached. The
        // membership id is used both as the user id and as a trait.
        if (StringUtils.isNotBlank(programMembershipId) && (profileData != null)) {
            try {
                Analytics.with(this).identify(programMembershipId, new Traits()
                        .putValue("advocate_id", profileData.getId())
                        .putValue("brand_id", getBrandId())
                        .putValue("brand_name", getBrandName())
                        .putValue("program_id", getProgramId())
                        .putValue("program_membership_id", programMembershipId)
                        .putValue("program_title", getProgramName()), null);
            } catch (IllegalArgumentException e) {
                // Invalid arguments to identify are logged at debug level and do not stop the
                // resume.
                Timber.d("Analytics identify error: " + e.getMessage());
            }
        }
    }


    protected abstract int getContentView();

    protected abstract String getActivityTitle();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregister

        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(mMessageReceiver);
            mMessageReceiver = null;
        }

        // Disposed after super.onDestroy, which ends any subscriptions that subclasses added.
        mCompositeDisposable.dispose();
    }

    private void loadPreferences() {

        String sessionId = getSessionId();

        // without a session, log out unless this is a WebViewActivity
        if(sessionId == null && !(this instanceof WebViewActivity)) {
            AccountUtils.sessionInvalid(SuperActivity.this);
        }
    }

    /**
     * This getter and the ones below read StateManager on every call; nothing is cached in this
     * class.
     */
    public String getSessionId() {
        return StateManager.getSessionId(SuperActivity.this);
    }

    public String getProgramId() {
        return StateManager.getCurrentProgramId(this);
    }

    public String getProgramName() {
        return StateManager.getProgramName(this);
    }

    private String getBrandId() {
        return StateManager.getBrandId(this);
    }

    protected String getBrandName() {
        return StateManager.getBrandName(SuperActivity.this);
    }

    private String getProgramMembershipId() {
        return StateManager.getCurrentProgramMembershipId(this);
    }

    /**
     * Empty default; MainActivity overrides it with a snackbar.
     */
    public void onPermissionCancelAction() {

    }
}
