/*
 * Runs an email-and-password login or registration screen driven by a flow from the server.
 * onCreateView reads the flow and a prefilled email from the fragment arguments, binds a data
 * model to the layout and wires focus, key and touch listeners. Button taps come back through
 * onButtonClicked, which checks the fields and posts navigation, submission or external-navigation
 * events on the default EventBus. The fragment listens on that bus only between onResume and
 * onPause, and a password-rules panel fades in while the password field has focus.
 */
package com.weldatra.advodroid.login.authentication.fragments;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginRegistrationBinding;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginRegistrationModelInitializer;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.datavalidators.EmailValidator;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The Hilt-generated base class supplies injection, and LoginActivityDataInterface lets the
 * hosting activity read the flow and ask about back handling.
 */
public class LoginRegistrationFragment extends Hilt_LoginRegistrationFragment implements LoginActivity.LoginActivityDataInterface {

    /**
     * Bound to the layout; stays null when onCreateView finds no arguments, which is why the event
     * handlers check it.
     */
    private LoginRegistrationDataModel mDataModel;

    private LoginRegistrationBinding mViewBinder;

    /**
     * Taken from the "flow_data" argument; its stage picks the login or registration model and is
     * sent with each submission.
     */
    private AuthenticationFlowResponse.Flow mFlowModel;

    private ProgressDialog mProgressDialog;


    @Subscribe
    public void onEvent(SubmissionErrorEvent event) {
        // Puts the submission error into the bound error text, then tells the bus to stop passing
        // this event to further subscribers.
        mDataModel.setErrorText(event.getErrorString());
        EventBus.getDefault().cancelEventDelivery(event);
        ///// Handle Error for submission
    }

    @Subscribe
    public void onEvent(KeyboardVisibilityEvent event) {
        // An open keyboard shows the sign-in button in the model and a closed one hides it.
        if (event.isOpened) {
            if (mDataModel != null) {
                mDataModel.setDisplaySigninButton(true);
            }
        } else {
            if (mDataModel != null) {
                mDataModel.setDisplaySigninButton(false);
            }
        }
    }

    @Subscribe
    public void onEvent(SubmissionEvent event) {
        // clear the password after any submission that is not a login
        if (!StringUtils.equals("login", event.mStage)) {
            if (mDataModel != null) {
                mDataModel.setPasswordText("");
            }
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built here because it needs the activity as its context; it cannot be cancelled by the
        // user.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.login_input_collector_fragment, container, false);
        Bundle bundleData = getArguments();
        if (bundleData != null) {
            mFlowModel = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            // A flow with no stage is treated as login, so the check below and every later
            // SubmissionEvent carry "login".
            if (mFlowModel.getStage() == null) {
                mFlowModel.setStage("login");
            }

            // Any other stage builds the registration model; both initializers get the
            // "email_data" argument to prefill the username.
            if (mFlowModel.getStage().equals("login")) {
                mDataModel = LoginRegistrationModelInitializer.initializeLogin(mFlowModel, getArguments().getString("email_data"));
            } else {
                mDataModel = LoginRegistrationModelInitializer.initializeRegistration(mFlowModel, getArguments().getString("email_data"));
            }
            mViewBinder.setData(mDataModel);
            mViewBinder.setLoginButtonHandler(this);
            // China builds replace the model's text blob with the privacy-policy agreement string.
            if (Util.isChinaVersion()) {
                mDataModel.setTextBlob(getString(R.string.agree_privacy_policy_ch));
            }
        }
        // Runs whether or not arguments were present.
        initializeListeners();
        initializeTemplate();
        return mViewBinder.getRoot();
    }

    /**
     * Fades the rules view from alpha 0 to 1 when the password gains focus and from 1 to 0 when it
     * loses focus, over 400 ms. On focus gain the password selection is set before the early
     * return, and nothing animates when the model has no rules text.
     */
    public void animatePasswordScreen(final boolean isInFocus) {
        float startValue = isInFocus ? 0.0f : 1.0f;
        float endValue = isInFocus ? 1.f : 0.0f;

        if (isInFocus) {
            UIUtil.setSelection(mViewBinder.password);
        }

        if (StringUtils.isBlank(mDataModel.getPasswordRulesText())) {
            return;
        }

        if (isInFocus) {
            mViewBinder.passwordRules.setVisibility(View.VISIBLE);
            // Alpha is set to 0 before the fade-in starts, so the view does not flash at full
            // opacity once it becomes visible.
            mViewBinder.passwordRules.setAlpha(0);
        }

        // A fade-out leaves the view VISIBLE at alpha 0, so togglePasswordRequirementsView's
        // visibility check stays true after the first show.
        ObjectAnimator animation = ObjectAnimator.ofFloat(mViewBinder.passwordRules, "alpha", startValue, endValue);
        animation.setDuration(400);
        animation.start();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so bus events reach this fragment only while it is
        // resumed.
        EventBus.getDefault().register(this);

        if (mViewBinder != null) {
            // Focus starts on email when there is no username yet, for example a blank prefilled
            // email; otherwise it goes straight to the password.
            if (mDataModel == null || StringUtils.isBlank(mDataModel.getUserNameText())) {
                mViewBinder.password.clearFocus();
                mViewBinder.email.requestFocus();
            } else {
                mViewBinder.email.clearFocus();
                mViewBinder.password.requestFocus();
            }
        }
        BehaviorAnalytics.trackDefaults("ADV:landing_display");
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initializeListeners() {
        // Gaining focus fades the rules in, and losing it fades them out.
        mViewBinder.password.setOnFocusChangeListener((v, hasFocus) -> {
            animatePasswordScreen(hasFocus);
        });

        mViewBinder.password.setOnKeyListener((v, keyCode, event) -> {
            // Only key releases are handled, so each press acts once: Enter or Tab clicks the
            // sign-in button and Up moves to email. Other keys return false so the field still
            // handles them.
            if ((event.getAction() == KeyEvent.ACTION_UP) &&
                    ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
                mViewBinder.emailSignInButton.callOnClick();
                return true;
            } else if ((event.getAction() == KeyEvent.ACTION_UP) &&
                    ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)
                            || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
                mViewBinder.email.requestFocus();
                return true;
            }

            return false;
        });

        // Down or Tab from email moves focus to the password and places the cursor near the end of
        // any existing text, or at 0 when it is blank.
        mViewBinder.email.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_UP) &&
                    ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)
                            || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
                mViewBinder.password.requestFocus();
                mViewBinder.password.setSelection(StringUtils.isNotBlank(mViewBinder.password.getText()) ? (mViewBinder.password.getText()).length() - 1 : 0);
                return true;
            }
            return false;
        });

        // Touching the layout hides the keyboard and the rules panel; returning false lets the
        // touch continue to other handlers.
        mViewBinder.layoutContainer.setOnTouchListener((v, event) -> {
            togglePasswordRequirementsView(false, true);
            return false;
        });
    }

    /**
     * Acts on the button's type string: "navigation" posts the destination code with the current
     * username, "submission" checks the fields and posts credentials, and "external_navigation"
     * posts the URL. Any other type only clears the error.
     */
    public void onButtonClicked(ApiButtonModel connectedButton) {
        if (connectedButton == null) {
            return;
        }
        // Clears the old error, so only the outcome of this click is shown.
        mDataModel.setErrorText(null);

        if (connectedButton.getType().equals("navigation")) {
            togglePasswordRequirementsView(false, true);
            EventBus.getDefault().post(new FlowNavigationEvent(connectedButton.getDestinationCode(), mDataModel.getUserNameText()));

        } else if (connectedButton.getType().equals("submission")) {

            togglePasswordRequirementsView(false, true);

            // The checks run in order and only one message shows: blank username, then blank
            // password, then bad email format. For example, username "bob" with a password fails
            // only the format check.
            if (StringUtils.isBlank(mDataModel.getUserNameText())) {
                mDataModel.setErrorText(getResources().getString(R.string.invalid_input));
            } else if (StringUtils.isBlank(mDataModel.getPasswordText())) {
                mDataModel.setErrorText(getResources().getString(R.string.invalid_password));
            } else if (!EmailValidator.isValidEmail(mDataModel.getUserNameText())) {
                mDataModel.setErrorText(getResources().getString(R.string.invalid_email_format));
            } else {
                // This fragment's own SubmissionEvent handler also receives this post and clears
                // the password unless the stage is "login".
                EventBus.getDefault().post(new SubmissionEvent(mDataModel.getUserNameText(),
                        mDataModel.getPasswordText(),
                        mFlowModel.getStage(),
                        connectedButton.getEndpoint()));
            }

        } else if (connectedButton.getType().equals("external_navigation")) {
            EventBus.getDefault().post(new ExternalNavigationEvent(connectedButton.getDestinationUrl()));
        }
    }

    @Subscribe
    public void onEvent(CallChinaPolicyDialogEvent modalFragmentEvent) {
        // The dialog starts from the current acceptance, and its callback writes the user's choice
        // back to the model.
        DialogFragment fragment = PrivacyPolicyDialogFragment.createFragment((isAgreed) -> {
            mDataModel.setTermsAndConditionsAccepted(isAgreed);
        }, mDataModel.isTermsAndConditionsAccepted());
        fragment.show(getActivity().getSupportFragmentManager(), "privacyPolicyPicker");
        fragment.setCancelable(true);
    }

    private void initializeTemplate() {

        // Tints the alert icon shown before the error text with the login flow's primary color.
        Drawable alertDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.alert_circle);
        UIUtil.tintDrawable(alertDrawable, AssetManager.getLoginFlowPrimaryColor(getActivity()));
        mViewBinder.errorText.setCompoundDrawablesWithIntrinsicBounds(alertDrawable, null, null, null);

        /* Enable the next button on ime actions */
        mViewBinder.password.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mViewBinder.email.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * On the IME Done action with both fields filled, submits through the first of button1,
     * button2 and button3 whose type is "submission", so onButtonClicked's checks still apply. It
     * always returns false, so the editor's default handling of the action also runs.
     */
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            togglePasswordRequirementsView(false, true);
            if (StringUtils.isNotBlank(mViewBinder.getData().getPasswordText()) &&
                    StringUtils.isNotBlank(mViewBinder.getData().getUserNameText())) {
                if (mViewBinder.getData().getButton1() != null
                        && mViewBinder.getData().getButton1().getType().equals("submission")) {
                    onButtonClicked(mViewBinder.getData().getButton1());
                } else if (mViewBinder.getData().getButton2() != null
                        && mViewBinder.getData().getButton2().getType().equals("submission")) {
                    onButtonClicked(mViewBinder.getData().getButton2());
                } else if (mViewBinder.getData().getButton3() != null
                        && mViewBinder.getData().getButton3().getType().equals("submission")) {
                    onButtonClicked(mViewBinder.getData().getButton3());
                }
            }
        }
        return false;
    }

    public void clearEmailText() {
        mViewBinder.email.setText(null);
    }


    /**
     * Always hides the keyboard first when asked. It animates to placeHolderState and moves focus
     * to email only while the password has focus and the rules view is VISIBLE; current callers
     * pass false, which fades the rules out.
     */
    private void togglePasswordRequirementsView(boolean placeHolderState, boolean hideKeyboard) {
        if (hideKeyboard) {
            UIUtil.hideKeyboard(getActivity());
        }
        if (mViewBinder.password.hasFocus() && mViewBinder.passwordRules.getVisibility() == View.VISIBLE) {
            animatePasswordScreen(placeHolderState);
            mViewBinder.password.clearFocus();
            mViewBinder.email.requestFocus();
        }
    }
}
