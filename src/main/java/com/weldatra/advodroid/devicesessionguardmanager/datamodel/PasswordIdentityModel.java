package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.ui.UIUtil;

/**
 * This data model is made for the password identity screen
 * It has the Data & UI derived from that data
 */
public class PasswordIdentityModel extends BaseObservable {

    /**
     * Help text for login screen
     */
    @Bindable
    protected String mHelpText;
    /**
     * This boolean value displays button
     */
    @Bindable
    public boolean mDisplayButton;
    /**
     * This password text from login screen
     */
    @Bindable
    public String mPasswordText;
    /**
     * This error text shown on login screen
     */
    @Bindable
    public String mErrorText;

    /**
     * This getHelpText returns help text that shown on login screen
     */
    public String getHelpText() {
        return mHelpText;
    }

    /**
     * This set Help text that shown on login screen
     */
    public void setHelpText(String helpText) {
        mHelpText = helpText;
        notifyPropertyChanged(BR.helpText);
    }

    /**
     * This boolean value displays button
     */
    public boolean getDisplayButton() {
        return mDisplayButton;
    }

    /**
     * This boolean value displays button
     */
    public void setDisplayButton(boolean displayButton) {
        mDisplayButton = displayButton;
        // Each setter notifies its own property id; if an id does not match the bound property,
        // views bound to that field stop refreshing.
        notifyPropertyChanged(BR.displayButton);
    }

    /**
     * This password text from login screen
     */
    public String getPasswordText() {
        return mPasswordText;
    }

    /**
     * This password text from login screen
     */
    public void setPasswordText(String passwordText) {
        mPasswordText = passwordText;
        notifyPropertyChanged(BR.passwordText);
    }

    /**
     * This error text shown on login screen
     */
    public String getErrorText() {
        return mErrorText;
    }

    /**
     * This error text shown on login screen
     */
    public void setErrorText(String errorText) {
        mErrorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }

    /**
     * Sign In button with white arrow icon and text on the program accent color.
     */
    public static void visibility(Button signin, PasswordIdentityModel passwordIdentityModel) {
        // One color serves both the arrow icon and the label text, so the two always match.
        int color;
        // Arrow icon
        color = Color.WHITE;
        Drawable layoutBackground = ContextCompat.getDrawable(signin.getContext(), R.drawable.arrow_right);
        // Tint the mutated copy, so other uses of the arrow_right resource keep their color.
        UIUtil.tintDrawable(layoutBackground.mutate(), color);
        // The icon goes in the end (right) slot at its intrinsic size; the other slots are
        // cleared.
        signin.setCompoundDrawablesWithIntrinsicBounds(null, null, layoutBackground, null);
        // Text Color
        signin.setTextColor(color);
        // The background uses the accent color, and the text and icon stay white.
        signin.setBackgroundColor(AssetManager.getProgramAccentColor(signin.getContext()));
    }
}
