/*
 * Fills the question and percentage TextViews of a poll response layout from
 * PollResultItemModel.pollResult, rewriting only the text whose inputs changed. setData and change
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits, reads pollResult from the model, re-registers it in slot 0 and updates each TextView
 * under its own mask. The model itself is observed in slot 1.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class AssistantPollResponseBindingImpl extends AssistantPollResponseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by its id and placed at index 3 of the four-slot bindings array,
        // after the views at indices 0 to 2.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AssistantPollResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantPollResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask in executeBindings contains 0x10, so both
                // texts are rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.PollResultItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.PollResultItemModel Data) {
        // Registering the model in slot 1 routes its field id 0 notifications to onChangeData,
        // which sets 0x2 again; 0x2 passes both 0x17 and 0x1b, so a new or changed model rewrites
        // both texts.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPollResult((com.weldatra.advodroid.api.model.assistant.AssistantPollResult) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.assistantredux.models.PollResultItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPollResult(com.weldatra.advodroid.api.model.assistant.AssistantPollResult Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.PollResultItemModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change that lands during the
            // view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPollResultQuestionText = null;
        java.lang.String dataPollResultPercentResult = null;
        com.weldatra.advodroid.assistantredux.models.PollResultItemModel data = mData;
        com.weldatra.advodroid.api.model.assistant.AssistantPollResult dataPollResult = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (data != null) {
                    // read data.pollResult
                    dataPollResult = data.pollResult;
                }
                // Registering on each pass makes slot 0 follow whichever pollResult the current
                // model holds, so its notifications reach onChangeDataPollResult.
                updateRegistration(0, dataPollResult);


            if ((dirtyFlags & 0x1bL) != 0) {

                    // A null model or pollResult leaves both strings null, and those nulls are
                    // still written to the TextViews.
                    if (dataPollResult != null) {
                        // read data.pollResult.percentResult
                        dataPollResultPercentResult = dataPollResult.getPercentResult();
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {

                    if (dataPollResult != null) {
                        // read data.pollResult.questionText
                        dataPollResultQuestionText = dataPollResult.getQuestionText();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPollResultQuestionText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPollResultPercentResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.pollResult
        flag 1 (0x2L): data
        flag 2 (0x4L): data.pollResult.questionText
        flag 3 (0x8L): data.pollResult.percentResult
        flag 4 (0x10L): null
    flag mapping end*/
}
