/*
 * Runs the reset-password and update-password flows and a submission form against the
 * authentication service, reporting back through the notification UI. The manager observes the
 * owner's lifecycle and is on the default EventBus only between resume and pause, so form events
 * reach its onEvent handlers only while the screen is in front. A ResetPasswordEvent with a token
 * resets a forgotten password and signs the user in through authorize(). One without a token
 * changes the password using the old one. Reset, update and submission calls show the progress
 * dialog first, and a timeout offers a retry that repeats the same call with the same event.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.events.ResetPasswordEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ResetPasswordManager extends BaseAuthorizationManager implements LifecycleObserver {
    /**
     * Set to true only when an update-password server error carries a code other than "1", just
     * before the lock screen is shown. Nothing in this class sets it back to false.
     */
    public boolean mIsUserLockedOut;

    /**
     * Adding this manager as a lifecycle observer is what later puts it on EventBus at resume.
     * Without that, no form event would ever reach onEvent.
     */
    public ResetPasswordManager(
            AppCompatActivity activity,
            LifecycleOwner lifecycleOwner,
            Uri uri,
            DeviceSessionGuardManager deviceSessionGuardManager) {
        super(activity, uri, deviceSessionGuardManager);
        //listening to the lifecycle of the activity
        lifecycleOwner.getLifecycle().addObserver(this);

        //assign program data
        if (StringUtils.contains(uri.toString(), "update_password")) {
            // Any link whose full text contains update_password, whether in the path or the query,
            // takes its program from the cached program list under the current program id,
            // overwriting mProgramData. This path skips the null check and error report, so the
            // later calls rely on their own null checks.
            mProgramData = ProgramsCacheUtil.getCachedProgramData(StateManager.getCurrentProgramId(activity));
        } else {
            if (mProgramData == null) {
                mNotificationUIInterface.handleAuthDeepLinkError(null);
            }
        }
    }

    /**
     * A non-blank token means a reset link, so resetPassword handles it. A null, empty or
     * whitespace-only token, for example " ", is routed to updatePassword, which needs the old
     * password instead.
     */
    @Subscribe()
    public void onEvent(ResetPasswordEvent resetPasswordEvent) {
        //check if token is empty or not to perform the necessary function call
        if (StringUtils.isNotBlank(resetPasswordEvent.mToken)) {
            resetPassword(resetPasswordEvent);
        } else {
            //update password
            updatePassword(resetPasswordEvent);
        }
    }

    @Subscribe()
    public void onEvent(SubmissionEvent submissionEvent) {
        submissionApiCall(submissionEvent);
    }

    /**
     * Uses the current program id from StateManager, not mProgramData, so the submission does not
     * depend on program data being loaded. Both success and server errors end in
     * handleSubmissionApiCallResult.
     */
    private void submissionApiCall(final SubmissionEvent submissionEvent) {
        mProgressDialog.show();
        mAuthenticationService.submitApiRequest(StateManager.getCurrentProgramId(mActivity),
                submissionEvent.mEmail,
                submissionEvent.mPassword,
                true,
                submissionEvent.endPoint,
                response -> {
                    handleSubmissionApiCallResult(submissionEvent);
                },
                new ApiErrorListener() {
                    // Because there is no super call, the base listener's server-error handling
                    // does not run at all.
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        //Ignore error and finish as on success
                        handleSubmissionApiCallResult(submissionEvent);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse e) {
                        super.handleTimeOut(e);
                        mProgressDialog.dismiss();
                        // The retry re-sends the same event, so the original email, password and
                        // endpoint are reused.
                        SnackBarUtils.showTimeoutSnackBar(mActivity, () -> {
                            submissionApiCall(submissionEvent);
                        });
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        mProgressDialog.dismiss();
                        SnackBarUtils.showOfflineSnackBar(mActivity, false);
                    }
                });
    }

    /**
     * This is the shared final step for the submission call. The stage must equal "locked"
     * exactly, and the match is case-sensitive. A null stage never matches, so no logout happens.
     * The activity is finished whenever one is held.
     */
    private void handleSubmissionApiCallResult(SubmissionEvent submissionEvent) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        //if the user is locked out then log user out
        if (StringUtils.equals(submissionEvent.mStage, "locked")) {
            AccountUtils.performLogout(WeldaTraApplication.getInstance());
        }
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * Fetches the reset flow for the link token and passes the response to the UI to build the
     * form. It shows no progress dialog. With no program data it reports a deep-link error and
     * sends no request.
     */
    public void initializePasswordRest(String token) {
        if (mProgramData != null) {
            mAuthenticationService.advocateGetResetPasswordFlow(token,
                    mProgramData.getId(),
                    new Response.Listener<AuthenticationFlowResponse>() {
                        @Override
                        public void onResponse(AuthenticationFlowResponse response) {
                            mNotificationUIInterface.showPasswordReset(response);
                        }
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            super.handleNoNetwork(e);
                            SnackBarUtils.showOfflineSnackBar(mActivity, true);
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            super.handleServerError(errorResponse);
                            mNotificationUIInterface.handleAuthDeepLinkError(errorResponse);
                        }
                    });
        } else {
            mNotificationUIInterface.handleAuthDeepLinkError(null);
        }
    }

    /**
     * The request carries the program id, token, new password and endpoint. A timeout retry passes
     * the same event back here, so the request is rebuilt from the original form values.
     */
    private void resetPassword(ResetPasswordEvent resetPasswordEvent) {
        mProgressDialog.show();
        //perform api calls
        if (mProgramData != null) {
            mAuthenticationService.advocateResetPassword(
                    mProgramData.getId(),
                    resetPasswordEvent.mToken,
                    resetPasswordEvent.mPassword,
                    resetPasswordEvent.endPoint,
                    new Response.Listener<AuthenticationResponse>() {
                        @Override
                        public void onResponse(AuthenticationResponse response) {
                            mProgressDialog.dismiss();
                            // A response code sends the user back to the program list and closes
                            // this screen instead of showing an error. A response with data signs
                            // the user in the same way validateEmail in EmailAuthenticationManager
                            // does.
                            if (response.getCode() != null) {
                                //return to the program list
                                mActivity.startActivity(new Intent(mActivity, ProgramListActivity.class));
                                mActivity.finish();
                            } else if (response.getData() != null) {
                                //set session id
                                StateManager.setSessionId(mActivity, response.getData().getSessionId());
                                // The event is posted sticky and before authorize() runs, so
                                // screens that register later still see the login.
                                EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
                                AccountUtils.setProgramInfoStateManager(mActivity, mProgramData);
                                //authorize with the new session
                                authorize();
                            }
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        protected void handleTimeOut(ApiErrorResponse e) {
                            super.handleTimeOut(e);
                            mProgressDialog.dismiss();
                            SnackBarUtils.showTimeoutSnackBar(mActivity, () -> {
                                resetPassword(resetPasswordEvent);
                            });
                        }

                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            super.handleNoNetwork(e);
                            mProgressDialog.dismiss();
                            SnackBarUtils.showOfflineSnackBar(mActivity, true);
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            super.handleServerError(errorResponse);
                            mProgressDialog.dismiss();
                            // Only the first error in the list is read. Code "1" returns early, so
                            // the screen stays open for another attempt. Any other code, or an
                            // empty error list, falls through to the redirect below and closes the
                            // screen.
                            if (errorResponse.hasErrors()) {
                                ApiErrorResponse.Error serverError = errorResponse.getErrors().get(0);
                                final String errorCode = serverError.getCode();
                                //error code "1": show the error title on the form
                                if (StringUtils.equals(errorCode, "1")) {
                                    EventBus.getDefault().post(new SubmissionErrorEvent(serverError.getTitle()));
                                    return;
                                }
                            }
                            //if user is not logged in then redirect user to login
                            if (!SessionManager.isUserLoggedIn(mActivity)) {
                                // A user with no session is sent to login. In multi-tenant mode
                                // that is the multi-tenant login screen with the default code and
                                // an empty string; otherwise it is the program list. A logged-in
                                // user gets no new screen before this one finishes.
                                if (AppStateManger.getIsMultitenant()) {
                                    mActivity.startActivity(
                                            MultiTenantLoginActivity.makeIntent(
                                                    mActivity,
                                                    LoginViewController.CODE_DEFAULT,
                                                    StringUtils.EMPTY));
                                } else {
                                    mActivity.startActivity(new Intent(mActivity, ProgramListActivity.class));
                                }
                            }
                            mActivity.finish();
                        }
                    });
        } else {
            mNotificationUIInterface.handleAuthDeepLinkError(null);
        }
    }

    /**
     * Loads the flow for changing a known password, so no token is sent. With no program data it
     * does nothing, not even an error report. Only the no-network case is overridden, and it makes
     * no super call.
     */
    public void initializePasswordUpdate() {
        //only when program data is available
        if (mProgramData != null) {
            mAuthenticationService.advocateGetResetPasswordFlow(response -> {
                mNotificationUIInterface.showPasswordReset(response);
            }, new ApiErrorListener() {
                @Override
                protected void handleNoNetwork(ApiErrorResponse e) {
                    SnackBarUtils.showOfflineSnackBar(mActivity, true);
                }
            });
        }
    }

    /**
     * Changes the password with the old and new values from the event. Success shows a toast and
     * closes the screen without touching the session.
     */
    private void updatePassword(final ResetPasswordEvent resetPasswordEvent) {
        mProgressDialog.show();
        if (mProgramData != null) {
            mAuthenticationService.advocateUpdatePassword(mProgramData.getId(),
                    resetPasswordEvent.mOldPassword,
                    resetPasswordEvent.mPassword,
                    resetPasswordEvent.endPoint,
                    response -> {
                        mProgressDialog.dismiss();
                        ToastUtil.show(R.string.password_update_success);
                        mActivity.finish();
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleTimeOut(ApiErrorResponse e) {
                            super.handleTimeOut(e);
                            mProgressDialog.dismiss();
                            SnackBarUtils.showTimeoutSnackBar(mActivity, () -> {
                                updatePassword(resetPasswordEvent);
                            });
                        }

                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            super.handleNoNetwork(e);
                            mProgressDialog.dismiss();
                            SnackBarUtils.showOfflineSnackBar(mActivity, true);
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            mProgressDialog.dismiss();
                            // Only the first error is read. Code "1" keeps the form open with the
                            // error title. Any other code flags the user and passes the raw code
                            // to the lock screen. An empty error list only dismisses the dialog,
                            // and the screen stays as it is.
                            if (errorResponse.hasErrors()) {
                                ApiErrorResponse.Error serverError = errorResponse.getErrors().get(0);
                                final String errorCode = serverError.getCode();
                                //error code "1": show the error title on the form
                                if (StringUtils.equals(errorCode, "1")) {
                                    EventBus.getDefault().post(new SubmissionErrorEvent(serverError.getTitle()));
                                } else {
                                    //user eligible to be locked out
                                    mIsUserLockedOut = true;
                                    //display lock screen content
                                    mNotificationUIInterface.showLockScreen(errorCode);
                                }
                            }
                        }
                    });
        } else {
            mNotificationUIInterface.handleAuthDeepLinkError(null);
        }
    }

    /**
     * Registering at resume and unregistering at pause keeps the two calls paired, since the
     * lifecycle alternates them. Events posted while the screen is paused are not delivered to
     * this manager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onActivityResumed() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering stops the bus from delivering form events to a screen that is no longer in
     * front, and from holding this manager past it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onActivityPaused() {
        EventBus.getDefault().unregister(this);
    }
}
