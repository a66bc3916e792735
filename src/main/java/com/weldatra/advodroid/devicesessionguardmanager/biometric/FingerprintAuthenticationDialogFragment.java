/*
 * Shows a data-bound dialog that listens for a fingerprint and reacts to
 * FingerprintVerificationEvent results posted on EventBus. onCreateView builds the
 * VerifyFingerprintModel and the FingerprintUiHelper. onResume then subscribes to events and
 * starts listening, and onPause stops listening and unsubscribes. Events are therefore handled
 * only while the dialog is resumed, and they change the model's text or close the dialog.
 */
package com.weldatra.advodroid.devicesessionguardmanager.biometric;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.VerifyFingerprintViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog that asks for a fingerprint while it is shown. A rejected finger updates its text; any
 * other outcome closes it (the outcome itself goes out as a FingerprintVerificationEvent).
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    /**
     * Backs the bound layout; setDialogText calls on it change the text the dialog shows.
     */
    private VerifyFingerprintModel mModel;
    /**
     * Built in onCreateView, so onResume and onPause rely on the view having been created first.
     */
    private FingerprintUiHelper mFingerprintUiHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here (false); the dialog attaches it itself.
        VerifyFingerprintViewModel binding = DataBindingUtil.inflate(inflater, R.layout.verify_fingerprint, container, false);
        mModel = new VerifyFingerprintModel();
        mModel.setDialogText(getString(R.string.continue_with_fingerprint));
        binding.setData(mModel);
        // Gets a DeviceSessionGuardManager for the hosting activity.
        mFingerprintUiHelper = new FingerprintUiHelper(new DeviceSessionGuardManager(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing in onResume, and unsubscribing in onPause, keeps events from reaching a
        // dialog that is not in the foreground.
        EventBus.getDefault().register(this);
        mFingerprintUiHelper.startListening(null);
    }

    @Override
    public void onPause() {
        // Listening stops before unsubscribing.
        mFingerprintUiHelper.stopListening();
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Back or a tap outside counts as the cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mModel.onCancelButtonClicked();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        // Help and fail keep the dialog open with retry text; every other stage closes it.
        switch (event.mCurrentStage) {
            case FINGERPRINT_HELP:
            case FINGERPRINT_FAIL:
                mModel.setDialogText(getString(R.string.fingerprint_read_failed));
                break;
            default:
                // Allowing state loss avoids the exception dismiss() throws after the state has
                // been saved.
                dismissAllowingStateLoss();
                break;
        }
    }
}
