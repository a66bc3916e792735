/*
 * Maps the inflated to-do card views, stores the card model and the action handler, and copies
 * their values into the views on each rebind. Setters set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the lock and updates only the
 * view groups whose inputs changed. The card's primary and additional item lists are observed, so
 * edits to either list also set a dirty bit and lead to a rebind. Clicks on the root view and on
 * both buttons go through one callback method keyed by source id, which forwards them to the
 * action handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class ItemAssistantTodoBindingImpl extends ItemAssistantTodoBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views reached by id rather than by binding tag, placed in slots 9 to 13 of the bindings array;
   * slots 0 to 8 hold the views that receive values or listeners.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.details, 9);
    sViewsWithIds.put(R.id.bottom_barrier, 10);
    sViewsWithIds.put(R.id.bottom_divider, 11);
    sViewsWithIds.put(R.id.bt_reject_view, 12);
    sViewsWithIds.put(R.id.buttoDivider, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback74;
  /**
   * Source ids: mCallback72 is 1 for the root view, mCallback73 is 2 for the reject button, and
   * mCallback74, declared above, is 3 for the approve button.
   */
  private final android.view.View.OnClickListener mCallback72;
  private final android.view.View.OnClickListener mCallback73;

  public ItemAssistantTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 14 slots, indices 0 to 13, from the root before the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemAssistantTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 gives one observable slot each to the primary and additional item
    // lists registered in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (com.weldatra.advodroid.ui.common.DividerView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags the bound views carried for mapBindings; setRootTag then tags the root with
    // this binding so that a later bind on that view can find it.
    this.additionalInfoContainer.setTag(null);
    this.attributes.setTag(null);
    this.btApprove.setTag(null);
    this.btReject.setTag(null);
    this.dataContainer.setTag(null);
    this.icon.setTag(null);
    this.image.setTag(null);
    // Slot 0 is the root ConstraintLayout, which gets the card-level click listener.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback74 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
    mCallback72 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
    mCallback73 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
    // Requests a full first pass, which writes every view and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 is part of every mask executeBindings tests (0x1d,
        // 0x14, 0x1e and 0x10); this one bit forces a full rebind and replaces the all-ones value
        // the field starts with.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a bit set only by a list change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49 and 1 are the ids that setData and setActionHandler pass to notifyPropertyChanged; any
    // other id returns false to report the variable as unhandled.
    if (49 == variableId) {
      setData((com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel) variable);
    }
    else if (1 == variableId) {
      setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 is in masks 0x1d, 0x14 and 0x1e, so a new card refreshes texts, images, both item
      // containers and the list registrations, but not the click listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      // Bit 0x8 is in 0x1d and 0x1e but not 0x14, so only the item containers and list
      // registrations are redone with the new handler; texts, images and listeners are not
      // rewritten.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration: 0 for the primary list, 1 for the
    // additional list; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDataPrimaryItemsItems((androidx.databinding.ObservableArrayList) object, fieldId);
      case 1 :
        return onChangeDataAdditionalItemsItems((androidx.databinding.ObservableArrayList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataPrimaryItemsItems(androidx.databinding.ObservableArrayList DataPrimaryItemsItems, int fieldId) {
    // Only fieldId 0 marks the list dirty; returning true tells the base class that a rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 appears only in mask 0x1d, so a primary-list edit repopulates dataContainer
        // alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataAdditionalItemsItems(androidx.databinding.ObservableArrayList DataAdditionalItemsItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 appears only in mask 0x1e, so an additional-list edit repopulates
        // additionalInfoContainer alone.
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
      // Copying and clearing the flags under the lock means a setter call during this pass sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataPrimaryItemsItemsSize = 0;
    java.lang.String dataImageUrl = null;
    int dataPrimaryItemsJavaLangObjectNullDataPrimaryItemsItemsSizeInt0 = 0;
    java.lang.String dataPositiveButtonText = null;
    boolean dataAdditionalItemsJavaLangObjectNull = false;
    androidx.databinding.ObservableArrayList<?> dataPrimaryItemsItems = null;
    // mData and mActionHandler are each read once into locals, so the whole pass works from one
    // pair of values.
    com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel data = mData;
    java.lang.String dataNegativeButtonText = null;
    int dataAdditionalItemsJavaLangObjectNullDataAdditionalItemsItemsSizeInt0 = 0;
    java.lang.String dataPrimaryText = null;
    java.lang.String dataIconUrl = null;
    java.lang.String dataBackgroundColor = null;
    int dataAdditionalItemsItemsSize = 0;
    com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel<?> dataAdditionalItems = null;
    androidx.databinding.ObservableArrayList<?> dataAdditionalItemsItems = null;
    boolean dataPrimaryItemsJavaLangObjectNull = false;
    java.lang.String dataAttribution = null;
    com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
    com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel<?> dataPrimaryItems = null;

    // 0x1f is the union of every input bit; when none is set, no model field is read.
    if ((dirtyFlags & 0x1fL) != 0) {
        // With data null, dataPrimaryItems stays null and the null branch below is taken.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (data != null) {
                // read data.primaryItems
                dataPrimaryItems = data.primaryItems;
            }
            // read data.primaryItems != null
            dataPrimaryItemsJavaLangObjectNull = (dataPrimaryItems) != (null);
            // Adds 0x100 (primary items present) or 0x80 (absent) to the local copy only, which
            // decides whether the items list is read below. Example: setData with a non-null
            // primaryItems turns 0x4 into 0x104, so the 0x100 block runs.
            if((dirtyFlags & 0x1dL) != 0) {
                if(dataPrimaryItemsJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A handler-only change skips these reads; the strings stay null, but the views keep their
        // text because the writing block uses the same 0x14 mask.
        if ((dirtyFlags & 0x14L) != 0) {

            if (data != null) {
                // read data.imageUrl
                dataImageUrl = data.imageUrl;
                // read data.positiveButtonText
                dataPositiveButtonText = data.getPositiveButtonText();
                // read data.negativeButtonText
                dataNegativeButtonText = data.getNegativeButtonText();
                // read data.primaryText
                dataPrimaryText = data.primaryText;
                // read data.iconUrl
                dataIconUrl = data.iconUrl;
                // read data.backgroundColor
                dataBackgroundColor = data.backgroundColor;
                // read data.attribution
                dataAttribution = data.attribution;
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Same pattern for the additional items, choosing derived bit 0x40 (present) or 0x20
            // (absent).
            if (data != null) {
                // read data.additionalItems
                dataAdditionalItems = data.additionalItems;
            }
            // read data.additionalItems != null
            dataAdditionalItemsJavaLangObjectNull = (dataAdditionalItems) != (null);
            if((dirtyFlags & 0x1eL) != 0) {
                if(dataAdditionalItemsJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
    }
    // Runs only when primaryItems is non-null; registering the current items list in slot 0 lets
    // later edits to it reach onFieldChange.
    if ((dirtyFlags & 0x100L) != 0) {

        if (dataPrimaryItems != null) {
            // read data.primaryItems.items
            dataPrimaryItemsItems = dataPrimaryItems.items;
        }
        updateRegistration(0, dataPrimaryItemsItems);

        // read data.primaryItems.items.size()
        if (dataPrimaryItemsItems != null) {
            // The size stays 0 when the items list is null.
            dataPrimaryItemsItemsSize = dataPrimaryItemsItems.size();
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

        if (dataAdditionalItems != null) {
            // read data.additionalItems.items
            dataAdditionalItemsItems = dataAdditionalItems.items;
        }
        // Slot 1 observes the additional items list in the same way.
        updateRegistration(1, dataAdditionalItemsItems);

        // read data.additionalItems.items.size()
        if (dataAdditionalItemsItems != null) {
            dataAdditionalItemsItemsSize = dataAdditionalItemsItems.size();
        }
    }
    // The count is 0 when additionalItems is null, and otherwise the size read above. Example: 3
    // additional items give 3, while a null model or a null list gives 0.
    if ((dirtyFlags & 0x1eL) != 0) {
        // read data.additionalItems != null ? data.additionalItems.items.size() : 0
        dataAdditionalItemsJavaLangObjectNullDataAdditionalItemsItemsSizeInt0 = ((dataAdditionalItemsJavaLangObjectNull) ? (dataAdditionalItemsItemsSize) : (0));
    }
    // The same rule for the primary items decides the count passed for dataContainer.
    if ((dirtyFlags & 0x1dL) != 0) {
        // read data.primaryItems != null ? data.primaryItems.items.size() : 0
        dataPrimaryItemsJavaLangObjectNullDataPrimaryItemsItemsSizeInt0 = ((dataPrimaryItemsJavaLangObjectNull) ? (dataPrimaryItemsItemsSize) : (0));
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // Rebuilds additionalInfoContainer from the model, its count and the handler, so a
        // handler-only change reaches here too.
        com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateCardItems(this.additionalInfoContainer, dataAdditionalItems, dataAdditionalItemsJavaLangObjectNullDataAdditionalItemsItemsSizeInt0, actionHandler);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributes, dataAttribution);
        com.weldatra.advodroid.util.BindingAdapters.bindImageUrl(this.icon, dataIconUrl);
        // The corner size is R.dimen.half_padding converted to pixels by getDimension;
        // RoundCornerType.LEFT and the card's background color string go with the image URL.
        com.weldatra.advodroid.util.BindingAdapters.bindImageViewUrlWithBGColor(this.image, dataImageUrl, this.image.getResources().getDimension(R.dimen.half_padding), com.weldatra.advodroid.imageloading.RoundCornerType.LEFT, dataBackgroundColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataPrimaryText);
        // Content descriptions are set only from SDK level 4 up; the button labels become the
        // accessible text of the two icon buttons.
        if (getBuildSdkInt() >= 4) {
            this.btApprove.setContentDescription(dataPositiveButtonText);
            this.btReject.setContentDescription(dataNegativeButtonText);
        }
    }
    // The listeners depend on no variable, so they are attached only under the full-invalidate
    // bit; they read mData and mActionHandler when a click happens.
    if ((dirtyFlags & 0x10L) != 0) {

        this.btApprove.setOnClickListener(mCallback74);
        this.btReject.setOnClickListener(mCallback73);
        this.mboundView0.setOnClickListener(mCallback72);
    }
        // Runs last but uses values gathered above; primary-list edits (0x1) as well as card and
        // handler changes reach it.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateCardItems(this.dataContainer, dataPrimaryItems, dataPrimaryItemsJavaLangObjectNullDataPrimaryItemsItemsSizeInt0, actionHandler);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor; an id other than 1, 2 or 3 does
        // nothing.
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = null;
        com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel data = null;
        boolean actionHandlerJavaLangObjectNullDataJavaLangObjectNull = false;
        boolean dataJavaLangObjectNull = false;
        boolean actionHandlerJavaLangObjectNull = false;
            switch(sourceId) {
        // Root click: data.action is forwarded only when both the handler and the card are set, so
        // a click before setData is ignored.
        case 1: {
            // localize variables for thread safety
            // actionHandler
            actionHandler = mActionHandler;
            // data
            data = mData;
            // actionHandler != null
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // actionHandler != null && data != null
            actionHandlerJavaLangObjectNullDataJavaLangObjectNull = actionHandlerJavaLangObjectNull && dataJavaLangObjectNull;


            if (actionHandlerJavaLangObjectNullDataJavaLangObjectNull) {
                // read data.action
                com.weldatra.advodroid.api.model.iaction.Action dataAction = data.action;
                // read this.actionHandler.handleAction(data.action)
                actionHandler.handleAction(dataAction);
            }
            break;
        }
        // Reject button: only the handler is checked, so actionButtonClick may receive a null
        // card; this button passes 1.
        case 2: {
            // localize variables for thread safety
            // actionHandler
            actionHandler = mActionHandler;
            // data
            data = mData;
            // actionHandler != null
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);


            if (actionHandlerJavaLangObjectNull) {
                // read this.actionHandler.actionButtonClick(data, 1)
                actionHandler.actionButtonClick(data, 1);
            }
            break;
        }
        // Approve button: the same rule as reject, but it passes 0.
        case 3: {
            // localize variables for thread safety
            // actionHandler
            actionHandler = mActionHandler;
            // data
            data = mData;
            // actionHandler != null
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);


            if (actionHandlerJavaLangObjectNull) {
                // read this.actionHandler.actionButtonClick(data, 0)
                actionHandler.actionButtonClick(data, 0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.primaryItems.items
        flag 1 (0x2L): data.additionalItems.items
        flag 2 (0x4L): data
        flag 3 (0x8L): actionHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): data.additionalItems == null
        flag 6 (0x40L): data.additionalItems != null
        flag 7 (0x80L): data.primaryItems == null
        flag 8 (0x100L): data.primaryItems != null
    flag mapping end*/
}
