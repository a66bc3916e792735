package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * This data model is made for the session guard screens
 * It has the Data & UI derived from that data
 */
public class SessionGuardModel extends BaseObservable {

    /**
     * Bound to the main looper, so the delayed re-enable runs on the UI thread whichever thread
     * builds the model.
     */
    private Handler handler;

    /**
     * This is the flag which dictates the app to login via keyguard
     */
    @Bindable
    protected boolean mIsKeyGuardAuthStage;
    /**
     * This is the flag which dictates to display login screen via username/password
     */
    @Bindable
    protected boolean mIsRegisterStage;

    /**
     * Login method type.
     */
    @Bindable
    protected String mLoginType;

    /**
     * Job manager used to run the logout job on sign out
     */
    private ApiJobManager mApiJobManager;

    public SessionGuardModel(){
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns whether login goes through the keyguard
     */
    public boolean getIsKeyGuardAuthStage() {
        return mIsKeyGuardAuthStage;
    }

    /**
     * Sets whether login goes through the keyguard
     */
    public void setIsKeyGuardAuthStage(boolean isKeyGuardAuthStage) {
        mIsKeyGuardAuthStage = isKeyGuardAuthStage;
        notifyPropertyChanged(BR.isKeyGuardAuthStage);
    }

    /**
     * Returns whether the model is in the register stage
     */
    public boolean getIsRegisterStage() {
        return mIsRegisterStage;
    }

    /**
     * Sets whether the model is in the register stage
     */
    public void setIsRegisterStage(boolean isRegisterStage) {
        mIsRegisterStage = isRegisterStage;
        notifyPropertyChanged(BR.isRegisterStage);
    }

    public String getLoginType() {
        return mLoginType;
    }

    public void setLoginType(String loginType) {
        mLoginType = loginType;
        notifyPropertyChanged(BR.loginType);
    }

    /**
     * Sets the job manager used on sign out
     */
    public void setApiJobManager(ApiJobManager apiJobManager) {
        // May stay null; sign-out then skips the job queue but still logs out.
        this.mApiJobManager = apiJobManager;
    }

    /**
     * This sets the background Image for UI, or an inverse of the login flow primary color when there is none
     */
    public static void initBackgroundDrawable(final View view, final SessionGuardModel sessionGuardModel) {
        Drawable backGround = AssetManager.getProgramBackGroundDrawable(view.getContext(), AppStateManger.getCurrentProgramId());
        // A missing program background falls back to a solid color derived from the login flow
        // primary color.
        if (backGround != null) {
            view.setBackground(backGround);
        } else {
            view.setBackgroundColor(UtilColor.inverseColor(AssetManager.getLoginFlowPrimaryColor(view.getContext()), 0.3f));
        }
    }

    /**
     * This sets text color to the program's primary color, or hides the button when there is no model
     */
    public static void initButtonTextColor(final Button button, final SessionGuardModel sessionGuardModel) {

        // A null model hides the button and also makes it unclickable.
        if (sessionGuardModel != null) {
            button.setTextColor(AssetManager.getProgramPrimaryColor(button.getContext()));
        } else {
            button.setVisibility(View.GONE);
            button.setClickable(false);
        }

    }

    /**
     * This set text color based on the program's primary color
     */
    public static void initTextColor(final TextView button, final SessionGuardModel sessionGuardModel) {
        button.setTextColor(AssetManager.getProgramPrimaryColor(button.getContext()));
    }

    /**
     * Hidden in the register stage or when the program name is hidden on login
     */
    public static void initViewVisibility(final View view, final SessionGuardModel sessionGuardModel) {

        // && binds tighter than ||, so the program-name setting hides the view even when the model
        // is null.
        if (sessionGuardModel != null && sessionGuardModel.getIsRegisterStage() ||
                StateManager.getHideProgramNameOnLogin()) {
            // These visibility helpers only hide; nothing here makes a view visible again.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden in the register stage
     */
    public static void initSwithAccountVisibility(final View view, final SessionGuardModel sessionGuardModel) {

        if (sessionGuardModel != null && sessionGuardModel.getIsRegisterStage()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden in the register stage or for sso sessions
     */
    public static void initLoginTypeButton(final Button view, final SessionGuardModel sessionGuardModel) {
        // StringUtils.equals accepts null, so a missing session type counts as not "sso".
        if ((sessionGuardModel != null && sessionGuardModel.getIsRegisterStage()) || StringUtils.equals(StateManager.getSessionType(),"sso")) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Queues the logout job, tracks an error when offline and logs the user out
     */
    public void onSignoutButtonClicked(View view) {
        if (mApiJobManager != null) {
            // Queued jobs are cancelled first, so they do not run alongside the logout. The
            // session and program ids are read now, before performLogout runs below.
            mApiJobManager.cancelJobsInBackground(null, TagConstraint.ALL);
            mApiJobManager.addJobInBackground(new LogoutJob(StateManager.getSessionId(view.getContext()), StateManager.getCurrentProgramId(view.getContext())));
        }

        // Being offline only adds a tracking event; the logout still goes ahead.
        if (!Util.isNetworkConnected(WeldaTraApplication.getInstance())) {
            FeedTrackEvent event = new FeedTrackEvent("personal_profile", "ADV:Profile:Settings:SignOut:error", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            event.setErrorCode("-1");
            event.setStatusCode("No Network Error");
            CommonTrackingUtil.personalProfileTracking(event);
        }

        // Runs in every case, with or without a job manager or a network connection.
        AccountUtils.performLogout(view.getContext());
    }

    /**
     * Posts a navigation event to switch the login view; the button is briefly disabled against double taps
     */
    public void onSwitchFragmentButtonClicked(final View button) {
        // The event is posted at once; disabling the button only blocks a second tap within the
        // next 300 ms.
        button.setEnabled(false);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 300);

        // The navigation code depends only on the keyguard stage; outside that stage an empty code
        // is posted.
        String navigationCode = mIsKeyGuardAuthStage ? "flow_launch_keyguard" : "";
        EventBus.getDefault().post(new FlowNavigationEvent(navigationCode));
    }

}
