/*
 * Implements the privacy dialog binding as a holder of views only. The scroll view root, the web
 * view and the checkbox are located once at construction. No variable or observed field exists, so
 * a rebind only clears mDirtyFlags.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PrivacyPolicyDialogViewModelImpl extends PrivacyPolicyDialogViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view and checkbox are found by id into slots 1 and 2; the root scroll view fills
        // slot 0.
        sViewsWithIds.put(com.weldatra.advodroid.R.id.alert_privacy_webview, 1);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.china_privacy_checkbox, 2);
    }

    public PrivacyPolicyDialogViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyDialogViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.webkit.WebView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.alertPrivacyLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, the only bit this class uses, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; there are no views to update afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
