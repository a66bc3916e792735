/*
 * Models one pill in the login pill row: its text, the Pill it came from, its index, whether it is
 * selected and whether it is last in the row. A click posts a PillNavigationEvent, and
 * initPillButton paints the button and divider from the selection flag.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Pill;
import com.weldatra.advodroid.events.PillNavigationEvent;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.greenrobot.eventbus.EventBus;

public class PillDataModel extends BaseObservable {

    @Bindable
    protected String mButtonText;

    @Bindable
    protected boolean mDividerInVisibile;

    /**
     * Stored without notification; the pill and the position are read only to build the click
     * event.
     */
    private Pill mPill;

    @Bindable
    protected boolean mIsSelected;

    private int mPillPosition;

    public String getButtonText() {
        return mButtonText;
    }

    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        notifyPropertyChanged(BR.buttonText);
    }

    public boolean getDividerInVisibile() {
        return mDividerInVisibile;
    }

    public void setDividerInVisibile(boolean dividerVisibile) {
        this.mDividerInVisibile = dividerVisibile;
        notifyPropertyChanged(BR.dividerInVisibile);
    }

    public Pill getPill() {
        return mPill;
    }

    public void setPill(Pill pillModel) {
        this.mPill = pillModel;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
        notifyPropertyChanged(BR.isSelected);
    }

    public int getPillPosition() {
        return mPillPosition;
    }

    public void setPillPosition(int pillPosition)
    {
        this.mPillPosition = pillPosition;
    }

    /**
     * Reads from the model passed in, not from this instance. The event carries the pill, its
     * position and the selection state at click time, which this method does not change.
     */
    public void onButtonClicked(PillDataModel model) {
        EventBus.getDefault().post(new PillNavigationEvent(model.mPill, model.mPillPosition, model.mIsSelected));
    }

    /**
     * A selected pill gets a background of the primary color at alpha 0.15, and an unselected one
     * is transparent. The divider always uses the primary color at alpha 76, about 30%.
     */
    @BindingAdapter(value = {"initpillbutton", "initpillselected", "initpillbuttondivider"})
    public static void initPillButton(Button pillButton, boolean isSelected, View divider) {
        pillButton.setTextColor(AssetManager.getLoginFlowPrimaryColor(pillButton.getContext()));
        if (isSelected) {
            pillButton.setBackgroundColor(UtilColor.getColorWithAlpha(AssetManager.getLoginFlowPrimaryColor(pillButton.getContext()),0.15f));
        } else {
            pillButton.setBackgroundColor(Color.TRANSPARENT);
        }
        divider.setBackgroundColor(ColorUtils.setAlphaComponent(AssetManager.getLoginFlowPrimaryColor(pillButton.getContext()), 76));
    }
}
