/*
 * Shows one stage of a server-driven login flow, read from the Flow passed in the fragment
 * arguments, by binding a LoginNotificationDataModel built from that Flow, with this fragment as
 * the button handler. Button clicks and back presses choose, by button type and stage, whether to
 * pop the back stack or to post navigation, submission or password-reset events on the EventBus.
 * While resumed, it also handles submission errors, keyboard visibility and requests for the China
 * policy dialog. onCreateView must find "flow_data" in the arguments, because the other methods
 * dereference the flow and data model without null checks.
 */
package com.weldatra.advodroid.login.authentication.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginNotificationBinding;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.ResetPasswordEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginNotificationModelInitializer;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginNotificationFragment extends BaseFragment implements LoginActivity.LoginActivityDataInterface {

    private LoginNotificationBinding mViewBinder;
    private LoginNotificationDataModel mDataModel;
    private AuthenticationFlowResponse.Flow mFlowModel;



    /**
     * Priority 1 delivers this before default-priority subscribers, and cancelling delivery keeps
     * them from also handling the error. Re-enabling the button undoes the disable done before a
     * password reset submission.
     */
    @Subscribe(priority = 1)
    public void onEvent(SubmissionErrorEvent submissionErrorEventEvent) {
        mDataModel.setErrorText(submissionErrorEventEvent.getErrorString());
        mDataModel.setButtonEnable(true);
        EventBus.getDefault().cancelEventDelivery(submissionErrorEventEvent);
    }

    @Subscribe
    public void onEvent(final KeyboardVisibilityEvent event) {
        // The overlay is hidden while the keyboard is open, and the view scrolls to the bottom so
        // the lower content stays visible above the keyboard.
        mViewBinder.imageOverlay.setVisibility(event.isOpened ? View.INVISIBLE : View.VISIBLE);
        if (event.isOpened) {
            mViewBinder.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    @Subscribe
    public void onEvent(final CallChinaPolicyDialogEvent event) {
        // The dialog opens with the current accepted flag, and its callback writes the user's
        // choice back into the data model, which refreshes bound views.
        DialogFragment dialogFragment = PrivacyPolicyDialogFragment.createFragment(
                state -> mDataModel.setTermsAndConditionsAccepted( state ),
                mDataModel.isTermsAndConditionsAccepted());
        dialogFragment.show(getActivity().getSupportFragmentManager(), "privacyPolicyPicker");
        dialogFragment.setCancelable(true);
    }

    @Override
    public AuthenticationFlowResponse.Flow getFlowData() {
        return mFlowModel;
    }

    // On the confirmation stage navigates back twice so the back stack does not return to the previous screen
    @Override
    public boolean onBackPressed() {
        // The result is true only for the confirmation stage.
        boolean isBackLoopAvoided = false;
        // A null stage would throw here; onCreateView replaces a missing stage with "landing".
        switch (mFlowModel.getStage()) {

            case "reset_password_sent":
                // Because && binds tighter than ||, each null check guards its own button. One
                // extra pop happens when either button is a navigation button.
                if(mDataModel.getButton1()!=null && StringUtils.equals(mDataModel.getButton1().getType(), "navigation")
                        || mDataModel.getButton2()!=null && StringUtils.equals(mDataModel.getButton2().getType(), "navigation"))
                    requireActivity().getSupportFragmentManager().popBackStackImmediate();
                break;
            case "confirmation":
                // mButton1 must be non-null at this stage, or building the navigation event
                // throws.
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
                //Navigates to the first button's destination
                EventBus.getDefault().post(new FlowNavigationEvent(mDataModel.mButton1.getDestinationCode(),
                        mDataModel.mInputText));
                isBackLoopAvoided = true;
                break;
        }

        return isBackLoopAvoided;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Drawable inputDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.login_password_editor);
        UIUtil.tintDrawable(inputDrawable, ContextCompat.getColor(getActivity(), R.color.black));
        Drawable errorDrawable = getResources().getDrawable(R.drawable.alert_circle);
        UIUtil.tintDrawable(errorDrawable, getResources().getColor(R.color.black));
        // mutate() keeps the primary-color tint from changing other users of the same drawable
        // resource.
        Drawable buttonDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.transparent_login_button);
        UIUtil.tintDrawable(buttonDrawable.mutate(), AssetManager.getLoginFlowPrimaryColor(getActivity()));

        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.login_notification_fragment, container, false);
        mViewBinder.notificationButton2.setBackground(buttonDrawable);
        Bundle args = getArguments();
        if (args != null) {
            // A missing "flow_data" value leaves mFlowModel null, and the next line then throws.
            mFlowModel = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            if(mFlowModel.getStage() == null){
                mFlowModel.setStage("landing");
            }
            mDataModel = LoginNotificationModelInitializer.initialize(mFlowModel, getArguments().getString("email_data"));
            String helpText = "";

            // Password rules come from the second input's requirements, so a flow with a single
            // input gets no rules here.
            if(mFlowModel.getInputs()!=null && mFlowModel.getInputs().size()>1){
                helpText =  UserUtils.getPasswordRules(mFlowModel.getInputs().get(1).getRequirements());
            }
            // Blank rules keep whatever help text the initializer set.
            if(!StringUtils.isBlank(helpText)){
                mDataModel.setHelpText(helpText);
            }
            mViewBinder.setData(mDataModel);
            mViewBinder.setButtonHandler(this);
            // This runs after setData, so the change notification updates the already bound view.
            if(Util.isChinaVersion()){
                mDataModel.setTextBlob(getString(R.string.agree_privacy_policy_ch));
            }

        }
        // initializeTemplate reads mDataModel, so reaching it without arguments would throw.
        initializeTemplate();
        initializeListeners();
        return mViewBinder.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UIUtil.hideKeyboard(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are handled only between onResume and onPause, so a fragment covered by another
        // one does not react to events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onButtonClicked(ApiButtonModel button) {
        UIUtil.hideKeyboard(requireActivity());
        // Clearing the error first keeps an earlier message from staying after any click.
        mDataModel.setErrorText(null);
        // Only "navigation", "submission" and "external_navigation" are handled; any other type
        // only clears the error.
        if (button.getType().equals("navigation")) {
            // Every navigation pops once. Confirmation pops a second time and forwards the entered
            // text to the button's destination, while reset_password_sent only pops a second time.
            getActivity().getSupportFragmentManager().popBackStackImmediate();
            if (StringUtils.equals(mFlowModel.getStage(), "confirmation")) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode(), mDataModel.mInputText));
            }else if (StringUtils.equals(mFlowModel.getStage(), "reset_password_sent")) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }

        } else if (button.getType().equals("submission")) {

            // An empty input shows invalid_input and posts nothing, so the button stays enabled.
            if(StringUtils.isBlank(mDataModel.getInputText())){
                mDataModel.setErrorText(getResources().getString(R.string.invalid_input));
                return;
            }
            switch(mFlowModel.getStage()){

                case "set_new_password":
                    // The button stays disabled until a SubmissionErrorEvent re-enables it. The
                    // first flow input's value is sent with the typed password and the endpoint.
                    mDataModel.setButtonEnable(false);
                    EventBus.getDefault().post(new ResetPasswordEvent(mFlowModel.getInputs().get(0).getValue(), mDataModel.getInputText(), button.getEndpoint()));
                    break;
                case "update_password":

                    // The first input was already checked above, so in practice only the second
                    // input can fail here.
                    if(StringUtils.isBlank(mDataModel.getInputText()) || StringUtils.isBlank(mDataModel.getInput2Text())) {

                        mDataModel.setErrorText(getResources().getString(R.string.invalid_input));
                        return;
                    }

                    mDataModel.setButtonEnable(false);
                    EventBus.getDefault().post(new ResetPasswordEvent(mFlowModel.getInputs().get(0).getValue(), mDataModel.getInputText(), mDataModel.getInput2Text(), button.getEndpoint()));
                    break;
                default:

                    // The input text fills both text arguments, and the button is not disabled in
                    // this case.
                    EventBus.getDefault().post(new SubmissionEvent(mDataModel.getInputText(), mDataModel.getInputText(), mFlowModel.getStage(), button.getEndpoint()));
            }
        } else if (button.getType().equals("external_navigation")) {
            EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl(), mFlowModel.getStage()));
        }
    }

    private void initializeTemplate() {
        if(mDataModel.mInput!= null){
            // compareIgnoreCase returning 0 means a case-insensitive match, so a field named
            // "Email" gets the email icon and any other name gets the user icon.
            Drawable inputDrawable = ContextCompat.getDrawable(getContext(), StringUtils.compareIgnoreCase("email",mDataModel.mInput.getFieldName()) == 0 ?
                    R.drawable.login_email_editor : R.drawable.login_user_editor);
            UIUtil.tintDrawable(inputDrawable.mutate(), ContextCompat.getColor(getActivity(), R.color.black));
            mViewBinder.emailEditor.setCompoundDrawablesWithIntrinsicBounds(inputDrawable, null, null, null);
        }
        // The Done action is what onEditorAction reacts to by hiding the keyboard.
        mViewBinder.emailEditor.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private void initializeListeners() {



        mViewBinder.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UIUtil.hideKeyboard(getActivity());
                // Returning false hides the keyboard without consuming the touch, so the content
                // still handles it normally.
                return false;
            }
        });
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            UIUtil.hideKeyboard(getActivity());
        }
        // Returning false leaves the default editor-action handling in place.
        return false;
    }
}
