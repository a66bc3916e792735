package com.weldatra.advodroid.service;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.google.firebase.iid.FirebaseInstanceId;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.Util;

import timber.log.Timber;

/**
 * Registers or unregisters the device token used to receive notifications.
 */


public class RegistrationIntentService extends JobIntentService {

    public static final String IS_REGISTER_SERVICE_ACTION = "service_action";
    /**
     * The flag is cleared on every exit path, including inside the asynchronous Firebase callback.
     * A job arriving while a token fetch is still pending is skipped.
     */
    private boolean isCurrenltyRunning = false;

    /**
     * JOB_ID identifies this service's work when it is enqueued with JobIntentService.
     */
    public static final int JOB_ID = 1;

    public RegistrationIntentService() {
        super();
        Timber.d("Someone called Intentservice");
    }

    @Override
    protected void onHandleWork(Intent intent) {

        if (!isCurrenltyRunning) {
            isCurrenltyRunning = true;
            String sessionId = StateManager.getSessionId(getApplication());

            // If the extra is missing, the default is to register.
            boolean isRegisterAction = intent.getBooleanExtra(IS_REGISTER_SERVICE_ACTION, true);

            if (!isRegisterAction) {
                // Unregistering uses an empty token.
                DeviceToken dToken = new DeviceToken(getApplicationContext(), "");
                dToken.unregister();
                isCurrenltyRunning = false;
            }
            else if (!TextUtils.isEmpty(sessionId) && !Util.isChinaVersion()) {
                // Registration needs a non-empty session and is skipped when Util.isChinaVersion()
                // is true. The token arrives asynchronously, after onHandleWork has returned.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(task -> {
                            // On failure the flag is reset so a later job can try again.
                            if (!task.isSuccessful()) {
                                Timber.w(task.getException());
                                isCurrenltyRunning = false;
                                return;
                            }
                            String token = task.getResult().getToken();
                            DeviceToken dToken = new DeviceToken(getApplicationContext(), token);
                            dToken.register();
                            isCurrenltyRunning = false;

                        });

            } else {
                isCurrenltyRunning = false;
                Timber.d("Cannot register token with Mojo without a sessionId/deviceId");

            }
        } else {
            Timber.d("Job all ready started");

        }
    }
}
