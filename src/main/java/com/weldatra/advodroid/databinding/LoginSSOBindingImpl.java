/*
 * Keeps the SSO registration screen in step with its data model: the checkbox shows and writes
 * back the terms-accepted flag, the SSO button takes its text, enabled state and click target from
 * the model, and the text blob is filled through a static helper. Setters and property-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits under the lock and touches only the views whose bits are set. Clicks go through one
 * OnClickListener wrapper that calls _internalCallbackOnClick, which reads the handler and model
 * at that moment.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class LoginSSOBindingImpl extends LoginSSOBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only privacy_layout is listed by id because it gets a field but no bound values; slot 4
        // matches the bindings[4] cast in the constructor.
        sViewsWithIds.put(R.id.privacy_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Fires when the user toggles the checkbox and pushes the new state into the model; with no
     * model set, the toggle stays on the view only.
     */
    private androidx.databinding.InverseBindingListener privacyCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isTermsAndConditionsAccepted()
            //         is data.setTermsAndConditionsAccepted((boolean) callbackArg_0)
            boolean callbackArg_0 = privacyCheckbox.isChecked();
            // localize variables for thread safety
            // data
            com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTermsAndConditionsAccepted(((boolean) (callbackArg_0)));
            }
        }
    };
    // bit flags of pending bindings
    private long mDirtyFlags = -1L;

    public LoginSSOBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginSSOBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyCheckbox.setTag(null);
        this.sso.setTag(null);
        this.textblob.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit makes
                // every view be bound again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setLoginButtonHandler((com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginButtonHandler(@Nullable com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment LoginButtonHandler) {
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the handler is read only on click. The
            // bit still makes hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel Data) {
        // Registers the new model as observed local field 0 and drops the old registration, so
        // later property changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel Data, int fieldId) {
        // Field id 0 means the whole object announced a change, so it is treated like replacing
        // the model and sets 0x1, which every data mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change matters so it schedules a rebind;
            // any other property id returns false and is ignored.
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // Example: property 178 sets 0x8. In executeBindings, 0x8 & 0x29 is nonzero, so the
            // checkbox state and button enabling are refreshed; 0x8 & 0x25 and 0x8 & 0x31 are
            // zero, so the button text and blob are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits inside one lock means a change that lands while views
            // are updating sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.button1Text
        java.lang.String dataButton1Text = null;
        // data.textBlob
        java.lang.String dataTextBlob = null;
        // data.termsAndConditionsAccepted
        boolean dataTermsAndConditionsAccepted = false;
        // data.inputTermsAndConditions
        com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Input dataInputTermsAndConditions = null;
        // loginButtonHandler
        com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment loginButtonHandler = mLoginButtonHandler;
        // data
        com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel data = mData;
        // data.inputTermsAndConditions != null
        boolean dataInputTermsAndConditionsJavaLangObjectNull = false;

        if ((dirtyFlags & 0x25L) != 0) {

                if (data != null) {
                    // read data.button1Text
                    dataButton1Text = data.getButton1Text();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (data != null) {
                    // read data.termsAndConditionsAccepted
                    dataTermsAndConditionsAccepted = data.isTermsAndConditionsAccepted();
                }
        }
        // inputTermsAndConditions has no property bit of its own, so it is re-read only when the
        // model is replaced, fully changed or everything is invalidated.
        if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.inputTermsAndConditions
                    dataInputTermsAndConditions = data.getInputTermsAndConditions();
                }


                // read data.inputTermsAndConditions != null
                dataInputTermsAndConditionsJavaLangObjectNull = (dataInputTermsAndConditions) != (null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.textBlob
                    dataTextBlob = data.getTextBlob();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips a view already in that state, so the
            // value written back through the inverse listener does not bounce in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyCheckbox, dataTermsAndConditionsAccepted);
            // The SSO button is usable only while the terms are accepted; with no model the value
            // stays false and the button is disabled.
            this.sso.setEnabled(dataTermsAndConditionsAccepted);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel.initTACCheckBox(this.privacyCheckbox, dataInputTermsAndConditionsJavaLangObjectNull);
            // initSSOButton receives the model itself, which is null when none has been set.
            com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel.initSSOButton(this.sso, data);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind; passing a null OnCheckedChangeListener
            // leaves the inverse listener as the checkbox's only one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, privacyCheckboxandroidCheckedAttrChanged);
            this.sso.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sso, dataButton1Text);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel.initSSOTextBlob(this.textblob, dataTextBlob);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginButtonHandler
        com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment loginButtonHandler = mLoginButtonHandler;
        // data
        com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel data = mData;
        // loginButtonHandler != null
        boolean loginButtonHandlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;


        loginButtonHandlerJavaLangObjectNull = (loginButtonHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        // Both must be present; a click before the handler or the model is set does nothing.
        if (loginButtonHandlerJavaLangObjectNull && dataJavaLangObjectNull) {


            loginButtonHandler.onButtonClicked(data.getButton1());
        }
    }
}
