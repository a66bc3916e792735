/*
 * Holds the observable state for one login or registration step: screen texts, button and input
 * models from the authentication flow response, and the password and terms-and-conditions values
 * that data binding reads. Each bindable setter stores its value and calls notifyPropertyChanged
 * with the matching BR id so that bound views refresh. The auth button's enabled state is worked
 * out from other values rather than stored, so the setters for those values also notify
 * BR.authButtonEnable. The static binding adapters style the email, password, sign-in, checkbox
 * and text views with the login flow colors from AssetManager, and switch the sign-in button
 * against the new-user button.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Input;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LoginRegistrationDataModel extends BaseObservable {
    /**
     * Length in milliseconds of the sign-in button's fade-in in signInVisibility.
     */
    public static final int TRANSITION_DURATION = 500;

    @Bindable
    public String mTitle;

    @Bindable
    public String mDescription;

    @Bindable
    public String mButton1Text;

    @Bindable
    public String mButton2Text;

    @Bindable
    public String mButton3Text;

    @Bindable
    public String mUserNameText;

    @Bindable
    public String mPasswordText;

    @Bindable
    public String mPasswordRulesText;

    public String mApiAction;
    public String mApiEndPoint;

    @Bindable
    public String mErrorText;

    public ApiButtonModel mButton1;
    public ApiButtonModel mButton2;

    @Bindable
    public boolean mDisplaySigninButton;

    public ApiButtonModel mButton3;

    public Input mInput1;

    public Input mInput2;

    /**
     * Non-null only when the step has a terms-and-conditions input; getAuthButtonEnable and
     * bindAuthButtonState both treat null as meaning no acceptance is required.
     */
    public Input mInputTermsAndConditions;

    @Bindable
    public boolean mAuthButtonEnable;

    @Bindable
    public boolean mTermsAndConditionsAccepted;

    public String mStage;

    @Bindable
    public String mTextBlob;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
        notifyPropertyChanged(BR.description);
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String button1Text) {
        this.mButton1Text = button1Text;
        notifyPropertyChanged(BR.button1Text);
    }

    public String getButton3Text() {
        return mButton3Text;
    }

    public void setButton3Text(String button3Text) {
        this.mButton3Text = button3Text;
        notifyPropertyChanged(BR.button3Text);
    }

    public String getButton2Text() {
        return mButton2Text;
    }

    public void setButton2Text(String button2Text) {
        this.mButton2Text = button2Text;
        notifyPropertyChanged(BR.button2Text);
    }

    public String getUserNameText() {
        return mUserNameText;
    }

    public void setUserNameText(String userNameText) {
        this.mUserNameText = userNameText;
        notifyPropertyChanged(BR.userNameText);
    }

    public String getPasswordText() {
        return mPasswordText;
    }

    /**
     * Also notifies authButtonEnable, because a non-blank password is one of the two conditions
     * that getAuthButtonEnable checks.
     */
    public void setPasswordText(String pwdText) {
        this.mPasswordText = pwdText;
        notifyPropertyChanged(BR.passwordText);
        notifyPropertyChanged(BR.authButtonEnable);
    }

    public String getPasswordRulesText() {
        return mPasswordRulesText;
    }

    public void setPasswordRulesText(String passwordRulesText) {
        this.mPasswordRulesText = passwordRulesText;
        notifyPropertyChanged(BR.passwordRulesText);
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String error) {
        this.mErrorText = error;
        notifyPropertyChanged(BR.errorText);
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public ApiButtonModel getButton2() {
        return mButton2;
    }

    public void setButton1(ApiButtonModel button) {
        this.mButton1 = button;
    }

    public void setButton2(ApiButtonModel button) {
        this.mButton2 = button;
    }

    public ApiButtonModel getButton3() {
        return mButton3;
    }

    public void setButton3(ApiButtonModel button) {
        this.mButton3 = button;
    }

    public Input getInput1() {
        return mInput1;
    }

    public Input getInput2() {
        return mInput2;
    }

    public Input getInputTermsAndConditions() {
        return mInputTermsAndConditions;
    }

    public void setInput1(Input input) {
        this.mInput1 = input;
    }

    public void setInput2(Input input) {
        this.mInput2 = input;
    }

    public void setInputTermsAndConditions(Input input) {
        this.mInputTermsAndConditions = input;
    }

    public boolean isTermsAndConditionsAccepted() {
        return mTermsAndConditionsAccepted;
    }

    /**
     * Also notifies authButtonEnable, because acceptance is the second condition of
     * getAuthButtonEnable whenever a terms input exists.
     */
    public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
        mTermsAndConditionsAccepted = termsAndConditionsAccepted;
        notifyPropertyChanged(BR.termsAndConditionsAccepted);
        notifyPropertyChanged(BR.authButtonEnable);
    }

    public String getStage() {
        return mStage;
    }

    /**
     * Stored without notifyPropertyChanged, unlike the bindable setters.
     */
    public void setStage(String stage) {
        this.mStage = stage;
    }

    public String getTextBlob() {
        return mTextBlob;
    }

    public void setTextBlob(String textBlob) {
        mTextBlob = textBlob;
        notifyPropertyChanged(BR.textBlob);
    }

    public boolean getDisplaySigninButton() {
        return mDisplaySigninButton;
    }

    public void setDisplaySigninButton(boolean displaySigninButton) {
        mDisplaySigninButton = displaySigninButton;
        notifyPropertyChanged(BR.displaySigninButton);
    }

    /**
     * Computed on every call rather than read from mAuthButtonEnable. The result is true when the
     * password has non-whitespace text and either the step has no terms input or the terms were
     * accepted. Example: password "abc" with a terms input present but not accepted gives false,
     * and accepting the terms flips the result to true.
     */
    public boolean getAuthButtonEnable() {
        return StringUtils.isNotBlank(getPasswordText()) && (getInputTermsAndConditions() == null || isTermsAndConditionsAccepted());
    }

    /**
     * Sets the forgot-password text to the primary color at alpha 114 of 255, about 45% opacity;
     * the model argument is not read.
     */
    @BindingAdapter("forgot_password")
    public static void initForgotPassword(Button forgotPassword,
                                          LoginRegistrationDataModel model) {
        forgotPassword.setTextColor(ColorUtils.setAlphaComponent(AssetManager.getLoginFlowPrimaryColor(forgotPassword.getContext()),
                114));
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Data binding calls this only when all four attributes are set on the email EditText. The
     * editor is the bound view, and the other four parameters come from those attributes in order.
     */
    @BindingAdapter(value = {"initemail", "emailbackground", "clearemail", "inputicontype"})
    public static void initEmail(EditText emailEditor, View emailContainer,
                                 View emailBackground, ImageButton clearEmail,
                                 String inputIconType) {

        int tintColor = AssetManager.getLoginFlowPrimaryColor(emailEditor.getContext());
        // mutate() gives this drawable its own state, so tinting it at alpha 51 (about 20%) does
        // not change other views that use the same resource.
        Drawable layoutBackground = ContextCompat.getDrawable(emailContainer.getContext(), R.drawable.transparent_button);
        UIUtil.tintDrawable(layoutBackground.mutate(),
                ColorUtils.setAlphaComponent(tintColor, 51));
        emailContainer.setBackground(layoutBackground);

        emailEditor.setTextColor(AssetManager.getLoginFlowPrimaryColor(emailEditor.getContext()));
        // Picks the email icon only when inputIconType equals "email" ignoring case, so "EMAIL"
        // also matches; any other value, including null, gives the user icon.
        Drawable emailDrawableTemp = ContextCompat.getDrawable(emailContainer.getContext(), StringUtils.compareIgnoreCase("email", inputIconType) == 0 ? R.drawable.login_email_editor : R.drawable.login_user_editor);
        UIUtil.tintDrawable(emailDrawableTemp.mutate(),
                ColorUtils.setAlphaComponent(tintColor, 127));
        emailEditor.setCompoundDrawablesWithIntrinsicBounds(emailDrawableTemp, null, null, null);
        // The hint and the leading icon share alpha 127, about half opacity.
        emailEditor.setHintTextColor(ColorUtils.setAlphaComponent(tintColor, 127));

        emailBackground.setBackgroundColor(UtilColor.inverseColor(tintColor, 0.3F));
        // Reuses the clear button's current drawable, mutated and tinted at alpha 76 (about 30%),
        // then sets it back on the button.
        Drawable closeDrawable = clearEmail.getDrawable();
        UIUtil.tintDrawable(closeDrawable.mutate(),
                ColorUtils.setAlphaComponent(tintColor, 76));
        clearEmail.setImageDrawable(closeDrawable);
    }

    /**
     * The bound view is the password EditText. The three required attributes supply the container,
     * the TextInputLayout that owns the visibility toggle, and the background layout.
     */
    @BindingAdapter(value = {"initpassword", "layouttoggle", "layouttogglerecycler"})
    public static void initPassword(EditText passwordEditor,
                                    LinearLayout passwordContainer,
                                    TextInputLayout textInputLayout,
                                    LinearLayout passwordBackground) {

        int tintColor = AssetManager.getLoginFlowPrimaryColor(passwordEditor.getContext());
        Drawable layoutBackground = ContextCompat.getDrawable(passwordContainer.getContext(), R.drawable.transparent_button);
        UIUtil.tintDrawable(layoutBackground.mutate(),
                ColorUtils.setAlphaComponent(tintColor, 51));
        passwordContainer.setBackground(layoutBackground);

        Drawable drawable = ContextCompat.getDrawable(passwordContainer.getContext(), R.drawable.login_password_editor);
        UIUtil.tintDrawable(drawable,
                ColorUtils.setAlphaComponent(tintColor, 127));
        passwordEditor.setTextColor(AssetManager.getLoginFlowPrimaryColor(passwordEditor.getContext()));
        // The relative variant puts the lock icon at the start edge, which is the right side in
        // right-to-left layouts.
        passwordEditor.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        passwordEditor.setHintTextColor(ColorUtils.setAlphaComponent(tintColor, 127));
        // The toggle drawable is read from the layout, mutated, tinted at alpha 76 and then set
        // back on the layout.
        Drawable toggleDrawable = textInputLayout.getPasswordVisibilityToggleDrawable();
        UIUtil.tintDrawable(toggleDrawable.mutate(),
                ColorUtils.setAlphaComponent(tintColor, 76));
        textInputLayout.setPasswordVisibilityToggleDrawable(toggleDrawable);
        passwordBackground.setBackgroundColor(UtilColor.inverseColor(tintColor, 0.3F));
    }

    /**
     * When displaySigninButton is true, the sign-in button fades in over TRANSITION_DURATION and
     * the new-user button is hidden. Otherwise the new-user button shows and sign-in is hidden at
     * once and made unclickable. The new-user text color is set in both cases.
     */
    @BindingAdapter(value = {"initsignin", "initnewuser", "visibility"})
    public static void signInVisibility(final Button signin, boolean displaySigninButton, Button newUser,
                                        TextView textView) {
        newUser.setTextColor(AssetManager.getLoginFlowPrimaryColor(signin.getContext()));
        if (displaySigninButton) {
            Drawable drawable = ContextCompat.getDrawable(signin.getContext(), R.drawable.arrow_right);
            UIUtil.tintDrawable(drawable.mutate(), Color.WHITE);
            signin.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            signin.setTextColor(Color.WHITE);
            signin.setBackground(UIUtil.getDisabledStateListDrawable(AssetManager.getLoginFlowAccentColor(signin.getContext())));
            signin.animate()
                    .alpha(1f)
                    .setDuration(TRANSITION_DURATION)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The button becomes visible only when the fade starts and clickable
                            // only when it ends, so a button made unclickable by the else branch
                            // stays untappable until the fade completes.
                            signin.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            signin.setAlpha(1f);
                            signin.setClickable(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .setInterpolator(new DecelerateInterpolator());
            newUser.setVisibility(View.INVISIBLE);
            // The text view is only swapped between VISIBLE and INVISIBLE; a text view that is
            // GONE stays GONE in both branches.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            newUser.setVisibility(View.VISIBLE);
            if (textView.getVisibility() == View.INVISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
            // Hiding happens at once with no fade-out. Clickability returns only at the end of a
            // later fade-in.
            signin.setVisibility(View.INVISIBLE);
            signin.setClickable(false);
        }
    }

    /**
     * In the China build, when a privacy policy is needed, the raw blob is shown as plain text and
     * a click posts CallChinaPolicyDialogEvent on the default EventBus. Otherwise a non-blank blob
     * is trimmed, passed through UrlUtil.decode and rendered as HTML, with both text and links in
     * the primary color. A blank or null blob outside the China case leaves the view unchanged.
     */
    @BindingAdapter(value = {"initblob", "needchinaprivacy"})
    public static void initTextBlob(final TextView textView, String textBlob, boolean needPrivacyPolicy) {
        if (Util.isChinaVersion() && needPrivacyPolicy) {
            textView.setText(textBlob);
            textView.setOnClickListener(view -> {
                EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
            });
        } else if (StringUtils.isNoneBlank(textBlob)) {
            Util.renderHtmlTextView(textView, UrlUtil.decode(textBlob.trim(), "initTextBlob"));
            textView.setTextColor(AssetManager.getLoginFlowPrimaryColor(textView.getContext()));
            textView.setLinkTextColor(AssetManager.getLoginFlowPrimaryColor(textView.getContext()));
        }
    }

    /**
     * Only colors the error text; the text itself comes from elsewhere, and the model is not read.
     */
    @BindingAdapter("initerrortext")
    public static void initErrorText(final TextView textView, LoginRegistrationDataModel model) {
        textView.setTextColor(AssetManager.getLoginFlowPrimaryColor(textView.getContext()));
    }

    @BindingAdapter("initbutton3")
    public static void initButton3(final Button button, LoginRegistrationDataModel model) {
        button.setTextColor(AssetManager.getLoginFlowPrimaryColor(button.getContext()));
    }

    /**
     * When the step has terms, shows the checkbox in the primary text color with a button tint
     * built from the accent color and gray. Otherwise uses GONE, so the checkbox takes no space in
     * the layout.
     */
    @BindingAdapter("inittermsAndCondition")
    public static void initTACCheckBox(final AppCompatCheckBox checkBox,
                                       boolean hasTermsAndCondition) {
        if (hasTermsAndCondition) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setTextColor(AssetManager.getLoginFlowPrimaryColor(checkBox.getContext()));
            checkBox.setButtonTintList(UtilColor.getCheckboxColorStateList(AssetManager.getLoginFlowAccentColor(checkBox.getContext()), Color.GRAY));
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * The keyboard action is Done once the terms are accepted and Next otherwise. restartInput
     * makes an open keyboard pick up the changed action. Any exception during the activity lookup
     * or the restart is only logged, and the new IME option stays set.
     */
    @BindingAdapter("bindImeOptions")
    public static void bindPasswordFieldImeOptions(final EditText editText, boolean isTermsAndConditionAccepted) {
        editText.setImeOptions(isTermsAndConditionAccepted ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);

        try {
            InputMethodManager imeManager = (InputMethodManager) Util.getActivityFromView(editText)
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.restartInput(editText);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Repeats the rule of getAuthButtonEnable using the model's getters, so a change to either
     * condition has to be made in both places to keep the button and the bindable property in
     * agreement.
     */
    @BindingAdapter("bindAuthButtonState")
    public static void bindAuthButtonState(final Button accessButton, LoginRegistrationDataModel model) {

        boolean authButtonState = StringUtils.isNotBlank(model.getPasswordText()) && (model.getInputTermsAndConditions() == null || model.isTermsAndConditionsAccepted());
        accessButton.setEnabled(authButtonState);
    }
}
