/*
 * Locates the views of activity_submit_content through an id-to-slot table, passes them to the
 * base class and keeps the top CoordinatorLayout in its own field. With no variables and no
 * observed fields, its binding pass only resets the dirty flag.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class SubmitContentNewViewModelImpl extends SubmitContentNewViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root view and slots 1 to
        // 13 are these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar_submit, 2);
        sViewsWithIds.put(R.id.publish_settings, 3);
        sViewsWithIds.put(R.id.content_post, 4);
        sViewsWithIds.put(R.id.content_state, 5);
        sViewsWithIds.put(R.id.content_channels, 6);
        sViewsWithIds.put(R.id.content_channels_text, 7);
        sViewsWithIds.put(R.id.add_channels_icon, 8);
        sViewsWithIds.put(R.id.content_divider, 9);
        sViewsWithIds.put(R.id.submit_preview, 10);
        sViewsWithIds.put(R.id.content_picker_bottomsheet, 11);
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.view1, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SubmitContentNewViewModelImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SubmitContentNewViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; addChannelsIcon comes
        // first but sits in slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[11]
            , (android.widget.Button) bindings[4]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weldatra.advodroid.submitcontent.SubmissionMediaView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[13]
            );
        // The top-level view is the CoordinatorLayout in slot 0, not the LinearLayout field named
        // root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag, and it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change is ever relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false afterward; no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
