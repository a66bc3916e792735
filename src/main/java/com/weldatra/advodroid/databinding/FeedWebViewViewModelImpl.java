/*
 * Concrete binding for activity_feed_webview that keeps the included action bar and the visibility
 * of scBottomBar in step with two variables. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. Observed changes to the bar data arrive through onFieldChange
 * and set bits the same way. executeBindings later takes and clears the bits under the lock,
 * pushes only the parts whose masks match, then runs the toolbar and action bar child bindings.
 * Bit 0x10 is set by invalidateAll from the constructor and matches every mask, so the first pass
 * binds everything.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.R;

public class FeedWebViewViewModelImpl extends FeedWebViewViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match what mapBindings fills: 0 is the root, 1 the app bar, 2 the bottom bar
        // container, 3 and 4 the included bindings, and 5 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 hosts the toolbar layout, bound into slot 3; the view in slot 2 hosts
        // sc_action_layout, bound into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {4},
            new int[] {R.layout.sc_action_layout});
        // Maps view ids to slots; each index must match the cast of the same bindings index in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.empty_state, 7);
        sViewsWithIds.put(R.id.specialWebView, 8);
        sViewsWithIds.put(R.id.web_bottom_extra, 9);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final com.weldatra.advodroid.databinding.ToolbarBinding mboundView11;

    public FeedWebViewViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedWebViewViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the included action bar and slot 1 to the bar data,
        // as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.webkit.WebView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.weldatra.advodroid.customviews.NestedWebView) bindings[6]
            );
        // Links the included binding to this one, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.bottomactionbar);
        // Clears the marker tag that mapBindings used to find the root; the app bar and the bottom
        // bar container are cleared the same way.
        this.mainContent.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.weldatra.advodroid.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.scBottomBar.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the data, the handler and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which every mask in executeBindings
                // contains.
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated as well, since executeBindingsOn runs them inside this
        // binding's pass.
        mboundView11.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or either child has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 goes to the bar data and 17 to the handler; any other id returns false,
        // so the caller knows nothing was applied.
        if (18 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (17 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Watches the new data object in slot 1 in place of the old one, so its property changes
        // reach onFieldChange.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            // Bit 0x2 selects both the data push to the child and the visibility check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // The handler is not observed, so only a call to this setter schedules its push, using bit
        // 0x4.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the runtime that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        // Field 0 sets 0x2 for the whole data object, while field 74 sets 0x8, which only the
        // visibility mask 0x1a tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter called during binding marks
            // new work instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangObjectNullBottomBarDataFeedItemJavaLangObjectNull = false;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.api.model.feed.Feed bottomBarDataFeedItem = null;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        // 0x1a is 0x10 | 0x8 | 0x2. For example, a feed-item change alone gives 0x8: it passes
        // this test but fails 0x12 and 0x14, so only the visibility is recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
                // getFeedItem is called only on non-null data, so null bar data leaves the flag
                // false.
                if (bottomBarData != null) {
                        bottomBarDataFeedItem = bottomBarData.getFeedItem();
                }
                // the bottom bar is shown only when there is data with a feed item
                javaLangObjectNullBottomBarDataFeedItemJavaLangObjectNull = ((bottomBarData) != (null)) & ((bottomBarDataFeedItem) != (null));
        }
        // 0x12 is 0x10 | 0x2, so the child gets the data only after invalidation or a data change.
        if ((dirtyFlags & 0x12L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        // 0x14 is 0x10 | 0x4, so the handler goes to the child only after invalidation or a
        // setBottomBarButtonHandler call.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // For example, data that is set but whose getFeedItem() returns null passes false
            // here.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.scBottomBar, javaLangObjectNullBottomBarDataFeedItemJavaLangObjectNull);
        }
        // Children run after this binding has pushed its values, so the action bar sees the new
        // data and handler in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomactionbar
        flag 1 (0x2L): BottomBarData
        flag 2 (0x4L): BottomBarButtonHandler
        flag 3 (0x8L): feedItem
        flag 4 (0x10L): null
    flag mapping end*/
}
