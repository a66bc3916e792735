/*
 * Builds a non-cancelable permission prompt from a data-bound layout, filling a
 * PermissionDialogDataModel from the arguments bundle and wiring button clicks through a
 * PermissionDialogClickHandler. createInstance is the way to build it, since onCreateDialog reads
 * the bundle with no null check and the two listeners are only assigned there. The fragment also
 * acts as a DialogInterface, so calling cancel() on it forwards to the cancel listener as a
 * negative-button click, while dismiss comes from DialogFragment.
 */
package com.weldatra.advodroid.ui.common.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.PermissionDialogViewModel;
import com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel;

/**
 * Permission prompt whose title, description and background are kept in the arguments bundle, so a
 * re-created dialog shows them again. The button callbacks are held only in fields and are lost then.
 */
public class PermissionDialogFragment extends DialogFragment
        implements DialogInterface {

    private PermissionDialogViewModel mViewBinder;
    public String mTitle;
    public String mDescription;
    private PermissionDialogDataModel mDataModel;
    private DialogInterface.OnClickListener mAllowAccessClickListener, mCancelClickListener;
    private AlertDialog mAlertDialog;
    private PermissionDialogClickHandler mPermissionDialogClickHandler;
    public int mBackgroundResource;


    /**
     * Satisfies DialogInterface; the code here only notifies the cancel listener, passing the
     * built AlertDialog as the source.
     */
    @Override
    public void cancel() {
        if (null != mCancelClickListener) {
            mCancelClickListener.onClick(mAlertDialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.permission_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The builder flag covers the dialog itself, and DialogFragment applies its own flag to
        // the dialog it shows, so both are set to keep back presses from closing it.
        builder.setCancelable(false);
        setCancelable(false);
        builder.setView(mViewBinder.getRoot());
        mAlertDialog = builder.create();
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        mAlertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        // Keeps a touch outside the window from closing the prompt, on top of the non-cancelable
        // flags above.
        mAlertDialog.setCanceledOnTouchOutside(false);

        mTitle = getArguments().getString("title");
        mDescription = getArguments().getString("description");
        // getInt returns 0 when the key is absent, and that value is passed on unchanged as the
        // resource id.
        mBackgroundResource = getArguments().getInt("background_resource");
        mDataModel = new PermissionDialogDataModel();

        mDataModel.setTitle(mTitle);
        mDataModel.setDescription(mDescription);
        mDataModel.setResourceId(mBackgroundResource);

        // Built after mAlertDialog exists so the handler gets the same dialog the listeners
        // receive; the listener fields are read at this point, so reassigning them later does not
        // change this handler.
        mPermissionDialogClickHandler = new PermissionDialogClickHandler(mAlertDialog
                , mAllowAccessClickListener, mCancelClickListener);
        mViewBinder.setClickHandler(mPermissionDialogClickHandler);
        mViewBinder.setData(mDataModel);
        return mAlertDialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static PermissionDialogFragment createInstance(String title, String description, int backgroundResource,
                                        DialogInterface.OnClickListener allowAccessClickListener,
                                        DialogInterface.OnClickListener cancelClickListener) {
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putInt("background_resource", backgroundResource);
        permissionDialogFragment.setArguments(args);
        // Assigned straight to fields before the fragment is shown, so that onCreateDialog can
        // hand them to the click handler.
        permissionDialogFragment.mAllowAccessClickListener = allowAccessClickListener;
        permissionDialogFragment.mCancelClickListener = cancelClickListener;
        return permissionDialogFragment;
    }
}
