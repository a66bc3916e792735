/*
 * Shows a single-sign-on registration step built from a server flow. onCreateView builds an
 * SSORegistrationDataModel from the "flow_data" argument and binds it, with this fragment as the
 * layout's button handler. Button taps reach onButtonClicked, which posts navigation, submission
 * or external-navigation events on the default EventBus. A submission carries empty credentials
 * along with the flow's own stage and endpoint. The fragment is registered on the bus only while
 * resumed, and there it answers requests to open the privacy-policy dialog.
 */
package com.weldatra.advodroid.login.authentication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginSSOBinding;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginRegistrationModelInitializer;
import com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel;
import com.weldatra.advodroid.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SSORegistrationFragment extends BaseFragment implements LoginActivity.LoginActivityDataInterface {

    private SSORegistrationDataModel mDataModel;

    private LoginSSOBinding mViewBinder;

    private AuthenticationFlowResponse.Flow mFlowModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.login_sso_fragment, container, false);
        Bundle bundleData = getArguments();
        // Without arguments, no model or handler is bound and mFlowModel stays null.
        if (bundleData != null) {
            mFlowModel = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            mDataModel = LoginRegistrationModelInitializer.initializeSSORegistration(mFlowModel);
            mViewBinder.setData(mDataModel);
            mViewBinder.setLoginButtonHandler(this);
            // China builds replace the model's text blob with the privacy-policy agreement string.
            if (Util.isChinaVersion()) {
                mDataModel.setTextBlob(getString(R.string.agree_privacy_policy_ch));
            }
        }
        return mViewBinder.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so the policy dialog request is handled only while
        // the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(CallChinaPolicyDialogEvent modalFragmentEvent) {
        // The dialog starts from the current acceptance, and its callback stores the user's choice
        // in the model.
        DialogFragment fragment = PrivacyPolicyDialogFragment.createFragment((isAgreed) -> {
            mDataModel.setTermsAndConditionsAccepted(isAgreed);
        }, mDataModel.isTermsAndConditionsAccepted());
        fragment.show(getActivity().getSupportFragmentManager(), "privacyPolicyPicker");
        fragment.setCancelable(true);
    }

    /**
     * A submission does no field checks: it sends an empty username and password and takes the
     * endpoint from the flow rather than the button. Navigation passes only the destination code,
     * with no username.
     */
    public void onButtonClicked(ApiButtonModel connectedButton) {
        if (connectedButton.getType().equals("navigation")) {
            EventBus.getDefault().post(new FlowNavigationEvent(connectedButton.getDestinationCode()));

        } else if (connectedButton.getType().equals("submission")) {

            EventBus.getDefault().post(new SubmissionEvent("", "",
                    mFlowModel.getStage(),
                    mFlowModel.getEndpoint()));

        } else if (connectedButton.getType().equals("external_navigation")) {
            EventBus.getDefault().post(new ExternalNavigationEvent(connectedButton.getDestinationUrl()));

        }
    }

    @Override
    public AuthenticationFlowResponse.Flow getFlowData() {
        return mFlowModel;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, leaving back handling to the caller.
        return false;
    }
}
