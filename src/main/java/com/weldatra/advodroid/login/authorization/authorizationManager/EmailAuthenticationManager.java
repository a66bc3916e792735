/*
 * Confirms an advocate's email address from a deep-link token and, when it succeeds, stores the
 * returned session and starts authorization. The constructor hands the activity, link and session
 * guard to the base manager and reports a deep-link error straight away if no program data is
 * available. validateEmail checks that again, then sends the program id with the token. A response
 * with data sets the session id, posts a sticky login event, saves the program info and calls
 * authorize().
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class EmailAuthenticationManager extends BaseAuthorizationManager {
    public EmailAuthenticationManager(
            AppCompatActivity activity,
            Uri            uri,
            DeviceSessionGuardManager deviceSessionGuardManager) {
        super(activity, uri, deviceSessionGuardManager);

        if (mProgramData == null) {
            mNotificationUIInterface.handleAuthDeepLinkError(null);
        }
    }

    public void validateEmail(String advTokenStr) {
        if (mProgramData != null) {
            mAuthenticationService.advocateEmailConfirmation(mProgramData.getId(),
                    advTokenStr,
                    new Response.Listener<AuthenticationResponse>() {
                        @Override
                        public void onResponse(AuthenticationResponse response) {
                            // A non-null code means the server refused the token even though the
                            // request itself went through. A response with neither a code nor data
                            // changes nothing on screen.
                            if (response.getCode() != null) {
                                //display request error
                                mNotificationUIInterface.handleAuthDeepLinkError(null);
                            } else if (response.getData() != null) {
                                //set session id
                                StateManager.setSessionId(mActivity, response.getData().getSessionId());
                                // The event is posted sticky, so subscribers that register after
                                // this point, such as a screen opened later, still receive it.
                                EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
                                AccountUtils.setProgramInfoStateManager(mActivity, mProgramData);
                                //authorize with the new session
                                authorize();
                            }
                        }
                    }, new ApiErrorListener() {
                        // Only no-network and server errors get handling beyond the base listener.
                        // Network loss adds the offline dialog, and a server error passes the
                        // error response on to the UI.
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            super.handleNoNetwork(e);
                            UIUtil.showOfflineDialog(mActivity, true);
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
}
