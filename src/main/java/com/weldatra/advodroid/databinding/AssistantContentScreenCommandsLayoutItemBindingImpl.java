/*
 * Binds a card model to the commands card: the title text and its visibility come from the model's
 * observable title, and the buttons come from its observable item list plus the action handler.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and redraws only the parts
 * whose bits are set. Bit 0x1 is a title change, 0x2 an item list change, 0x4 a new handler, 0x8 a
 * new model and 0x10 a full invalidation.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class AssistantContentScreenCommandsLayoutItemBindingImpl extends AssistantContentScreenCommandsLayoutItemBinding {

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

  public AssistantContentScreenCommandsLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped, in this order: index 0 the root ConstraintLayout, 1 the title, 2 the
    // commands container. The private constructor depends on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AssistantContentScreenCommandsLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: slot 0 for the title field and slot 1 for the item list, matching the
    // two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.commands.setTag(null);
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x10, so the first pass refreshes both the title and
    // the buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than these two returns false, so a caller setting variables generically can
    // tell that this layout does not hold it.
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
        // 0x4 is only in the buttons mask 0x1e, so a new handler redraws the buttons and leaves
        // the title alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable BaseAssistantCardModel Data) {
    this.mData = Data;
    synchronized(this) {
        // 0x8 is in both masks, 0x19 and 0x1e, so a new model refreshes the title and the buttons
        // and re-registers both observables.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; returning true tells the library that
    // a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeDataTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeDataItems((ObservableArrayList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataTitle(ObservableField<String> Data, int fieldId) {
    // Only fieldId 0 marks the title dirty; any other id is reported as no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataItems(ObservableArrayList Data, int fieldId) {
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
    // Copy and clear under the lock, so changes that arrive while the views update set fresh bits
    // and get a pass of their own.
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
    java.util.List<ButtonItemModel> dataItems = null;
    ObservableArrayList dataItems1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is full invalidation, new model or title change. For example, 0x1 after the title
      // observable changes enters here but skips the 0x1e block.
      if ((dirtyFlags & 0x19L) != 0) {
        if (data != null) {
          // read data.title
          dataTitle = data.title;
        }
        // Runs even when dataTitle is null, so slot 0 always tracks the current model's title
        // field.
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
      // 0x1e includes a new handler, because the buttons need the handler as well as the items.
      if ((dirtyFlags & 0x1eL) != 0) {



        if (data != null) {
          // read data.items
          dataItems = data.items;
          // The same list is kept twice: typed as a List for the adapter and raw for registration
          // in slot 1.
          dataItems1 = data.items;
        }
        updateRegistration(1, dataItems1);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1eL) != 0) {

      // With no model, dataItems stays null and is still passed on.
      AssistantBinderAdapters.bindChipsButtons(this.commands, dataItems, actionHandler, (java.lang.String) null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.title, dataTitleGet);
      // Visible only for non-blank titles: null, "" or "   " hide it, while "Help" shows it.
      BindingAdapters.setVisibility(this.title, dataTitleIsNotBlankGetDataTitleToString0);
    }
  }
}
