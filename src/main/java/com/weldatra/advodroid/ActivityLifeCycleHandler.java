package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.weldatra.advodroid.security.RootDetectionUtil;
import com.weldatra.advodroid.security.SkipSecureCheckActivity;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Counts the activities alive in the process (Util.getRunningActivityCount) and runs the
 * secure-device check whenever an activity that is not a SkipSecureCheckActivity comes to the
 * front: on a rooted device or an emulator the user is signed out and the app's screens close.
 */
public class ActivityLifeCycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int runningActivityCount;

    public static int getRunningActivityCount() {
        return runningActivityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        runningActivityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof SkipSecureCheckActivity) && !RootDetectionUtil.isSecureDevice(activity)) {
            ToastUtil.show(activity, R.string.error_security_logout, Toast.LENGTH_LONG);
            if (StringUtils.isNotBlank(StateManager.getSessionId(activity))) {
                AccountUtils.performFullLogout(activity, false);
            }
            activity.finishAffinity();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        runningActivityCount--;
    }
}
