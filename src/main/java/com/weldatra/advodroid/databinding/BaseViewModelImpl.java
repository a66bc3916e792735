/*
 * Builds the container layout whose only dynamic part is an included toolbar with its own binding.
 * sIncludes tells mapBindings to build a ToolbarBinding for the include inside the LinearLayout at
 * slot 1 and store it at slot 2, and the constructor links it as a contained binding.
 * Invalidation, pending checks, the lifecycle owner and rebinding are each passed on to
 * basetoolbar, so the child refreshes whenever this parent does.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class BaseViewModelImpl extends BaseViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 matches the bindings array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 is the parent view that holds the include; the include named toolbar is bound at
        // slot 2 with layout R.layout.toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BaseViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case, 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.databinding.ToolbarBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Links basetoolbar to this binding as its container, so a rebind the toolbar binding
        // requests is routed through this one.
        setContainedBinding(this.basetoolbar);
        this.body.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the toolbar binding is invalidated too so
                // that both refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        basetoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller waiting on hasPendingBindings waits
        // for the toolbar as well.
        if (basetoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any lifecycle-aware values it observes follow this
        // binding's lifecycle.
        basetoolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasetoolbar((com.weldatra.advodroid.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasetoolbar(ToolbarBinding Basetoolbar, int fieldId) {
        // As with an ObservableBoolean, field id 0 signals a change of the whole observed object;
        // other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dirty mask is not consulted here; every pass runs the toolbar binding's own pending
        // bindings.
        executeBindingsOn(basetoolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basetoolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
