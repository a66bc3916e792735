/*
 * Binds the overflow menu views to an OverFlowMenuDataModel and a BottomSheetOverFlowMenu handler.
 * Setters and change notices from the observed model OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings then copies the mask, clears it, and runs only the
 * blocks whose mask shares a bit with it. Bit 0x1 is a new model, 0x2 the handler, 0x80 a full
 * invalidate, and 0x4 to 0x40 come from the model's property notices. Clicks on the edit and
 * archive views come back through _internalCallbackOnClick, which passes the model current at
 * click time to the handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;

/**
 * Implements the callback Listener so the two OnClickListener instances built in the constructor
 * can call _internalCallbackOnClick with their source id.
 */
public class OverFlowMenuViewModelImpl extends OverFlowMenuViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 14 to 25 are found by these
        // ids, and mapBindings fills the lower slots 0 to 13 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controls_root, 14);
        sViewsWithIds.put(R.id.drawable_archive, 15);
        sViewsWithIds.put(R.id.lock_icon, 16);
        sViewsWithIds.put(R.id.feed_info, 17);
        sViewsWithIds.put(R.id.feedStats, 18);
        sViewsWithIds.put(R.id.feedStatsLabel, 19);
        sViewsWithIds.put(R.id.stats_list_multistate, 20);
        sViewsWithIds.put(R.id.channellistcontainer, 21);
        sViewsWithIds.put(R.id.channellisttext, 22);
        sViewsWithIds.put(R.id.empty_image_view, 23);
        sViewsWithIds.put(R.id.content_list_multistate, 24);
        sViewsWithIds.put(R.id.contentList, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings only when
     * bit 0x80 is set, which happens after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * mapBindings walks root and fills a 26-slot array, slots 0 to 25. The private constructor
     * then casts each slot to the view type its field expects.
     */
    public OverFlowMenuViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OverFlowMenuViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field to the base class, matching the single registration slot 0 that
        // setData uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.weldatra.advodroid.chips.ChipGroup) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[20]
            );
        // Sets the tag to null on every view taken from slots 0 to 13 once mapBindings has used
        // it.
        this.articleArchive.setTag(null);
        this.articleEdit.setTag(null);
        this.channelList.setTag(null);
        this.feedStatsContainer.setTag(null);
        this.itemSource.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileImage.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches the click
        // listeners, which only the 0x80 block does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu ButtonHandler) {
        // The handler is stored but not registered for change notices, because only the data model
        // is observed. Its bit 0x2 reruns only the channel chip block (mask 0x83).
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setData(@Nullable OverFlowMenuDataModel Data) {
        // Moves observed slot 0 from any previous model to this one, so only the new model's
        // property notices reach onFieldChange; passing null stops observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 appears in every block mask except the click-listener one (0x80), so a new model
            // refreshes all views driven by data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OverFlowMenuDataModel Data, int fieldId) {
        // fieldId 0 reports that the whole object changed and sets 0x1, which reruns every data
        // block. The other ids set narrower bits: for example, 148 sets 0x8, which only the
        // published-date block (mask 0x89) tests. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    // 0x24 combines 0x20, which reruns the stats block (mask 0xb1), and 0x4, which
                    // reruns the feed item block (mask 0x85).
                    mDirtyFlags |= 0x24L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    // 0x10 is tested only by the stats block (mask 0xb1).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    // 0x40 is tested only by the channels-string block (mask 0xc1).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives while views
            // are updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when data is null: booleans are false and strings and lists
        // are null, so, for example, mboundView1 becomes GONE and mboundView8's text is set to
        // null.
        int dataIsAbleToEditContentViewVISIBLEViewGONE = 0;
        boolean dataMFeedItemCanShare = false;
        int dataMFeedItemCanShareViewGONEViewVISIBLE = 0;
        java.lang.String dataMFeedItemContentHost = null;
        int stringUtilsIsNotBlankDataMFeedItemContentHostViewVISIBLEViewGONE = 0;
        java.lang.String dataPublishedDate = null;
        boolean dataIsAbleToEditContent = false;
        com.weldatra.advodroid.api.model.feed.Attributes dataMFeedItemAttributes = null;
        int stringUtilsIsNotBlankDataChannelsStringViewVISIBLEViewGONE = 0;
        // Fields are read once into locals so the whole pass works with one handler and one model,
        // even if a setter runs on another thread.
        com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu buttonHandler = mButtonHandler;
        java.lang.String dataChannelsString = null;
        java.lang.String dataMFeedItemAttributesPublicationState = null;
        boolean stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState = false;
        com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel data = mData;
        java.util.List<com.weldatra.advodroid.activityfeed.stats.model.Stats> dataStats = null;
        com.weldatra.advodroid.api.model.feed.Feed dataFeedItem = null;
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;

        // 0xff covers every bit the setters, property notices and invalidateAll can set, so the
        // value reads below are skipped when none of them is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Stats and feedItem are read together because statsData takes both; they are reread
            // on a new model, on a full invalidate, or on bits 0x10 or 0x20.
            if ((dirtyFlags & 0xb1L) != 0) {

                if (data != null) {
                    // read data.stats
                    dataStats = data.getStats();
                    // read data.feedItem
                    dataFeedItem = data.getFeedItem();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (data != null) {
                    // read data.publishedDate
                    dataPublishedDate = data.getPublishedDate();
                }
            }


            if ((dirtyFlags & 0x81L) != 0) {

                if (data != null) {
                    // read data.isAbleToEditContent
                    dataIsAbleToEditContent = data.isAbleToEditContent();
                }
                // read data.isAbleToEditContent ? View.VISIBLE : View.GONE
                dataIsAbleToEditContentViewVISIBLEViewGONE = ((dataIsAbleToEditContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the mFeedItem field directly rather than through a getter. If the item is
            // null, canShare stays false, so mboundView4 becomes VISIBLE while mboundView7 becomes
            // GONE and mboundView12 and mboundView13 get false.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (data != null) {
                        // read data.mFeedItem
                        dataMFeedItem = data.mFeedItem;
                    }
                    if (dataMFeedItem != null) {
                        // read data.mFeedItem.canShare
                        dataMFeedItemCanShare = dataMFeedItem.getCanShare();
                        // read data.mFeedItem.contentHost
                        dataMFeedItemContentHost = dataMFeedItem.getContentHost();
                        // read data.mFeedItem.attributes
                        dataMFeedItemAttributes = dataMFeedItem.getAttributes();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(dataMFeedItemCanShare) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.mFeedItem.canShare ? View.GONE : View.VISIBLE
                    dataMFeedItemCanShareViewGONEViewVISIBLE = ((dataMFeedItemCanShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read StringUtils.isNotBlank(data.mFeedItem.contentHost)
                    boolean stringUtilsIsNotBlankDataMFeedItemContentHost = org.apache.commons.lang3.StringUtils.isNotBlank(dataMFeedItemContentHost);
                if((dirtyFlags & 0x85L) != 0) {
                    if(stringUtilsIsNotBlankDataMFeedItemContentHost) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // publicationState stays null when attributes are null, and StringUtils.equals
                // then returns false; the case-sensitive comparison is true only for exactly
                // "published".
                if (dataMFeedItemAttributes != null) {
                    // read data.mFeedItem.attributes.publicationState
                    dataMFeedItemAttributesPublicationState = dataMFeedItemAttributes.getPublicationState();
                }


                    // read StringUtils.isNotBlank(data.mFeedItem.contentHost) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataMFeedItemContentHostViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataMFeedItemContentHost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.equals("published", data.mFeedItem.attributes.publicationState)
                stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState = org.apache.commons.lang3.StringUtils.equals("published", dataMFeedItemAttributesPublicationState);
            }
            // isNotBlank is false for null, empty or whitespace-only text; for example, a channels
            // string of "  " sets mboundView10 to GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.channelsString
                        dataChannelsString = data.getChannelsString();
                    }

                    // read StringUtils.isNotBlank(data.channelsString)
                    boolean stringUtilsIsNotBlankDataChannelsString = org.apache.commons.lang3.StringUtils.isNotBlank(dataChannelsString);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(stringUtilsIsNotBlankDataChannelsString) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read StringUtils.isNotBlank(data.channelsString) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataChannelsStringViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataChannelsString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write is gated by the same mask that computed its value, so views whose inputs
        // have not changed are left untouched.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView1.setVisibility(dataIsAbleToEditContentViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, since they never change; they read the
        // current handler and model when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.articleArchive.setOnClickListener(mCallback106);
            this.articleEdit.setOnClickListener(mCallback105);
        }
        // Runs when either the model (0x1) or the handler (0x2) changes, because the chip setup
        // receives both of them.
        if ((dirtyFlags & 0x83L) != 0) {

            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.initChannelChipDisplay(this.channelList, data, this.channellisttext, this.channellistcontainer, buttonHandler);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // Receives null stats and a null feed item when data is null; statsData gets the
            // containers along with these values.
            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.statsData(this.feedStatsContainer, dataStats, dataFeedItem, this.feedStats);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView10.setVisibility(stringUtilsIsNotBlankDataChannelsStringViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.feedSource(this.itemSource, dataMFeedItem);
            // Here BindingAdapters.setVisibility takes a boolean, so mboundView12 and mboundView13
            // both follow whether publicationState equals "published".
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView12, stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView13, stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState);
            this.mboundView4.setVisibility(dataMFeedItemCanShareViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(stringUtilsIsNotBlankDataMFeedItemContentHostViewVISIBLEViewGONE);
            // mboundView7 gets its visibility from contentHost above and also passes to
            // feedPublisher with the same feed item.
            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.feedPublisher(this.mboundView7, dataMFeedItem);
            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.feedSourceImage(this.profileImage, dataMFeedItem);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Sets mboundView8's text to the published date; TextViewBindingAdapter.setText skips
            // the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataPublishedDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for articleEdit
        // and 2 for articleArchive; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // buttonHandler
                com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu buttonHandler = mButtonHandler;
                // data
                com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel data = mData;
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = false;



                // A click before setButtonHandler, or after the handler is set to null, is
                // dropped; the model passed to onEditClicked may itself be null.
                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    // callback : onEditClicked
                    buttonHandler.onEditClicked(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // buttonHandler
                com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu buttonHandler = mButtonHandler;
                // data
                com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel data = mData;
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = false;



                // Applies the same null guard as the edit case; onArchiveClicked receives the
                // model current at click time, not the one from the last binding pass.
                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    // callback : onArchiveClicked
                    buttonHandler.onArchiveClicked(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
