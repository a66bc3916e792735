/*
 * Shows an AssistantMessageModel's text in an AutoDecodeTextView inside a LinearLayout. setData
 * registers the model as observed field 0 and sets dirty bit 0x1. A change event with field id 0
 * sets the same bit, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits
 * under the lock, then writes the text whenever either bit is set.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public class AssistantUserMessageViewModelImpl extends AssistantUserMessageViewModel {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AssistantUserMessageViewModelImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: 0 is the root LinearLayout and 1 the text view.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AssistantUserMessageViewModelImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field count 1 lets setData observe the model in slot 0.
    super(bindingComponent, root, 1, (AutoDecodeTextView)bindings[1]);
    this.assistantText.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x2, which is enough to write the text on the first pass
    // even when no model is set.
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
    // Only id 49 maps to the model; other ids return false.
    if (49 == variableId) {
      setData((AssistantMessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AssistantMessageModel Data) {
    // Stops observing the previous model before storing the new one, so a replaced model can no
    // longer trigger rebinds here.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; every other slot returns false.
        return onChangeData((AssistantMessageModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(AssistantMessageModel Data, int fieldId) {
    // Only field id 0 marks the row dirty. Any other field id returns false and leaves the text as
    // it was until setData or invalidateAll.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataText = null;
    AssistantMessageModel data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves dataText null, so the text view is cleared.
        if (data != null) {
          // read data.text
          dataText = data.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Also runs for a bare invalidation (0x2), rewriting the same text from the current model.
      TextViewBindingAdapter.setText(this.assistantText, dataText);
    }
  }
}
