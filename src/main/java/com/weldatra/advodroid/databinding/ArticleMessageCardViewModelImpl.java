/*
 * Shows one article message card by copying values from an ArticleMessageModel, bottom-bar data
 * and two click handlers into a card layout that holds two included layouts. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. Objects observed through
 * updateRegistration set more bits via onFieldChange when they report a change. executeBindings
 * takes and clears the flags under the lock, works out only the values whose bits are set, writes
 * them to the views, and then runs the two included bindings. Two click listeners send clicks
 * through _internalCallbackOnClick by source id to the current button handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleMessageCardViewModelImpl extends ArticleMessageCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots, one per view mapped in the layout. Slot 0, the root, contains
        // the two included layouts, which land in slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"article_attribution_section", "sc_action_layout"},
            new int[] {9, 10},
            new int[] {com.weldatra.advodroid.R.layout.article_attribution_section,
                com.weldatra.advodroid.R.layout.sc_action_layout});
        // Views that need an id but no binding expression: topbar goes to slot 11 and
        // layout_user_message_card to slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.topbar, 11);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.layout_user_message_card, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArticleMessageCardViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array. The private
        // constructor below depends on these exact slot indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ArticleMessageCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. They match localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[9]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[10]
            , (com.daasuu.bl.BubbleLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag that was used to find each bound view while the tree was mapped.
        this.articleSource.setTag(null);
        // Registers the two included bindings as children of this binding.
        setContainedBinding(this.attribution);
        setContainedBinding(this.bottomactionbar);
        this.bubbleMessageCard.setTag(null);
        this.cardTitle.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceDot.setTag(null);
        this.userAvatar.setTag(null);
        // Links the root view to this binding, so that the static bind and getBinding lookups can
        // find it later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings writes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-writing block in executeBindings tests a mask that includes 0x400. So
                // this single bit forces a full rebind, and assigning it rather than OR-ing is
                // enough.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding counts as well, even when this binding's own
            // flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For an id that belongs to no variable here, the method returns false and changes
        // nothing. Position must be a non-null Integer, because the cast unboxes it.
        boolean variableSet = true;
        if (137 == variableId) {
            setPosition((int) variable);
        }
        else if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (18 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel) variable);
        }
        else if (17 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x10 is tested by no block in executeBindings. The position is read from mPosition
        // only when a click happens, so this setter alone changes no view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        // Like the position, the handler is read only at click time. Bit 0x20 drives no view
        // update.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Starts observing the new object as local field 1 and drops the old one, so that its
        // later change events arrive at onFieldChange case 1.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel Data) {
        // Observes the model as local field 2. Property changes it reports are routed to
        // onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so that the included bindings also follow it.
        super.setLifecycleOwner(lifecycleOwner);
        attribution.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is bottomactionbar, 1 is bottomBarData, 2 is data and 3 is
        // attribution. The method returns true only when the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel) object, fieldId);
            case 3 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel Data, int fieldId) {
        // Each model property sets its own bit, so only the views that depend on it are rebound.
        // For example, 185 sets 0x80, which falls in masks 0x784 and 0x484 and so refreshes only
        // the title, its visibility and the content description. 74 sets 0x100, which refreshes
        // lockedContent and userAvatar. 147 sets 0x200, which refreshes feedTime and sourceDot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String dataFeedSourceText = null;
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;
        java.lang.String dataPublishedAtText = null;
        int stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = 0;
        int dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = 0;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        java.lang.String dataTitleText = null;
        int stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        boolean dataMFeedItemAttributesCanShare = false;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel data = mData;
        int stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = 0;
        java.lang.String dataDescriptionText = null;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.api.model.feed.Attributes dataMFeedItemAttributes = null;
        int stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = 0;

        // 0x784 joins every bit that depends on data. When only bottom-bar or handler bits are
        // set, the model is not read at all.
        if ((dirtyFlags & 0x784L) != 0) {
            // read data
            if ((dirtyFlags & 0x404L) != 0) {

                    // A null model yields null strings. StringUtils.isNotBlank(null) is false, so
                    // the matching views become GONE.
                    dataFeedSourceText = ((data) != null) ? data.getFeedSourceText() : null;
                    dataDescriptionText = ((data) != null) ? data.getDescriptionText() : null;
                // read StringUtils.isNotBlank(data.feedSourceText);
                boolean stringUtilsIsNotBlankDataFeedSourceText = org.apache.commons.lang3.StringUtils.isNotBlank(dataFeedSourceText);
                // read StringUtils.isNotBlank(data.descriptionText);
                boolean stringUtilsIsNotBlankDataDescriptionText = org.apache.commons.lang3.StringUtils.isNotBlank(dataDescriptionText);
                if((dirtyFlags & 0x404L) != 0) {
                    if(stringUtilsIsNotBlankDataFeedSourceText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x404L) != 0) {
                    if(stringUtilsIsNotBlankDataDescriptionText) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read StringUtils.isNotBlank(data.feedSourceText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataFeedSourceText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StringUtils.isNotBlank(data.descriptionText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataDescriptionText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x604 covers a full rebind (0x400), a new model (0x4) and a change to property 147
            // (0x200).
            if ((dirtyFlags & 0x604L) != 0) {

                    dataPublishedAtText = ((data) != null) ? data.getPublishedAtText() : null;
                // read StringUtils.isNotBlank(data.publishedAtText);
                boolean stringUtilsIsNotBlankDataPublishedAtText = org.apache.commons.lang3.StringUtils.isNotBlank(dataPublishedAtText);
                if((dirtyFlags & 0x604L) != 0) {
                    if(stringUtilsIsNotBlankDataPublishedAtText) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read StringUtils.isNotBlank(data.publishedAtText) ? View.VISIBLE: View.GONE
                    stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataPublishedAtText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x504L) != 0) {


                    // mFeedItem is read directly as a field, not through a getter.
                    dataMFeedItem = ((data) != null) ? data.mFeedItem : null;
                // read data.mFeedItem.attributes
                dataMFeedItemAttributes = ((dataMFeedItem) != null) ? dataMFeedItem.getAttributes() : null;
                // read data.mFeedItem.attributes.canShare
                if (dataMFeedItemAttributes != null) {
                    dataMFeedItemAttributesCanShare = dataMFeedItemAttributes.getCanShare();
                }
                // read data.mFeedItem.attributes.canShare ? View.GONE: View.VISIBLE
                dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = ((dataMFeedItemAttributesCanShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if ((dirtyFlags & 0x504L) != 0) {
                    if (dataMFeedItemAttributesCanShare) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

            }
            // 0x484 covers a full rebind, a new model or a change to property 185.
            if ((dirtyFlags & 0x484L) != 0) {

                    dataTitleText = ((data) != null) ? data.getTitleText() : null;
                // read StringUtils.isNotBlank(data.titleText);
                boolean stringUtilsIsNotBlankDataTitleText = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitleText);
                if((dirtyFlags & 0x484L) != 0) {
                    if(stringUtilsIsNotBlankDataTitleText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read StringUtils.isNotBlank(data.titleText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataTitleText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each write block uses the same mask as the read block that produced its values, so
        // values are written only in passes where they were computed.
        if ((dirtyFlags & 0x404L) != 0) {

            this.articleSource.setVisibility(stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.attribution.setData(data);
            // Receives the bubble, the model (which may be null) and the topbar view.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel.initBubbleLayout(this.bubbleMessageCard, data, this.topbar);
            this.descriptionText.setVisibility(stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE);
            // No click handler is passed here, even though one may be set on this binding.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.initializeReadMoreOption(this.descriptionText, data, dataDescriptionText, ((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) null)
                , 10);
        }
        // Bottom-bar data and its handler are forwarded under separate bits. Changing one does not
        // set the other again on the included binding.
        if ((dirtyFlags & 0x402L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, dataTitleText);
            this.cardTitle.setVisibility(stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE);
            // setContentDescription exists only from API level 4, so older builds skip it.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(dataTitleText);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Both views depend only on the feed item, so a change to property 74 refreshes just
            // these two.
            this.lockedContent.setVisibility(dataMFeedItemAttributesCanShareViewGONEViewVISIBLE);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.feedSourceImage(this.userAvatar, dataMFeedItem);
        }
        // Listeners are attached only on a full rebind. They read the handler, model and position
        // when the click happens, so later setters need not attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback59);
            this.userAvatar.setOnClickListener(mCallback60);
        }
        // Runs after this binding has passed the new data and handler into the included bindings,
        // so that they apply the new values in the same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bottomactionbar);
    }
    // Listener Stub Implementations
    // callback impls
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the root view and id 2 is the avatar. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // buttonHandler.onShortListRowClicked(cardTitle, data.mFeedItem, position)
                int position = mPosition;
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = false;
                // buttonHandler
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.mFeedItem
                com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;



                // A click is dropped silently when either the handler or the model is null.
                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {



                        dataMFeedItem = data.mFeedItem;

                        // Passes the cardTitle view, not the clicked root view, together with the
                        // position read at click time.
                        buttonHandler.onShortListRowClicked(cardTitle, dataMFeedItem, position);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = false;
                // buttonHandler
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel data = mData;
                // data.getCardPosition()
                java.lang.String dataGetCardPosition = null;
                // data.mFeedItem
                com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;



                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {



                        dataMFeedItem = data.mFeedItem;
                        dataGetCardPosition = data.getCardPosition();

                        // Passes the clicked avatar view and the model's card position string.
                        buttonHandler.onProfileClicked(callbackArg_0, dataMFeedItem, dataGetCardPosition);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
