/*
 * Keeps a login and registration screen in sync with a LoginRegistrationDataModel and sends the
 * screen's clicks and keyboard actions to a LoginRegistrationFragment. Setting the model or
 * handler, or a change reported by the observed model, sets bits in a shared dirty mask, and the
 * next executeBindings pass clears the mask and reads only the model getters whose bits are set.
 * It then pushes texts, hints, visibility and enabled state into the views. Edits to the email and
 * password fields and to the checkbox flow back into the model through inverse listeners. Four
 * click callbacks share one dispatcher that maps a source id to a handler call.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

/**
 * Also serves as the single click dispatcher: each OnClickListener built in the constructor
 * carries a source id that comes back to _internalCallbackOnClick.
 */
public class LoginRegistrationBindingImpl extends LoginRegistrationBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six view ids to binding slots 13 to 18, so mapBindings finds these views by id and
     * fills those slots of the 19-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordblur, 13);
        sViewsWithIds.put(R.id.passwordbackground, 14);
        sViewsWithIds.put(R.id.passwordlayout, 15);
        sViewsWithIds.put(R.id.emailblur, 16);
        sViewsWithIds.put(R.id.emailbackground, 17);
        sViewsWithIds.put(R.id.emaillayout, 18);
    }
    /**
     * The four click listeners are final and made once in the constructor; executeBindings
     * attaches them only on a full invalidation (bit 0x2000).
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    /**
     * Kept between passes so a new handler reuses the same listener object instead of allocating a
     * new one.
     */
    private OnEditorActionListenerImpl mLoginButtonEditorActionListener;
    /**
     * Each bit marks one input whose views need rebinding; every read and write happens under
     * synchronized(this). Starting at -1 sets every bit, so hasPendingBindings is true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LoginRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of view slots, indices 0 to 18, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the table of observed objects; slot 0 is the data model registered in
        // setData. Each later argument casts one slot of the bindings array to its view type, so a
        // slot index that does not match the layout fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[4]
            , (AutoDecodeTextInputEditText) bindings[3]
            , (AutoDecodeButton) bindings[10]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (TextInputLayout) bindings[18]
            , (AutoDecodeTextView) bindings[8]
            , (AutoDecodeButton) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AutoDecodeButton) bindings[11]
            , (AutoDecodeTextInputEditText) bindings[2]
            , (AutoDecodeTextView) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextInputLayout) bindings[15]
            , (AppCompatCheckBox) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        // Clears the tags the views carried so mapBindings could find them; setRootTag then links
        // this binding to the root view.
        this.clearEmail.setTag(null);
        this.email.setTag(null);
        this.emailSignInButton.setTag(null);
        this.errorText.setTag(null);
        this.forgotPassword.setTag(null);
        this.layoutContainer.setTag(null);
        this.newuser.setTag(null);
        this.password.setTag(null);
        this.passwordRules.setTag(null);
        this.privacyCheckbox.setTag(null);
        this.privacyLayout.setTag(null);
        this.privacyText.setTag(null);
        this.textblob.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first pass attaches listeners and reads every
        // model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8192 is 0x2000, the full-invalidation bit. Every mask tested in executeBindings
                // except the derived 0x20000 includes it, so the next pass rebinds everything.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 119 and 49 leave the binding unchanged and return false, so callers can
        // tell the variable does not belong to this layout.
        if (119 == variableId) {
            setLoginButtonHandler((LoginRegistrationFragment) variable);
        }
        else if (49 == variableId) {
            setData((LoginRegistrationDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginButtonHandler(LoginRegistrationFragment LoginButtonHandler) {
        // The handler is not observed. Only replacing it marks bit 0x2, which re-attaches the
        // editor-action listener to both text fields.
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setData(LoginRegistrationDataModel Data) {
        // Registers the model in observer slot 0 before storing it, so its property changes reach
        // onFieldChange with localFieldId 0. Passing a new model stops observation of the previous
        // one in that slot.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the model reference itself. Every data mask includes it, so a new model
            // rereads all of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed. Changes from any other slot return false and cause no
                // rebind.
                return onChangeData((LoginRegistrationDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LoginRegistrationDataModel Data, int fieldId) {
        // Property id 0 marks the whole model as changed and sets the same bit as replacing it.
        // Each other known id sets one bit that a single mask in executeBindings tests. For
        // example, id 133 sets 0x8, and the 0x2009 mask then rereads the password text and sets it
        // on the password field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids set no bit, so the caller skips the rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A change that arrives while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass works on the same handler and model even if a
        // setter runs at the same time.
        LoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
        LoginRegistrationDataModel data = mData;
        String dataInput1FieldName = null;
        int dataVisibilityButton3 = 0;
        String dataButton2Text = null;
        String dataInput1HelpText = null;
        boolean textBlobVisible = false;
        boolean dataDisplaySigninButton = false;
        String dataButton1Text = null;
        String dataPasswordText = null;
        AuthenticationFlowResponse.Input dataInput2 = null;
        boolean dataAuthButtonEnable = false;
        String dataUserNameText = null;
        String dataErrorText = null;
        String dataStage = null;
        boolean hasTermsAndConditions = false;
        String dataTextBlob = null;
        int dataVisibilityError = 0;
        int forgotPasswordVisibility = 0;
        String dataInput2HelpText = null;
        AuthenticationFlowResponse.Input dataInputTermsAndConditions = null;
        TextView.OnEditorActionListener loginButtonHandlerLoginBtnOnEditor = null;
        String dataPasswordRulesText = null;
        String dataButton3Text = null;
        boolean dataTermsAndConditionsAccepted = false;
        AuthenticationFlowResponse.Input dataInput1 = null;
        boolean noTermsAndConditions = false;
        boolean dataTextBlobNotBlank = false;

        // When the handler is null, the editor listener stays null, and the 0x2002 block below
        // sets a null listener on both fields, which removes any earlier one.
        if ((dirtyFlags & 0x2002L) != 0 && loginButtonHandler != null) {
            OnEditorActionListenerImpl editorActionListener = this.mLoginButtonEditorActionListener;
            if (editorActionListener == null) {
                editorActionListener = new OnEditorActionListenerImpl();
                this.mLoginButtonEditorActionListener = editorActionListener;
            }
            loginButtonHandlerLoginBtnOnEditor = editorActionListener.setValue(loginButtonHandler);
        }
        // 0x3ffd is every low bit except 0x2, so a change of handler alone skips all model reads.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            if ((dirtyFlags & 0x2801L) != 0 && data != null) {
                dataButton2Text = data.getButton2Text();
            }
            if ((dirtyFlags & 0x2401L) != 0 && data != null) {
                dataDisplaySigninButton = data.getDisplaySigninButton();
            }
            if ((dirtyFlags & 0x2005L) != 0 && data != null) {
                dataButton1Text = data.getButton1Text();
            }
            if ((dirtyFlags & 0x2009L) != 0 && data != null) {
                dataPasswordText = data.getPasswordText();
            }
            // Stage, both inputs and the terms input are read together because they change only
            // with the whole model (bit 0x1) or on a full invalidation.
            if ((dirtyFlags & 0x2001L) != 0) {

                    if (data != null) {
                        dataInput2 = data.getInput2();
                        dataStage = data.getStage();
                        dataInputTermsAndConditions = data.getInputTermsAndConditions();
                        dataInput1 = data.getInput1();
                    }

                    if (dataInput2 != null) {
                        dataInput2HelpText = dataInput2.getHelpText();
                    }
                    // StringUtils.equals accepts null, so a missing stage counts as not login and
                    // leaves the forgot-password link INVISIBLE. INVISIBLE keeps the link's space
                    // in the layout.
                    boolean isLoginStage = StringUtils.equals(dataStage, "login");
                    hasTermsAndConditions = dataInputTermsAndConditions != null;
                    if((dirtyFlags & 0x2001L) != 0) {
                        if(isLoginStage) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if (dataInput1 != null) {
                        dataInput1FieldName = dataInput1.getFieldName();
                        dataInput1HelpText = dataInput1.getHelpText();
                    }
                    // forgot password is only shown on the login stage
                    forgotPasswordVisibility = isLoginStage ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x2011L) != 0 && data != null) {
                dataAuthButtonEnable = data.getAuthButtonEnable();
            }
            if ((dirtyFlags & 0x2021L) != 0 && data != null) {
                dataUserNameText = data.getUserNameText();
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (data != null) {
                        dataErrorText = data.getErrorText();
                    }

                    // isNotBlank treats null, empty and whitespace-only text alike. For example,
                    // an error text of three spaces gives GONE, so the error view takes no space.
                    boolean dataErrorTextNotBlank = StringUtils.isNotBlank(dataErrorText);
                    if((dirtyFlags & 0x2101L) != 0) {
                        if(dataErrorTextNotBlank) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    dataVisibilityError = dataErrorTextNotBlank ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (data != null) {
                        dataTextBlob = data.getTextBlob();
                    }

                    // Kept in a wider variable because the text-blob visibility computed after
                    // this block depends on it.
                    dataTextBlobNotBlank = StringUtils.isNotBlank(dataTextBlob);
                    if((dirtyFlags & 0x2081L) != 0) {
                        if(dataTextBlobNotBlank) {
                                // This bit is the only one of the bits set in this pass that is
                                // read again: it decides below whether the terms input is checked.
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0 && data != null) {
                dataPasswordRulesText = data.getPasswordRulesText();
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (data != null) {
                        dataButton3Text = data.getButton3Text();
                    }

                    boolean dataButton3TextNotBlank = StringUtils.isNotBlank(dataButton3Text);
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(dataButton3TextNotBlank) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    dataVisibilityButton3 = dataButton3TextNotBlank ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2041L) != 0 && data != null) {
                dataTermsAndConditionsAccepted = data.isTermsAndConditionsAccepted();
            }
        }
        // Only when the text blob has text is the terms input read again, giving
        // noTermsAndConditions. Otherwise that flag stays false and is never used.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (data != null) {
                dataInputTermsAndConditions = data.getInputTermsAndConditions();
            }
            noTermsAndConditions = dataInputTermsAndConditions == null;
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // the text blob is shown only when there is text and no terms and conditions input
            textBlobVisible = dataTextBlobNotBlank ? noTermsAndConditions : false;
        }
        // Listeners and text watchers are attached only on a full invalidation. The text watchers
        // carry the inverse listeners, so typing in either field writes back to the model.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.clearEmail.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.emailSignInButton.setOnClickListener(mCallback8);
            this.forgotPassword.setOnClickListener(mCallback6);
            this.newuser.setOnClickListener(mCallback9);
            // Receives the password field with its blur, layout and background views, and runs
            // only on a full invalidation.
            LoginRegistrationDataModel.initPassword(this.password, this.passwordblur, this.passwordlayout, this.passwordbackground);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.privacyCheckbox, (CompoundButton.OnCheckedChangeListener)null, privacyCheckboxandroidCheckedAttrChanged);
        }
        // Runs when the model is replaced or fully changed. initErrorText and initForgotPassword
        // receive the whole model, so they always see the latest instance.
        if ((dirtyFlags & 0x2001L) != 0) {
            AutoDecodeBinders.setHint(this.email, dataInput1HelpText);
            LoginRegistrationDataModel.initEmail(this.email, this.emailblur, this.emailbackground, this.clearEmail, dataInput1FieldName);
            LoginRegistrationDataModel.initErrorText(this.errorText, data);
            LoginRegistrationDataModel.initForgotPassword(this.forgotPassword, data);
            this.forgotPassword.setVisibility(forgotPasswordVisibility);
            AutoDecodeBinders.setHint(this.password, dataInput2HelpText);
            // The checkbox and its row both depend only on whether the model has a
            // terms-and-conditions input.
            LoginRegistrationDataModel.initTACCheckBox(this.privacyCheckbox, hasTermsAndConditions);
            BindingAdapters.setVisibility(this.privacyLayout, hasTermsAndConditions);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.email.setOnEditorActionListener(loginButtonHandlerLoginBtnOnEditor);
            this.password.setOnEditorActionListener(loginButtonHandlerLoginBtnOnEditor);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.email, dataUserNameText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.emailSignInButton, dataButton2Text);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // The same flag enables the sign-in button and sets the password field's keyboard
            // action options.
            this.emailSignInButton.setEnabled(dataAuthButtonEnable);
            LoginRegistrationDataModel.bindPasswordFieldImeOptions(this.password, dataAuthButtonEnable);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // Also receives the new-user and text-blob views. When the 0x3001 or 0x2081 blocks run
            // in the same pass, their setVisibility calls come later and decide the final
            // visibility of those two views.
            LoginRegistrationDataModel.signInVisibility(this.emailSignInButton, dataDisplaySigninButton, this.newuser, this.textblob);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.errorText.setVisibility(dataVisibilityError);
            TextViewBindingAdapter.setText(this.errorText, dataErrorText);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.forgotPassword, dataButton1Text);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Button 3 is hidden with GONE when its text is blank and shown otherwise.
            this.newuser.setVisibility(dataVisibilityButton3);
            TextViewBindingAdapter.setText(this.newuser, dataButton3Text);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.password, dataPasswordText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.passwordRules, dataPasswordRulesText);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.privacyCheckbox, dataTermsAndConditionsAccepted);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // The same blob text goes to the privacy text and to the text blob view, with the flag
            // true for the first and false for the second.
            LoginRegistrationDataModel.initTextBlob(this.privacyText, dataTextBlob, true);
            // Shows the text blob only when there is text and the model has no terms input. For
            // example, text "Welcome" with a terms input gives false.
            BindingAdapters.setVisibility(this.textblob, textBlobVisible);
            LoginRegistrationDataModel.initTextBlob(this.textblob, dataTextBlob, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the fields first. A click with no handler is ignored, and cases 1, 3
        // and 4 also ignore the click when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
                LoginRegistrationDataModel data = mData;

                if (loginButtonHandler != null && data != null) {
                    ApiButtonModel dataButton1 = data.getButton1();
                    // Passes the model's button 1 to the shared button handler. Cases 3 and 4 do
                    // the same with buttons 2 and 3.
                    loginButtonHandler.onButtonClicked(dataButton1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;

                if (loginButtonHandler != null) {
                    // Clearing the email needs only the handler, so this works before a model is
                    // set.
                    loginButtonHandler.clearEmailText();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
                LoginRegistrationDataModel data = mData;

                if (loginButtonHandler != null && data != null) {
                    ApiButtonModel dataButton2 = data.getButton2();
                    loginButtonHandler.onButtonClicked(dataButton2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
                LoginRegistrationDataModel data = mData;

                if (loginButtonHandler != null && data != null) {
                    ApiButtonModel dataButton3 = data.getButton3();
                    loginButtonHandler.onButtonClicked(dataButton3);
                }
                break;
            }
        }
    }
    /**
     * Holds the current handler so one listener object can move from handler to handler.
     */
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener{
        private LoginRegistrationFragment value;
        public OnEditorActionListenerImpl setValue(LoginRegistrationFragment value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener instead of one
            // that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            // Returns the handler's result, which tells the text field whether the action was
            // consumed.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
        /**
         * Reads the email field's current text and stores it as the model's user name. Nothing is
         * stored while no model is set.
         */
        private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.userNameText
                String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
                // localize variables for thread safety
                LoginRegistrationDataModel data = mData;

                if (data != null) {
                    data.setUserNameText(callbackArg_0);
                }
            }
        };
        /**
         * Mirrors the email listener for the password field and the model's password text.
         */
        private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.passwordText
                String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
                // localize variables for thread safety
                LoginRegistrationDataModel data = mData;

                if (data != null) {
                    data.setPasswordText(callbackArg_0);
                }
            }
        };
        /**
         * Copies the checkbox state into the model's terms-accepted flag whenever the checkbox
         * changes.
         */
        private InverseBindingListener privacyCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.termsAndConditionsAccepted
                boolean callbackArg_0 = privacyCheckbox.isChecked();
                // localize variables for thread safety
                LoginRegistrationDataModel data = mData;

                if (data != null) {
                    data.setTermsAndConditionsAccepted(callbackArg_0);
                }
            }
        };
}
