/*
 * Drives the bootstrap screen's tap-to-continue control through data binding. The button label,
 * enabled flag and progress-bar flag are observable, and their setters notify the binding so the
 * layout updates. A static binding adapter colours the tap text from the enabled flag. Once
 * enabled, the click handler opens either a pending deep link or the next login screen, then
 * finishes the current activity.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as a data model and ViewModel for the login bootstrap layout
 */
public class LoginBootstrapDataModel extends BaseObservable {

    /**
     * Passed in through the constructor as an int and bound to the layout as buttonText.
     */
    @Bindable
    public int mButtonText;

    @Bindable
    public boolean mEnableTapToContinue;

    @Bindable public boolean mHideProgressBar;

    /**
     * Deep-link URI string opened when the user continues; blank or null means normal navigation.
     */
    public String mLinkData;

    public boolean getEnableTapToContinue() {
        return mEnableTapToContinue;
    }

    public void setEnableTapToContinue(boolean enableTapToContinue) {
        this.mEnableTapToContinue = enableTapToContinue;
        notifyPropertyChanged(BR.enableTapToContinue);
    }

    public boolean getHideProgressBar() {
        return mHideProgressBar;
    }

    public void setHideProgressBar(boolean hideProgressBar) {
        this.mHideProgressBar = hideProgressBar;
        notifyPropertyChanged(BR.hideProgressBar);
    }

    public String getLinkData() {
        return mLinkData;
    }

    /**
     * Returns this so the link can be set in the same expression that creates the model. It sends
     * no change notification, since in this class only the click handler reads it.
     */
    public LoginBootstrapDataModel setLinkData(String mLinkData) {
        this.mLinkData = mLinkData;
        return this;
    }

    public LoginBootstrapDataModel(int buttonText) {
        mButtonText = buttonText;
    }

    public int getButtonText() {
        return mButtonText;
    }

    public void setButtonText(int mButtonText) {
        this.mButtonText = mButtonText;
        notifyPropertyChanged(BR.buttonText);
    }

    /**
     * A data binding adapter that sets alpha values based on whether the button is enabled or not
     */
    @BindingAdapter({"app:enableTapToContinue"})
    public static void initTapButton(final TextView tapButton,
                                     boolean status){
        // The disabled look is a dark grey that still reads on the light background.
        if(status)
            tapButton.setTextColor(ContextCompat.getColor(tapButton.getContext(),
                    R.color.color_login_primary));
        else
            tapButton.setTextColor(ContextCompat.getColor(tapButton.getContext(),
                    R.color.login_bootstrap_waiting_text));
    }

    /**
     * Taps are ignored until mEnableTapToContinue is true. A non-blank link wins over normal
     * navigation when an activity can be found from the view. Otherwise the app goes to the
     * multitenant login with the default code and an empty string, or else to the program list.
     */
    public void onButtonClicked(View view, LoginBootstrapDataModel loginBootstrapDataModel) {
        if (mEnableTapToContinue) {
            final Activity activityFromView = Util.getActivityFromView(view);
            // The deep-link path also needs the activity, because DeeplinkHandler builds its
            // intent from it; without one, normal navigation is used.
            if (StringUtils.isNotBlank(mLinkData) && activityFromView != null) {
                Intent mainActivityIntent =
                        DeeplinkHandler.createIntent(activityFromView);
                mainActivityIntent.setData(Uri.parse(mLinkData));
                view.getContext().startActivity(mainActivityIntent);
            } else {
                if (AppStateManger.getIsMultitenant()) {
                    view.getContext().startActivity(MultiTenantLoginActivity.makeIntent(view.getContext(), LoginViewController.CODE_DEFAULT, ""));
                } else {
                    view.getContext().startActivity(new Intent(view.getContext(), ProgramListActivity.class));
                }
            }
            // finish() closes the bootstrap screen after the next one is started. If no activity
            // was found, the NullPointerException is caught, and the screen already started from
            // the view's context still opens.
            try {
                activityFromView.finish();
            } catch (NullPointerException ignored) {
            }
        }
    }

}
