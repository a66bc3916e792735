/*
 * Binds one explore channel card to an ExploreChannelCardModel and a ChannelsClickListener.
 * Setters and model property callbacks record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, reads only the model properties whose
 * bits are set, and updates the background, name, follow button, follower count and new-content
 * badge. Two OnClickListener instances call back into _internalCallbackOnClick with source ids 1
 * and 2. Id 1 sends card taps to the model and id 2 sends follow taps to the handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class ChannelCardViewModelImpl extends ChannelCardViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the overlay image is located by id, into slot 7. Slots 0 to 6 are filled by
        // mapBindings without this table, which gives the array size of 8 used below.
        sViewsWithIds.put(R.id.background_image_overlay, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    /**
     * Bit 0x1 means Data was replaced, 0x2 means the handler was replaced, 0x4 to 0x20 mark single
     * model properties, and 0x40 asks for a full refresh. The starting value of -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ChannelCardViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChannelCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.weldatra.advodroid.customviews.FollowButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.channelBackground.setTag(null);
        this.channelName.setTag(null);
        this.followButton.setTag(null);
        this.followerCount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests 0x40, so this runs them all once, including
                // attaching the listeners.
                mDirtyFlags = 0x40L;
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
        // Id 25 goes to the handler setter and 49 to the data setter; other ids return false, and
        // a value of the wrong type throws ClassCastException in the cast.
        if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.explore.ChannelsClickListener) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.explore.ChannelsClickListener ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new handler changes no view;
            // the handler is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data) {
        // Registers the new model in slot 0 so its property changes come back through
        // onFieldChange with local field id 0.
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
                return onChangeData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits: 166 to 0x4 (new-content badge), 32 to 0x8 (name), 84 to 0x10
     * (follower count) and 83 to 0x20 (follow status). Id 0 sets 0x1, which refreshes every view
     * driven by the model. Other ids return false, so no rebind is requested.
     */
    private boolean onChangeData(com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 83) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so a change made while
            // the views update stays pending for the next pass.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.api.model.ContentChannel dataContentChannel = null;
        boolean dataShowNewContentIndicator = false;
        int dataFollowerCount = 0;
        boolean dataFollowerCountInt0 = false;
        java.lang.String androidPluralsFollowerDataFollowerCountDataFollowerCount = null;
        java.lang.String dataChannelName = null;
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONEFollowerCount = 0;
        com.weldatra.advodroid.explore.ChannelsClickListener ButtonHandler = mButtonHandler;
        boolean dataFollowStatus = false;
        com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data = mData;

        // 0x7d gathers all masks that read the model, so the getters run only when one of them
        // matched. With Data null, the values stay null, false and 0.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x41L) != 0) {
                        if (Data != null) {
                            // read data.contentChannel
                            dataContentChannel = Data.getContentChannel();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (Data != null) {
                            // read data.showNewContentIndicator
                            dataShowNewContentIndicator = Data.getShowNewContentIndicator();
                        }
                        if((dirtyFlags & 0x45L) != 0) {
                            if(dataShowNewContentIndicator) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read data.showNewContentIndicator ? View.VISIBLE : View.GONE
                        viewVISIBLEViewGONE = ((dataShowNewContentIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (Data != null) {
                            // read data.channelName
                            dataChannelName = Data.getChannelName();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (Data != null) {
                            // read data.followStatus
                            dataFollowStatus = Data.getFollowStatus();
                        }
                }
                // Example: a count of 3 gives the plural text for 3 and VISIBLE. A count of 0 or
                // below gives the text for that count and GONE, because only a count above 0 shows
                // the view. Null Data counts as 0.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (Data != null) {
                            // read data.followerCount
                            dataFollowerCount = Data.getFollowerCount();
                        }
                        this.followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                        androidPluralsFollowerDataFollowerCountDataFollowerCount = this.followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                        // read data.followerCount > 0


                        dataFollowerCountInt0 = (dataFollowerCount) > (0);
                        if((dirtyFlags & 0x51L) != 0) {
                            if(dataFollowerCountInt0) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read data.followerCount > 0 ? View.VISIBLE : View.GONE
                        viewVISIBLEViewGONEFollowerCount = ((dataFollowerCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The background takes the content channel and the overlay view rather than the whole
        // model. It reruns only when Data is replaced or on a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.setBackGroundImage(this.channelBackground, dataContentChannel, this.backgroundImageOverlay);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, dataChannelName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh. The callbacks read mData and mButtonHandler when
            // clicked, so later setter calls need no reattachment.
            this.followButton.setOnClickListener(mCallback70);
            this.mboundView1.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                    // Reruns on bit 0x20 or when Data is replaced; with null Data the button
                    // receives false.
                    com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.setFollowStatus(this.followButton, dataFollowStatus);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, androidPluralsFollowerDataFollowerCountDataFollowerCount);
            this.followerCount.setVisibility(viewVISIBLEViewGONEFollowerCount);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                    this.newContent.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data = mData;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler
        com.weldatra.advodroid.explore.ChannelsClickListener ButtonHandler = mButtonHandler;



        // Card taps go to the model and require a non-null Data. Follow taps require a handler and
        // forward Data as is, which may be null. Any other source id does nothing.
        switch(sourceId) {
            case 1: {
                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {


                    Data.onChannelClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                buttonHandlerJavaLangObjectNull = (ButtonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {


                    ButtonHandler.onFollowButtonClicked(callbackArg_0, Data);
                }
                break;
            }
        }
    }
}
