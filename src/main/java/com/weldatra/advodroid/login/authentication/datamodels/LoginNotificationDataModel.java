/*
 * Holds the state of a login notification screen and exposes it to data binding. The title,
 * description, button texts, help, input and error texts, terms flag and footer text are bindable.
 * The raw API inputs and buttons, the stage and the password flags are plain fields for other code
 * to read. Setters for bindable values call notifyPropertyChanged so bound views refresh, while
 * setInputText and the plain-field setters do not notify. Static binding adapters style views with
 * the login flow colours and the current program's background, and render the footer text, with a
 * plain-text variant that raises a policy dialog event in the China build.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.UrlUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class LoginNotificationDataModel extends BaseObservable {
    @Bindable public String mTitle;
    @Bindable public String mDescription;
    @Bindable public String mButton1Text;
    /**
     * Kept in step with the terms flag by setTermsAndConditionsAccepted.
     */
    @Bindable public boolean mButtonEnable;
    @Bindable public String mHelpText;
    @Bindable public String mButton2Text;
    @Bindable public String mInputText;
    @Bindable public String mInput2Text;
    @Bindable public String mErrorText;
    @Bindable public boolean mTermsAndConditionsAccepted;
    /**
     * API input behind the main field; for an update_password step mInput2 holds the second one.
     */
    public AuthenticationFlowResponse.Input mInput;
    public AuthenticationFlowResponse.Input mInput2;
    /**
     * Set when the inputs are password fields; mIsInputHidden comes from the input's hidden flag.
     */
    public boolean mIsInputPassword;
    public boolean mIsInputHidden;
    /**
     * The visible terms input, or null when the step has none or hides it.
     */
    public AuthenticationFlowResponse.Input mInputTermsAndConditions;
    public ApiButtonModel mButton1;
    public ApiButtonModel mButton2;
    /**
     * Stage name from the API, such as set_new_password or update_password; it is not observable.
     */
    public String mStage ;
    @Bindable
    public String mTextBlob;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        notifyPropertyChanged(BR.title);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
        notifyPropertyChanged(BR.description);
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String mButton1Text) {
        this.mButton1Text = mButton1Text;
        notifyPropertyChanged(BR.button1Text);
    }



    public String getButton2Text() {
        return mButton2Text;
    }

    public void setButton2Text(String mButton2Text) {
        this.mButton2Text = mButton2Text;
        notifyPropertyChanged(BR.button2Text);
    }

    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText) {
        this.mHelpText = helpText;
        notifyPropertyChanged(BR.helpText);
    }

    public boolean getButtonEnable() {
        return mButtonEnable;
    }

    public void setButtonEnable(boolean buttonEnable) {
        this.mButtonEnable = buttonEnable;
        notifyPropertyChanged(BR.buttonEnable);
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String errorText) {
        this.mErrorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }

    public String getStage() {
        return mStage;
    }
    public String getInput2Text() {
        return mInput2Text;
    }

    public String getInputText() {
        return mInputText;
    }

    /**
     * Unlike the other setters of bindable fields, this one does not notify, so a view that is
     * already bound keeps its old text.
     */
    public void setInputText(String inputText) {
        this.mInputText = inputText;
    }



    public void setStage(String mStage) {
        this.mStage = mStage;
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public ApiButtonModel getButton2() {
        return mButton2;
    }

    public void setButton1(ApiButtonModel mButton1) {
        this.mButton1 = mButton1;
    }

    public void setButton2(ApiButtonModel mButton2) {
        this.mButton2 = mButton2;
    }

    public boolean isTermsAndConditionsAccepted() {
        return mTermsAndConditionsAccepted;
    }


    /**
     * Several adapters share app:initGradient; data binding picks one by view type and value type,
     * so a Button bound to a Boolean lands here. The background always takes the accent colour,
     * and the text turns grey while terms are not accepted.
     */
    @BindingAdapter({"app:initGradient"})
    public static void initButton1(final Button button1,
                                   Boolean isTermsAndConditionsAccepted) {
        button1.setBackgroundColor(AssetManager.getLoginFlowAccentColor(button1.getContext()));
        if (isTermsAndConditionsAccepted) {
            button1.setTextColor(AssetManager.getLoginFlowPrimaryColor(button1.getContext()));
        } else {
            button1.setTextColor(Color.GRAY);
        }
    }

    public AuthenticationFlowResponse.Input getInputTermsAndConditions() {
        return mInputTermsAndConditions;
    }

    public void setInputTermsAndConditions(AuthenticationFlowResponse.Input mInputTermsAndConditions) {
        this.mInputTermsAndConditions = mInputTermsAndConditions;
    }

    public String getTextBlob() {
        return mTextBlob;
    }

    public void setTextBlob(String mTextBlob) {
        this.mTextBlob = mTextBlob;
        notifyPropertyChanged(BR.textBlob);
    }


    /**
     * The background is the blurred drawable for the current program id; when there is none,
     * colour 0 makes the view fully transparent.
     */
    @BindingAdapter("app:backgroundDrawable")
    public static void initBlurredBackgroundDrawable(final View view,
                                                     LoginNotificationDataModel loginNotificationDataModel) {
        Drawable backGround = AssetManager.getLoginBlurredBackGroundDrawable(view.getContext(), AppStateManger.getCurrentProgramId());

        if (backGround != null) {
            view.setBackground(backGround);
        } else {
            view.setBackgroundColor(0);
        }

    }

    /**
     * Used for any other View bound to the model under app:initGradient, filling it with the
     * accent colour.
     */
    @BindingAdapter({"app:initGradient"})
    public static void initGradient(final View toolbar,
                                    LoginNotificationDataModel loginNotificationDataModel) {
        {
            toolbar.setBackgroundColor(AssetManager.getLoginFlowAccentColor(toolbar.getContext()));

        }
    }

    /**
     * Acceptance and button enablement always move together, so this overrides any earlier
     * setButtonEnable call. For example, passing false both clears acceptance and disables the
     * button.
     */
    public void setTermsAndConditionsAccepted(boolean mTermsAndConditionsAccepted) {
        this.mTermsAndConditionsAccepted = mTermsAndConditionsAccepted;
        notifyPropertyChanged(BR.termsAndConditionsAccepted);
        setButtonEnable(mTermsAndConditionsAccepted);
    }

    /**
     * Same attribute as the other gradient adapters, but for a Button bound to the whole model:
     * only the text takes the accent colour, and the background is left alone.
     */
    @BindingAdapter({"app:initGradient"})
    public static void initButton2(final Button button2,
                                    LoginNotificationDataModel loginNotificationDataModel) {
        button2.setTextColor(AssetManager.getLoginFlowAccentColor(button2.getContext()));
    }

    /**
     * Chosen for a TextInputLayout bound to a Boolean; true shows the password visibility toggle.
     */
    @BindingAdapter({"app:initGradient"})
    public static void initPasswordToggle(final TextInputLayout inputPassword,
                                    Boolean isPassword) {
        inputPassword.setPasswordVisibilityToggleEnabled(isPassword);
    }

    /**
     * In the China build the text is shown as given, and tapping the view posts
     * CallChinaPolicyDialogEvent on the default EventBus. Otherwise non-blank text is trimmed,
     * decoded with UrlUtil.decode and rendered as HTML, with grey text and grey links. Blank or
     * null text leaves the view as it was.
     */
    @BindingAdapter({"app:initGradientCheckTV"})
    public static void initTextBlobGrey(final TextView textBlob,
                                    String text) {
        if (Util.isChinaVersion()) {
            textBlob.setText(text);
            textBlob.setOnClickListener(v -> EventBus.getDefault().post(new CallChinaPolicyDialogEvent()));

        } else {
            if (StringUtils.isNoneBlank(text)) {
                Util.renderHtmlTextView(textBlob, UrlUtil.decode(text.trim(), "initTextBlob"));
                textBlob.setTextColor(textBlob.getContext().getResources().getColor(R.color.grey));
                textBlob.setLinkTextColor(textBlob.getContext().getResources().getColor(R.color.grey));
            }
        }
    }
}
