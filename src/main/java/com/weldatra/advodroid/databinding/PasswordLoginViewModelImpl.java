/*
 * Binds a password login screen to a PasswordIdentityModel and a PasswordLoginIdentityFragment
 * handler. Setters and observed property changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the object lock, reads just the model
 * values whose bits are set, and pushes them into the views. The password field is two-way: edits
 * flow back to the model through passwordandroidTextAttrChanged, while clicks and editor actions
 * go to the handler through listeners created once. Bit 0x40 marks the one-time setup pass, and
 * every per-view mask includes it, so a full invalidation refreshes all views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel;

public class PasswordLoginViewModelImpl extends PasswordLoginViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 5 to 8 in the array that
        // mapBindings fills. The private constructor casts those same slots to Guideline,
        // LinearLayout and TextInputLayout, so the slot numbers here and there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.passwordblur, 6);
        sViewsWithIds.put(R.id.passwordbackground, 7);
        sViewsWithIds.put(R.id.passwordlayout, 8);
    }
    // listeners
    private OnEditorActionListenerImpl mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Click listener with source id 1; it routes button clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback5;

    public PasswordLoginViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 9 views (slots 0 to 8). Slots 0 to 4 are views tagged for binding, and
        // slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordLoginViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the data model, which setData
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the lookup tags that mapBindings relied on to find these views; the root gets its
        // own tag through setRootTag.
        this.body.setTag(null);
        this.emailSignInButton.setTag(null);
        this.errorText.setTag(null);
        this.helpText.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Called last so that the first pass runs the one-time setup with mCallback5 and the
        // inverse text listener already assigned. mDirtyFlags starts as all ones and is replaced
        // here by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits set earlier are dropped. Nothing is lost,
                // because 0x40 is inside every mask executeBindings tests; for example 0x40 & 0x61
                // is nonzero, so the password text is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the setup bit 0x40.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the variable id to its setter: 119 is the handler and 49 the model. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (119 == variableId) {
            setLoginButtonHandler((com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginButtonHandler(@Nullable com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment LoginButtonHandler) {
        // The handler is not observed, so changes inside it are not seen. Only calling this setter
        // again rebinds the editor-action listener, through bit 0x2.
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PasswordIdentityModel Data) {
        // Registers the model in observed slot 0, replacing any earlier registration there. Its
        // property changes then arrive in onFieldChange with localFieldId 0.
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
        // Only slot 0 is in use. Changes reported for any other slot return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeData((PasswordIdentityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PasswordIdentityModel Data, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setData. Each named
        // property sets its own bit, which executeBindings tests together with 0x1 and 0x40: 88
        // drives helpText (0x45), 55 displayButton (0x49), 72 errorText (0x51) and 133
        // passwordText (0x61). Returning true asks the base class for a rebind; unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while the views are being
            // updated then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataErrorText = null;
        int dataDisplayButtonViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataHelpText = null;
        com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment loginButtonHandler = mLoginButtonHandler;
        int dataErrorTextViewVISIBLEViewGONE = 0;
        java.lang.String dataPasswordText = null;
        android.widget.TextView.OnEditorActionListener loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        boolean dataDisplayButton = false;
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel data = mData;

        // 0x42 is the handler bit plus the setup bit. The cached listener is reused across passes
        // and only repointed at the new handler. With a null handler the local stays null, and the
        // later setOnEditorActionListener call removes any editor-action listener.
        if ((dirtyFlags & 0x42L) != 0) {
                if (loginButtonHandler != null) {
                    // read loginButtonHandler::onEditorAction, reusing the cached listener
                    if (mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) {
                        mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
                    }
                    loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(loginButtonHandler);
                }
        }
        if ((dirtyFlags & 0x7dL) != 0) {


                // 0x49 covers the model, displayButton and setup bits. A null model leaves
                // dataDisplayButton false, so the button becomes INVISIBLE and still takes its
                // layout space.
                if ((dirtyFlags & 0x49L) != 0) {
                    // read data != null
                        // read data.displayButton

                        if (data != null) {
                            // read data.displayButton
                            dataDisplayButton = data.getDisplayButton();
                        }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(dataDisplayButton) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read data.displayButton ? View.VISIBLE : View.INVISIBLE
                    dataDisplayButtonViewVISIBLEViewINVISIBLE = ((dataDisplayButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }


                if ((dirtyFlags & 0x45L) != 0) {
                    // read data != null
                        // read data.helpText

                        if (data != null) {
                            // read data.helpText
                            dataHelpText = data.getHelpText();
                        }
                }


                // With a null model the text stays null, and the password field is shown empty.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read data != null
                        // read data.passwordText

                        if (data != null) {
                            // read data.passwordText
                            dataPasswordText = data.getPasswordText();
                        }
                }


                // isNotBlank is false for null, empty and whitespace-only text. So an errorText of
                // "  " gives GONE and the error line takes no space, while any text with a
                // non-space character gives VISIBLE.
                if ((dirtyFlags & 0x51L) != 0) {
                    // read data != null
                        // read data.errorText

                        if (data != null) {
                            // read data.errorText
                            dataErrorText = data.getErrorText();
                        }


                        // read org.apache.commons.lang3.StringUtils.isNotBlank(data.errorText)
                    boolean dataErrorTextJavaLangStringIsEmptyErrorTextInvokeIsNotBlankDataErrorTextInt0 = false;
                        // read org.apache.commons.lang3.StringUtils.isNotBlank(data.errorText)
                        dataErrorTextJavaLangStringIsEmptyErrorTextInvokeIsNotBlankDataErrorTextInt0 = org.apache.commons.lang3.StringUtils.isNotBlank(dataErrorText);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(dataErrorTextJavaLangStringIsEmptyErrorTextInvokeIsNotBlankDataErrorTextInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read org.apache.commons.lang3.StringUtils.isNotBlank(data.errorText) ? View.VISIBLE : View.GONE
                    dataErrorTextViewVISIBLEViewGONE = ((dataErrorTextJavaLangStringIsEmptyErrorTextInvokeIsNotBlankDataErrorTextInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Setup pass, run only when 0x40 is set. It installs the click listener, calls the
            // helper initialisers with null models, wires the password views together, and
            // attaches the text watcher.
            this.emailSignInButton.setOnClickListener(mCallback5);
            com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel.initErrorText(this.errorText, (com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel) null);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.initTextColor(this.helpText, (com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel) null);
            com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel.initPassword(this.password, this.passwordblur, this.passwordlayout, this.passwordbackground);
            // All three user hooks are null. The watcher only notifies
            // passwordandroidTextAttrChanged, which copies each edit back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter skips the write when the field already holds equal text. This stops the
            // model-to-view and view-to-model paths from re-triggering each other on every
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, dataPasswordText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.password.setOnEditorActionListener(loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.emailSignInButton.setVisibility(dataDisplayButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs after the setVisibility above, so whatever it applies to the button comes last.
            // It runs only on setup or when the model object changes, not on a displayButton
            // change alone, since 0x41 lacks bit 0x8.
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel.visibility(this.emailSignInButton, data);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, dataHelpText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, dataErrorText);
            // Text and visibility are updated in the same step because both derive from errorText.
            this.errorText.setVisibility(dataErrorTextViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.passwordText = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // data
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPasswordText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * sourceId is not checked because mCallback5, id 1, is the only click source here. The handler
     * receives the current model, which may be null, and nothing happens when no handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginButtonHandler
        com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment loginButtonHandler = mLoginButtonHandler;
        // loginButtonHandler != null
        boolean loginButtonHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel data = mData;



        loginButtonHandlerJavaLangObjectNull = (loginButtonHandler) != (null);
        if (loginButtonHandlerJavaLangObjectNull) {








            loginButtonHandler.onButtonClicked(data);
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment value;
        /**
         * Returns null rather than this when given null. A caller that passes the result to
         * setOnEditorActionListener then removes the listener instead of installing one with no
         * target.
         */
        public OnEditorActionListenerImpl setValue(com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // The handler's result is passed through; under the platform contract, true marks the
            // editor action as consumed.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
