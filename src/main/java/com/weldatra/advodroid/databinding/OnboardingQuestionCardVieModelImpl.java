/*
 * Binds an onboarding question card, keeping an OnboardingQuestionsCardDataModel and its
 * observable list of QuestionModel entries in step with the card's error text, join button,
 * progress bar and question layout. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and writes just the views
 * whose mask matches. The data model is observed as local field 1 and its question list as local
 * field 0, so edits to either come back through onFieldChange. Clicks on the question container
 * and the join button are routed by source id through _internalCallbackOnClick to the current data
 * model.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

import org.apache.commons.lang3.StringUtils;

public class OnboardingQuestionCardVieModelImpl extends OnboardingQuestionCardVieModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and sViewsWithIds maps the id-bearing views to fixed slots 5
     * to 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verification_image, 5);
        sViewsWithIds.put(R.id.onboarding_question_title, 6);
        sViewsWithIds.put(R.id.onboarding_question_desc, 7);
        sViewsWithIds.put(R.id.image_layout, 8);
    }
    // listeners
    private final View.OnClickListener mCallback20;
    /**
     * Both click callbacks are created once in the constructor. The number given to each is the
     * source id that _internalCallbackOnClick switches on: mCallback19 uses 1 and mCallback20 uses
     * 2.
     */
    private final View.OnClickListener mCallback19;

    public OnboardingQuestionCardVieModelImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots, indices 0 to 8, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OnboardingQuestionCardVieModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the question list and 1 for the data
        // model.
        super(bindingComponent, root, 2
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[7]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // After mapping, the tags on these views are reset to null, and setRootTag attaches this
        // binding to the root view.
        this.errorMessage.setTag(null);
        this.joinNow.setTag(null);
        this.loading.setTag(null);
        this.questionContainer.setTag(null);
        this.questionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with a full-rebind request, so the
        // listeners and all values are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x10 alone falls inside every mask in executeBindings, so
        // it forces every view update, including the listener setup that only it triggers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the data variable's id, matching notifyPropertyChanged(49) in setData; any other
        // id is reported as not handled.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel Data) {
        // Re-targets local field 1 to the new model (or null) before storing it, so that later
        // property changes on it raise onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies in every data mask (0x12, 0x13, 0x16, 0x1a), so a new model refreshes every
            // data-driven view but does not re-attach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the question list and 1 for
        // the data model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMQuestionCardModels((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel>) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMQuestionCardModels(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel> DataMQuestionCardModels, int fieldId) {
        // Field id 0 here marks a change to the list itself. It sets bit 0x1, which only the
        // question-layout mask 0x13 includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel Data, int fieldId) {
        // Id 0 means all properties changed and is treated like a new model. Id 40 sets 0x4, which
        // reaches only the message mask 0x16, and id 158 sets 0x8, which reaches only the
        // save-button mask 0x1a. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSaveButtonDisabledNot = false;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel> dataMQuestionCardModels = null;
        int dataCommonMessageStringJavaLangStringIsNotBlankViewVISIBLEViewGONE = 0;
        java.lang.String dataCommonMessageString = null;
        boolean dataIsSaveButtonDisabled = false;
        com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;

        // For example, a field-40 change leaves only 0x4. Only the message block runs, and neither
        // the question list nor the save state is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.mQuestionCardModels
                    dataMQuestionCardModels = data.mQuestionCardModels;
                }
                // Registers the current list as local field 0 so its changes set 0x1; the list is
                // null when there is no data model.
                updateRegistration(0, dataMQuestionCardModels);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (data != null) {
                    // read data.commonMessageString
                    dataCommonMessageString = data.getCommonMessageString();
                }
                // A null, empty or whitespace-only message hides errorMessage with GONE; any other
                // text shows it.
                boolean dataCommonMessageStringJavaLangStringIsNotBlank = StringUtils.isNotBlank(dataCommonMessageString);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (dataCommonMessageStringJavaLangStringIsNotBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                dataCommonMessageStringJavaLangStringIsNotBlankViewVISIBLEViewGONE = ((dataCommonMessageStringJavaLangStringIsNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.isSaveButtonDisabled()
                    dataIsSaveButtonDisabled = data.isSaveButtonDisabled();
                }
                // joinNow is enabled exactly when the model does not report the save button
                // disabled. With no data model the flag stays false, so the button is enabled.
                dataIsSaveButtonDisabledNot = !dataIsSaveButtonDisabled;
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            this.errorMessage.setVisibility(dataCommonMessageStringJavaLangStringIsNotBlankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataCommonMessageString);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only for a new model or a full invalidation (0x12), never for the field-40
            // message change alone.
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.commonErrorMessageInit(this.errorMessage, data);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.joinNow.setEnabled(dataIsSaveButtonDisabledNot);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.loading, dataIsSaveButtonDisabled);
        }
        // Listeners are attached only on full invalidation, since the callback objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.joinNow.setOnClickListener(mCallback20);
            this.questionContainer.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // setEntries receives the list from the previous pass alongside the current one, so
            // mOldDataMQuestionCardModels must be updated after this call, not before.
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.setEntries(this.questionLayout, this.mOldDataMQuestionCardModels, dataMQuestionCardModels);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mOldDataMQuestionCardModels = dataMQuestionCardModels;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the question container click and source 2 is the join button. With no
            // data model the click is dropped.
            case 1: {
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onCardClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onSaveClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the question list last passed to setEntries. It is null until the first pass that
     * matches mask 0x13.
     */
    @Nullable
    private androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel> mOldDataMQuestionCardModels;
}
