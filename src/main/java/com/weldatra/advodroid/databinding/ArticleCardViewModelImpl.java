/*
 * Binds an article card layout to an ArticleCardModel, a bottom action bar model, two click
 * handlers and a list position. Setters, and change events from the two observed models, set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into four included sub-layouts and the card views. A full
 * invalidate sets bit 0x800, which every push block tests, so the first pass writes everything.
 * Card clicks come back through _internalCallbackOnClick, which reads the current handler, bar
 * data and position at the moment of the click.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class ArticleCardViewModelImpl extends ArticleCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped. Index 0 is the root, which includes the attribution, bubble
        // text, text and action layouts at indices 2 to 5. Indices 6 and 7 are found by id, and
        // index 1, the background image, is found by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"article_attribution_section", "article_bubble_text_section", "article_text_section", "sc_action_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.article_attribution_section, R.layout.article_bubble_text_section,
                R.layout.article_text_section, R.layout.sc_action_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg_image_card, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMFeedItemTypeContentImageViewGONEViewVISIBLE = 0;
        int position = mPosition;
        int dataMFeedItemTypeContentImageViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        java.lang.String dataMFeedItemType = null;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        java.lang.String dataTitleText = null;

        // Bit map: 0x1, 0x2, 0x4 and 0x20 are changes inside included layouts; 0x8 is
        // bottomBarData, 0x10 data, 0x40 position, 0x80 buttonHandler, 0x100
        // bottomBarButtonHandler; 0x200 and 0x400 are two properties of data; 0x800 is a full
        // invalidate. 0xe10 covers every value derived from data.
        if ((dirtyFlags & 0xe10L) != 0) {


            // The section choice depends on the data object, its 0x400 property or a full
            // invalidate. A null data or feed item leaves the type null, which StringUtils.equals
            // treats as unequal, so the card falls back to the plain text section.
            if ((dirtyFlags & 0xc10L) != 0) {
                if(data != null) {
                    // read data.mFeedItem
                    dataMFeedItem = data.mFeedItem;
                }
                if(dataMFeedItem != null) {
                    // read data.mFeedItem.type
                    dataMFeedItemType = dataMFeedItem.getType();
                }


                    // read StringUtils.equals("content_image", data.mFeedItem.type)
                    boolean dataMFeedItemTypeContentImage = org.apache.commons.lang3.StringUtils.equals("content_image", dataMFeedItemType);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(dataMFeedItemTypeContentImage) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read StringUtils.equals("content_image", data.mFeedItem.type) ? View.GONE : View.VISIBLE
                dataMFeedItemTypeContentImageViewGONEViewVISIBLE = ((dataMFeedItemTypeContentImage) ? (View.GONE) : (View.VISIBLE));
                // read StringUtils.equals("content_image", data.mFeedItem.type) ? View.VISIBLE : View.GONE
                dataMFeedItemTypeContentImageViewVISIBLEViewGONE = ((dataMFeedItemTypeContentImage) ? (View.VISIBLE) : (View.GONE));
            }
            // The title is used only as the content description, so it is re-read when data
            // changes, when its 0x200 property changes or on a full invalidate.
            if ((dirtyFlags & 0xa10L) != 0) {
                if(data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }
            }
        }
        // The data object itself goes to the attribution, bubble and text sections and to the
        // square background loader, which also receives the loading spinner. A change to only the
        // 0x200 or 0x400 property does not resend it.
        if ((dirtyFlags & 0x810L) != 0) {

            this.attribution.setData(data);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.setSquareBackGroundImage(this.backgroundCard, this.loading, data);
            this.bubbletextlayout.setData(data);
            this.cardtextsection.setData(data);
        }
        // Each handler and the bar data are pushed only when their own bit or a full invalidate is
        // set, so changing one of them does not rebind the others.
        if ((dirtyFlags & 0x900L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        // Example: type "content_image" shows the bubble text section and hides the plain text
        // section. Any other type, or none, does the reverse, so exactly one of the two is
        // visible.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.bubbletextlayout.getRoot().setVisibility(dataMFeedItemTypeContentImageViewVISIBLEViewGONE);
            this.cardtextsection.getRoot().setVisibility(dataMFeedItemTypeContentImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.bubbletextlayout.setButtonHandler(buttonHandler);
            this.cardtextsection.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // setContentDescription is called only on platform level 4 and above; below that the
            // card gets no description.
            if (getBuildSdkInt() >= 4) {
                this.cardBase.setContentDescription(dataTitleText);
            }
        }
        // The click listener never changes, so it is attached only on a full invalidate, which the
        // constructor triggers.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardBase.setOnClickListener(mCallback64);
        }
        // Pending changes in the included layouts are applied in this same pass, after the parent
        // has handed them their new values.
        executeBindingsOn(attribution);
        executeBindingsOn(bubbletextlayout);
        executeBindingsOn(cardtextsection);
        executeBindingsOn(bottomactionbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // position
        int position = mPosition;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // bottomBarData
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;


        // variable.buttonHandler != null
        boolean varButtonHandlerJavaLangObjectNull = false;
        // variable.bottomBarData != null
        boolean varBottomBarDataJavaLangObjectNull = false;
        // variable.bottomBarData.feedItem
        com.weldatra.advodroid.api.model.feed.Feed varBottomBarDataFeedItem = null;
        // buttonHandler != null
        boolean varButtonHandlerJavaLangObjectNull1 = (buttonHandler) != (null);
        // bottomBarData != null
        boolean varBottomBarDataJavaLangObjectNull2 = (bottomBarData) != (null);

        // variable.buttonHandler != null
        varButtonHandlerJavaLangObjectNull = varButtonHandlerJavaLangObjectNull1;
        // The feed item is read from bottomBarData only when a handler exists. The click is
        // dropped unless both the handler and the bar data are non-null.
        if(varButtonHandlerJavaLangObjectNull1) {

            // variable.bottomBarData != null
            varBottomBarDataJavaLangObjectNull = varBottomBarDataJavaLangObjectNull2;
            if(varBottomBarDataJavaLangObjectNull2) {
                // variable.bottomBarData.feedItem
                varBottomBarDataFeedItem = bottomBarData.getFeedItem();
            }
        }

        if(varButtonHandlerJavaLangObjectNull && varBottomBarDataJavaLangObjectNull) {
            // The background image view is passed rather than the clicked view, along with the
            // position as it stands at click time; position is not bound to any view.
            buttonHandler.onCardClicked(backgroundCard, varBottomBarDataFeedItem , position);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills an eight-slot array using the include and id
     * tables above.
     */
    public ArticleCardViewModelImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArticleCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved: 0 to 2 and 5 for the included bindings, 3 for
        // bottomBarData and 4 for data. These match the switch in onFieldChange.
        super(bindingComponent, root, 6
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[2]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[1]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[5]
            , (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldatra.advodroid.databinding.ArticleTextSectionBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.attribution);
        // Clearing the tags on tagged views removes the markers that mapBindings used to find
        // them.
        this.backgroundCard.setTag(null);
        setContainedBinding(this.bottomactionbar);
        setContainedBinding(this.bubbletextlayout);
        this.cardBase.setTag(null);
        setContainedBinding(this.cardtextsection);
        setRootTag(root);
        // listeners
        mCallback64 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier specific bits are dropped; 0x800 alone
                // satisfies every push block in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, since hasPendingBindings and executeBindingsOn handle
        // them separately from this binding's bits.
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding, or any of the four included ones, has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bubbletextlayout.hasPendingBindings()) {
            return true;
        }
        if (cardtextsection.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id maps to its setter; an unknown id returns false and changes
        // nothing. The int cast unboxes, so a null or non-Integer value for id 137 throws.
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
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) variable);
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
        // Sets 0x40, which no push block tests; the new position matters only when the card is
        // next clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told the variable changed, and then a pass is scheduled.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // The new bar data is observed in slot 3, so its later property changes set 0x8 through
        // onChangeBottomBarData.
        updateRegistration(3, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data) {
        // The new model is observed in slot 4, so its later property changes arrive through
        // onChangeData.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        attribution.setLifecycleOwner(lifecycleOwner);
        bubbletextlayout.setLifecycleOwner(lifecycleOwner);
        cardtextsection.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change events are routed by the slot each object was registered in; an unlisted slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardtextsection((com.weldatra.advodroid.databinding.ArticleTextSectionBinding) object, fieldId);
            case 1 :
                return onChangeBubbletextlayout((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
            case 2 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 4 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) object, fieldId);
            case 5 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardtextsection(com.weldatra.advodroid.databinding.ArticleTextSectionBinding CardTextSection, int fieldId) {
        // Only a whole-object change (field 0) of the included text section is recorded. It keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBubbletextlayout(com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding BubbleTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data, int fieldId) {
        // Field 0 means the whole object changed and marks every data-derived value. Field 185
        // marks only the title and 74 only the section visibility. Any other property returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
