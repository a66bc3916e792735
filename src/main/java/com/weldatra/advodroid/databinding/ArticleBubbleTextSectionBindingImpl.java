/*
 * Binds an ArticleCardModel and a click handler onto an article card built around a BubbleLayout:
 * a source label, a publish time with its dot, a lock icon, an unpublished marker, the avatar
 * image, and bubble text showing the description or, failing that, the title. Setters and property
 * changes on the model only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the model values the set bits need, and
 * writes only the affected views. Only the model is observed, as local field 0. Avatar clicks go
 * through one callback into _internalCallbackOnClick, which forwards them to the handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleBubbleTextSectionBindingImpl extends ArticleBubbleTextSectionBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings gets null for both
     * tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.daasuu.bl.BubbleLayout mboundView1;
    /**
     * Text view inside the bubble; it receives the chosen text, the color that depends on the
     * viewed state, and the read-more setup.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Plain view that is visible only while the feed item's publication state is not "published".
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * The only click callback, created in the constructor with source id 1 and attached to
     * userAvatar on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Collects the nine bound views, indices 0 to 8, from the inflated root and passes the array
     * to the private constructor.
     */
    public ArticleBubbleTextSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the six views the base class exposes to super, with a local field count of 1 for the
     * single observed object (the model), then keeps the three other views in private fields.
     */
    private ArticleBubbleTextSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // mapBindings only needed these view tags to find the views, so they are cleared once each
        // view is held in a field.
        this.articleSource.setTag(null);
        this.bubbletext.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView1 = (com.daasuu.bl.BubbleLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.sourceDot.setTag(null);
        this.userAvatar.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback71 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // avatar click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested in executeBindings (0x41, 0x61, 0x51, 0x47,
                // 0x45, 0x49) and alone attaches the click listener, so this single bit forces a
                // complete rebind. Assigning it instead of ORing it loses nothing, because it
                // already implies every other bit's work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view is stale; the check takes the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by variable id. 25 is the id setButtonHandler notifies and 49 is
     * the one setData notifies. Any other id is ignored, and returning false tells the caller this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not registered for change events. Setting it marks bit 0x2, which only mask
     * 0x47 includes, so a new handler reruns initializeReadMoreOption and leaves the other views
     * as they are. Clicks read the field directly, so they use it at once.
     */
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Moves the observation at local field 0 to the new model, so its property changes reach
     * onFieldChange. Bit 0x1 is in every data mask and refreshes all model-driven views. A null
     * model is handled: the labels and the bubble go GONE, the text is empty, the color is black,
     * and the lock icon and marker are visible.
     */
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model, is observed; any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property of the model to its own dirty bit so executeBindings redoes only
     * the views that property feeds, and returning true requests the rebind. A change to _all
     * falls back to bit 0x1, a full model refresh.
     */
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // Bit 0x4 feeds masks 0x47 and 0x45: the bubble text, its visibility and the read-more
            // setup.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            // Bit 0x8 feeds only mask 0x49, the text color chosen by getIsViewed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // Bit 0x10 feeds only mask 0x51: the lock icon, the unpublished marker and the avatar
            // image.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // Bit 0x20 feeds only mask 0x61: the publish time and its dot.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids of the model affect nothing in this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a setter running while views are
        // being written sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each computed value is kept in a local, so every model read happens once and the view
        // writes come in one batch after all values are known.
        int dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = 0;
        java.lang.String stringUtilsIsNotBlankDataDescriptionTextDataDescriptionTextDataTitleText = null;
        boolean stringUtilsIsBlankDataDescriptionText = false;
        int stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE = 0;
        int colorFinal = 0;
        java.lang.String dataFeedSourceText = null;
        java.lang.String dataPublishedAtText = null;
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        java.lang.String dataMFeedItemAttributesPublicationState = null;
        boolean stringUtilsIsBlankDataTitleText = false;
        boolean dataIsViewed = false;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        boolean stringUtilsIsNotBlankDataDescriptionText = false;
        int stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = 0;
        java.lang.String dataTitleText = null;
        java.lang.String dataDescriptionText = null;
        int stringUtilsIsBlankDataDescriptionTextStringUtilsIsBlankDataTitleTextBooleanFalseViewGONEViewVISIBLE = 0;
        boolean dataMFeedItemAttributesCanShare = false;
        com.weldatra.advodroid.api.model.feed.Attributes dataMFeedItemAttributes = null;
        int stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = 0;

        // 0x7f covers the seven input bits, 0x1 to 0x40; if none of them is set, nothing is read
        // from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Source label: visible only when the source text has a non-whitespace character.
                // For example, " " gives GONE and "Daily" gives VISIBLE; a null model counts as
                // blank.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (data != null) {
                            // read data.getFeedSourceText()
                            dataFeedSourceText = data.getFeedSourceText();
                        }


                        // read StringUtils.isNotBlank(data.getFeedSourceText())
                        boolean stringUtilsIsNotBlankDataFeedSourceText = StringUtils.isNotBlank(dataFeedSourceText);

                        if((dirtyFlags & 0x41L) != 0) {
                            if(stringUtilsIsNotBlankDataFeedSourceText) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read StringUtils.isNotBlank(data.getFeedSourceText()) ? View.VISIBLE : View.GONE
                        stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataFeedSourceText ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Publish time: the text is always written, but the dot beside it is hidden when
                // that text is blank.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (data != null) {
                            // read data.getPublishedAtText()
                            dataPublishedAtText = data.getPublishedAtText();
                        }


                        // read StringUtils.isNotBlank(data.getPublishedAtText())
                        boolean stringUtilsIsNotBlankDataPublishedAtText = StringUtils.isNotBlank(dataPublishedAtText);

                        if((dirtyFlags & 0x61L) != 0) {
                            if(stringUtilsIsNotBlankDataPublishedAtText) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read StringUtils.isNotBlank(data.getPublishedAtText()) ? View.VISIBLE : View.GONE
                        stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = stringUtilsIsNotBlankDataPublishedAtText ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Each step to the attributes is null-checked; a null model, feed item or
                // attributes leaves canShare false and the state null.
                if ((dirtyFlags & 0x51L) != 0) {





                        if (data != null) {
                            // read data.mFeedItem
                            dataMFeedItem = data.mFeedItem;
                        }


                        // read mFeedItem == null ? null : mFeedItem.getAttributes()
                        dataMFeedItemAttributes = ((dataMFeedItem) == null) ? (null) : dataMFeedItem.getAttributes();


                        if (dataMFeedItemAttributes != null) {
                            // read (mFeedItem == null ? null : mFeedItem.getAttributes()).getPublicationState()
                            dataMFeedItemAttributesPublicationState = dataMFeedItemAttributes.getPublicationState();
                            // read (mFeedItem == null ? null : mFeedItem.getAttributes()).getCanShare()
                            dataMFeedItemAttributesCanShare = dataMFeedItemAttributes.getCanShare();
                        }
                // canShare true hides the lock icon; false, which includes missing attributes,
                // shows it.
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataMFeedItemAttributesCanShare) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read StringUtils.equals("published", (mFeedItem == null ? null : mFeedItem.getAttributes()).getPublicationState())
                    boolean stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState = StringUtils.equals("published", dataMFeedItemAttributesPublicationState);
                    // read (canShare) ? (View.GONE) : (View.VISIBLE)
                    dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = ((dataMFeedItemAttributesCanShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // StringUtils.equals is null-safe, so a null state counts as not "published"
                    // and keeps mboundView8 VISIBLE.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read (StringUtils.equals("published", (mFeedItem == null ? null : mFeedItem.getAttributes()).getPublicationState())) ? (View.GONE) : (View.VISIBLE)
                    stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE = ((stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The description is read for any change to the model, the handler or bit 0x4, and
                // on a full rebind. Its isBlank test runs only under 0x45, because only the bubble
                // visibility uses it.
                if ((dirtyFlags & 0x47L) != 0) {



                        if (data != null) {
                            // read data.getDescriptionText()
                            dataDescriptionText = data.getDescriptionText();
                        }
                        if ((dirtyFlags & 0x45L) != 0) {

                                // read StringUtils.isBlank(data.getDescriptionText())
                        stringUtilsIsBlankDataDescriptionText = StringUtils.isBlank(dataDescriptionText);
                                // Bit 0x4000 marks a blank description, so the title is fetched
                                // below to decide whether the whole bubble can be hidden.
                                if((dirtyFlags & 0x45L) != 0) {
                                    if(stringUtilsIsBlankDataDescriptionText) {
                                            dirtyFlags |= 0x4000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000L;
                                    }
                                }
                        }


                        // read StringUtils.isNotBlank(data.getDescriptionText())
                        stringUtilsIsNotBlankDataDescriptionText = StringUtils.isNotBlank(dataDescriptionText);

                        // Bit 0x200 marks a description with no visible text, which makes the
                        // title the text to show.
                        if((dirtyFlags & 0x47L) != 0) {
                            if(stringUtilsIsNotBlankDataDescriptionText) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                // A viewed card gets the faded black color; an unviewed card or a null model gets
                // plain black.
                if ((dirtyFlags & 0x49L) != 0) {




                        if (data != null) {
                            // read data.getIsViewed()
                            dataIsViewed = data.getIsViewed();
                        }


                        if((dirtyFlags & 0x49L) != 0) {
                            if(dataIsViewed) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read data.getIsViewed() ? @color/black_50_fade : @color/black
                        colorFinal = dataIsViewed ? getColorFromResource(mboundView2, R.color.black_50_fade) : getColorFromResource(mboundView2, R.color.black);
                }
        }
        // The title is read only when a branch above found the description blank (bit 0x200 or
        // 0x4000); with a non-blank description it is never fetched.
        if ((dirtyFlags & 0x4200L) != 0) {


                        if (data != null) {
                            // read data.getTitleText()
                            dataTitleText = data.getTitleText();
                        }
                // The title's isBlank result only feeds the bubble visibility, which only bit
                // 0x4000 asks for.
                if ((dirtyFlags & 0x4000L) != 0) {

                        // read StringUtils.isBlank(data.getTitleText())
                        stringUtilsIsBlankDataTitleText = StringUtils.isBlank(dataTitleText);
                }
        }




        // Worked case: description "  " and title "Hello" make isNotBlank false, so the text shown
        // is "Hello"; a description of "Hi" is shown whatever the title.
        if ((dirtyFlags & 0x47L) != 0) {

                // read StringUtils.isNotBlank(data.getDescriptionText()) ? data.getDescriptionText() : data.getTitleText()
                stringUtilsIsNotBlankDataDescriptionTextDataDescriptionTextDataTitleText = stringUtilsIsNotBlankDataDescriptionText ? dataDescriptionText : dataTitleText;
        }
        // The bubble is hidden only when both texts are blank. With a non-blank description the
        // title test is skipped and the bubble stays VISIBLE; a null description with an empty
        // title gives GONE.
        if ((dirtyFlags & 0x45L) != 0) {




                        // read StringUtils.isBlank(data.getDescriptionText()) ? StringUtils.isBlank(data.getTitleText()) : false
                        boolean stringUtilsIsBlankDataDescriptionTextStringUtilsIsBlankDataTitleTextBooleanFalse = stringUtilsIsBlankDataDescriptionText?stringUtilsIsBlankDataTitleText:false;

                        if((dirtyFlags & 0x45L) != 0) {
                            if(stringUtilsIsBlankDataDescriptionTextStringUtilsIsBlankDataTitleTextBooleanFalse) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read (StringUtils.isBlank(data.getDescriptionText()) ? StringUtils.isBlank(data.getTitleText()) : false) ? View.GONE : View.VISIBLE
                        stringUtilsIsBlankDataDescriptionTextStringUtilsIsBlankDataTitleTextBooleanFalseViewGONEViewVISIBLE = ((stringUtilsIsBlankDataDescriptionTextStringUtilsIsBlankDataTitleTextBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            this.articleSource.setVisibility(stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.lockedContent.setVisibility(dataMFeedItemAttributesCanShareViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE);
            // feedSourceImage gets the avatar view and the feed item, which is null when the model
            // or its item is.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.feedSourceImage(this.userAvatar, dataMFeedItem);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Visibility is set on the BubbleLayout, and the text on the TextView inside it.
            this.mboundView1.setVisibility(stringUtilsIsBlankDataDescriptionTextStringUtilsIsBlankDataTitleTextBooleanFalseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringUtilsIsNotBlankDataDescriptionTextDataDescriptionTextDataTitleText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView2.setTextColor(colorFinal);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // Runs after setText and setTextColor in the same pass, with the model, the chosen
            // text, the current handler and the literal 4. A handler-only change runs this without
            // rewriting the text.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.initializeReadMoreOption(this.mboundView2, data, stringUtilsIsNotBlankDataDescriptionTextDataDescriptionTextDataTitleText, buttonHandler, 4);
        }
        // The listener is attached only on a full rebind (bit 0x40), because the callback object
        // never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.userAvatar.setOnClickListener(mCallback71);
        }
    }
    /**
     * Entry point of mCallback71; sourceId is not checked because only that one callback exists.
     * The handler and model are read at click time, and the click is dropped if either is null;
     * the feed item passed on may still be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ButtonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // Data
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        // Data != null
        boolean dataJavaLangObjectNull = false;
        // ButtonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // Data.mFeedItem
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;



        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {




            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataMFeedItem = data.mFeedItem;
                java.lang.String dataGetCardPosition = data.getCardPosition();

                buttonHandler.onProfileClicked(callbackArg_0, dataMFeedItem, dataGetCardPosition);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
