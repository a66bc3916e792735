/*
 * Binds a MultitenantLoginRegistrationDataModel and a MultitenantLoginRegistrationFragment handler
 * to the multitenant registration layout. It copies title, description, error text, button labels,
 * email text and visibility flags into views, and pushes typed email text back into the model.
 * Setters and property-change callbacks only OR bits into the shared mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads just the model values
 * whose bits are set, then writes just the views that depend on them. Button clicks return through
 * _internalCallbackOnClick with source ids 1 and 2 and reach the handler with the matching button
 * model; the email field's editor action reaches it through OnEditorActionListenerImpl.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the callback listener interface so both click listeners built in the constructor can
 * route clicks into _internalCallbackOnClick, each with its own source id.
 */
public class MultitenantRegistrationBindingImpl extends MultitenantRegistrationBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array that
        // mapBindings fills. Slots 0 to 7 hold the views with bindings, and the total of 22 slots
        // matches the count passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.topspace, 9);
        sViewsWithIds.put(R.id.emailblur, 10);
        sViewsWithIds.put(R.id.emaillayout, 11);
        sViewsWithIds.put(R.id.org_topspace, 12);
        sViewsWithIds.put(R.id.hint, 13);
        sViewsWithIds.put(R.id.hint_title, 14);
        sViewsWithIds.put(R.id.hint_description, 15);
        sViewsWithIds.put(R.id.hint_email, 16);
        sViewsWithIds.put(R.id.hint_email_description, 17);
        sViewsWithIds.put(R.id.coworker, 18);
        sViewsWithIds.put(R.id.coworker_description, 19);
        sViewsWithIds.put(R.id.bulletinboard, 20);
        sViewsWithIds.put(R.id.bulletinboard_description, 21);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mSignInClickListener;
    @NonNull
    private final View.OnClickListener mOrgCodeClickListener;
    /**
     * Created on the first rebind that sees a non-null handler and then reused, so a later handler
     * change only swaps the target inside the same listener object.
     */
    private OnEditorActionListenerImpl mEditorActionListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the email text changes, through the text watcher installed during a full
        // rebind, and copies the current text into data.userNameText; with no model set the edit
        // is simply dropped.
        @Override
        public void onChange() {
            // email.getTextString()
            String emailTextString = TextViewBindingAdapter.getTextString(email);
            // data
            MultitenantLoginRegistrationDataModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserNameText(emailTextString);
            }
        }
    };

    // Use this constructor to declare this binding layout as a Java Bean
    public MultitenantRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Lets mapBindings walk the inflated view tree once and return the 22 views, which the
        // private constructor then hands to the superclass in the order it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));

    }
    private MultitenantRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding watches; only the data model,
        // registered in slot 0 by setData, uses it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.ScrollView) bindings[8]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the bound views and then tags the root, so the root is the only view
        // that carries this binding.
        this.description.setTag(null);
        this.email.setTag(null);
        this.emailSignInButton.setTag(null);
        this.errorText.setTag(null);
        this.hintLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.orgCode.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.mSignInClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on, so the orgCode
        // listener must keep 1 and the sign-in listener 2.
        this.mOrgCodeClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view and installs the
        // email text watcher and click listeners, which happen only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x400 alone is enough because every view-writing mask in
                // executeBindings includes it, so any bits set earlier are covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change is still waiting for executeBindings, which resets the field
        // to 0 once it has taken the bits.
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
        // Variable ids are the ones the two setters notify with, 119 for the handler and 49 for
        // the model; any other id returns false, so the caller knows this layout does not declare
        // it.
        if (119 == variableId) {
            setLoginButtonHandler((com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginButtonHandler(@Nullable com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment LoginButtonHandler) {
        // The handler is not observed, so only bit 0x2 is set. On the next pass that bit rebuilds
        // the email editor-action listener, and clicks read the handler again when they arrive.
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel Data) {
        // Registers the new model as observed object 0, replacing any earlier registration, so its
        // property changes arrive in onFieldChange with localFieldId 0; bit 0x1 then makes every
        // model-backed view refresh.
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
        // Only slot 0 is ever registered, so any other slot returns false, which tells the caller
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel Data, int fieldId) {
        // Field id 0 signals that the whole object changed, so it sets bit 0x1, which is in every
        // model-reading mask and refreshes all model-backed views. Each other id sets one bit, so
        // only the views that depend on that property are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // data.title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // data.description
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // data.errorText
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 193) {
            // data.userNameText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // data.button2Text
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // data.displayHelpText
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // data.button1Text
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // data.displaySigninButton
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown field ids leave the flags and views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock the setters use means a change
            // arriving while views are written sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment loginButtonHandler
        com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
        // field com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel data
        com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel data = mData;
        // read data.input1
        AuthenticationFlowResponse.Input dataInput1 = null;
        // read data.input1.helpText
        String dataInput1HelpText = null;
        // read data.button2Text
        String dataButton2Text = null;
        // read org.apache.commons.lang3.StringUtils.isNotBlank(data.button2Text) ? View.VISIBLE : View.GONE
        int stringUtilsIsNotBlankDataButton2TextViewVISIBLEViewGONE = 0;
        // read data.displaySigninButton
        boolean dataDisplaySigninButton = false;
        // read data.button1Text
        String dataButton1Text = null;
        // read data.errorText
        String dataErrorText = null;
        // read org.apache.commons.lang3.StringUtils.isNotBlank(data.errorText) ? View.VISIBLE : View.GONE
        int stringUtilsIsNotBlankDataErrorTextViewVISIBLEViewGONE = 0;
        // read data.userNameText
        String dataUserNameText = null;
        // read data.description
        String dataDescription = null;
        // read data.title
        String dataTitle = null;
        // loginButtonHandler::onEditorAction
        TextView.OnEditorActionListener loginButtonHandlerOnEditorActionListener = null;
        // read data.displayHelpText
        boolean dataDisplayHelpText = false;
        // read data.displayHelpText ? View.VISIBLE : View.GONE
        int dataDisplayHelpTextViewVISIBLEViewGONE = 0;

        // Mask 0x402 combines the handler bit with the full-refresh bit. With a null handler the
        // local stays null, and the later setOnEditorActionListener call then clears any previous
        // listener.
        if ((dirtyFlags & 0x402L) != 0 && loginButtonHandler != null) {
            if (mEditorActionListener == null) {
                mEditorActionListener = new OnEditorActionListenerImpl();
            }
            loginButtonHandlerOnEditorActionListener = mEditorActionListener.setValue(loginButtonHandler);
        }
        // 0x7fd is every source bit except the handler's 0x2, so a pass caused only by a new
        // handler skips reading the model entirely.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // Each read block tests the same mask as the view write that uses its value, so a
            // value is fetched exactly when its view will be rewritten. For example, a title
            // change sets 0x4, which matches 0x405 for the title but not 0x409 for the
            // description.
            if ((dirtyFlags & 0x401L) != 0) {
                if (data != null) {
                    dataInput1 = data.getInput1();
                }
                // The help text sits one level down, so both data and its input1 must be non-null;
                // otherwise the hint is set to null.
                if (dataInput1 != null) {
                    dataInput1HelpText = dataInput1.getHelpText();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (data != null) {
                    dataButton2Text = data.getButton2Text();
                }
                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.button2Text)
                boolean stringUtilsIsNotBlankDataButton2Text = StringUtils.isNotBlank(dataButton2Text);
                if ((dirtyFlags & 0x441L) != 0) {
                    if (stringUtilsIsNotBlankDataButton2Text) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A null, empty or whitespace-only label counts as blank, so the orgCode button is
                // hidden with GONE rather than shown empty; for example "  " gives GONE and "Enter
                // code" gives VISIBLE.
                stringUtilsIsNotBlankDataButton2TextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataButton2Text ? View.VISIBLE : View.GONE;
            }
            // A null model leaves the flag at its default false, and that false is what
            // signInButtonVisibility receives.
            if ((dirtyFlags & 0x601L) != 0 && data != null) {
                dataDisplaySigninButton = data.getDisplaySigninButton();
            }
            if ((dirtyFlags & 0x501L) != 0 && data != null) {
                dataButton1Text = data.getButton1Text();
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (data != null) {
                    dataErrorText = data.getErrorText();
                }
                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.errorText)
                boolean stringUtilsIsNotBlankDataErrorText = StringUtils.isNotBlank(dataErrorText);
                if ((dirtyFlags & 0x411L) != 0) {
                    if (stringUtilsIsNotBlankDataErrorText) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The error view collapses with GONE whenever the message is null or blank, so it
                // takes no space while there is no error.
                stringUtilsIsNotBlankDataErrorTextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataErrorText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x421L) != 0 && data != null) {
                dataUserNameText = data.getUserNameText();
            }
            if ((dirtyFlags & 0x409L) != 0 && data != null) {
                dataDescription = data.getDescription();
            }
            if ((dirtyFlags & 0x405L) != 0 && data != null) {
                dataTitle = data.getTitle();
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (data != null) {
                    dataDisplayHelpText = data.getDisplayHelpText();
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (dataDisplayHelpText) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The help hint layout follows the boolean directly; a null model yields false and
                // hides it.
                dataDisplayHelpTextViewVISIBLEViewGONE = dataDisplayHelpText ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x409L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
        }
        // Writes userNameText into the field, and the text watcher reports it back.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which stops a
        // loop between the two directions.
        if ((dirtyFlags & 0x421L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataUserNameText);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // api target 1

            this.email.setHint(dataInput1HelpText);
            // initEmail receives the email field, the emailblur container and the model, which may
            // be null, whenever the model is replaced or everything is refreshed.
            com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel.initEmail(this.email, this.emailblur, data);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // api target 1

            this.email.setOnEditorActionListener(loginButtonHandlerOnEditorActionListener);
        }
        // Runs only on a full refresh from invalidateAll, so the text watcher and both click
        // listeners are attached then rather than on every model change; the click listeners read
        // the current handler and model at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            this.emailSignInButton.setOnClickListener(mSignInClickListener);
            this.orgCode.setOnClickListener(mOrgCodeClickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailSignInButton, dataButton1Text);
        }
        // Visibility of the sign-in button is left to the model's static signInButtonVisibility,
        // which receives the boolean read above.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel.signInButtonVisibility(this.emailSignInButton, dataDisplaySigninButton);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, dataErrorText);
            this.errorText.setVisibility(stringUtilsIsNotBlankDataErrorTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1

            this.hintLayout.setVisibility(dataDisplayHelpTextViewVISIBLEViewGONE);
        }
        // Visibility and label come from the same button2Text value, so the orgCode button shows
        // exactly when it has non-blank text.
        if ((dirtyFlags & 0x441L) != 0) {
            // api target 1

            this.orgCode.setVisibility(stringUtilsIsNotBlankDataButton2TextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orgCode, dataButton2Text);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the two listeners in the constructor: 1 for orgCode and
        // 2 for the sign-in button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // orgCode clicked: handler.onButtonClicked(data.button2)
                MultitenantLoginRegistrationFragment handler = mLoginButtonHandler;
                MultitenantLoginRegistrationDataModel data = mData;
                // Handler and model are read at click time, so a click before both are set, or
                // after either is cleared, is ignored.
                if (handler != null && data != null) {
                    ApiButtonModel dataButton2 = data.getButton2();
                    handler.onButtonClicked(dataButton2);
                }
                break;
            }
            case 2: {
                // emailSignInButton clicked: handler.onButtonClicked(data.button1)
                MultitenantLoginRegistrationFragment handler = mLoginButtonHandler;
                MultitenantLoginRegistrationDataModel data = mData;
                // The sign-in button forwards data.button1, from the same model whose button1Text
                // labels it.
                if (handler != null && data != null) {
                    ApiButtonModel dataButton1 = data.getButton1();
                    handler.onButtonClicked(dataButton1);
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment value;
        /**
         * Returning null for a null target lets the caller install no listener instead of one
         * whose target is null; the stored value is replaced either way.
         */
        public OnEditorActionListenerImpl setValue(com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes every editor action, with its action id and key event, to the stored handler and
         * returns the handler's result as the consumed flag.
         */
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) { return value.onEditorAction(arg0, arg1, arg2); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
