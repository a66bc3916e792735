/*
 * Binds a card model to the resources card. The title text and visibility follow the model's
 * observable title, and the resources container is rebuilt from the whole model and the action
 * handler. Changes only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears them, then redraws what they cover. Bits: 0x1 title change, 0x2 new handler, 0x4 new
 * model, 0x8 full invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class AssistantContentScreenResorcesLayoutItemBindingImpl extends AssistantContentScreenResorcesLayoutItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout boundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AssistantContentScreenResorcesLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 1 is the resources LinearLayout and index 2 the title, the reverse of the commands
    // card; the casts rely on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AssistantContentScreenResorcesLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, for the title only; the resources section is rebuilt only on setData,
    // setActionHandler or invalidateAll.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.resources.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x8, which lies in both masks, so the first pass draws the title and the
    // resources.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Returns false for other ids so generic callers know the variable was not taken.
    if (1 == variableId) {
      setActionHandler((AssistantUserActionsHandler) variable);
    }
    else if (49 == variableId) {
      setData((BaseAssistantCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setActionHandler(@Nullable AssistantUserActionsHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
        // 0x2 is only in mask 0xe: a new handler rebuilds the resources but not the title.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable BaseAssistantCardModel Data) {
    this.mData = Data;
    synchronized(this) {
        // 0x4 is in both 0xd and 0xe, so a new model refreshes everything.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataTitle(ObservableField<String> Data, int fieldId) {
    // Only fieldId 0 counts as a title change; other ids return false and set no bit.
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
    // Copy and clear atomically, so updates made during the view work are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataTitleIsNotBlankGetDataTitleToString0 = false;
    AssistantUserActionsHandler actionHandler = mActionHandler;
    BaseAssistantCardModel data = mData;
    ObservableField<String> dataTitle = null;
    java.lang.String dataTitleGet = null;
    java.lang.String dataTitleGetToString = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xd is full invalidation, new model or title change; 0x1 alone enters here and skips
      // the resources rebuild.
      if ((dirtyFlags & 0xdL) != 0) {
        if (data != null) {
          // read data.title
          dataTitle = data.title;
        }
        // Registers even a null title, so slot 0 follows the current model.
        updateRegistration(0, dataTitle);


        if (dataTitle != null) {
          // read data.title.get()
          dataTitleGet = dataTitle.get();
        }


        if (dataTitleGet != null) {
          // read data.title.get().toString()
          dataTitleGetToString = dataTitleGet.toString();
        }


          // read StringUtils.isNotBlank(data.title.get().toString())
          dataTitleIsNotBlankGetDataTitleToString0 = StringUtils.isNotBlank(dataTitleGetToString);
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      // Gets the whole model, which may be null. For example, 0x2 after setActionHandler gives 0x2
      // & 0xe != 0, so this runs, but 0x2 & 0xd == 0, so the title stays as it was.
      AssistantBinderAdapters.populateCardItems(this.resources, data, actionHandler, 0);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.title, dataTitleGet);
      // Shown only when isNotBlank holds: null or whitespace hides it, while "Links" shows it.
      BindingAdapters.setVisibility(this.title, dataTitleIsNotBlankGetDataTitleToString0);
    }
  }

}
