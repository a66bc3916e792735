package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * This is a data model for the fingerprint verification screen
 */
public class VerifyFingerprintModel extends BaseObservable {


    /**
     * The setter notifies BR.dialogText for this field.
     */
    @Bindable
    protected String mDialogText;

    /**
     * This is the getter for dialog text model
     */
    public String getDialogText() {
        return mDialogText;
    }

    /**
     * This is the setter for dialog text model
     */
    public void setDialogText(String dialogText) {
        mDialogText = dialogText;
        notifyPropertyChanged(BR.dialogText);
    }

    /**
     * Action while clicking on the cancel button of finger print evalution
     */
    public void onCancelButtonClicked() {
        // Posts the same FINGERPRINT_CANCEL state that FingerprintUiHelper sends for unhandled
        // sensor errors, so subscribers cannot tell a button cancel from a sensor error.
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL));
    }

    /**
     * Sets the background tinted in the program accent color and tints the fingerprint icon white.
     */
    public static void initImage(FrameLayout frameLayout, ImageView fingerPrintImage) {
        // The background drawable is loaded from resources on each call, tinted, and only then
        // set.
        Drawable bgDrawable = ContextCompat.getDrawable(frameLayout.getContext(), R.drawable.fingerprint_background);
        UIUtil.tintDrawable(bgDrawable, AssetManager.getProgramAccentColor(frameLayout.getContext()));
        frameLayout.setBackground(bgDrawable);
        // The icon's own drawable is mutated before the white tint, so other views sharing the
        // resource are not recoloured.
        UIUtil.tintDrawable(fingerPrintImage.getDrawable().mutate(), ContextCompat.getColor(fingerPrintImage.getContext(), R.color.white));
    }
}
