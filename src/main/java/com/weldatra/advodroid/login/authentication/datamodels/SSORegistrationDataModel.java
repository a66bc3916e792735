/*
 * Holds the observable state of an SSO registration screen and the two binding adapters that apply
 * it to views. The text blob, terms-accepted flag and first button text are bindable, and their
 * setters notify data binding through the generated BR ids. The terms input, button model and
 * stage are plain fields that send no notification. The text blob adapter either shows the raw
 * text with a click that posts a policy-dialog event, or renders decoded HTML in the login flow
 * primary color. The button adapter only styles its button.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SSORegistrationDataModel extends BaseObservable {
    @Bindable
    public String mTextBlob;
    @Bindable
    public boolean mTermsAndConditionsAccepted;
    @Bindable
    public String mButton1Text;

    public AuthenticationFlowResponse.Input mInputTermsAndConditions;
    public ApiButtonModel mButton1;
    public String mStage;

    public boolean isTermsAndConditionsAccepted() {
        return mTermsAndConditionsAccepted;
    }

    public AuthenticationFlowResponse.Input getInputTermsAndConditions() {
        return mInputTermsAndConditions;
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
        this.mTermsAndConditionsAccepted = termsAndConditionsAccepted;
        // Notifying through the BR id makes binding expressions that read this property
        // re-evaluate; without it, bound views keep showing the old value.
        notifyPropertyChanged(BR.termsAndConditionsAccepted);
    }

    /**
     * Unlike the three bindable setters, this setter and those for the button model and stage send
     * no change notification, so bound views do not refresh from them.
     */
    public void setInputTermsAndConditions(AuthenticationFlowResponse.Input inputTermsAndConditions) {
        this.mInputTermsAndConditions = inputTermsAndConditions;
    }

    public void setButton1Text(String button1Text) {
        this.mButton1Text = button1Text;
        notifyPropertyChanged(BR.button1Text);
    }

    public String getTextBlob() {
        return mTextBlob;
    }

    public void setTextBlob(String textBlob) {
        this.mTextBlob = textBlob;
        notifyPropertyChanged(BR.textBlob);
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public void setButton1(ApiButtonModel button1) {
        this.mButton1 = button1;
    }

    public String getStage() {
        return mStage;
    }

    public void setStage(String stage) {
        this.mStage = stage;
    }


    /**
     * Data binding calls this when the ssoTextBlob attribute value changes. In the China build the
     * text is set as is, and any click posts CallChinaPolicyDialogEvent on the default EventBus.
     * In other builds, null or blank data leaves the view untouched.
     */
    @BindingAdapter("ssoTextBlob")
    public static void initSSOTextBlob (final TextView textView, String data) {
        if(Util.isChinaVersion()) {
            textView.setText(data);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
                }
            });

        }
        else if (StringUtils.isNotBlank(data)) {
            // The text is trimmed before URL-decoding and HTML rendering, so surrounding
            // whitespace in the encoded form is dropped.
            Util.renderHtmlTextView(textView,UrlUtil.decode(data.trim(),"initSSOTextBlob"));

            textView.setTextColor(AssetManager.getLoginFlowPrimaryColor(textView.getContext()));
            textView.setLinkTextColor(AssetManager.getLoginFlowPrimaryColor(textView.getContext()));
        }
    }

    /**
     * The data argument is not read. The button gets primary-color text and a state-list
     * background built from the accent color.
     */
    @BindingAdapter("frbButton1")
    public static void initSSOButton(final Button button, SSORegistrationDataModel data) {
        button.setTextColor(AssetManager.getLoginFlowPrimaryColor(button.getContext()));
        button.setBackground(UIUtil.getDisabledStateListDrawable(AssetManager.getLoginFlowAccentColor(button.getContext())));
    }

}
