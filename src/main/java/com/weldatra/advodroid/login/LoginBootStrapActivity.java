/*
 * Launch screen that makes sure bootstrap data is cached before the user can tap to continue. On
 * every resume it registers with EventBus and checks AppStateManger for bootstrap JSON. If none is
 * cached it fetches it from AdminService; otherwise it only enables the continue button. In China
 * builds the fetched response is held in a field, and a non-cancelable privacy dialog decides
 * whether to request permissions or to exit; the JSON is cached only after the permission step.
 * Other builds cache the JSON at once and go straight to MainActivity when a session id exists. A
 * reconnect event reruns the same check.
 */
package com.weldatra.advodroid.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginBootStrapViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Launch activity, handles bootstrap and consent acceptance in the china version
 */
public class LoginBootStrapActivity extends Hilt_LoginBootStrapActivity implements PrivacyPolicyDialogFragment.PolicySelectionEventListener {

    /**
     * Serves both as the intent extra key and as the saved-state bundle key, so the link survives
     * recreation.
     */
    private static final String EXTRA_LINKDATA = "extra_link_data";
    private LoginBootStrapViewModel mViewBinder;
    private LoginBootstrapDataModel mData;
    /**
     * Handed to the data model only after a successful bootstrap.
     */
    private String mLinkData;
    /**
     * Set only in the China path. It stays uncached until the permission flow ends and it is
     * serialized into AppStateManger.
     */
    private BootStrapResponse bootStrapResponse;

    @Inject
    AdminService mAdminService;

    /**
     * Delivered only between onResume and onPause, because registration is tied to those two
     * callbacks.
     */
    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        if (event.isReconnected()) {
            initBootStrap();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // After recreation, the value saved in onSaveInstanceState wins over the intent extra.
        // Either one may be null.
        mLinkData = savedInstanceState == null ? intent.getStringExtra(EXTRA_LINKDATA)
                : savedInstanceState.getString(EXTRA_LINKDATA);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.login_bootstrap);
        // Created before onResume, so initBootStrap and the callbacks can always write to it.
        mData = new LoginBootstrapDataModel(R.string.awaiting_awesomeness);
        mViewBinder.setData(mData);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(EXTRA_LINKDATA, mLinkData);
        super.onSaveInstanceState(outState);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginBootStrapActivity.class);
        // If an instance already exists in the task, the activities above it are cleared rather
        // than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntent(Context context, String linkData) {
        Intent intent = new Intent(context, LoginBootStrapActivity.class);
        intent.putExtra(EXTRA_LINKDATA, linkData);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the EventBus registration balanced
        // across resume cycles.
        EventBus.getDefault().register(this);
        // Runs on every resume, so coming back to this screen refetches whenever nothing is cached
        // yet.
        initBootStrap();
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }


    private void initBootStrap() {
        final String bootstrapJson = AppStateManger.getBootstrapJson();
        // A null or blank cache triggers a network fetch. In the China path the cache stays blank
        // until permissions are handled, so a resume before that refetches.
        if (StringUtils.isBlank(bootstrapJson)) {
            initBootStrapData();
        } else {
            mData.setButtonText(R.string.tap_to_continue);
            mData.setEnableTapToContinue(true);
            mData.setHideProgressBar(true);
        }
    }

    /**
     * <p>Updates the UI based on boostrap data.</p>
     */
    private void initBootStrapData() {
        mAdminService.getBootStrapInfo(getPackageName(), getString(R.string.platform), this,
                (BootStrapResponse responseObject) -> {

                    // The token is checked only when a response, its mobileApp and a non-empty
                    // token all exist. Otherwise the flow carries on without this check.
                    if (responseObject != null && responseObject.mobileApp != null &&
                            StringUtils.isNotEmpty(responseObject.mobileApp.validationToken) &&
                                    !RestrictionHandler.validateToken(this, responseObject.mobileApp.validationToken)) {
                        ToastUtil.show(R.string.authentication_fail);
                        AccountUtils.performLogout(LoginBootStrapActivity.this);
                        // Closes this activity and the ones below it in the task that share its
                        // affinity, after the logout.
                        finishAffinity();
                        return;
                    }

                    if (Util.isChinaVersion()) {
                        bootStrapResponse = responseObject;
                        // The tag check stops a second dialog from stacking when the callback runs
                        // again, for example after a reconnect or a resume.
                        if (getSupportFragmentManager().findFragmentByTag("privacyPolicyPicker") == null) {
                            showPrivacyAlert();
                        }
                    } else {
                        // The JSON is cached before the redirect check, so a later resume takes
                        // the cached branch in initBootStrap.
                        AppStateManger.setBootstrapJson(JsonUtil.objToString(responseObject));
                        // On redirect, MainActivity has already been started and this activity
                        // finished, so the UI updates below are skipped.
                        if (canRedirect()) {
                            AppStateManger.setProgramLookupInfo("");
                            return;
                        }
                        // Only the non-China path enables tap-to-continue here. The China path
                        // waits for the permission callbacks.
                        mData.setEnableTapToContinue(true);
                    }

                    // Reached by both paths unless a redirect or a failed token returned early.
                    mData.setButtonText(R.string.tap_to_continue);
                    mData.setHideProgressBar(true);
                    mData.setLinkData(mLinkData);

                }, new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        // Hides the progress bar and offers a retry that reruns initBootStrap.
                        // That call fetches again only if the cache is still blank.
                        super.handleServerError(errorResponse);
                        mData.setHideProgressBar(true);
                        SnackBarUtils.showTimeoutSnackBar(LoginBootStrapActivity.this,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        initBootStrap();
                                    }
                                });
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        // The progress bar stays visible here. A retry comes from the
                        // ConnectivityChangeEvent reconnect handler.
                        SnackBarUtils.showOfflineSnackBar(LoginBootStrapActivity.this, false, true);
                    }
                  }
        );
    }

    private void showPrivacyAlert() {
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // the user must accept or reject.
        DialogFragment PolicyDialogFragment = PrivacyPolicyDialogFragment.createFragment(this, false);
        PolicyDialogFragment.show(getSupportFragmentManager(), "privacyPolicyPicker");
        PolicyDialogFragment.setCancelable(false);
    }


    @Override
    public void datePolicyClick(boolean isAccepted) {
        if (isAccepted) {
            pickPermissions();
        } else {
            removeDataAndExit();
        }
    }

    private void pickPermissions() {
        // Each permission is paired with its explanatory string resource.
        HashMap<String, String> permissions = new HashMap<>();
        permissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.write_to_external_storage));
        permissions.put(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.permission_for_gps_access));

        PermissionManager.askMultiplePermissions(permissions, null, 0, new PermissionManager.PermissionGrantedCallback() {
            // Left empty. Caching the JSON and enabling the button happen in takeCancelAction and
            // onRequestPermissionsResult.
            @Override
            public void takeAction(int requestCode) {
            }

            @Override
            public void takeCancelAction(int requestCode) {
                AppStateManger.setBootstrapJson(JsonUtil.objToString(bootStrapResponse));
                mData.setEnableTapToContinue(true);
            }
        }, this, false);
    }

    private void removeDataAndExit() {
        // Clears the session and closes the screen without caching bootstrap JSON, so the next
        // launch fetches again and shows the dialog again.
        StateManager.setSessionId(this, null);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code and whatever the grant results, so the cache is written
        // whether permissions were granted or denied.
        AppStateManger.setBootstrapJson(JsonUtil.objToString(bootStrapResponse));
        mData.setEnableTapToContinue(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three conditions must hold before the session guard screen is started as this
        // activity goes away.
        if (AppStateManger.isCurrentlyLoggedIntoPrograms() && DeviceSessionGuardManager.canEnableDeviceSessionGuard() &&
                StateManager.getSessionGuardState(this)) {
            Intent intent = new Intent(this, DeviceSessionGuardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private boolean canRedirect() {
        // A non-blank session id counts as an existing session, so the user skips the continue
        // button and goes to MainActivity.
        if (StringUtils.isNotBlank(StateManager.getSessionId(this))) {
            startActivity(MainActivity.makeIntent(this));
            finish();
            return true;
        }
        return false;
    }

}
