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
     * A register job arriving while a token fetch is still pending is skipped; an unregister job
     * arriving then is applied, in place of the registration, once the fetch completes.
     */
    private volatile boolean isCurrenltyRunning = false;
    private volatile boolean isUnregisterPending = false;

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

        if (tryStart(intent)) {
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
                                if (finishRegistration()) {
                                    new DeviceToken(getApplicationContext(), "").unregister();
                                }
                                return;
                            }
                            String token = task.getResult().getToken();
                            // An unregister job that arrived meanwhile wins; registering first
                            // could reach the server after the unregister.
                            if (finishRegistration()) {
                                new DeviceToken(getApplicationContext(), "").unregister();
                            } else {
                                DeviceToken dToken = new DeviceToken(getApplicationContext(), token);
                                dToken.register();
                            }

                        });

            } else {
                isCurrenltyRunning = false;
                Timber.d("Cannot register token with Mojo without a sessionId/deviceId");

            }
        } else {
            Timber.d("Job all ready started");

        }
    }

    private synchronized boolean tryStart(Intent intent) {
        if (!isCurrenltyRunning) {
            isCurrenltyRunning = true;
            return true;
        }
        if (!intent.getBooleanExtra(IS_REGISTER_SERVICE_ACTION, true)) {
            isUnregisterPending = true;
        }
        return false;
    }

    private synchronized boolean finishRegistration() {
        isCurrenltyRunning = false;
        boolean unregister = isUnregisterPending;
        isUnregisterPending = false;
        return unregister;
    }
}
