/*
 * Drives the steps that follow a successful login: it fetches program membership, prepares that
 * program's local data, loads the user profile and then leaves for the next screen. The
 * constructor fails fast unless the host activity implements the callback interface, and it must
 * finish, including injection, before authorize() runs. authorize() requests membership for the
 * stored session and program. When a membership comes back, it marks the cached program as logged
 * into and runs setup on an io thread. Only after setup succeeds does getProfileData run, and that
 * ends in either the session guard options or the main screen in a fresh task.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base for authorization flows: loads program membership and profile data, then opens the main screen
 */
public class BaseAuthorizationManager {

    /**
     * Host screen, used as the Context for state, services and dialogs, and as the activity that
     * starts the next screen and finishes itself.
     */
    protected AppCompatActivity mActivity;
    /**
     * Built non-cancelable in the constructor, so a back press cannot dismiss it while it is
     * showing.
     */
    protected ProgressDialog mProgressDialog;
    /**
     * Program resolved from the deep link at construction, available to subclasses.
     */
    protected Program mProgramData;
    /**
     * The host activity seen through the callback contract; never null after construction, because
     * the constructor throws otherwise.
     */
    protected AuthorizationNotificationUIInterface mNotificationUIInterface;

    @Inject
    protected AuthenticationService mAuthenticationService;

    @Inject
    protected AdminService mAdminService;

    @Inject
    protected UserActionService mUserActionService;

    /**
     * Package-private, unlike the other injected fields, so only same-package code such as the
     * members injector can assign it.
     */
    @Inject
    CacheManager mCacheManager;

    /**
     * Contract for activities to implement so that this class can notify ui about auth process results
     */
    public interface AuthorizationNotificationUIInterface {
        void showPasswordReset(AuthenticationFlowResponse authResponse);
        void handleAuthDeepLinkError(ApiErrorResponse errorResponse);
        /**
         * Implementers that do not override this only get a debug log, and no lock screen is
         * shown.
         */
        default void showLockScreen(String email){
            Timber.d("ShowLockScreen Default Method executed");
        };
    }

    private DeviceSessionGuardManager mDeviceSessionGuardManager;

    /**
     * deviceSessionGuardManager may be null; getProfileData then skips the session guard and opens
     * the main screen.
     */
    public BaseAuthorizationManager(AppCompatActivity activity, Uri deepLinkData, DeviceSessionGuardManager deviceSessionGuardManager) {
        this.mActivity = activity;
        this.mDeviceSessionGuardManager = deviceSessionGuardManager;

        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(mActivity.getResources().getString(R.string.awaiting_awesomeness));

        if (activity instanceof AuthorizationNotificationUIInterface){
            mNotificationUIInterface = (AuthorizationNotificationUIInterface) activity;
        } else {
            throw new ClassCastException("Hosting activity must implement AuthorizationNotificationUIInterface");
        }

        // Fills the service fields, which stay null until this line runs, so authorize() must not
        // be reached before it.
        WeldaTraApplication.injector().inject(this);
        mProgramData = ProgramsCacheUtil.getCachedProgramData(deepLinkData);
    }



    public void authorize(){
        mAdminService.getProgramMembershipV2(StateManager.getSessionId(mActivity), StateManager.getCurrentProgramId(mActivity),
                new Response.Listener<ProgramMembershipResponse>() {
                    @Override
                    public void onResponse(ProgramMembershipResponse response) {
                        // A null response or a missing membership ends the flow here with no
                        // navigation, message or error.
                        if(response != null && response.getCurrentProgramMemberShip() != null){
                            // The program is looked up by AppStateManger's current program id, not
                            // by the StateManager id sent in the request.
                            Program cachedProgram = ProgramsCacheUtil.getCachedProgramData(AppStateManger.getCurrentProgramId());
                            AppStateManger.setLoggedInto(cachedProgram);
                            initProgramMembershipData(response);
                        }
                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        UIUtil.showOfflineDialog(mActivity, true);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse e) {
                        super.handleTimeOut(e);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                        /**
                         * Expire the session and let user try to login again
                         */
                        StateManager.clearSharedPref(mActivity);
                        // Starts the program list before finishing, so the user lands on a screen
                        // instead of leaving the app.
                        mActivity.startActivity(new Intent(mActivity, ProgramListActivity.class));
                        ToastUtil.show(mActivity, mActivity.getResources().getString(R.string.login_error_screen), Toast.LENGTH_LONG);
                        mActivity.finish();
                    }
                });
    }

    /**
     * Caches the first profile entry, then opens the session guard options or the main screen.
     * An empty profile list caches nothing.
     */
    private void getProfileData() {
        mUserActionService.getProfileInfo(StateManager.getSessionId(mActivity), StateManager.getProfileId(mActivity), StateManager.getCurrentProgramId(mActivity),
                new Response.Listener<ProfileDataResponse>() {
                    @Override
                    public void onResponse(ProfileDataResponse response) {
                        // Guards both null and empty lists; only the first entry is cached, and
                        // any others are ignored.
                        if (response.getProfileData() != null && !response.getProfileData().isEmpty()) {
                            mCacheManager.updateUserProfile(response.getProfileData().get(0));
                        }

                        // Session guard options appear only when all three hold: the feature can
                        // be enabled, a manager was supplied, and the remind-me-later flag is set.
                        // Any other case goes to the main screen.
                        if (DeviceSessionGuardManager.canEnableDeviceSessionGuard() && mDeviceSessionGuardManager != null && StateManager.getRemindMeLaterSessionGuard(mActivity)) {
                            mDeviceSessionGuardManager.displaySessionGuardOptions();
                        } else {
                            // NEW_TASK with CLEAR_TASK drops the login screens from the back
                            // stack, and finish() then closes this activity too.
                            mActivity.startActivity(MainActivity.makeIntent(mActivity, Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            mActivity.finish();
                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        UIUtil.showOfflineDialog(mActivity, true);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse e) {
                        super.handleTimeOut(e);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                    }
                });
    }



    private void initProgramMembershipData(ProgramMembershipResponse response){
        // The steps run in order on the io thread: membership init, then clearing the program
        // asset directory, then copying drawables. Copying after clearing keeps the fresh
        // drawables from being deleted.
        Completable.fromAction(()->{
            AccountUtils.initProgramMembership(response.getCurrentProgramMemberShip());
            AssetManager.clearProgramAssetsDir(mActivity, response.getCurrentProgramId());
            AssetManager.copyProgramDrawables(mActivity, response.getCurrentProgramId());
        })
                .doOnComplete(()->{
                    getProfileData();
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, throwable -> Timber.e(throwable, "Program membership initialisation failed"));
    }
}
