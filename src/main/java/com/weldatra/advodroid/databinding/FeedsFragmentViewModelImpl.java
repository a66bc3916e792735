/*
 * Concrete binding for feeds_fragment whose only binding work is running the included toolbar
 * binding. The constructor maps nine view slots, hands them to the parent constructor, links the
 * toolbar binding as a child and marks everything dirty. executeBindings then clears the bits and
 * delegates to the toolbar. Changes to the toolbar arrive through onFieldChange as local field 0
 * and set bit 0x1. hasPendingBindings also asks the toolbar whether it has work.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class FeedsFragmentViewModelImpl extends FeedsFragmentViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root coordinator, 1 the included toolbar binding and 2 to 8 the
        // views found by id. The root hosts base_fragment_toolbar_layout, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_fragment_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.base_fragment_toolbar_layout});
        // Each index must match the cast of the same bindings index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.multi_state, 6);
        sViewsWithIds.put(R.id.feeds_viewpager, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }

    public FeedsFragmentViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.weldatra.advodroid.ui.NestedCoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding) bindings[1]
            );
        // Clears the marker tag that mapBindings used to find the root.
        this.feedCoordinator.setTag(null);
        // Links the toolbar binding so its rebind requests run through this binding.
        setContainedBinding(this.toolbarFeed);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        toolbarFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when the toolbar has unbound changes of its own.
        if (toolbarFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding uses the same lifecycle.
        toolbarFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarFeed((com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarFeed(com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding ToolbarFeed, int fieldId) {
        // Only field 0 of the toolbar sets bit 0x1; other field ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No bit is tested after this, so every pass runs the toolbar binding whatever was
            // marked.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarFeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarFeed
        flag 1 (0x2L): null
    flag mapping end*/
}
