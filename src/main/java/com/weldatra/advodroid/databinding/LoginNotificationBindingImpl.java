/*
 * Binds a login notification screen to a LoginNotificationDataModel and a
 * LoginNotificationFragment. The binding keeps a bitmask of pending changes, and executeBindings
 * turns the set bits into view updates. Changes arrive from setData, setButtonHandler, property
 * notifications on the model (routed through onFieldChange and onChangeData) or invalidateAll, and
 * each one sets bits and requests a rebind. executeBindings first reads every value a dirty bit
 * calls for, then derives visibilities, colours and drawables, and only then writes to the views.
 * Edits in the text fields and the checkbox flow back into the model through inverse listeners.
 * The two button clicks are forwarded to the fragment along with the matching ApiButtonModel.
 */
package com.weldatra.advodroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

/**
 * Dirty bits 0x1 to 0x2000 mark what must be refreshed: 0x1 is the data object itself, 0x2 is the
 * button handler, 0x2000 is a full refresh, and each bit in between stands for one observed model
 * property. Bits above 0x2000 are set only inside executeBindings to record which branch a derived
 * value took.
 */
public class LoginNotificationBindingImpl extends LoginNotificationBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag. The
     * scroll view and the notification layout land in slots 17 and 18, which the private
     * constructor casts to ScrollView and LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.notification_layout, 18);
    }
    // views
    private final AutoDecodeTextView mboundView4;
    // variables
    private final View.OnClickListener mCallback18;
    /**
     * Click forwarder for the second button; its source id 2 selects the second case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback19;
    /**
     * Created on first use in executeBindings and then reused, with only its target fragment
     * swapped through setValue.
     */
    private OnEditorActionListenerImpl mButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // listeners
    private InverseBindingListener emailEditorandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email editor's text changes and copies the text into the model's input
        // text; if no model is bound, the edit is dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEditor);
            LoginNotificationDataModel dataModel = mData;
            boolean dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModel.setInputText(callbackArg_0);
            }
        }
    };
    /**
     * The password field writes into the same input text property as the email editor, so
     * whichever field the user edits last sets the value.
     */
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            LoginNotificationDataModel dataModel = mData;
            boolean dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModel.setInputText(callbackArg_0);
            }
        }
    };
    /**
     * Pushes the checkbox state into the model's terms-accepted flag, which executeBindings reads
     * back to check the box and to call initButton1.
     */
    private InverseBindingListener privacyCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = privacyCheckbox.isChecked();
            LoginNotificationDataModel dataModel = mData;
            boolean dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModel.setTermsAndConditionsAccepted(callbackArg_0);
            }
        }
    };
    /**
     * Assigns the model's mInput2Text field directly instead of calling a setter, unlike the other
     * inverse listeners.
     */
    private InverseBindingListener updatePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(updatePassword);
            LoginNotificationDataModel dataModel = mData;
            boolean dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModel.mInput2Text = callbackArg_0;
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor then replaces this value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings fills a 19-slot array, indexes 0 to 18, with the layout's
     * views, and the private constructor casts those views into the typed fields.
     */
    public LoginNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only mData is observed, and it is
        // registered under local id 0 in setData.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (AutoDecodeTextView) bindings[3]
            , (ImageView) bindings[16]
            , (AutoDecodeButton) bindings[14]
            , (AutoDecodeButton) bindings[15]
            , (AutoDecodeTextView) bindings[2]
            , (LinearLayout) bindings[18]
            , (AutoDecodeTextView) bindings[1]
            , (AutoDecodeTextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (AppCompatCheckBox) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (ScrollView) bindings[17]
            , (AutoDecodeTextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            );
        // After lookup each bound view's tag is reset to null, so the tags used to find views do
        // not stay on them.
        this.content.setTag(null);
        this.emailEditor.setTag(null);
        this.emailFloatLabel.setTag(null);
        this.errorText.setTag(null);
        this.imageOverlay.setTag(null);
        this.mboundView4 = (AutoDecodeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationButton.setTag(null);
        this.notificationButton2.setTag(null);
        this.notificationDescription.setTag(null);
        this.notificationTitle.setTag(null);
        this.password.setTag(null);
        this.passwordFloatLabel.setTag(null);
        this.privacyCheckbox.setTag(null);
        this.privacyLayout.setTag(null);
        this.privacyText.setTag(null);
        this.updatePassword.setTag(null);
        this.updatePasswordFloatLabel.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        // Schedules the first full pass. Because the pass is only requested here, views show
        // nothing from the model until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than OR-ing it in. Every mask in executeBindings includes 0x2000, so
     * after this call every view is rewritten and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter. The two ids accepted here are the same
     * ones setData and setButtonHandler pass to notifyPropertyChanged, and any other id returns
     * false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setData((LoginNotificationDataModel) variable);
        }
        else if (25 == variableId) {
            setButtonHandler((LoginNotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(LoginNotificationDataModel Data) {
        // Moves the property-change observer from the previous model to the new one under local id
        // 0. After this, the model's notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every data mask, so replacing the model refreshes every
            // model-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Only schedules a pass; the views change when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(LoginNotificationFragment buttonHandler) {
        // Unlike setData, this registers no observer, because only the handler reference matters
        // and it is read at bind and click time.
        this.mButtonHandler = buttonHandler;
        synchronized(this) {
            // Bit 0x2 is used only by the editor-action listener masks (0x2002); the click
            // callbacks read mButtonHandler directly when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the data model, is observed; changes from any other source report
        // false, so they do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LoginNotificationDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into one dirty bit and returns true so a rebind is requested. Id 0
     * means the whole model changed and sets 0x1. For example, the id that sets 0x4 later meets
     * the 0x2005 mask in executeBindings, which re-reads only the title. Unknown ids return false.
     */
    private boolean onChangeData(LoginNotificationDataModel DataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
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
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // A property id with no bound view falls through here, and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so any change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataModelButton2Text = null;
        int button1Visibility = 0;
        int mboundView4Visibility = 0;
        boolean dataModelButtonEnable = false;
        TextView.OnEditorActionListener buttonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        String dataModelInputText2 = null;
        int emailEditorBackgroundColor = 0;
        // Both variables are read once into locals, so the whole pass uses one consistent model
        // and handler even if the setters run again.
        LoginNotificationDataModel dataModel = mData;
        int emailEditorVisibility = 0;
        boolean emailEditable = false;
        String dataModelButton1Text = null;
        String dataModelInput2HelpText = null;
        String dataModelInputHelpText = null;
        Drawable overlayDrawable = null;
        AuthenticationFlowResponse.Input dataModelInput2 = null;
        int updatePasswordFloatLabelVisibility = 0;
        boolean inputShownForOverlay = false;
        boolean hasInput2 = false;
        int passwordFloatLabelVisibility = 0;
        AuthenticationFlowResponse.Input dataModelInput = null;
        String dataModelErrorText = null;
        boolean dataModelIsInputPassword = false;
        String dataModelDescription = null;
        boolean inputShownForEditing = false;
        boolean hasTermsAndConditions = false;
        String dataModelTextBlob = null;
        int errorTextVisibility = 0;
        String dataModelTitle = null;
        AuthenticationFlowResponse.Input dataModelInputTermsAndConditions = null;
        boolean dataModelIsInputHidden = false;
        int passwordVisibility = 0;
        LoginNotificationFragment buttonHandler = mButtonHandler;
        String dataModelHelpText = null;
        boolean dataModelTermsAndConditionsAccepted = false;
        String dataModelInputText = null;
        boolean hasInput = false;
        int emailFloatLabelVisibility = 0;
        int button2Visibility = 0;
        int emailFloatLabelBackgroundColor = 0;

        // 0x3ffd covers every data bit (0x1, 0x4 to 0x2000) but not the handler bit 0x2. A change
        // to the handler alone skips all model reads.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            // 0x3001 means the button 2 text property, a model swap or a full refresh.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (dataModel != null) {
                    dataModelButton2Text = dataModel.getButton2Text();
                }
                // isNotBlank treats null, empty and whitespace-only text alike, so a missing model
                // also hides button 2.
                boolean button2TextNotBlank = StringUtils.isNotBlank(dataModelButton2Text);
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (button2TextNotBlank) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // GONE lets the layout close the gap left by button 2.
                button2Visibility = button2TextNotBlank ? View.VISIBLE : View.GONE;
            }
            // Each block below reads a value only when its own property bit, 0x1 or 0x2000 is set.
            // On a null model the value keeps its default, null or false.
            if ((dirtyFlags & 0x2801L) != 0 && dataModel != null) {
                dataModelButtonEnable = dataModel.getButtonEnable();
            }
            if ((dirtyFlags & 0x2081L) != 0 && dataModel != null) {
                dataModelInputText2 = dataModel.mInput2Text;
            }
            // Button 1 follows the same pattern as button 2 but uses bit 0x400.
            if ((dirtyFlags & 0x2401L) != 0) {
                if (dataModel != null) {
                    dataModelButton1Text = dataModel.getButton1Text();
                }
                boolean button1TextNotBlank = StringUtils.isNotBlank(dataModelButton1Text);
                if ((dirtyFlags & 0x2401L) != 0) {
                    if (button1TextNotBlank) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // INVISIBLE rather than GONE, so an empty button 1 still takes up its space. For
                // example, text "  " is blank, which gives INVISIBLE.
                button1Visibility = button1TextNotBlank ? View.VISIBLE : View.INVISIBLE;
            }
            // Input structure (the two inputs, the password mode and the terms input) has no
            // property bit of its own, so it is only re-read when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x2001L) != 0) {
                if (dataModel != null) {
                    dataModelInput2 = dataModel.mInput2;
                    dataModelInput = dataModel.mInput;
                    dataModelIsInputPassword = dataModel.mIsInputPassword;
                    dataModelInputTermsAndConditions = dataModel.getInputTermsAndConditions();
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    if (dataModelIsInputPassword) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if (dataModelInput2 != null) {
                    dataModelInput2HelpText = dataModelInput2.getHelpText();
                }
                // Each input counts as present when its object is non-null; its help text is read
                // only in that case and stays null otherwise.
                hasInput2 = (dataModelInput2) != (null);
                hasInput = (dataModelInput) != (null);
                boolean notInputPassword = !dataModelIsInputPassword;
                // In password mode both password fields are shown and the email editor is GONE,
                // since emailEditorVisibility uses the inverse flag.
                passwordVisibility = dataModelIsInputPassword ? View.VISIBLE : View.GONE;
                // A non-null terms input shows the privacy layout and sets up the checkbox later
                // in the pass.
                hasTermsAndConditions = (dataModelInputTermsAndConditions) != (null);
                if ((dirtyFlags & 0x2001L) != 0) {
                    if (hasInput2) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    // The hasInput-true branch sets the 0x8000, 0x800000000 and 0x2000000000000
                    // bits, which the next block tests before it reads the hidden flag.
                    if (hasInput) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L | 0x20000000000L | 0x800000000000L
                                | 0x2000000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L | 0x10000000000L | 0x400000000000L
                                | 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    if (notInputPassword) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (dataModelInput != null) {
                    dataModelInputHelpText = dataModelInput.getHelpText();
                }
                // INVISIBLE keeps the email float label's space when there is no input.
                emailFloatLabelVisibility = hasInput ? View.VISIBLE : View.INVISIBLE;
                emailEditorVisibility = notInputPassword ? View.VISIBLE : View.GONE;
            }
            // The error text bit 0x10 drives both the text and its visibility, so both are
            // computed in one block.
            if ((dirtyFlags & 0x2011L) != 0) {
                if (dataModel != null) {
                    dataModelErrorText = dataModel.getErrorText();
                }
                boolean errorTextNotBlank = StringUtils.isNotBlank(dataModelErrorText);
                if ((dirtyFlags & 0x2011L) != 0) {
                    if (errorTextNotBlank) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // For example, an error text of null or "" gives GONE, and "Wrong code" gives
                // VISIBLE.
                errorTextVisibility = errorTextNotBlank ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2009L) != 0 && dataModel != null) {
                dataModelDescription = dataModel.getDescription();
            }
            if ((dirtyFlags & 0x2201L) != 0 && dataModel != null) {
                dataModelTextBlob = dataModel.getTextBlob();
            }
            if ((dirtyFlags & 0x2005L) != 0 && dataModel != null) {
                dataModelTitle = dataModel.getTitle();
            }
            if ((dirtyFlags & 0x2021L) != 0 && dataModel != null) {
                dataModelHelpText = dataModel.getHelpText();
            }
            if ((dirtyFlags & 0x2101L) != 0 && dataModel != null) {
                dataModelTermsAndConditionsAccepted = dataModel.isTermsAndConditionsAccepted();
            }
            if ((dirtyFlags & 0x2041L) != 0 && dataModel != null) {
                dataModelInputText = dataModel.getInputText();
            }
        }
        // Needs the handler bit or a full refresh. If the handler is null, the local listener
        // stays null, and both password fields lose their editor-action listener when it is
        // applied below.
        if ((dirtyFlags & 0x2002L) != 0 && buttonHandler != null) {
            if ((mButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener) == (null)) {
                mButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
            }
            // setValue returns the reused wrapper, or null when the fragment is null.
            buttonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = mButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(buttonHandler);
        }
        // the hidden flag is only read when an input is present
        if ((dirtyFlags & 0x2000800008000L) != 0) {
            // With a null model the hidden flag stays false, so a present input counts as shown
            // and editable.
            if (dataModel != null) {
                dataModelIsInputHidden = dataModel.mIsInputHidden;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                // Both derived flags are the inverse of hidden. Each is computed only when its
                // hasInput-true bit was set above, so without an input both stay false.
                inputShownForOverlay = !dataModelIsInputHidden;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                inputShownForEditing = !dataModelIsInputHidden;
            }
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // A password float label needs both password mode and its own input. For example,
            // password mode with only the first input shows passwordFloatLabel and hides
            // updatePasswordFloatLabel.
            boolean showUpdatePasswordLabel = hasInput2 ? dataModelIsInputPassword : false;
            boolean showPasswordLabel = hasInput ? dataModelIsInputPassword : false;
            if ((dirtyFlags & 0x2001L) != 0) {
                if (showUpdatePasswordLabel) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                if (showPasswordLabel) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // Both labels use GONE, so a hidden label takes no space.
            updatePasswordFloatLabelVisibility = showUpdatePasswordLabel ? View.VISIBLE : View.GONE;
            passwordFloatLabelVisibility = showPasswordLabel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // Without an input, all three flags are false, so the editor is not editable, the help
            // text is hidden and the mailbox image is used.
            boolean inputHidden = hasInput ? dataModelIsInputHidden : false;
            boolean inputEditable = hasInput ? inputShownForEditing : false;
            boolean inputShown = hasInput ? inputShownForOverlay : false;
            if ((dirtyFlags & 0x2001L) != 0) {
                if (inputHidden) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x200000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                if (inputEditable) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                if (inputShown) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x8000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x4000000L;
                }
            }
            int floatLabelColorRes;
            // The editor and its float label swap backgrounds. A hidden input gets a transparent
            // editor on a faded label, and otherwise the editor is faded and the label
            // transparent.
            if (inputHidden) {
                emailEditorBackgroundColor = getColorFromResource(this.emailEditor, android.R.color.transparent);
                floatLabelColorRes = R.color.black_10_fade;
            }
            else {
                emailEditorBackgroundColor = getColorFromResource(this.emailEditor, R.color.black_10_fade);
                floatLabelColorRes = android.R.color.transparent;
            }
            // Resolved against the label's own context, while the editor colour uses the editor's
            // context.
            emailFloatLabelBackgroundColor = getColorFromResource(this.emailFloatLabel, floatLabelColorRes);
            // One flag sets all five focus and click properties below, so a non-editable editor
            // cannot take focus, show a cursor or be tapped.
            emailEditable = inputEditable;
            // The help text view is shown only when an input is present and not hidden.
            mboundView4Visibility = inputShown ? View.VISIBLE : View.GONE;
            if (inputShown) {
                // The unlocked icon goes with a visible input; in every other case, including when
                // there is no input, the mailbox image is used.
                overlayDrawable = AppCompatResources.getDrawable(this.imageOverlay.getContext(), R.drawable.login_notification_unlocked_icon);
            }
            else {
                overlayDrawable = AppCompatResources.getDrawable(this.imageOverlay.getContext(), R.drawable.login_notification_mailbox);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2001L) != 0) {
                // The static helpers in this block receive the model directly and may be passed
                // null when no model is bound.
                LoginNotificationDataModel.initBlurredBackgroundDrawable(this.content, dataModel);
                this.emailEditor.setVisibility(emailEditorVisibility);
                ViewBindingAdapter.setBackground(this.emailEditor, Converters.convertColorToDrawable(emailEditorBackgroundColor));
                this.emailEditor.setSelectAllOnFocus(emailEditable);
                this.emailEditor.setClickable(emailEditable);
                this.emailEditor.setCursorVisible(emailEditable);
                this.emailEditor.setFocusable(emailEditable);
                this.emailEditor.setFocusableInTouchMode(emailEditable);
                this.emailFloatLabel.setVisibility(emailFloatLabelVisibility);
                ViewBindingAdapter.setBackground(this.emailFloatLabel, Converters.convertColorToDrawable(emailFloatLabelBackgroundColor));
                ImageViewBindingAdapter.setImageDrawable(this.imageOverlay, overlayDrawable);
                LoginNotificationDataModel.initGradient(this.imageOverlay, dataModel);
                this.mboundView4.setVisibility(mboundView4Visibility);
                LoginNotificationDataModel.initButton2(this.notificationButton2, dataModel);
                this.password.setVisibility(passwordVisibility);
                // Both password hints come from the help text of their own input, and are null
                // when that input is missing.
                AutoDecodeBinders.setHint(this.password, dataModelInputHelpText);
                this.passwordFloatLabel.setVisibility(passwordFloatLabelVisibility);
                // The terms checkbox and its layout depend only on whether a terms input exists;
                // whether it is checked is set separately under bit 0x100.
                LoginRegistrationDataModel.initTACCheckBox(this.privacyCheckbox, hasTermsAndConditions);
                BindingAdapters.setVisibility(this.privacyLayout, hasTermsAndConditions);
                // The update-password field uses the same visibility as the password field, so
                // both show or hide together with password mode.
                this.updatePassword.setVisibility(passwordVisibility);
                AutoDecodeBinders.setHint(this.updatePassword, dataModelInput2HelpText);
                this.updatePasswordFloatLabel.setVisibility(updatePasswordFloatLabelVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // The email editor and the password field both show the same model input text.
            TextViewBindingAdapter.setText(this.emailEditor, dataModelInputText);
            TextViewBindingAdapter.setText(this.password, dataModelInputText);
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees before
        // the first pass. They read mData when they fire, so a later model swap does not require
        // reattaching them.
        if ((dirtyFlags & 0x2000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.emailEditor, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , emailEditorandroidTextAttrChanged);
                // Each button gets a fixed click forwarder; which model button is sent is decided
                // at click time.
                this.notificationButton.setOnClickListener(mCallback18);
                this.notificationButton2.setOnClickListener(mCallback19);
                TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , passwordTextAttrChanged);
                // Registers only the inverse listener, with no plain checked-change callback.
                CompoundButtonBindingAdapter.setListeners(this.privacyCheckbox, (CompoundButton.OnCheckedChangeListener)null, privacyCheckboxandroidCheckedAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.updatePassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , updatePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                this.errorText.setVisibility(errorTextVisibility);
            TextViewBindingAdapter.setText(this.errorText, dataModelErrorText);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataModelHelpText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
                this.notificationButton.setVisibility(button1Visibility);
            TextViewBindingAdapter.setText(this.notificationButton, dataModelButton1Text);
        }
        // One enable flag drives both buttons.
        if ((dirtyFlags & 0x2801L) != 0) {
                this.notificationButton.setEnabled(dataModelButtonEnable);
                this.notificationButton2.setEnabled(dataModelButtonEnable);
        }
        // The same accepted flag is passed to initButton1 and sets the checkbox, so both stay in
        // step when terms acceptance changes.
        if ((dirtyFlags & 0x2101L) != 0) {
                LoginNotificationDataModel.initButton1(this.notificationButton, dataModelTermsAndConditionsAccepted);
                CompoundButtonBindingAdapter.setChecked(this.privacyCheckbox, dataModelTermsAndConditionsAccepted);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
                this.notificationButton2.setVisibility(button2Visibility);
            TextViewBindingAdapter.setText(this.notificationButton2, dataModelButton2Text);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.notificationDescription, dataModelDescription);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.notificationTitle, dataModelTitle);
        }
        // Null here removes a listener set by an earlier pass.
        if ((dirtyFlags & 0x2002L) != 0) {
                this.password.setOnEditorActionListener(buttonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
                this.updatePassword.setOnEditorActionListener(buttonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            LoginNotificationDataModel.initTextBlobGrey(this.privacyText, dataModelTextBlob);
        }
        // Written last, from the field the update-password inverse listener assigns.
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.updatePassword, dataModelInputText2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id comes from the OnClickListener built in the constructor: 1 for the first
        // button, 2 for the second.
        switch(sourceId) {
            case 1: {
                // A click is ignored unless both a handler and a model are bound; the model
                // supplies the ApiButtonModel that is passed on.
                LoginNotificationFragment buttonHandler = mButtonHandler;
                LoginNotificationDataModel data = mData;
                boolean buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    boolean dataModelJavaLangObjectNull = (data) != (null);
                    if (dataModelJavaLangObjectNull) {
                        ApiButtonModel buttonHandlerDataGetButton1 = data.getButton1();
                        buttonHandler.onButtonClicked(buttonHandlerDataGetButton1);
                    }
                }
                break;
            }
            // Same as case 1, but sends the model's second button.
            case 2: {
                LoginNotificationDataModel dataModel = mData;
                LoginNotificationFragment buttonHandler = mButtonHandler;
                boolean buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    boolean dataModelJavaLangObjectNull = (dataModel) != (null);
                    if (dataModelJavaLangObjectNull) {
                        ApiButtonModel buttonHandlerDataGetButton2 = dataModel.getButton2();
                        buttonHandler.onButtonClicked(buttonHandlerDataGetButton2);
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener{
        /**
         * Stays in place between passes and is overwritten only through setValue.
         */
        private LoginNotificationFragment value;
        /**
         * Stores the fragment and returns this only when it is non-null, so the caller gets null
         * and clears the field listener when there is no handler.
         */
        public OnEditorActionListenerImpl setValue(LoginNotificationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1,
        KeyEvent arg2){
        // Passes the action and the key event through unchanged and returns the fragment's result,
        // which reports whether the action was handled.
        return this.value.onEditorAction(arg0,arg1,arg2);
        }
    }
}
