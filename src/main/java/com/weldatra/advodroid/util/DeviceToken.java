/*
 * Registers or unregisters this device's push token with the server through AdminService, tagged
 * with the package name, platform string and current program id. Both constructors inject the
 * service, so an instance can be used at once. A successful register stores the token and a
 * registered flag in StateManager; a successful unregister stores the token and clears the flag.
 * Failures are only logged.
 */
package com.weldatra.advodroid.util;

import android.content.Context;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.model.PushNotificationRequestResponse;

import javax.inject.Inject;

import timber.log.Timber;

/** sends the push notification device token to the server */

public class DeviceToken {
  private String mToken;
  private String mUserId;
  private Context mContext;
  private String mChannelId;

  @Inject
  transient AdminService mAdminService;

  public DeviceToken(Context context, String token) {
    mContext = context;
    mToken = token;
    WeldaTraApplication.injector().inject(this);
  }

  /**
   * The user and channel ids are used only in the Baidu device entry; the two-argument constructor
   * leaves them null.
   */
  public DeviceToken(Context context, String token, String userId, String channelId) {
    mContext = context;
    mToken = token;
    mUserId = userId;
    mChannelId = channelId;
    WeldaTraApplication.injector().inject(this);
  }

  public void register() {
    PushNotificationRequestResponse tokenMessage = new PushNotificationRequestResponse();

    // China builds send a Baidu device entry that also carries the user and channel ids; other
    // builds send the plain entry.
    if (Util.isChinaVersion()) {
        tokenMessage.addPushNotificationDevice(new PushNotificationRequestResponse.PushNotificationBaiduDevice(mContext.getPackageName(), mToken, mContext.getString(R.string.platform), StateManager.getCurrentProgramId(mContext), mUserId, mChannelId));
    } else {
        tokenMessage.addPushNotificationDevice(new PushNotificationRequestResponse.PushNotificationDevice(mContext.getPackageName(), mToken, mContext.getString(R.string.platform), StateManager.getCurrentProgramId(mContext)));
    }

    registeredTokenWithMojo(mContext, tokenMessage);
  }

  private void registeredTokenWithMojo(Context context, PushNotificationRequestResponse tokenMessage) {
    String sessionId = getSessionId(context);

    mAdminService.registerPushNotificationDevices(sessionId,
        tokenMessage,
        responseObject -> {
          StateManager.setDeviceToken(mToken);
          StateManager.setRegisteredPushNotification(true);
        },
        new ApiErrorListener() {
          @Override
          protected void handleServerError(ApiErrorResponse response) {
            super.handleServerError(response);
            Timber.e("Failed to register token with Mojo");
          }
        });
  }

  public void unregister() {
    String sessionId = getSessionId(mContext);

    // Sends only the session id, not the token.
    mAdminService.unRegisterPushNotificationDevices(sessionId,  responseObject -> {
              Timber.e("Push notification unregistred success");
              StateManager.setDeviceToken(mToken);
              StateManager.setRegisteredPushNotification(false);
        },
        new ApiErrorListener() {
          @Override
          public void onErrorResponse(VolleyError volleyError) {
            super.onErrorResponse(volleyError);
            Timber.e("Faild to unregister push notification");
          }
        });
  }

  private static String getSessionId(Context context) {
    return StateManager.getSessionId(context);
  }
}
