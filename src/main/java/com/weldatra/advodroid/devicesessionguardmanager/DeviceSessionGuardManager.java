/*
 * Offers a signed-in user a lock on the app session, using fingerprint when the sensor works, a
 * print is enrolled and no lockout is stored, and the system screen lock (keyguard) otherwise.
 * Each prompt is an AlertDialog kept in one field, so building a new prompt cancels the one before
 * it. User choices are written to StateManager and posted as DeviceSessionGuardEvent or
 * FlowNavigationEvent on the EventBus, and subscribers do the navigation. Starting a setup sets
 * the registering flag, and doHandshakeRequest calls the server only when that flag is set.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.devicesessionguardmanager.biometric.FingerprintAuthenticationDialogFragment;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.Util;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeviceSessionGuardManager
{
    private static final String FINGERPRINT_HELPER_FRAGMENT_TAG = "fingerprint_helper_fragment";
    private KeyguardManager mKeyGuardManager;
    private FingerprintManager mFingerprintManager;
    private Activity mActivity;
    /**
     * Set to true when fingerprint setup starts or a secure keyguard is found, and never set back
     * to false in this class, so once set, every later handshake goes to the server.
     */
    private boolean registering;
    /**
     * The one dialog this manager owns; each builder method cancels it before replacing it, so
     * guard prompts never stack.
     */
    private AlertDialog mAlertDialog;
    @Inject
    protected AdminService adminService;

    /**
     * Injection runs first so adminService is ready; both system managers come from the activity,
     * so it must be non-null here.
     */
    public DeviceSessionGuardManager(Activity activity) {
        WeldaTraApplication.injector().inject(this);
        this.mActivity = activity;
        initKeyGuardManager();
        initFingerPrintManager();
    }

    public FingerprintManager getFingerprintManager() {
        return mFingerprintManager;
    }

    public KeyguardManager getKeyGuardManager() {
        return mKeyGuardManager;
    }

    /**
     * All three must hold: a user is signed in, the session is not a guest, and the biometric
     * setting is on; it reads the application instance, so no activity is needed.
     */
    public static boolean canEnableDeviceSessionGuard(){
        return SessionManager.isUserLoggedIn(WeldaTraApplication.getInstance()) &&
                !SessionManager.isSessionGuest(WeldaTraApplication.getInstance()) &&
                StateManager.getBiometricAuthEnabled(WeldaTraApplication.getInstance());
    }


    /**
     * Example: a phone with a sensor but no enrolled prints fails hasEnrolledFingerprints and gets
     * the keyguard prompt; a stored lockout also forces keyguard.
     */
    public void displaySessionGuardOptions() {
        if (isFingerprintAuthAvailable() && hasEnrolledFingerprints()
                && !StateManager.getFingerPrintLockoutState(this.mActivity))
            displaySessionGuardUsingFingerPrint();
        else
            displaySessionGuardUsingKeyguard();

    }

    /**
     * Applies the same test as displaySessionGuardOptions without asking first; if there is no
     * keyguard manager either, nothing happens.
     */
    public void enableSessionGuard(){
        if (isFingerprintAuthAvailable() && hasEnrolledFingerprints()
                && !StateManager.getFingerPrintLockoutState(this.mActivity))
            enableSessionGuardUsingfingerprint();
        else if (isKeyGuardAvailable())
            enableSessionGuardUsingKeyGuard();
    }

    /**
     * When no setup has started, success is posted at once without a network call; all events here
     * are sticky, so a subscriber that registers later still gets them.
     */
    public void doHandshakeRequest(final boolean enable) {
        if (registering) {
            adminService.handshakeRequest(enable, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_success"));
                }
            }, new ApiErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The status is -1 when no HTTP response arrived, so subscribers can tell a
                    // network failure from a server error code.
                    EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_error",
                            (error.networkResponse == null) ? -1 : error.networkResponse.statusCode));
                    displayHandshakeErrorDialog(enable);
                }
            });
        } else {
            EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_success"));
        }
    }

    private void displayHandshakeErrorDialog(final boolean enable) {
        // Showing a dialog on a finishing activity would fail, so the error is then only reported
        // through the event.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(R.string.common_error)
                .setMessage(R.string.handshake_error_message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry re-enters with the same flag, so each further failure brings up a
                        // new error dialog.
                        doHandshakeRequest(enable);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel clears every stored guard setting before the cancel event is
                        // posted, so subscribers see the guard already off.
                        disableGuard();
                        dialog.dismiss();
                        EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_cancel"));
                    }
                })
                .show();
    }

    /**
     * Hardware must be present, and a probe call to hasEnrolledFingerprints must not throw; its
     * result is ignored, so a sensor with no prints still counts as available.
     */
    public boolean isFingerprintAuthAvailable() {
        boolean available = (mFingerprintManager != null && mFingerprintManager.isHardwareDetected());
        if (available)
        {
            try
            {
                mFingerprintManager.hasEnrolledFingerprints();
            }
            catch (Exception e)
            {
                available = false;
            }
        }

        return available;

    }

    /**
     * No exception handling here; the option checks call it only after isFingerprintAuthAvailable
     * has passed, but the enable path calls it directly.
     */
    public boolean hasEnrolledFingerprints() {
        return (mFingerprintManager != null && mFingerprintManager.isHardwareDetected() &&
                mFingerprintManager.hasEnrolledFingerprints());
    }

    /**
     * True only when a secure lock such as a PIN, pattern or password is set; a null manager gives
     * false.
     */
    public boolean isKeyGuardEnabled() {
        return (mKeyGuardManager != null && mKeyGuardManager.isKeyguardSecure());
    }

    public boolean isKeyGuardAvailable() {
        return mKeyGuardManager != null;
    }

    /**
     * Unlike isKeyGuardEnabled, this expects mKeyGuardManager to be non-null.
     */
    public boolean isKeyguardSecure(){
        return this.mKeyGuardManager.isKeyguardSecure();
    }

    private void initKeyGuardManager() {
        mKeyGuardManager = (KeyguardManager) mActivity.getSystemService(
                Context.KEYGUARD_SERVICE);

    }

    /**
     * FingerprintManager exists from API 23 on; below that the field stays null, and each
     * fingerprint check reads null as unavailable.
     */
    private void initFingerPrintManager() {
        if (Util.isMarshmallowOrHigher())
            mFingerprintManager = mActivity.getSystemService(FingerprintManager.class);
    }

    /**
     * Returns null when there is no keyguard manager, and the platform call also returns null when
     * no secure lock is set; the app name is the title and body is the description.
     */
    public Intent getKeyguardIntent(String body)
    {
        Intent intent = null;
        if (mKeyGuardManager != null)
        {   intent = mKeyGuardManager.createConfirmDeviceCredentialIntent(mActivity.getResources().getString(R.string.app_name),
                body);

        }
        return intent;
    }

    private void displaySessionGuardUsingKeyguard() {

        // A plain post rather than a sticky one, so only subscribers already registered learn that
        // the prompt appeared.
        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_PROMPT_DISPLAY));
        if (mAlertDialog != null)
            mAlertDialog.cancel();

        mAlertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(mActivity.getString(R.string.device_auth_message))
                .setCancelable(false)
                .setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        enableSessionGuardUsingKeyGuard();
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No thanks stores the remind-later flag as false, while Remind me later
                        // stores it as true.
                        StateManager.setRemindMeLaterSessionGuard(mActivity, false);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_NO_THANKS));
                    }
                })
                .setNegativeButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StateManager.setRemindMeLaterSessionGuard(mActivity, true);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER));
                        dialog.dismiss();
                    }
                })
                .create();

        mAlertDialog.show();
    }

    /**
     * Same prompt as the keyguard version, except that Enable starts fingerprint setup.
     */
    private void displaySessionGuardUsingFingerPrint(){
        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_PROMPT_DISPLAY));
        if (mAlertDialog != null)
            mAlertDialog.cancel();

        mAlertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(mActivity.getString(R.string.device_auth_message))
                .setCancelable(false)
                .setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If fingerprint setup throws, dismiss is skipped and the exception is
                        // dropped without any event.
                        try
                        {
                            enableSessionGuardUsingfingerprint();
                            dialog.dismiss();
                        }
                        catch (Exception e){
                        }
                    }
                })
                .setNeutralButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StateManager.setRemindMeLaterSessionGuard(mActivity, false);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_NO_THANKS));
                    }
                })
                .setNegativeButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StateManager.setRemindMeLaterSessionGuard(mActivity, true);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER));
                        dialog.dismiss();
                    }
                })
                .create();

        mAlertDialog.show();
    }

    /**
     * With a print enrolled, it marks registering, announces setup and opens the fingerprint
     * dialog; otherwise it offers to open device settings so the user can enrol one.
     */
    private void enableSessionGuardUsingfingerprint() {
        if (hasEnrolledFingerprints())
        {
            registering = true;
            EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.FINGERPRINT_LOGIN_SETUP));
            fingerprintAuthSetup();
            return;
        }
        getLaunchSettingsAlertDialog().show();
    }

    /**
     * Only announces KEYGUARD_LOGIN_SETUP; opening the credential screen is left to subscribers,
     * for example through getKeyguardIntent.
     */
    private void enableSessionGuardUsingKeyGuard() {
       if (isKeyGuardEnabled())
       {
            registering = true;
            EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP));
       }
       else {
            getLaunchSettingsAlertDialog().show();
       }
    }

    /**
     * Builds the dialog and stores it in mAlertDialog but does not show it; callers call show on
     * the result.
     */
    private AlertDialog getLaunchSettingsAlertDialog()
    {
        if (mAlertDialog != null)
            mAlertDialog.cancel();

        mAlertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setTitle(mActivity.getString(R.string.setup_screen_lock_title))
                .setMessage(mActivity.getString(R.string.setup_screen_lock_body))
                .setPositiveButton(R.string.goto_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen opened depends on the device brand (see
                        // getSecurityIntentAction).
                        mActivity.startActivity(new Intent(getSecurityIntentAction()));
                        EventBus.getDefault().post(new FlowNavigationEvent("flow_device_settings"));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Not now is posted as remind-later, but unlike the prompt's button it
                        // writes nothing to StateManager.
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER));
                    }
                }).create();


        return mAlertDialog;

    }

    /**
     * Shown through the framework FragmentManager under a fixed tag, so the fragment can be found
     * again by that tag.
     */
    private void fingerprintAuthSetup()
    {
        FingerprintAuthenticationDialogFragment fingerprintDialogFragment = new FingerprintAuthenticationDialogFragment();
        FragmentManager fm = mActivity.getFragmentManager();
        fingerprintDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_Alert);
        fingerprintDialogFragment.show(fm, FINGERPRINT_HELPER_FRAGMENT_TAG);

    }

    /**
     * Turns off the app-wide skipKeyguardLogin flag and sets three stored flags to false;
     * registering is left as it is.
     */
    public void disableGuard() {
        WeldaTraApplication.getInstance().skipKeyguardLogin = false;
        StateManager.setSessionGuardState(mActivity, false);
        StateManager.setRemindMeLaterSessionGuard(mActivity, false);
        StateManager.setFingerPrintLockoutState(mActivity, false);
    }

    // Some vendors don't expose the security settings screen, so open the general settings there.
    private String getSecurityIntentAction(){
        String action = Settings.ACTION_SECURITY_SETTINGS;
        // Lowercasing with Locale.US keeps the match independent of the device language; for
        // example, "HUAWEI" becomes "huawei" and opens general settings, while "samsung" falls
        // through to security settings.
        switch (Build.BRAND.toLowerCase(Locale.US))
        {
            case "xiaomi":
                action = Settings.ACTION_SETTINGS;
                break;
            case "huawei":
                action = Settings.ACTION_SETTINGS;
                break;
            case "meizu":
                action = Settings.ACTION_SETTINGS;
                break;
            default:
                break;
        }

        return action;
    }
}
