/*
 * Implements the loading-state binding: it locates the layout's views, tracks pending work in a
 * bit mask, and applies a background binding to the stats icon. Construction fills a nine-slot
 * view array, sets flag 0x2 and requests a rebind. executeBindings later takes and clears the mask
 * under the instance lock and runs the adapter only when 0x2 is set. Change reports for the stats
 * model set flag 0x1, which executeBindings clears without further work.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class SubmissionLoadingBindingImpl extends SubmissionLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array built by mapBindings. Slots 0 and 1,
        // the shimmer layout and the stats icon, are not listed here; they are the two views whose
        // tags are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_left, 2);
        sViewsWithIds.put(R.id.constraint_right, 3);
        sViewsWithIds.put(R.id.view1_inner, 4);
        sViewsWithIds.put(R.id.view2_inner, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view3, 8);
    }

    public SubmissionLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine matches the slots the private constructor reads, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubmissionLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding, and it matches the single
        // case, 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.weldatra.advodroid.customviews.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Once mapping is done, the tags on the two views taken from slots 0 and 1 are cleared.
        this.shimmerLayout.setTag(null);
        this.submissinStatsIcon.setTag(null);
        // Links this binding to its root view so the library can find it from that view.
        setRootTag(root);
        // Sets exactly 0x2 and requests a rebind, so the first executeBindings applies the icon
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which changes nothing
                // because executeBindings does no work for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false. A non-null argument that is
        // not a SubmissionStatsDataModel fails the cast.
        if (170 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        // Only stores the model; this method sets no dirty bit and requests no rebind.
        this.mStatsdata = Statsdata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false without touching the
        // mask.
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
            // The mask is copied and zeroed under the lock, so a bit set during this pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The adapter always gets null here, whatever statsdata holds. For example, after
            // construction the mask is 0x2, so this call runs; a later model change sets only 0x1,
            // and the call is skipped.
            com.weldatra.advodroid.ui.UiBinderAdapters.bindRecentBackgroundAccentAcolor(this.submissinStatsIcon, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statsdata
        flag 1 (0x2L): null
    flag mapping end*/
}
