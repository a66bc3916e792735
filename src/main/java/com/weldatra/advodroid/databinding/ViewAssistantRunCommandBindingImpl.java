/*
 * Keeps a prompt string and writes it into the commandPrompt TextView. setCommandPromptText, or
 * setVariable with BR.commandPromptText, stores the value, sets bit 0x1 and asks for a rebind;
 * executeBindings later takes the flags under the lock and applies the text when bit 0x1 or 0x2 is
 * set.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.BR;

/**
 * Shows commandPromptText in the prompt view. Bits: 0x1 the prompt text, 0x2 full rebind.
 */
public class ViewAssistantRunCommandBindingImpl extends ViewAssistantRunCommandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewAssistantRunCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the tagged prompt at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAssistantRunCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.commandPrompt.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass shows the prompt even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.commandPromptText == variableId) {
            setCommandPromptText((java.lang.String) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommandPromptText(@Nullable java.lang.String CommandPromptText) {
        // The field is written before the flag, so the pass that sees bit 0x1 also sees the new
        // text.
        this.mCommandPromptText = CommandPromptText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commandPromptText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter running during the pass sets a
            // fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String commandPromptText = mCommandPromptText;

        // 0x3 covers both bits: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so
        // the text is applied; after only a setter they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commandPrompt, commandPromptText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commandPromptText
        flag 1 (0x2L): null
    flag mapping end*/
}
