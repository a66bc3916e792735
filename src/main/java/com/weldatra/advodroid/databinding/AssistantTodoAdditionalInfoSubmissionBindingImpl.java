/*
 * Shows a BaseFullCardModelItem's attribution text and icon URL in a ConstraintLayout. setData and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, then writes both views whenever bit 0x1 (new
 * data) or 0x2 (invalidate all) is set. The model is not observed, so later edits to its fields
 * need another setData call.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.models.BaseFullCardModelItem;
import com.weldatra.advodroid.util.BindingAdapters;

public class AssistantTodoAdditionalInfoSubmissionBindingImpl extends AssistantTodoAdditionalInfoSubmissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * A null table means no view is looked up by id alone; each bound view is found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AssistantTodoAdditionalInfoSubmissionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AssistantTodoAdditionalInfoSubmissionBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed field count is 0. bindings[1] is the icon, bindings[2] the attributes text and
    // bindings[0] the root layout.
    super(bindingComponent, root, 0, (TextView)bindings[2],
        (ImageView)bindings[1]);
    this.attributes.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting from 0x2 rather than the initial -1 still refreshes every view, because 0x2 passes
    // the 0x3 mask.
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
      // A bit left by setData stays set until executeBindings consumes it, so this reports true in
      // that interval.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 49 is the only variable; other ids return false so the caller knows they were not
    // applied.
    if (49 == variableId) {
      setData((BaseFullCardModelItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BaseFullCardModelItem Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is set after mData is assigned, so the pass that consumes it reads the new item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so no callback is expected and every one is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing together under the lock means each bit is handled by exactly one pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataAttribution = null;
    BaseFullCardModelItem data = mData;
    String dataIconUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves both strings null, which clears the text and passes a null URL to the
      // image adapter.
      if (data != null) {
        // read data.attribution
        dataAttribution = data.attribution;
        // read data.iconUrl
        dataIconUrl = data.iconUrl;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.attributes, dataAttribution);
      BindingAdapters.bindImageUrl(this.icon, dataIconUrl);
    }
  }
}
