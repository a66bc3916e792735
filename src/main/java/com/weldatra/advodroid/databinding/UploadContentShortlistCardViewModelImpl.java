/*
 * Binds the shortlist card layout, where the root LinearLayout wraps an included layout whose
 * binding, shortListCardItem, receives the card model. Setting data or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the lock. It tags the root on a full refresh and forwards the model to the child when the data
 * or full-refresh bit is set. It then runs the child's pending bindings in the same pass.
 * Invalidation, pending-binding checks and the lifecycle owner are passed on to the child so both
 * stay in step.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.R;

public class UploadContentShortlistCardViewModelImpl extends UploadContentShortlistCardViewModel {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots: index 0 is the root layout, which includes uploading_short_list_card at
    // index 1, so mapBindings puts that included binding in bindings[1].
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
      new String[] {"uploading_short_list_card"},
      new int[] {1},
      new int[] {R.layout.uploading_short_list_card});
    sViewsWithIds = null;
  }
  // variables
  private long mDirtyFlags = -1L;
  public UploadContentShortlistCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UploadContentShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[0]
        , (com.weldatra.advodroid.databinding.UploadContentShortListBinding) bindings[1]
        );
    // The root's tag is cleared here and set to a fixed string only later, in executeBindings,
    // when the full-refresh bit is set.
    this.root.setTag(null);
    setContainedBinding(this.shortListCardItem);
    setRootTag(root);
    // Starts with the full-refresh bit 0x4, so the first pass tags the root and hands the child
    // the current model, still null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Also invalidates the child so its own views refresh in the next pass.
    shortListCardItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (shortListCardItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 49 is handled; any other id returns false and changes nothing.
    if (49 == variableId) {
      setData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel Data) {
    // Registers the model in observer slot 1, so its change notices reach onFieldChange with
    // localFieldId 1 and are routed to onChangeData.
    updateRegistration(1, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shortListCardItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShortListCardItem((com.weldatra.advodroid.databinding.UploadContentShortListBinding) object, fieldId);
      case 1 :
        return onChangeData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShortListCardItem(com.weldatra.advodroid.databinding.UploadContentShortListBinding ShortListCardItem, int fieldId) {
    // Only fieldId 0 counts as a change of the child. It sets bit 0x1, which no mask in
    // executeBindings tests, so such a change leads only to executeBindingsOn for the child.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel Data, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel Data = mData;
    if ((dirtyFlags & 0x4L) != 0) {
        this.root.setTag("UPLOAD_TAG");
    }
    // 0x6 joins the data bit and the full-refresh bit. For example, setData alone leaves 0x2, and
    // 0x2 & 0x6 is nonzero, so the child gets the new model without the root tag being set again.
    if ((dirtyFlags & 0x6L) != 0) {
        this.shortListCardItem.setData(Data);
    }
    // Comes after the child's setData so the child applies the new model within this same pass.
    executeBindingsOn(shortListCardItem);
  }
  /* flag mapping
      flag 0 (0x1L): shortListCardItem
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
