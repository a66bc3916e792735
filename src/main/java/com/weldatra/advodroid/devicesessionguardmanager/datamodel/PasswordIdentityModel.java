package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.graphics.Color;
import android.widget.Button;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.AssetManager;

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
        // Same property id 88 as the help text in FingerprintIdentityModel.
        notifyPropertyChanged(88);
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
        notifyPropertyChanged(55);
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
        notifyPropertyChanged(133);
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
        notifyPropertyChanged(72);
    }

    /**
     * Sign In button: a plain button, its white word on the program accent color.
     */
    public static void visibility(Button signin, PasswordIdentityModel passwordIdentityModel) {
        signin.setTextColor(Color.WHITE);
        signin.setBackgroundColor(AssetManager.getProgramAccentColor(signin.getContext()));
    }
}
