/*
 * Fills a video card from a VideoCardModel and passes the model and handlers down to three
 * included section bindings. The constructor maps nine view slots, three of which hold the
 * included bindings, and marks everything for a first pass. Each setter, and each change callback
 * from an observed value or child binding, ORs a bit into mDirtyFlags under the lock and requests
 * a rebind. executeBindings then takes the bits, updates only the views whose mask they hit, and
 * finally runs the children's pending bindings. A click on the root layout is reported to the
 * button handler along with the bottom bar's feed item and the card position.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class VideoCardViewModelImpl extends VideoCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes three layouts whose bindings land in slots 3, 4 and 5,
        // matching the casts in the private constructor. The value 9 is the total slot count,
        // which is also given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"article_attribution_section", "article_text_section", "sc_action_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.article_attribution_section,
                R.layout.article_text_section,
                R.layout.sc_action_layout});
        // Views found by id instead of by tag take slots 6 to 8: the background, overlay and play
        // images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundVideoCard, 6);
        sViewsWithIds.put(R.id.imageoverlay, 7);
        sViewsWithIds.put(R.id.play, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built with source id 1 and this binding as its Listener. It is attached to the root layout,
     * so card clicks end in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public VideoCardViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, decoded by onFieldChange: 0 cardtextsection, 1 bottomactionbar, 2
        // bottomBarData, 3 data and 4 attribution.
        super(bindingComponent, root, 5
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[5]
            , (com.weldatra.advodroid.databinding.ArticleTextSectionBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the three included bindings as children of this one. executeBindings later
        // runs their pending work itself through executeBindingsOn.
        setContainedBinding(this.attribution);
        setContainedBinding(this.bottomactionbar);
        setContainedBinding(this.cardtextsection);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        mCallback42 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask that executeBindings tests, so one full
                // invalidation refreshes every view and handler. The children are invalidated as
                // well because they keep their own flags.
                mDirtyFlags = 0x400L;
        }
        attribution.invalidateAll();
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can sit in this binding or in any child, so all four are checked. The first
        // one with bits set answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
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
        // Sends each known variable id to its setter, which later reports the same id through
        // notifyPropertyChanged. An unknown id sets nothing and returns false.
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
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) variable);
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
        // No mask in executeBindings includes 0x20, so a new position changes no view. It is read
        // only when a click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        // The handler is not observed, so only replacing it marks 0x40. executeBindings then
        // passes it to cardtextsection.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Observed in slot 2, so property changes on the bar data set 0x4 again through
        // onChangeBottomBarData and reach bottomactionbar on the next pass. Passing null stops
        // observing the previous value.
        updateRegistration(2, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data) {
        // Observed in slot 3. Bit 0x8 is part of every data-related mask, so a new model refreshes
        // the duration text, the video background and both section bindings.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // Not observed. Bit 0x80 only causes the handler to be handed to bottomactionbar.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        attribution.setLifecycleOwner(lifecycleOwner);
        cardtextsection.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardtextsection((com.weldatra.advodroid.databinding.ArticleTextSectionBinding) object, fieldId);
            case 1 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 3 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) object, fieldId);
            case 4 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardtextsection(com.weldatra.advodroid.databinding.ArticleTextSectionBinding Cardtextsection, int fieldId) {
        // fieldId 0 means the child binding as a whole changed. Bit 0x1 is in no mask of
        // executeBindings, so it only causes a pass. The same holds for 0x2 and 0x10 below. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data, int fieldId) {
        // fieldId 0 marks the whole model (0x8). Field ids 111 and 194 set 0x100 and 0x200, which
        // executeBindings tests to refresh only the part of the card tied to each. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change during this pass sets new
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        int videoDurationTextJavaLangStringStringUtilsIsNotBlankVideoDurationTextViewVISIBLEViewGONE = 0;
        java.lang.String videoDurationText = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel data = mData;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        boolean isViewed = false;
        boolean videoDurationTextJavaLangStringStringUtilsIsNotBlankVideoDurationText = false;

        // 0x708 combines the data bit, both property bits and the full-invalidation bit. Model
        // values are read only when one of these is set.
        if ((dirtyFlags & 0x708L) != 0) {


            // Example: a duration of " " is blank, so isNotBlank is false and visibility becomes 8
            // (View.GONE). A duration of "3:05" gives 0 (View.VISIBLE).
            if ((dirtyFlags & 0x608L) != 0) {

                    // With a null model the duration text stays null and isNotBlank returns false,
                    // which hides the text view.
                    if (data != null) {
                        // read data.videoDurationText
                        videoDurationText = data.getVideoDurationText();
                    }


                    // read StringUtils.isNotBlank(data.videoDurationText)
                    videoDurationTextJavaLangStringStringUtilsIsNotBlankVideoDurationText = org.apache.commons.lang3.StringUtils.isNotBlank(videoDurationText);
                if((dirtyFlags & 0x608L) != 0) {
                    if(videoDurationTextJavaLangStringStringUtilsIsNotBlankVideoDurationText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read StringUtils.isNotBlank(data.videoDurationText) ? View.VISIBLE : View.GONE
                    videoDurationTextJavaLangStringStringUtilsIsNotBlankVideoDurationTextViewVISIBLEViewGONE = ((videoDurationTextJavaLangStringStringUtilsIsNotBlankVideoDurationText) ? (0) : (8));
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (data != null) {
                        // read data.isViewed
                        isViewed = data.getIsViewed();
                    }
            }
        }
        // Each block below hands a value to a child binding only when that value's own bit or the
        // full-invalidation bit 0x400 is set.
        if ((dirtyFlags & 0x480L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.cardtextsection.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.attribution.setData(data);
            this.cardtextsection.setData(data);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The root listener never changes, so it is set only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Text and visibility are applied together, so a blank duration is hidden in the same
            // pass that sets it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, videoDurationText);
            this.textView.setVisibility(videoDurationTextJavaLangStringStringUtilsIsNotBlankVideoDurationTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // Receives the loading bar, both images, the model and isViewed. With a null model it
            // gets null and false.
            com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel.setVideoBackground(this.loading, this.backgroundVideoCard, this.play, data, isViewed);
        }
        // Runs after the values above were pushed into the children, so their resulting updates
        // are applied in this same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(cardtextsection);
        executeBindingsOn(bottomactionbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // bottomBarData
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // bottomBarData != null
        boolean dataBottomBarDataJavaLangObjectNull = false;
        // bottomBarData.feedItem
        com.weldatra.advodroid.api.model.feed.Feed dataBottomBarDataFeedItem = null;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;

        // A click does anything only when both a button handler and bottom bar data are set.
        // Otherwise it is dropped.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {

            dataBottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
            if (dataBottomBarDataJavaLangObjectNull) {

                dataBottomBarDataFeedItem = bottomBarData.getFeedItem();
                // Passes the background image view, not the clicked root, together with the bar's
                // feed item and the current position. sourceId is ignored because this binding has
                // one callback.
                buttonHandler.onCardClicked(backgroundVideoCard, dataBottomBarDataFeedItem, position);
            }
        }
    }
    /**
     * The all-ones start value is replaced with 0x400 by the constructor's invalidateAll. Outside
     * this initializer, every access happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardtextsection
        flag 1 (0x2L): bottomactionbar
        flag 2 (0x4L): bottomBarData
        flag 3 (0x8L): data
        flag 4 (0x10L): attribution
        flag 5 (0x20L): position
        flag 6 (0x40L): ButtonHandler
        flag 7 (0x80L): BottomBarButtonHandler
        flag 8 (0x100L): data.videoDurationText
        flag 9 (0x200L): data.isViewed
        flag 10 (0x400L): null
        flag 11 (0x800L): StringUtils.isNotBlank(data.videoDurationText) is false
        flag 12 (0x1000L): StringUtils.isNotBlank(data.videoDurationText) is true
    flag mapping end*/
}
