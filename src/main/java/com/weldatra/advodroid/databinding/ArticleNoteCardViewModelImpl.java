/*
 * Binds a note card layout to a NoteCardModel, a card click handler, bottom bar data, a bottom bar
 * handler and a position. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match them. Observed objects (the model, the bottom bar data and the two included layouts)
 * report field changes through onFieldChange, which sets narrower bits. Clicks on the card root
 * and the avatar are routed by source id to the button handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;

/**
 * Implements the callback listener interface so that both click listeners made in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class ArticleNoteCardViewModelImpl extends ArticleNoteCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 15 slots that mapBindings fills: the attribution layout included inside
        // the view at slot 1 is stored in slot 11, and the action layout inside slot 2 is stored
        // in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {11},
            new int[] {R.layout.article_attribution_section});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {12},
            new int[] {R.layout.sc_action_layout});
        // Views that have no binding expression are located by id and stored at slots 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_note_inbubble, 13);
        sViewsWithIds.put(R.id.topbar, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.daasuu.bl.BubbleLayout mboundView3;
    /**
     * Listener with source id 1, attached to the card root; mCallback78 uses source id 2 and is
     * attached to the avatar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Resolves the root's view tree into the 15-slot array and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public ArticleNoteCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticleNoteCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed ids, matching cases 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[8]
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[11]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[12]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (ImageView) bindings[9]
            , (View) bindings[14]
            , (ImageView) bindings[6]
            );
        // Clears the tag that was used to locate each bound view while mapping.
        this.articleSource.setTag(null);
        // Links the two included bindings to this one so they are driven from this binding.
        setContainedBinding(this.attribution);
        setContainedBinding(this.bottomactionbar);
        this.cardTitle.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.daasuu.bl.BubbleLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noteBubble.setTag(null);
        this.sourceDot.setTag(null);
        this.userAvatar.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback77 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback78 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Schedules a first full pass, which is also when the click listeners and touch feedback
        // guarded by bit 0x400 are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough: every mask tested in executeBindings
                // contains 0x400, so this one bit makes the next pass rebind every view.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well; their work runs at the end of this
        // binding's pass.
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding reports pending
        // work; the lock keeps the read consistent with setters writing the flags.
        synchronized(this) {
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
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (137 == variableId) {
            // Unboxing needs a non-null Integer: null for this id throws NullPointerException, and
            // any other type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (18 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (49 == variableId) {
            setData((NoteCardModel) variable);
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
        // Position sets bit 0x10, which no mask in executeBindings tests, so changing it rebinds
        // no view; it is read only when the card is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x20 is part of mask 0x424, so a new handler reruns the read-more setup on the
            // description.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registering under local id 1 moves observation from the previous object to this one, so
        // later field changes arrive in onChangeBottomBarData; bit 0x2 pushes the data into the
        // bottom bar on the next pass.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable NoteCardModel Data) {
        // Observed under local id 2; bit 0x4 is in every model-dependent mask, so a new model
        // refreshes all texts, visibilities, the attribution and the bubble.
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
            // Bit 0x40 only matches mask 0x440, which forwards the handler to the included bottom
            // bar and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated so the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        attribution.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids 1 and 2 come from the two updateRegistration calls, and 0 and 3 are the
        // included bindings; an unknown id returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((NoteCardModel) object, fieldId);
            case 3 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar, int fieldId) {
        // Only a whole-object change (field id 0) is tracked; any other field returns false.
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
    private boolean onChangeData(NoteCardModel Data, int fieldId) {
        // A whole-object change sets the same bit as setData; the three field ids below map to
        // narrower bits, so only the views that depend on that field are rebound.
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
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution, int fieldId) {
        // Same rule as for the bottom bar: only a whole-object change is tracked, as bit 0x8.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFeedSourceText = null;
        int mPosition = 0;
        int dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = 0;
        java.lang.String dataPublishedAtText = null;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = null;
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = null;
        java.lang.String dataDescriptionText = null;
        com.weldatra.advodroid.api.model.feed.Attributes dataMFeedItemAttributes = null;
        int stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = 0;
        NoteCardModel data = null;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = null;
        java.lang.String dataTitleText = null;
        boolean dataMFeedItemAttributesCanShare = false;
        int stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = 0;
        int stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = 0;
        int stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = 0;

        // Fields are read once into locals so that every view in this pass sees the same values.
        mPosition = this.mPosition;
        buttonHandler = mButtonHandler;
        bottomBarData = mBottomBarData;
        data = mData;
        bottomBarButtonHandler = mBottomBarButtonHandler;

        // 0x7a4 covers every bit that can change model-derived values; inside it, the feed-source
        // branch runs only for a new model or a full invalidate (0x404).
        if ((dirtyFlags & 0x7a4L) != 0) {
            if ((dirtyFlags & 0x404L) != 0) {

                if (data != null) {
                    // read data.feedSourceText
                    dataFeedSourceText = data.getFeedSourceText();
                }


                // read StringUtils.isNotBlank(data.feedSourceText)
                boolean stringUtilsIsNotBlankDataFeedSourceText = false;


                // isNotBlank is false for null, empty or whitespace-only text, so a source of "  "
                // or a null model leaves the source view GONE.
                stringUtilsIsNotBlankDataFeedSourceText = org.apache.commons.lang3.StringUtils.isNotBlank(dataFeedSourceText);
                if((dirtyFlags & 0x404L) != 0) {
                    if(stringUtilsIsNotBlankDataFeedSourceText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read StringUtils.isNotBlank(data.feedSourceText) ? View.VISIBLE : View.GONE
                stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataFeedSourceText ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0x604: a new model, a full invalidate, or the field change that sets 0x200.
        if ((dirtyFlags & 0x604L) != 0) {

                if (data != null) {
                    // read data.publishedAtText
                    dataPublishedAtText = data.getPublishedAtText();
                }


                // read StringUtils.isNotBlank(data.publishedAtText)
                boolean stringUtilsIsNotBlankDataPublishedAtText = false;


                stringUtilsIsNotBlankDataPublishedAtText = org.apache.commons.lang3.StringUtils.isNotBlank(dataPublishedAtText);
            if((dirtyFlags & 0x604L) != 0) {
                if(stringUtilsIsNotBlankDataPublishedAtText) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read StringUtils.isNotBlank(data.publishedAtText) ? View.VISIBLE : View.GONE
                stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataPublishedAtText ? View.VISIBLE : View.GONE;
        }
        // Walks from the model to mFeedItem and then to its attributes, stopping at the first
        // null; in that case canShare keeps its default false.
        if ((dirtyFlags & 0x504L) != 0) {

                if (data != null) {
                    // read data.mFeedItem
                    dataMFeedItem = data.mFeedItem;
                }
                if (dataMFeedItem != null) {
                    // read data.mFeedItem.attributes
                    dataMFeedItemAttributes = dataMFeedItem.getAttributes();
                }
                if (dataMFeedItemAttributes != null) {
                    // read data.mFeedItem.attributes.canShare
                    dataMFeedItemAttributesCanShare = dataMFeedItemAttributes.getCanShare();
                }

            if((dirtyFlags & 0x504L) != 0) {
                if(dataMFeedItemAttributesCanShare) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read data.mFeedItem.attributes.canShare ? View.GONE : View.VISIBLE
                dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = dataMFeedItemAttributesCanShare ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x484L) != 0) {

                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }


                // read StringUtils.isNotBlank(data.titleText)
                boolean stringUtilsIsNotBlankDataTitleText = false;


                // For example, a null model or a title of "" gives false, so the title view is set
                // to GONE.
                stringUtilsIsNotBlankDataTitleText = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitleText);
            if((dirtyFlags & 0x484L) != 0) {
                if(stringUtilsIsNotBlankDataTitleText) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read StringUtils.isNotBlank(data.titleText) ? View.VISIBLE : View.GONE
                stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataTitleText ? View.VISIBLE : View.GONE;
        }
        // Mask 0x424 also includes the handler bit because the read-more setup takes the handler,
        // but the description's visibility is recomputed only for a new model or a full
        // invalidate.
        if ((dirtyFlags & 0x424L) != 0) {

                if (data != null) {
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }


                // read StringUtils.isNotBlank(data.descriptionText)
                boolean stringUtilsIsNotBlankDataDescriptionText = false;


            if((dirtyFlags & 0x404L) != 0) {

                    stringUtilsIsNotBlankDataDescriptionText = org.apache.commons.lang3.StringUtils.isNotBlank(dataDescriptionText);
                if((dirtyFlags & 0x404L) != 0) {
                    if(stringUtilsIsNotBlankDataDescriptionText) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read StringUtils.isNotBlank(data.descriptionText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataDescriptionText ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // Runs for a new model or a full invalidate: it sets the source text and its
            // visibility, the attribution's model, the description's visibility and the bubble
            // layout.
            this.articleSource.setVisibility(stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.attribution.setData(data);
            this.descriptionText.setVisibility(stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE);
            // Receives the bubble container, the current model (possibly null) and the top bar
            // view together.
            NoteCardModel.initBubbleLayout(this.mboundView3, data, topbar);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, dataTitleText);
            this.cardTitle.setVisibility(stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE);
            // Guarded by the build SDK level; when set, the card root's content description
            // repeats the title text.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(dataTitleText);
            }
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // Runs for a new model, a new handler or a full invalidate; the literal 10 is passed
            // through unchanged.
            NoteCardModel.initializeReadMoreOption(this.descriptionText, data, dataDescriptionText, buttonHandler, 10);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            // The dot beside the time is hidden whenever the published text is blank.
            this.sourceDot.setVisibility(stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.lockedContent.setVisibility(dataMFeedItemAttributesCanShareViewGONEViewVISIBLE);
            // The avatar image is taken from the feed item, which is null when the model is null.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.feedSourceImage(this.userAvatar, dataMFeedItem);
        }
        // Bit 0x400 is only set by invalidateAll, so touch feedback and both click listeners are
        // attached once per full invalidate and not on every data change.
        if ((dirtyFlags & 0x400L) != 0) {

            // The feedback colour comes from the black_10_fade colour resource, converted to a
            // drawable.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, R.color.black_10_fade)));
            this.mboundView0.setOnClickListener(mCallback77);
            this.userAvatar.setOnClickListener(mCallback78);
        }
        // The included bindings run their own pending work after this pass has pushed new values
        // into them.
        executeBindingsOn(attribution);
        executeBindingsOn(bottomactionbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id identifies the clicked view; each branch reads the current fields at click
        // time rather than values from the last binding pass.
        boolean buttonHandlerJavaLangObjectNull = false;
        boolean dataJavaLangObjectNull = false;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = null;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = null;
        // position
        int position = 0;
        // bottomBarData.getFeedItem()
        com.weldatra.advodroid.api.model.feed.Feed bottomBarDataFeedItem = null;
        // callbackArg_0
        android.view.View callbackArg_0Class = null;
        // buttonHandler != null && data != null
        boolean buttonHandlerJavaLangObjectNull1 = false;
        // data
        NoteCardModel data = null;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull2 = false;
        // data
        NoteCardModel dataCardPosition = null;
        // data.mFeedItem
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;
        // data.getCardPosition()
        java.lang.String dataGetCardPosition = null;



        switch(sourceId) {
            // Card click (id 1): fires only when both a handler and bottom bar data are set, and
            // passes the note bubble view, the bottom bar's feed item and the stored position.
            case 1: {
                // buttonHandler
                buttonHandler = mButtonHandler;
                // position
                position = mPosition;
                // bottomBarData
                bottomBarData = mBottomBarData;
                // buttonHandler != null
                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                // bottomBarData != null
                dataJavaLangObjectNull = (bottomBarData) != (null);



                if (buttonHandlerJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {


                        bottomBarDataFeedItem = bottomBarData.getFeedItem();

                        buttonHandler.onCardClicked(this.noteBubble, bottomBarDataFeedItem, position);
                    }
                }
                break;
            }
            // Avatar click (id 2): the handler receives the clicked view, the model's feed item
            // and its card position string; nothing happens if either the handler or the model is
            // null.
            case 2: {
                // buttonHandler
                buttonHandler = mButtonHandler;
                // callbackArg_0
                callbackArg_0Class = callbackArg_0;
                // data
                data = mData;
                // buttonHandler != null
                buttonHandlerJavaLangObjectNull2 = (buttonHandler) != (null);
                // data != null
                dataJavaLangObjectNull = (data) != (null);



                // The feed item and card position are read whenever the model is present, but they
                // are only used if the handler is also set.
                if (dataJavaLangObjectNull) {


                    // read data.getCardPosition()
                    dataCardPosition = data;

                    dataMFeedItem = data.mFeedItem;
                    dataGetCardPosition = dataCardPosition.getCardPosition();
                }


                // read buttonHandler != null && data != null
                buttonHandlerJavaLangObjectNull1 = buttonHandlerJavaLangObjectNull2 && dataJavaLangObjectNull;
                if (buttonHandlerJavaLangObjectNull1) {




                    buttonHandler.onProfileClicked(callbackArg_0Class, dataMFeedItem, dataGetCardPosition);
                }
                break;
            }
        }
    }
}
