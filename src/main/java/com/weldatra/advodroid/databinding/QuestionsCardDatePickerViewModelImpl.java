/*
 * Binds a DatePickerQuestionModel to a four-view question layout and routes edits and focus
 * changes back to the model. setData registers the model for change notifications, and
 * onFieldChange and onChangeData turn each notification into a bit in mDirtyFlags. requestRebind
 * later runs executeBindings, which takes and clears those bits, calls only the getters whose bits
 * are set, and updates only the matching views. Text typed into focusReceiver flows back through
 * focusReceiverandroidTextAttrChanged into setDisplayDate. Focus changes go through mCallback41 to
 * _internalCallbackOnFocusChange and on to the model's own focus listener. Every access to
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the focus callback Listener so that mCallback41 can call back into
 * _internalCallbackOnFocusChange with its source id.
 */
public class QuestionsCardDatePickerViewModelImpl extends QuestionsCardDatePickerViewModel implements com.weldatra.advodroid.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and attached to focusReceiver only when bit 0x40 is set, so
     * it is attached on the first full bind.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback41;
    // listeners
    private OnTextChangedImpl mDataOnTextChanged;
    /**
     * Reads the current text of focusReceiver and writes it into the model through setDisplayDate.
     * setTextWatcher installs it, so it runs on each text change and does nothing while no model
     * is set.
     */
    private InverseBindingListener focusReceiverandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.displayDate
            //         is data.setDisplayDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(focusReceiver);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel data = mData;



            // mData is copied to a local before the null check, so a setData call from elsewhere
            // cannot swap it between the check and the use.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDisplayDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public QuestionsCardDatePickerViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four bound views into an array, which the private constructor
        // below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionsCardDatePickerViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the data model, in slot 0, which matches
        // updateRegistration(0, ...) in setData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.focusReceiver.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.weldatra.advodroid.generated.callback.OnFocusChangeListener(this, 1);
        // Schedules the first bind, so all views get filled before any model field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every view block mask in executeBindings (0x49,
                // 0x40, 0x51, 0x61, 0x41, 0x45) includes 0x40, so a full invalidate refreshes
                // everything, including the focus listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, when the field is all ones, until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 81 goes to setFm and id 49 goes to setData. Any other id returns false, which tells the
     * caller the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setFm((androidx.fragment.app.FragmentManager) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, so no view refresh
     * follows.
     */
    public void setFm(@Nullable androidx.fragment.app.FragmentManager Fm) {
        this.mFm = Fm;
    }

    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel Data) {
        // Moves slot 0's observation to the new model, so that model's change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every view mask except 0x40, so a new model refreshes all views
            // but does not reattach the focus listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot is ignored and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel Data, int fieldId) {
        // Each field id sets one bit, and that bit selects one view update. For example, 183 sets
        // 0x4 and rereads the title (mask 0x45), 73 sets 0x8 for failureText (0x49), 88 sets 0x10
        // for helpText (0x51), and 56 sets 0x20 for displayDate (0x61). Id 0 sets 0x1 and
        // refreshes everything. Unknown ids return false, so no rebind is requested.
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
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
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
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.displayDate
        java.lang.String dataDisplayDate = null;
        // data.title
        java.lang.String dataTitle = null;
        // data.failureText
        java.lang.String dataFailureText = null;
        // StringUtils.isNotBlank(data.failureText) ? View.VISIBLE : View.GONE
        int errorMessageVisibility = 0;
        // data.helpText
        java.lang.String dataHelpText = null;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel data = mData;

        // Skips every getter call when neither a model bit nor 0x40 is set.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // When data is null the locals keep their defaults, so the views get null text and
                // hint and the error view is hidden.
                if (data != null) {
                    // read data.displayDate
                    dataDisplayDate = data.getDisplayDate();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.failureText
                    dataFailureText = data.getFailureText();
                }
                // read StringUtils.isNotBlank(data.failureText)
                boolean dataFailureTextNotBlank = StringUtils.isNotBlank(dataFailureText);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (dataFailureTextNotBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A failureText of "   " or null gives GONE, and "Required" gives VISIBLE.
                errorMessageVisibility = ((dataFailureTextNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    // read data.helpText
                    dataHelpText = data.getHelpText();
                }
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            this.errorMessage.setVisibility((errorMessageVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.focusReceiver.setOnFocusChangeListener(mCallback41);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.focusReceiver.setHint(dataHelpText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusReceiver, dataDisplayDate);
        }
        // Runs on a new model or a full invalidate. The touch setup and the text watcher are
        // reinstalled for the new model. With a null model, OnTextChanged is null but the inverse
        // listener is still installed.
        if ((dirtyFlags & 0x41L) != 0) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel.initOnTouch(this.focusReceiver, (com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel) data);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.focusReceiver, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(((data) == null) ? null : (((mDataOnTextChanged == null) ? (mDataOnTextChanged = new OnTextChangedImpl()) : mDataOnTextChanged).setValue(data))), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, focusReceiverandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitle, dataTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that onTextChanged forwards to. setValue returns null for a null model, so no
         * watcher callback is made in that case.
         */
        private DatePickerQuestionModel value;
        public OnTextChangedImpl setValue(DatePickerQuestionModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the text, start, before and count arguments of the text change unchanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);        }
    }
    /**
     * Only mCallback41 calls this, so sourceId is not checked.
     */
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel data = mData;
        // component
        com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding component = null;
        // component != null
        boolean componentJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // The listener is looked up on each focus event, so one set on the model after binding
            // still receives events.
            component = data.getFocusChangeListener();

            componentJavaLangObjectNull = (component) != (null);
            if (componentJavaLangObjectNull) {




                component.onFocusChange(callbackArg_0, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
