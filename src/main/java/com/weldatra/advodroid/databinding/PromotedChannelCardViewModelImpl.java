/*
 * Fills a promoted-channel card from a CarouselPromotedChannelCard and routes its two clicks.
 * Background, overlay and spinner go to CtaPromotedChannelCardModel.setBackGroundImage, the title
 * text goes to channelName, and the follow state and follower count go to static helpers on
 * CarouselPromotedChannelCard. Setters and property changes each OR one bit into mDirtyFlags, and
 * executeBindings takes and clears the bits and runs only the steps whose masks they hit. Clicks
 * on the inner layout open the channel through the card itself, and follow-button clicks go to the
 * button handler, both reading the current fields at click time.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class PromotedChannelCardViewModelImpl extends PromotedChannelCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 of the eight-slot bindings array are found by id; slots 0 to 5 come from
        // tags and are the views this binding writes to or clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageoverlay, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PromotedChannelCardViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PromotedChannelCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: background is slot 2,
        // channelName 4, followbutton 3 and followerCount 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.background.setTag(null);
        this.channelName.setTag(null);
        this.followbutton.setTag(null);
        this.followerCount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 2 (held in mCallback3) marks follow-button clicks and source id 1 (held in
        // mCallback2) marks clicks on the inner layout; _internalCallbackOnClick branches on these
        // ids.
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so the next pass redraws the whole
                // card and attaches both listeners.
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
        // Id 25 selects the button handler and id 49 the card; any other id returns false.
        if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so this pass redraws nothing; the follow
            // click picks up the new handler when it reads mButtonHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard Data) {
        // Moves the change listener from the previous card to this one, so only the current card's
        // property changes reach onChangeData.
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
                return onChangeData((com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each of these property ids sets one bit named in the flag mapping below: 83 sets follow
        // status (0x4), 185 sets title text (0x8) and 84 sets follower count (0x10).
        if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 84) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null and 0) are what the view helpers receive when no card is
        // set.
        boolean dataFollowStatus = false;
        java.lang.String dataTitleText = null;
        int dataFollowerCount = 0;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard data = mData;

        // 0x3d is every bit except the handler's 0x2; the inner checks then read only the
        // properties that changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (data != null) {
                    // read data.followStatus
                    dataFollowStatus = data.getFollowStatus();
                }
            }
            // 0x29 = 0x1 | 0x8 | 0x20, so the title is reread for a new card, a title change or a
            // full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {

                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }
            }
            // Example: a follower-count change sets only 0x10. Since 0x10 & 0x31 is nonzero, the
            // count is read and initFollowerCount runs, while 0x10 & 0x21, 0x29 and 0x25 are all
            // zero, so image, title and follow state are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.followerCount
                    dataFollowerCount = data.getFollowerCount();
                }
            }
        }
        // The image helper runs only for a new card or a full invalidation (0x21), never for
        // single-property changes, and it gets the card even when that is null.
        if ((dirtyFlags & 0x21L) != 0) {

            com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel.setBackGroundImage(this.background, this.imageoverlay, this.loading, data);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, dataTitleText);
        }
        // Listeners are attached only on full invalidation; they are fixed objects that read the
        // fields when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.followbutton.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard.initFollowingStatus(this.followbutton, dataFollowStatus);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard.initFollowerCount(this.followerCount, dataFollowerCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard callback = null;
        // callback
        com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard callback1 = null;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = null;



        // Clicks on the inner layout call openChannel on the current card, passing the clicked
        // view and the card itself; with no card the click is dropped.
        if(sourceId == 1) {
            // callback
            callback = mData;
            // callback != null
            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {




                callback.openChannel(callbackArg_0, callback);
            }
        }
        else if(sourceId == 2) {
            // buttonHandler
            buttonHandler = mButtonHandler;
            // callback
            callback1 = mData;
            // buttonHandler != null
            buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
            // Follow clicks need only a handler. The card passed along may be null, and
            // followbutton is passed instead of callbackArg_0. Any source id other than 1 or 2
            // does nothing.
            if (buttonHandlerJavaLangObjectNull) {



                buttonHandler.followChannel(this.followbutton, callback1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): buttonHandler
        flag 2 (0x4L): data.followStatus
        flag 3 (0x8L): data.titleText
        flag 4 (0x10L): data.followerCount
        flag 5 (0x20L): null
    flag mapping end*/
}
