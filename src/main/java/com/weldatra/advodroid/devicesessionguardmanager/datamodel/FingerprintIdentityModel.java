package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.ui.UIUtil;

/**
 * This data model is made for the fingerprint identity screen
 * It has the Data & UI derived from that data
 */
public class FingerprintIdentityModel extends BaseObservable {

    /**
     * Help text for login screen
     */
    @Bindable
    protected String mHelpText;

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
     * Tints the circle in the program accent color and the fingerprint icon in white.
     */
    public static void initImage(ImageView circleImage, ImageView fingerPrintImage) {
        // mutate() keeps each tint on this view's drawable, so other views that use the same
        // resource are not recoloured.
        UIUtil.tintDrawable(circleImage.getDrawable().mutate(), AssetManager.getProgramAccentColor(circleImage.getContext()));
        UIUtil.tintDrawable(fingerPrintImage.getDrawable().mutate(), ContextCompat.getColor(circleImage.getContext(), R.color.white));
    }

}
