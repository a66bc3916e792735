/*
 * Holds the observable state behind the multitenant login input screen: titles, button labels,
 * user input, error text and the flags that show the sign-in button and help text. Each setter for
 * a bindable text or flag calls notifyPropertyChanged, so data binding re-reads that value and
 * refreshes the bound view. The button descriptors, inputs, stage and endpoint fields are plain
 * fields whose setters send no notice. Two static binding adapters act on views directly: one
 * fades the sign-in button in or hides it, and the other styles the input editor according to the
 * model's stage.
 */
package com.weldatra.advodroid.login.multitenant.datamodels;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;

public class MultitenantLoginRegistrationDataModel extends BaseObservable {
    /**
     * Fade-in length in milliseconds, used by signInButtonVisibility.
     */
    public static final int TRANSITION_DURATION = 250; // millisec
    @Bindable
    public String mTitle;
    @Bindable
    public String mButton1Text;
    @Bindable
    public String mButton2Text;
    @Bindable
    public String mButton3Text;
    @Bindable
    public String mDescription;
    @Bindable
    public String mUserNameText;
    @Bindable
    public boolean mDisplaySigninButton;
    @Bindable
    public String mErrorText;
    /**
     * The button descriptors carry a type and destination or endpoint that the fragment reads on
     * click; setting them sends no change notice, so bound views do not refresh when they change.
     */
    public ApiButtonModel mButton1;
    public ApiButtonModel mButton2;
    public ApiButtonModel mButton3;
    /**
     * initEmail reads this value to choose organization-lookup styling. setStage sends no change
     * notice, so a later stage change does not by itself rerun that adapter.
     */
    public String mStage;
    @Bindable public String mTextBlob;
    @Bindable public boolean mDisplayHelpText;
    public AuthenticationFlowResponse.Input mInput1;
    public AuthenticationFlowResponse.Input mInput2;
    public String mApiEndPoint;
    public String mApiAction;
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String pTitle) {
        mTitle = pTitle;
        // Without this notice the bound title view would keep showing the old value.
        this.notifyPropertyChanged(BR.title);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String pDescription) {
        mDescription = pDescription;
        this.notifyPropertyChanged(BR.description);
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String pButton1Text) {
        mButton1Text = pButton1Text;
        this.notifyPropertyChanged(BR.button1Text);
    }

    public String getButton3Text() {
        return mButton3Text;
    }

    public void setButton3Text(String pButton3Text) {
        mButton3Text = pButton3Text;
        this.notifyPropertyChanged(BR.button3Text);
    }

    public String getButton2Text() {
        return mButton2Text;
    }

    public void setButton2Text(String pButton2Text) {
        mButton2Text = pButton2Text;
        this.notifyPropertyChanged(BR.button2Text);
    }

    public String getUserNameText() {
        return mUserNameText;
    }

    public void setUserNameText(String pUserNameText) {
        mUserNameText = pUserNameText;
        this.notifyPropertyChanged(BR.userNameText);
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String pErrorText) {
        mErrorText = pErrorText;
        this.notifyPropertyChanged(BR.errorText);
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public ApiButtonModel getButton2() {
        return mButton2;
    }

    public void setButton1(ApiButtonModel pApiButton) {
        mButton1 = pApiButton;
    }

    public void setButton2(ApiButtonModel pApiButton) {
        mButton2 = pApiButton;
    }

    public ApiButtonModel getButton3() {
        return mButton3;
    }

    public AuthenticationFlowResponse.Input getInput1() {
        return mInput1;
    }

    public AuthenticationFlowResponse.Input getInput2() {
        return mInput2;
    }
    public void setButton3(ApiButtonModel pApibutton) {
        mButton3 = pApibutton;
    }

    public void setInput1(AuthenticationFlowResponse.Input pInput1) {
        this.mInput1 = pInput1;
    }

    public void setInput2(AuthenticationFlowResponse.Input pInput2) {
        this.mInput2 = pInput2;
    }

    public String getStage() {
        return mStage;
    }

    public void setStage(String pStage) {
        mStage = pStage;
    }

    public String getTextBlob() {
        return mTextBlob;
    }

    public void setTextBlob(String pTextBlob) {
        mTextBlob = pTextBlob;
        this.notifyPropertyChanged(BR.textBlob);

    }

    public void setDisplayHelpText(boolean pDisplayHelpText) {
        mDisplayHelpText = pDisplayHelpText;
        this.notifyPropertyChanged(BR.displayHelpText);
    }

    public boolean getDisplayHelpText() {
        return mDisplayHelpText;
    }

    public boolean getDisplaySigninButton() {
        return mDisplaySigninButton;
    }

    /**
     * The parameter has the same name as the field, so the field must be written through this.
     */
    public void setDisplaySigninButton(boolean mDisplaySigninButton) {
        this.mDisplaySigninButton = mDisplaySigninButton;
        this.notifyPropertyChanged(BR.displaySigninButton);
    }

    /**
     * Bound to the displaySignInButton attribute. When false, GONE hides the button and frees its
     * layout space. When true, the button is made visible and fades from alpha 0 to 1 over 250 ms.
     */
    @BindingAdapter("displaySignInButton")
    public static void signInButtonVisibility(Button button, boolean display) {
        if(!display) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            // Resetting alpha to 0 makes every true value replay the fade from transparent, even
            // if the button is already showing.
            button.setAlpha(0.0f);
            button.animate().alpha(1.0f).setDuration(TRANSITION_DURATION).start();
        }
    }

    /**
     * Runs only when both attributes are set on the editor. The first supplies the background
     * layout and the second supplies this model. The adapter tints the background, sets the Done
     * key, and picks the icon and input type from the stage.
     */
    @BindingAdapter({"editTextDrawable","org_lookup_type"})
    public static void initEmail(EditText mEmailEditor, LinearLayout layout, MultitenantLoginRegistrationDataModel data) {
        Drawable drawable = ContextCompat.getDrawable(layout.getContext(), R.drawable.transparent_button);
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that load the same resource.
        UIUtil.tintDrawable(drawable.mutate(), ContextCompat.getColor(mEmailEditor.getContext(), R.color.black_20_fade));
        layout.setBackground(drawable);
        mEmailEditor.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Drawable emailDrawable = ContextCompat.getDrawable(layout.getContext(), R.drawable.login_email_editor);
        mEmailEditor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Only the exact stage "org_lookup" switches to the organization icon and plain text
        // input. Every other stage, including null, keeps the email icon and email keyboard,
        // because StringUtils.equals treats null as unequal.
        if(StringUtils.equals(data.getStage(), "org_lookup")) {
            emailDrawable = ContextCompat.getDrawable(layout.getContext(), R.drawable.login_org_editor);
            mEmailEditor.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        UIUtil.tintDrawable(emailDrawable.mutate(), ContextCompat.getColor(mEmailEditor.getContext(),R.color.black_30_fade));
        mEmailEditor.setCompoundDrawablesWithIntrinsicBounds(emailDrawable, null, null, null);
        mEmailEditor.setHintTextColor(ContextCompat.getColor(mEmailEditor.getContext(), R.color.black_30_fade));
        // The layout must give the editor a hint, since getHint() is dereferenced. That hint
        // passes through UrlUtil.decode along with this class's simple name.
        mEmailEditor.setHint(UrlUtil.decode(mEmailEditor.getHint().toString(), MultitenantLoginRegistrationDataModel.class.getSimpleName()));
    }
}
