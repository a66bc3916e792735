/*
 * Wraps an AlertDialog and two optional click listeners so that views can call onAllowClicked or
 * onCancelClicked. Each handler first cancels the dialog and then forwards the click with the
 * matching button constant.
 */
package com.weldatra.advodroid.ui.common.permission;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

public class PermissionDialogClickHandler {
    private final AlertDialog mAlertDialog;
    private DialogInterface.OnClickListener mAllowAccessClickListener;
    private DialogInterface.OnClickListener mCancelClickListener;

    @Inject
    public PermissionDialogClickHandler(AlertDialog alertDialog, DialogInterface.OnClickListener onAllowAccess, DialogInterface.OnClickListener onCancel) {
        mAlertDialog = alertDialog;
        mAllowAccessClickListener = onAllowAccess;
        this.mCancelClickListener = onCancel;
    }

    /**
     * With no allow listener the call does nothing and the dialog stays open. The cancel happens
     * before the callback, so the listener receives a dialog that is already cancelled.
     */
    public void onAllowClicked(){
        if(null != mAllowAccessClickListener) {
            mAlertDialog.cancel();
            mAllowAccessClickListener.onClick(mAlertDialog, DialogInterface.BUTTON_POSITIVE);
        }
    }

    public void onCancelClicked(){
        if(null != mCancelClickListener) {
            mAlertDialog.cancel();
            mCancelClickListener.onClick(mAlertDialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
