/*
 * Binds a DropDownQuestionModel to the dropdown question layout: the title, a failure message that
 * shows only when not blank, and a two-way spinner position. Setting data registers the model.
 * Field notifications become the dirty bits listed in the flag mapping below, and executeBindings
 * reads only the getters those bits select. Spinner selections flow back through the inverse
 * listener into setPosition. Focus changes on dateDisplay go through mCallback51 to the model's
 * focus listener.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import org.apache.commons.lang3.StringUtils;

public class QuestionsCardDropDownVieModelImpl extends QuestionsCardDropDownVieModel implements com.weldatra.advodroid.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback51;
    // listeners
    private InverseBindingListener ratingCardUserRating1androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.position
            //         is data.setPosition((int) callbackArg_0)
            int callbackArg_0 = ratingCardUserRating1.getSelectedItemPosition();
            // localize variables for thread safety
            // data
            com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPosition(((int) (callbackArg_0)));
            }
        }
    };

    public QuestionsCardDropDownVieModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five bound views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionsCardDropDownVieModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps binding indexes to base fields: 1 is dateDisplay, 0 is emailLayout, 3 is
        // errorMessage, 2 is questionTitle and 4 is the spinner.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        this.dateDisplay.setTag(null);
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.questionTitle.setTag(null);
        this.ratingCardUserRating1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.weldatra.advodroid.generated.callback.OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, and every view mask includes 0x10, so every view is
                // set.
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 49 is handled here. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel Data) {
        // Moves observation in slot 0 to the new model, so its changes reach onFieldChange.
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
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * For example, id 137 sets 0x8. Mask 0x19 then rereads getPosition and reselects the spinner,
     * and nothing else is updated.
     */
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.position
        int dataPosition = 0;
        // data.title
        java.lang.String dataTitle = null;
        // data.failureText
        java.lang.String dataFailureText = null;
        // StringUtils.isNotBlank(data.failureText) ? View.VISIBLE : View.GONE
        int errorMessageVisibility = 0;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel data = mData;

        // 0x1f covers the model bits and invalidateAll. Without them no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.position
                    dataPosition = data.getPosition();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.failureText
                    dataFailureText = data.getFailureText();
                }
                // read StringUtils.isNotBlank(data.failureText)
                boolean dataFailureTextNotBlank = StringUtils.isNotBlank(dataFailureText);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (dataFailureTextNotBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A blank or null failureText hides the error view, and any other text shows it.
                errorMessageVisibility = ((dataFailureTextNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only a full invalidate reaches this block, so the focus and selection listeners are
        // attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dateDisplay.setOnFocusChangeListener(mCallback51);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.ratingCardUserRating1, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, ratingCardUserRating1androidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.errorMessage.setVisibility((errorMessageVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitle, dataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model, dataPosition stays 0, so the spinner is set to position 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.ratingCardUserRating1, dataPosition);
        }
        // Runs only for a new model or a full invalidate, never for a single field change.
        if ((dirtyFlags & 0x11L) != 0) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel.initQuestionSpinner(this.ratingCardUserRating1, (com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel) data);
        }
    }
    /**
     * Only mCallback51 calls this. The focus listener is looked up on the model at each event.
     */
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel data = mData;
        // data.focusChangeListener
        com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding focusChangeListener = null;
        // data.focusChangeListener != null
        boolean focusChangeListenerJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            focusChangeListener = data.getFocusChangeListener();

            focusChangeListenerJavaLangObjectNull = (focusChangeListener) != (null);
            if (focusChangeListenerJavaLangObjectNull) {
                focusChangeListener.onFocusChange(callbackArg_0, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.failureText
        flag 3 (0x8L): data.position
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): StringUtils.isNotBlank(data.failureText) is false
        flag 6 (0x40L): StringUtils.isNotBlank(data.failureText) is true
    flag mapping end*/
}
