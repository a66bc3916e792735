/*
 * Handles Firebase Cloud Messaging callbacks. Messages with a data payload become a notification,
 * and a refreshed token is registered only for a signed-in user whose notifications are enabled.
 */
package com.weldatra.advodroid.service;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.util.DeviceToken;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SCFireBaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.i("onMessageReceived");
        // Messages with an empty data map are ignored here.
        if (remoteMessage.getData().size() > 0) {
            Timber.i("onMessageReceived has data");
            handleIncomingData(remoteMessage.toIntent().getExtras());
        }
    }

    private void handleIncomingData(Bundle bundle) {
        // A null or empty bundle produces no notification.
        if (bundle != null && !bundle.isEmpty()) {
            PushNotificationManager pnMan = new PushNotificationManager(getApplicationContext(), bundle);
            pnMan.showNotification();
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        String session = StateManager.getSessionId(WeldaTraApplication.getInstance());
        // When either check fails the new token is not registered here.
        if (StringUtils.isNotBlank(session) && NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            DeviceToken dToken = new DeviceToken(getApplicationContext(), s);
            dToken.register();
        }
    }
}
