/*
 * Binds a share row's image and text to a ShareDataModel and sends taps on either view to an
 * ActionCallback. Dirty bits: 0x1 when the model is replaced or reports a full change, 0x2 when
 * the callback is replaced, and 0x4 on a full invalidate. executeBindings installs the two click
 * listeners only on 0x4 and calls ShareDataModel.initShareItem on 0x1 or 0x4. Both click sources
 * pass the current model to callback.onClick, reading mCallback at tap time.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;

public class ShareListRowBindingImpl extends ShareListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id-only views, mapBindings finds all three views through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback61;

  @Nullable
  private final android.view.View.OnClickListener mCallback62;

  public ShareListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, the image at 1 and the text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShareListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 select the branch in _internalCallbackOnClick; listener 61 goes on the
    // image and 62 on the text.
    mCallback61 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
    mCallback62 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 and 49: generated ids of the "callback" and "data" binding variables
    if (27 == variableId) {
      setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
    }
    else if (49 == variableId) {
      setData((com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
    // The callback is not registered as observable, so only a new assignment is noticed, not
    // changes inside it.
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property 27 is the callback; observers are told and a rebind is scheduled even though no
    // view uses this bit.
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel Data) {
    // Only the model occupies observable slot 0. A null Data unregisters the previous model.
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
        return onChangeData((com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel Data,
      int fieldId) {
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
    com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
    com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel data = mData;
    if ((dirtyFlags & 0x4L) != 0) {
      this.image.setOnClickListener(mCallback61);
      this.text.setOnClickListener(mCallback62);
    }
    // The 0x5 mask leaves out 0x2. After setCallback alone the flags are 0x2, which matches
    // neither 0x4 nor 0x5, so nothing is rebound. Taps still reach the new callback because it is
    // read when the tap happens.
    if ((dirtyFlags & 0x5L) != 0) {
      ShareDataModel.initShareItem(text, image, data);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both branches behave the same: a tap on the image or the text passes the current model,
    // possibly null, to the callback. If no callback is set, the tap is ignored.
    switch(sourceId) {
      case 1: {
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel data = null;
        data = mData;
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
          callback.onClick(data);
        }
        break;
      }
      case 2: {
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel data = null;
        data = mData;
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
          callback.onClick(data);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
