/*
 * Implements the shortlist card binding: it locates seven views, watches both the card model and
 * the observable list of row models it exposes, and redraws the header, empty state, entry list
 * and see-all control when their inputs change. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads only
 * the model values the bits call for and passes them to static adapters. It also remembers the
 * last model and list it bound, so setEntries receives the previous and current values together.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class ShortlistCardBindingImpl extends ShortlistCardBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * titleicon and dataList carry no binding tag, so they are found by id and placed in slots 5
     * and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleicon, 5);
        sViewsWithIds.put(R.id.dataList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private com.weldatra.advodroid.userprofile.cards.ShortListCardModel mOldData;
    private androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> mOldDataMShortlistCardModels;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ShortlistCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShortlistCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the row list and 1 for the card model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.imageLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.multistate.setTag(null);
        this.seeall.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // The first rebind is a full one, because 0x20 is part of every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Bits: 0x1 row list contents, 0x2 card model, 0x4 click handler, 0x8 and 0x10 single model
     * properties, 0x20 everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (28 == variableId) {
            setCardClickHandler((com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardClickHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler) {
        this.mCardClickHandler = cardClickHandler;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask; the handler is read only when see-all is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data) {
        // Slot 1 now follows the new model; the list inside it is registered to slot 0 on the next
        // executeBindings pass.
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
                return onChangeDataMShortlistCardModels((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel>) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMShortlistCardModels(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> DataMShortlistCardModels, int fieldId) {
        // List changes arrive with field id 0, so any change to the list sets 0x1 and re-runs
        // setEntries.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data, int fieldId) {
        // Field 0 acts like replacing the model; 165 sets 0x8, which refreshes the empty-state
        // views, and 75 sets 0x10, which refreshes the see-all state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass lead to a later pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> dataMShortlistCardModels = null;
        boolean dataShowEmptyState = false;
        com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler = mCardClickHandler;
        int dataFeedItemCount = 0;
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;
        boolean notDataShowEmptyState = false;

        // 0x3b covers every bit except the handler bit 0x4. Example: field 75 sets 0x10, which
        // passes 0x32 only, so just feedItemCount is read and initSeeAllState runs.
        if ((dirtyFlags & 0x3bL) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {

                        if (data != null) {
                            // read data.feedItemCount
                            dataFeedItemCount = data.getFeedItemCount();
                        }
                }

                if ((dirtyFlags & 0x23L) != 0) {

                        if (data != null) {
                            // read data.mShortlistCardModels
                            dataMShortlistCardModels = data.mShortlistCardModels;
                        }
                        // Pointing slot 0 at the current list, or at null when data is null, moves
                        // the list listener to whatever list the model now holds.
                        updateRegistration(0, dataMShortlistCardModels);
                }

                if ((dirtyFlags & 0x2aL) != 0) {

                        if (data != null) {
                            // read data.showEmptyState
                            dataShowEmptyState = data.getShowEmptyState();
                        }

                        // read !data.showEmptyState
                        notDataShowEmptyState = !dataShowEmptyState;
                }
        }
        // With null data showEmptyState stays false, so setVisibility receives true for the image
        // layout and the multi-state view receives false and null.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.imageLayout, notDataShowEmptyState);
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.shortListEmptyState(this.multistate, dataShowEmptyState, data);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.shortlistTitleInit(this.titleView, this.seeall, this.titleicon, data);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // At this point mOldDataMShortlistCardModels and mOldData still hold the values from
            // the previous pass, or null on the first pass.
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.setEntries(this.multistate, mOldDataMShortlistCardModels, mOldData, dataMShortlistCardModels, data);
        }
        // The see-all listener needs no input, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.seeall.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.initSeeAllState(this.seeall, data, dataFeedItemCount);
        }
        // The old values are updated after setEntries and under the same mask, so they always
        // match what setEntries last received.
        if ((dirtyFlags & 0x23L) != 0) {

                    mOldDataMShortlistCardModels = dataMShortlistCardModels;
                    mOldData = data;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cardClickHandler != null
        boolean cardClickHandlerJavaLangObjectNull = false;
        // cardClickHandler
        com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler = mCardClickHandler;
        // data
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;

        // data is passed as it stands, so the handler may receive null; with no handler the click
        // does nothing.
        cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
        if (cardClickHandlerJavaLangObjectNull) {

            cardClickHandler.onSeeAllClicked(callbackArg_0, data);
        }
    }
}
