/*
 * Binds a channel detail screen layout to a ChannelFeedDataModel and a ChannelFeedActivity click
 * handler. Setters and model property callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and pushes
 * only the affected values into the views. Data is registered as an observable in slot 0, so its
 * property changes arrive through onFieldChange and onChangeData. The join button's click goes
 * through one OnClickListener back to _internalCallbackOnClick, which forwards it to the handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared callback object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ChannelActivityViewModelImpl extends ChannelActivityViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 18 of the bindings array that mapBindings fills. The
     * constructor reads those slots for the app bar, toolbar pieces, guidelines and body frame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.toolbarTintView, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
        sViewsWithIds.put(R.id.guideline_top, 16);
        sViewsWithIds.put(R.id.guideline_bottom, 17);
        sViewsWithIds.put(R.id.body, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private boolean mOldDataFollowStatus;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Bit 0x1 means Data was replaced, 0x2 means the handler was replaced, 0x4 to 0x20 mark single
     * model properties, and 0x40 asks for a full refresh. The starting value of -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ChannelActivityViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 19 covers slots 0 to 18, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChannelActivityViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setData registers Data into.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Tags on the bound views are cleared to null, except joinButton, which gets the
        // channel_detail_tag string as its tag.
        this.channelDescription.setTag(null);
        this.channelFollowCheck.setTag(null);
        this.channelImage.setTag(null);
        this.channelTitle.setTag(null);
        this.joinButton.setTag(joinButton.getResources().getString(R.string.channel_detail_tag));
        this.joinedCount.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarActivityChannel.setTag(null);
        this.toolbarDeeplink.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // full-refresh bit, and every block in executeBindings tests that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to the handler setter and 49 to the data setter. Any other id returns false
        // so the caller knows this binding lacks that variable; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.channeldetails.ChannelFeedActivity) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.channeldetails.ChannelFeedActivity ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so a new handler changes no view;
            // the click callback reads mButtonHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data) {
        // Moves the observable registration in slot 0 to the new object, so property changes of
        // the new model reach onFieldChange and those of the old one stop.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so replacing Data refreshes the description, title,
            // follow state, banner, joined count and toolbar visibility in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit that selects the blocks reading that property: 32 sets 0x4
     * (channel name), 31 sets 0x8 (description), 83 sets 0x10 (follow status) and 105 sets 0x20
     * (deeplink flag). Id 0 sets 0x1, which refreshes everything driven by data. Unknown ids
     * return false, so no rebind is requested for them.
     */
    private boolean onChangeData(com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while the views are being updated sets a fresh bit and stays pending for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataChannelDescription = null;
        boolean dataFollowStatus = false;
        java.lang.String dataChannelName = null;
        int viewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;
        boolean dataIsDeeplink = false;
        com.weldatra.advodroid.channeldetails.ChannelFeedActivity ButtonHandler = mButtonHandler;
        com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data = mData;

        // 0x7d is the union of all masks that read data, so the getters run only when one of those
        // bits is set. When Data is null, every value keeps its default: null text and false
        // flags.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                        if (Data != null) {
                            // read data.channelDescription
                            dataChannelDescription = Data.getChannelDescription();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (Data != null) {
                            // read data.channelName
                            dataChannelName = Data.getChannelName();
                        }
                }
                // Example: with isDeeplink true, the channel toolbar gets GONE and the deeplink
                // toolbar gets VISIBLE. With isDeeplink false, or with null Data, it is the
                // reverse.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (Data != null) {
                            // read data.isDeeplink
                            dataIsDeeplink = Data.getIsDeeplink();
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(dataIsDeeplink) {
                                    dirtyFlags |= 0x100L | 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x80L | 0x200L;
                            }
                        }


                        // read data.isDeeplink ? View.GONE : View.VISIBLE
                        viewGONEViewVISIBLE = ((dataIsDeeplink) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read data.isDeeplink ? View.VISIBLE : View.GONE
                        viewVISIBLEViewGONE = ((dataIsDeeplink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (Data != null) {
                            // read data.followStatus
                            dataFollowStatus = Data.getFollowStatus();
                        }
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelDescription, dataChannelDescription);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Both adapters receive the follow status from the previous pass as well as the new
            // one, so they can compare them. On the first pass the old value is false.
            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.statusCheck(this.channelFollowCheck, mOldDataFollowStatus, dataFollowStatus);
            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.updateFollowStatus(this.joinButton, mOldDataFollowStatus, dataFollowStatus);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Banner and joined count take the whole model rather than one property. They rerun
            // only on bit 0x1 or a full refresh, not on a single property change.
            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.bindChannelBanner(this.channelImage, Data, 46);
            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.listJoinedToolbar(this.joinedCount, Data);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTitle, dataChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, dataChannelName);
        }
        // The click listener is attached only on a full refresh, since it depends on neither Data
        // nor the handler.
        if ((dirtyFlags & 0x40L) != 0) {

            this.joinButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                    this.toolbarActivityChannel.setVisibility(viewGONEViewVISIBLE);
                    this.toolbarDeeplink.setVisibility(viewVISIBLEViewGONE);
        }
        // Saved after the adapters ran, so the next pass passes this value as the old status. It
        // changes only when the follow-status mask matched.
        if((dirtyFlags & 0x51L) != 0) {

        		mOldDataFollowStatus = dataFollowStatus;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler
        com.weldatra.advodroid.channeldetails.ChannelFeedActivity ButtonHandler = mButtonHandler;
        // data
        com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data = mData;



        // With no handler the click is dropped. Data is forwarded as is and may be null; sourceId
        // is not checked because this binding creates only one listener.
        buttonHandlerJavaLangObjectNull = (ButtonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {


            ButtonHandler.onFollowButtonClicked(Data);
        }
    }
}
