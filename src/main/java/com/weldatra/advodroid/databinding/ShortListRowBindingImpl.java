/*
 * Implements the row binding: it finds the row's five views, records which inputs changed as bits
 * in mDirtyFlags, and on each rebind pushes the card data into the title, description, background
 * image and lock icon. Setters and observable change callbacks only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits under the object's lock and updates only the
 * views whose inputs changed. A click on the root layout is routed through clickCallback to
 * _internalCallbackOnClick, which hands the current feed item and position to the click handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class ShortListRowBindingImpl extends ShortListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views looked up by id, mapBindings finds all five views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ShortListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root FrameLayout, 1 and 2 the image views, 3 and 4 the two
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShortListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, used for the data model registered in setData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.background.setTag(null);
        this.lockedContent.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until this runs, mDirtyFlags is -1 with every bit set.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 data replaced or fully changed, 0x2 position, 0x4 button
     * handler, 0x8 and 0x10 single data properties, 0x20 everything. Setting only 0x20 is enough
     * because every mask in executeBindings includes it.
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
        // Any set bit counts as pending, including the position and handler bits that update no
        // view.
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
        // Dispatches a variable id to its setter; unknown ids return false. The int cast unboxes,
        // so a null position throws NullPointerException.
        if (137 == variableId) {
            setPosition((int) variable);
        }
        else if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask, so a new position updates no view; the
            // click callback reads mPosition at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // As with position, bit 0x4 drives no view; the handler is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel Data) {
        // Moves the change listener from the previous data object to the new one, so property
        // changes on the current data reach onFieldChange through slot 0.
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
                return onChangeData((com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel Data, int fieldId) {
        // Field id 0, which data binding uses for a change to every property, maps to the same bit
        // as replacing the data; 183 sets 0x8, refreshing only the title, and 52 sets 0x10,
        // refreshing only the description. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock gives this pass a consistent set of bits; a setter
        // running meanwhile sets fresh bits and requests another rebind, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int position = mPosition;
        int dataFeedItemAttributesCanShareViewGONEViewVISIBLE = 0;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.api.model.feed.Attributes dataFeedItemAttributes = null;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        boolean dataFeedItemAttributesCanShare = false;
        com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel data = mData;
        com.weldatra.advodroid.api.model.feed.Feed dataFeedItem = null;

        // 0x39 is the union of the three masks below, so when only position or handler bits are
        // set nothing is read. Example: a change with field id 183 sets 0x8, which passes 0x39 and
        // 0x29 but not 0x21 or 0x31, so only the title is re-read and re-set.
        if ((dirtyFlags & 0x39L) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }

                // Walks data, feed item and attributes with a null check at each step; any missing
                // link leaves canShare false.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (data != null) {
                            // read data.mFeedItem
                            dataFeedItem = data.mFeedItem;
                        }
                        if (dataFeedItem != null) {
                            // read data.mFeedItem.attributes
                            dataFeedItemAttributes = dataFeedItem.getAttributes();
                        }
                        if (dataFeedItemAttributes != null) {
                            // read data.mFeedItem.attributes.canShare
                            dataFeedItemAttributesCanShare = dataFeedItemAttributes.getCanShare();
                        }
                        if ((dirtyFlags & 0x21L) != 0) {
                            if (dataFeedItemAttributesCanShare) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // read data.mFeedItem.attributes.canShare ? View.GONE : View.VISIBLE
                        dataFeedItemAttributesCanShareViewGONEViewVISIBLE = (dataFeedItemAttributesCanShare) ? 8 : 0;
                }

                if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.description
                            dataDescription = data.getDescription();
                        }
                }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Runs only when the data is replaced or everything is invalidated; both static
            // adapters receive the data object even when it is null.
            com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel.setAvatarmage(this.background, data);
            // The lock icon is GONE (8) when the item can be shared and VISIBLE (0) otherwise,
            // which includes null data, feed item or attributes.
            this.lockedContent.setVisibility(dataFeedItemAttributesCanShareViewGONEViewVISIBLE);
            com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel.initTitle(this.descriptionView, data);
        }
        // The touch feedback and click listener depend on no variable, so they are applied only on
        // a full rebind such as the first one.
        if ((dirtyFlags & 0x20L) != 0) {
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.rootLayout, R.color.black_10_fade)));
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs after initTitle has been given the same descriptionView, so when both branches
            // fire this text is applied last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, dataDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel data = mData;
        // data.mFeedItem
        com.weldatra.advodroid.api.model.feed.Feed dataFeedItem = null;

        // The handler runs only when both it and data are set; the clicked view is not forwarded,
        // the background image view is passed instead, and the feed item itself may still be null.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataFeedItem = data.mFeedItem;

                buttonHandler.onShortListRowClicked(background, dataFeedItem, position);
            }
        }
    }
}
