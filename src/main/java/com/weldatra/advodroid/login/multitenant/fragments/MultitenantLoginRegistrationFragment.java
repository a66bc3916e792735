/*
 * Shows one input step of multitenant login, such as email lookup or organization lookup, built
 * from a Flow passed in the arguments under "flow_data". onCreateView turns that Flow into a data
 * model and binds it, with this fragment as the button handler. onResume registers with EventBus,
 * opens the keyboard and attaches a layout listener that detects the keyboard and toggles the
 * sign-in button and spacers; onPause reverses each step. A click passes through the EventQueue
 * gate, then either posts a navigation event or validates the input and posts a submission.
 * Submission errors return over EventBus and appear in the error text.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBinding;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginRegistrationModelInitializer;
import com.weldatra.advodroid.login.authentication.datavalidators.EmailValidator;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Responsible for displaying the input collection view template
 * This could be Email lookup or Organization name lookup
 * based on the data set in the Bundle
 */
@AndroidEntryPoint
public class MultitenantLoginRegistrationFragment extends Hilt_MultitenantLoginRegistrationFragment implements LoginActivity.LoginActivityDataInterface {

    /**
     * Filled by the members injector before the fragment is used; onButtonClicked calls it on
     * every click.
     */
    @Inject
    EventQueue mEventQueue;

    private MultitenantRegistrationBinding mViewBinder;


    /**
     * Keeps the last detected keyboard state, so the layout listener acts only when the state
     * changes and not on every layout pass.
     */
    private boolean isKeyboardOpen;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    private AuthenticationFlowResponse.Flow mFlowModel;
    private MultitenantLoginRegistrationDataModel mDataModel;

    @Subscribe
    public void onEvent(SubmissionErrorEvent submissionErrorEventEvent) {
        mDataModel.setErrorText(submissionErrorEventEvent.getErrorString());
        EventBus.getDefault().cancelEventDelivery(submissionErrorEventEvent);
    }
    @Override
    public AuthenticationFlowResponse.Flow getFlowData() {
        return mFlowModel;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the fragment layout
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.login_multitenant_input_collector_view, container, false);
        //Populate the data model
        Bundle args = getArguments();
        // Without arguments no model is bound and mDataModel stays null, a case the layout
        // listener's null checks allow for.
        if (args != null) {
            mFlowModel = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            // A missing stage defaults to "login" on the Flow object itself, before the
            // initializer reads it.
            if(null == mFlowModel.getStage()) {
                mFlowModel.setStage("login");
            }
            //set the data in the class
            mDataModel = LoginRegistrationModelInitializer.initializeMultitenantRegistration(mFlowModel);
            mViewBinder.setData(mDataModel);
            mViewBinder.setLoginButtonHandler(this);
        }
        initializeTemplate();
        return mViewBinder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with the unregister in onPause. EventBus throws if the same
        // subscriber registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        if (mViewBinder != null) {
            // Show the keyboard on the first Requirement
            UIUtil.showKeyboard(getActivity(), mViewBinder.email);
            // Register the listener that handles the keyboard's
            // appearance changes
            if (mGlobalLayoutListener == null)
                mGlobalLayoutListener = getLayoutListener();
            // The listener is created once per resume. onPause sets it to null, so the next
            // onResume builds and attaches a fresh one.
            mViewBinder.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        if (mGlobalLayoutListener != null && mViewBinder != null) {
            // Hide the keyboard before pausing this fragment
            UIUtil.hideKeyboard(mViewBinder.email);
            // Ensure that we remove the layout listener
            mViewBinder.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        super.onPause();
    }

    private ViewTreeObserver.OnGlobalLayoutListener getLayoutListener() {
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Subtracts the fragment root's height from the window root's height. For example,
                // with a 2000 px window and a 1200 px fragment the difference is 800 px. If the
                // 100 dp threshold comes to 300 px, that counts as the keyboard being open.
                final int heightDiff = mViewBinder.getRoot().getRootView().getHeight() -
                        mViewBinder.getRoot().getHeight();
                // A large height difference means the soft keyboard is shown
                if (heightDiff > UIUtil.convertDpToPixel(100, getActivity())) {
                    if (!MultitenantLoginRegistrationFragment.this.isKeyboardOpen) {
                        MultitenantLoginRegistrationFragment.this.isKeyboardOpen = true;

                        if (mDataModel != null) {
                            // With the keyboard open, the sign-in button is shown and both top
                            // spacers collapse to make room; the else branch restores them when
                            // the keyboard closes.
                            mDataModel.setDisplaySigninButton(true);
                            mViewBinder.topspace.setVisibility(View.GONE);
                            mViewBinder.orgTopspace.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (MultitenantLoginRegistrationFragment.this.isKeyboardOpen) {
                        MultitenantLoginRegistrationFragment.this.isKeyboardOpen = false;

                        if (mDataModel != null) {
                            mDataModel.setDisplaySigninButton(false);
                            mViewBinder.topspace.setVisibility(View.VISIBLE);
                            mViewBinder.orgTopspace.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        return listener;
    }

    /**
     * Clears any old error first. A click is dropped when EventQueue.trigger returns false. Type
     * "navigation" posts the destination code with the current input. Type "submission" checks the
     * network, validates, then submits. Any other type does nothing.
     */
    public void onButtonClicked(ApiButtonModel apiButton) {
        mDataModel.setErrorText(null);
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            if (apiButton.getType().equals("navigation")) {
                EventBus.getDefault().post(new FlowNavigationEvent(apiButton.getDestinationCode(), mDataModel.getUserNameText()));
            } else if (apiButton.getType().equals("submission")) {
                if (Util.isConnectedToNetwork(getActivity(), false, false)) {
                    // Blank input shows an error only in the multitenant_landing and org_lookup
                    // stages. In other stages blank input shows nothing and posts nothing.
                    if (StringUtils.isBlank(mDataModel.getUserNameText())) {
                        if (StringUtils.equals(mDataModel.getStage(), "multitenant_landing")) {
                            mDataModel.setErrorText(getResources().getString(R.string.invalid_email));
                        } else if (StringUtils.equals(mDataModel.getStage(), "org_lookup")) {
                            mDataModel.setErrorText(getResources().getString(R.string.invalid_org_look_up));
                        }
                    } else if (!(EmailValidator.isValidEmail(mDataModel.getUserNameText())) && StringUtils.equals(mDataModel.getStage(), "multitenant_landing")) {

                        mDataModel.setErrorText(getResources().getString(R.string.invalid_email_format));
                    } else {
                        // The second argument is always an empty string. The stage comes from the
                        // Flow, while the stage checks around it read the data model.
                        EventBus.getDefault().post(new SubmissionEvent(mDataModel.getUserNameText(), "", mFlowModel.getStage(), apiButton.getEndpoint()));
                        // Builds stage, endpoint and input joined by commas. For stage org_lookup,
                        // endpoint X and input acme, the stored string is "org_lookup,X,acme".
                        StringBuilder sb= new StringBuilder();
                        sb.append(mFlowModel.getStage());
                        sb.append(",");
                        sb.append(apiButton.getEndpoint());
                        sb.append(",");
                        sb.append(mDataModel.getUserNameText());
                        // The lookup email is kept only for the landing stage; every other stage
                        // overwrites it with an empty string.
                        if (StringUtils.equals(mDataModel.getStage(), "multitenant_landing")) {
                            AppStateManger.setLoginLookupEmail(mDataModel.getUserNameText());
                        } else {
                            AppStateManger.setLoginLookupEmail("");
                        }
                        AppStateManger.setProgramLookupInfo(sb.toString());
                        UIUtil.hideKeyboard(mViewBinder.email);
                    }
                } else {
                    // Offline clicks show the snackbar and skip both validation and submission.
                    SnackBarUtils.showOfflineSnackBar(getActivity(), false, true);
                }
            }
        }
    }
    /**
     * Puts a black-tinted alert icon to the left of the error text and sets the email field's
     * keyboard action to Next.
     */
    private void initializeTemplate() {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.alert_circle);
        UIUtil.tintDrawable(drawable, ContextCompat.getColor(getActivity(), R.color.black));
        mViewBinder.errorText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        //Set the soft key next
        mViewBinder.email.setImeOptions(EditorInfo.IME_ACTION_NEXT);

    }
    /**
     * Only the Done action does anything here, and it clicks button1 only when that button is a
     * submission. Returning false leaves the event unconsumed, so the default editor handling
     * still runs.
     */
    public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                if(mViewBinder.getData().getButton1() != null && mViewBinder.getData().getButton1().getType().equals("submission")) {
                    onButtonClicked(mViewBinder.getData().getButton1());
                }
                break;
        }
        return false;
    }
}
