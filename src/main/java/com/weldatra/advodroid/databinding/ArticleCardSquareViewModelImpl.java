/*
 * Binds a square article card layout to five variables: a card click handler, a position, bottom
 * bar data, the card model and a bottom bar click handler. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind, and observed objects report their changes through
 * onFieldChange, which sets bits the same way. executeBindings later takes and clears the bits
 * under the lock and pushes only the affected values into the views and the three included section
 * bindings. A card tap reaches _internalCallbackOnClick, which reads the handler, position and
 * bottom bar data as they are at that moment.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class ArticleCardSquareViewModelImpl extends ArticleCardSquareViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots: slot 0 is the root, whose children at slots 2, 3 and 4 come from the
        // three named include layouts and are returned as nested bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"article_attribution_section", "article_bubble_text_section", "sc_action_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.article_attribution_section, R.layout.article_bubble_text_section, R.layout.sc_action_layout});
        // Only the progress bar is found by its id, and it goes into slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ArticleCardSquareViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array from the view tree, and the private constructor
        // casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleCardSquareViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[2]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[1]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[4]
            , (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Nested bindings are attached as children so that their pending state and execution
        // follow this binding; the tags on the image and card views are cleared once mapBindings
        // has used them.
        setContainedBinding(this.attribution);
        this.backgroundSquare.setTag(null);
        setContainedBinding(this.bottomactionbar);
        setContainedBinding(this.bubbletextlayout);
        this.cardBase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is the full-rebind bit and every mask in
                // executeBindings includes it, so one pass refreshes all views and the click
                // listener; the three children are invalidated too.
                mDirtyFlags = 0x200L;
        }
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any nested one still has dirty bits, checking
        // this binding first under the lock.
        synchronized(this) {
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
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for unknown ids; a null value for
        // id 137 fails when it is unboxed to int.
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
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel) variable);
        }
        else if (17 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Bit 0x20 is in no mask in executeBindings, so changing the position updates no view; the
        // value is read only when the card is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registers the object for change callbacks under local field id 3, so its later changes
        // arrive as case 3 in onFieldChange and set this same 0x8 bit.
        updateRegistration(3, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel Data) {
        // Same pattern with local field id 4 and bit 0x10, which drives the title, background
        // image, attribution and bubble text.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        attribution.setLifecycleOwner(lifecycleOwner);
        bubbletextlayout.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to its dirty bit; returning true asks for a rebind, and false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
            case 1 :
                return onChangeBubbletextlayout((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
            case 2 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 4 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        // Only property id 0 from the nested binding marks it dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBubbletextlayout(com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding Bubbletextlayout, int fieldId) {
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
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel data = mData;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        java.lang.String dataTitleText = null;

        // Example: setData sets 0x10, which matches both 0x310 and 0x210, so the title is read
        // here and the model is passed to the attribution, background image and bubble text below.
        if ((dirtyFlags & 0x310L) != 0) {

                // With a null model the title stays null, which clears the content description.
                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }
        }

        if ((dirtyFlags & 0x210L) != 0) {

                this.attribution.setData(data);
                com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.setSquareBackGroundImage(this.backgroundSquare, this.loading, data);
                this.bubbletextlayout.setData(data);
        }
        if ((dirtyFlags & 0x208L) != 0) {

                this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                this.bubbletextlayout.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // The content description is set only when the build SDK level is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.cardBase.setContentDescription(dataTitleText);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // The listener is attached only on a full rebind, because the listener object
                // never changes after construction.
                this.cardBase.setOnClickListener(mCallback107);
        }
        // Nested bindings run after their variables were set above, so they show the new values in
        // this same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bubbletextlayout);
        executeBindingsOn(bottomactionbar);
    }
    /**
     * Nothing happens unless both the button handler and the bottom bar data are set; the handler
     * then receives the background image view rather than the clicked view, the feed item from the
     * bottom bar data and the current position.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // position
        int position = mPosition;
        // bottomBarData
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        // bottomBarData != null
        boolean bottomBarDataJavaLangObjectNull = false;

        // Example: with a handler set but no bottom bar data, the click has no effect.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {

            bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
            if (bottomBarDataJavaLangObjectNull) {

                com.weldatra.advodroid.api.model.feed.Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();

                buttonHandler.onCardClicked(backgroundSquare, bottomBarDataFeedItem, position);

            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attribution
        flag 1 (0x2L): bubbletextlayout
        flag 2 (0x4L): bottomactionbar
        flag 3 (0x8L): bottomBarData
        flag 4 (0x10L): data
        flag 5 (0x20L): position
        flag 6 (0x40L): buttonHandler
        flag 7 (0x80L): bottomBarButtonHandler
        flag 8 (0x100L): data.titleText
        flag 9 (0x200L): null
    flag mapping end*/
}
