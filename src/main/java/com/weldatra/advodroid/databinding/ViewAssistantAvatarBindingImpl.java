/*
 * Concrete avatar binding that keeps the root ImageView and redraws it through
 * AssistantBinderAdapters.bindAssistantAvatar. The inputs are the avatar of the message's nested
 * AssistantMessageApiModel and the avatar resource. Two observable slots are tracked: slot 1 is
 * the data model, and slot 0 is its messageModelV3. Slot 0 is re-registered on every rebind, so
 * the watch follows whichever nested model data currently holds. Five dirty bits record what
 * changed, and any one of them triggers a full recompute.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;

public class ViewAssistantAvatarBindingImpl extends ViewAssistantAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, the root is the only view and sits at slot 0.
    sViewsWithIds = null;
  }
  @NonNull
  private final ImageView mboundView0;

  public ViewAssistantAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewAssistantAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observable slots used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit. The other bits are 0x1 for the nested model or data
        // field 121, 0x2 for the data reference, 0x4 for the avatar resource and 0x8 for nested
        // field 10.
        mDirtyFlags = 0x10L;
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
    // Id 11 routes to the avatar resource and id 49 to the data. Any other id returns false.
    if (11 == variableId) {
      setAvatarResource((Integer) variable);
    }
    else if (49 == variableId) {
      setData((AssistantMessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatarResource(@Nullable Integer AvatarResource) {
    this.mAvatarResource = AvatarResource;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable AssistantMessageModel Data) {
    // Registering in slot 1 first makes later property changes on the new model call
    // onFieldChange, and it replaces any watch on the old model.
    updateRegistration(1, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the nested model registered during executeBindings.
        return onChangeDataMessageModelV3((AssistantMessageApiModel) object, fieldId);
      case 1 :
        return onChangeData((AssistantMessageModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataMessageModelV3(AssistantMessageApiModel DataMessageModelV3, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means every property changed. It and field 10 each set a bit; any other field
      // returns false, so no rebind follows.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 10: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeData(AssistantMessageModel Data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // Field 121 sets the same bit 0x1 as a nested model change, while field 0 sets the data bit
      // 0x2.
      case 121: {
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
    AvatarInfo dataMessageModelV3Avatar = null;
    AssistantMessageApiModel dataMessageModelV3 = null;
    Integer avatarResource = mAvatarResource;
    AssistantMessageModel data = mData;

    // 0x1f covers all five bits. Any change re-reads data.messageModelV3 and re-registers it, for
    // example a call to setAvatarResource that sets only 0x4.
    if ((dirtyFlags & 0x1fL) != 0) {
                if (data != null) {
                  // read data.messageModelV3
                  dataMessageModelV3 = data.getMessageModelV3();
                }
        // This runs even when the value is null. Passing null drops the watch on the previous
        // nested model, so an old model no longer triggers rebinds.
        updateRegistration(0, dataMessageModelV3);

        if (dataMessageModelV3 != null) {
          // read data.messageModelV3.avatar
          dataMessageModelV3Avatar = dataMessageModelV3.avatar;
        }
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // Either argument may be null here, when data or its nested model is missing or no resource
      // is set. The adapter receives both unchanged.
      AssistantBinderAdapters.bindAssistantAvatar(this.mboundView0, dataMessageModelV3Avatar, avatarResource);
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
