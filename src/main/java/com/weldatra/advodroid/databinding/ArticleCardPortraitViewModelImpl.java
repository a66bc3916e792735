/*
 * Binds an article card model, a bottom-bar model, two click handlers and a list position into a
 * portrait card layout, and writes the derived text, colors and visibilities into its views.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, reads only the values whose
 * bits are set, and writes only the matching views; it then runs the two included layouts
 * (attribution and bottom action bar). A click on the root layout goes through mCallback103 to
 * _internalCallbackOnClick, which forwards the bottom bar's feed item and the position to the
 * button handler.
 */
package com.weldatra.advodroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class ArticleCardPortraitViewModelImpl extends ArticleCardPortraitViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 15 matches the 15 binding slots passed to mapBindings; the included
        // layouts and the id-mapped views share those slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Both included layouts sit under view index 0, the root ConstraintLayout, and go into
        // binding slots 9 and 10, which the private constructor casts to
        // ArticleAttributionSectionBinding and ScActionLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"article_attribution_section", "sc_action_layout"},
            new int[] {9, 10},
            new int[] {com.weldatra.advodroid.R.layout.article_attribution_section,
                com.weldatra.advodroid.R.layout.sc_action_layout});
        // These views are found by resource id rather than by binding tag and fill slots 11 to 14;
        // they take part in no expression and only reach the superclass as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.loading, 11);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.layout_description_text, 12);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.bottom_barrier, 13);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.guideline_article_card_portrait, 14);
    }
    /**
     * The root ConstraintLayout from slot 0; it carries the card-wide click listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with callback id 1 and never replaced, which is why executeBindings only sets it
     * on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback103;

    public ArticleCardPortraitViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills a 15-element array by tag, include
        // and id, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticleCardPortraitViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags after mapping keeps the binding tags from being read again as view
        // tags.
        this.articleSource.setTag(null);
        this.articleTitle.setTag(null);
        // Registers the included binding as a child so its own changes can reach onFieldChange
        // under a local field id.
        setContainedBinding(this.attribution);
        this.backgroundCardPortrait.setTag(null);
        setContainedBinding(this.bottomactionbar);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceDot.setTag(null);
        this.spacer.setTag(null);
        // Ties the root view to this binding so the view can be resolved back to it later.
        setRootTag(root);
        // listeners
        mCallback103 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and the callback exist, so the first pass binds everything,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 rather than OR-ing it, replacing the all-ones start value; every
                // block mask in executeBindings includes 0x800, so one full pass touches every
                // view.
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, since executeBindingsOn only rebinds a child that has
        // pending work.
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock because setters on other threads update mDirtyFlags
            // under the same lock.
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
        boolean variableSet = true;
        // Each branch maps one bindable variable id to its setter; any other id returns false so
        // the caller can tell the variable does not belong to this layout.
        if (18 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) variable);
        }
        else if (17 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else if (137 == variableId) {
            // The Integer is unboxed for setPosition(int), so passing null for this id throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Observes the new object as local field 0, so its later change notifications arrive in
        // onFieldChange case 0; passing null drops the observation.
        updateRegistration(0, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x801 block, which hands the bar data to the included
            // action bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data) {
        // Observes the card model as local field 1, so a change to one of its properties can
        // rebind only the views that depend on that property.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 appears in every data-driven mask (0xc02, 0xa02, 0x902, 0x882, 0x842,
            // 0x802), so a new model refreshes every data-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // Unlike the two data setters, this handler is not observed; only a call to this setter
        // causes a rebind.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No block in executeBindings tests 0x20; the position is read at click time in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        // Besides its click role, the handler feeds the read-more setup, which is why the 0x842
        // mask includes bit 0x40.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so anything they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        attribution.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set, which schedules a rebind; false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) object, fieldId);
            case 2 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        // fieldId 0 gets the same bit as setBottomBarData, so it is handled as if the whole object
        // had been replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data, int fieldId) {
        // Each recognized property maps to its own bit, so only the block that reads it runs; for
        // example field 111 sets 0x100, and 0x100 & 0x902 is nonzero while 0x100 & 0xc02 is zero,
        // so only the viewed-state colors and background image are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFeedSourceText = null;
        int dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = 0;
        java.lang.String dataPublishedAtText = null;
        java.lang.String dataMFeedItemAttributesPublicationState = null;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel data = mData;
        int stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        int dataIsViewedArticleTitleAndroidColorBlack50FadeArticleTitleAndroidColorBlack = 0;
        com.weldatra.advodroid.api.model.feed.Attributes dataMFeedItemAttributes = null;
        boolean dataIsViewed = false;
        int mPosition = this.mPosition;
        int stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE = 0;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        int dataIsViewedDescriptionTextAndroidColorBlack50FadeDescriptionTextAndroidColorBlackMaxFade = 0;
        java.lang.String dataTitleText = null;
        int stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = 0;
        java.lang.String dataDescriptionText = null;
        int stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;
        boolean dataMFeedItemAttributesCanShare = false;
        int stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = 0;

        // Runs on a new model, on a full invalidation, or when the property behind bit 0x400
        // changes; a null model leaves the text null, so the dot becomes GONE.
        if ((dirtyFlags & 0xc02L) != 0) {



                if (data != null) {
                    // read data.publishedAtText
                    dataPublishedAtText = data.getPublishedAtText();
                }


                // read StringUtils.isNotBlank(data.publishedAtText)
                boolean stringUtilsIsNotBlankDataPublishedAtText = org.apache.commons.lang3.StringUtils.isNotBlank(dataPublishedAtText);
            if((dirtyFlags & 0xc02L) != 0) {
                if(stringUtilsIsNotBlankDataPublishedAtText) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read StringUtils.isNotBlank(data.publishedAtText) ? View.VISIBLE : View.GONE
                stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataPublishedAtText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Walks data, then mFeedItem, then attributes; any null link leaves canShare false and
        // publicationState null.
        if ((dirtyFlags & 0xa02L) != 0) {



                if (data != null) {
                    // read data.mFeedItem
                    dataMFeedItem = data.mFeedItem;
                }


                if (dataMFeedItem != null) {
                    // read data.mFeedItem.attributes
                    dataMFeedItemAttributes = dataMFeedItem.getAttributes();
                }


                if (dataMFeedItemAttributes != null) {
                    // read data.mFeedItem.attributes.publicationState
                    dataMFeedItemAttributesPublicationState = dataMFeedItemAttributes.getPublicationState();
                    // read data.mFeedItem.attributes.canShare
                    dataMFeedItemAttributesCanShare = dataMFeedItemAttributes.getCanShare();
                }


                // read StringUtils.equals("published", data.mFeedItem.attributes.publicationState)
                boolean stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState = org.apache.commons.lang3.StringUtils.equals("published", dataMFeedItemAttributesPublicationState);
            // With canShare false, including when any link in the chain is null, lockedContent is
            // VISIBLE; with canShare true it is GONE.
            if((dirtyFlags & 0xa02L) != 0) {
                if(dataMFeedItemAttributesCanShare) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read data.mFeedItem.attributes.canShare ? View.GONE : View.VISIBLE
                dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = ((dataMFeedItemAttributesCanShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // StringUtils.equals returns false for a null state, so the spacer is VISIBLE unless
            // the state is exactly "published".
            if((dirtyFlags & 0xa02L) != 0) {
                if(stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read StringUtils.equals("published", data.mFeedItem.attributes.publicationState) ? View.GONE : View.VISIBLE
                stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE = ((stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null model reads as not viewed, so the title is black and the description uses
        // black_max_fade; a viewed card uses black_50_fade for both.
        if ((dirtyFlags & 0x902L) != 0) {



                if (data != null) {
                    // read data.isViewed
                    dataIsViewed = data.getIsViewed();
                }
            if((dirtyFlags & 0x902L) != 0) {
                if(dataIsViewed) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read data.isViewed ? @color/black_50_fade : @color/black
                dataIsViewedArticleTitleAndroidColorBlack50FadeArticleTitleAndroidColorBlack = (dataIsViewed) ? (getColorFromResource(articleTitle, R.color.black_50_fade)) : (getColorFromResource(articleTitle, R.color.black));

                // read data.isViewed ? @color/black_50_fade : @color/black_max_fade
                dataIsViewedDescriptionTextAndroidColorBlack50FadeDescriptionTextAndroidColorBlackMaxFade = (dataIsViewed) ? (getColorFromResource(descriptionText, R.color.black_50_fade)) : (getColorFromResource(descriptionText, R.color.black_max_fade));
        }
        // A title that is null, empty or only whitespace hides the title view (GONE) instead of
        // leaving an empty line.
        if ((dirtyFlags & 0x882L) != 0) {



                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }


                // read StringUtils.isNotBlank(data.titleText)
                boolean stringUtilsIsNotBlankDataTitleText = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitleText);
            if((dirtyFlags & 0x882L) != 0) {
                if(stringUtilsIsNotBlankDataTitleText) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read StringUtils.isNotBlank(data.titleText) ? View.VISIBLE : View.GONE
                stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataTitleText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The description text is read here without a visibility test, because the 0x842 block
        // also needs it for the read-more setup when only the button handler changed.
        if ((dirtyFlags & 0x842L) != 0) {



                if (data != null) {
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }
        }
        // The same blank test as the title: a blank or null source text makes articleSource GONE.
        if ((dirtyFlags & 0x802L) != 0) {



                if (data != null) {
                    // read data.feedSourceText
                    dataFeedSourceText = data.getFeedSourceText();
                }


                // read StringUtils.isNotBlank(data.feedSourceText)
                boolean stringUtilsIsNotBlankDataFeedSourceText = org.apache.commons.lang3.StringUtils.isNotBlank(dataFeedSourceText);
            if((dirtyFlags & 0x802L) != 0) {
                if(stringUtilsIsNotBlankDataFeedSourceText) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }



                // read StringUtils.isNotBlank(data.feedSourceText) ? View.VISIBLE : View.GONE
                stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataFeedSourceText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The description visibility is computed only inside this block, so it is ready for
            // the 0x802 block that writes it.
            if((dirtyFlags & 0x842L) != 0) {




                        // read StringUtils.isNotBlank(data.descriptionText)
                        boolean stringUtilsIsNotBlankDataDescriptionText = org.apache.commons.lang3.StringUtils.isNotBlank(dataDescriptionText);
                    if((dirtyFlags & 0x802L) != 0) {
                        if(stringUtilsIsNotBlankDataDescriptionText) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read StringUtils.isNotBlank(data.descriptionText) ? View.VISIBLE : View.GONE
                        stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataDescriptionText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The source text, the attribution child's model and the description visibility change
            // only with the model itself or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.articleSource.setVisibility(stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE);
            this.attribution.setData(data);
            this.descriptionText.setVisibility(stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.articleTitle.setTextColor(dataIsViewedArticleTitleAndroidColorBlack50FadeArticleTitleAndroidColorBlack);
            // Receives the image view, the progress bar, the model and the viewed flag together,
            // so it can manage the loading indicator while it sets the background.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel.setPortraitBackGroundImage(this.backgroundCardPortrait, this.loading, data, dataIsViewed);
            this.descriptionText.setTextColor(dataIsViewedDescriptionTextAndroidColorBlack50FadeDescriptionTextAndroidColorBlackMaxFade);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, dataTitleText);
            this.articleTitle.setVisibility(stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // Rebuilt whenever the model, its description or the button handler changes, so the
            // read-more action always uses the current handler.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.initializeReadMoreOption(this.descriptionText, data, dataDescriptionText, buttonHandler, 4);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.lockedContent.setVisibility(dataMFeedItemAttributesCanShareViewGONEViewVISIBLE);
            this.spacer.setVisibility(stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Set only on full invalidation, since mCallback103 never changes after construction.
            this.mboundView0.setOnClickListener(mCallback103);
        }
        // Children run after this binding's own views, so values just passed to them by setData,
        // setBottomBarData and setBottomBarButtonHandler are applied in the same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bottomactionbar);
    }
    /**
     * sourceId is not checked, since only callback id 1 exists. The fields are read at click time,
     * so the handler and position are the latest values set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // position
        int position = mPosition;
        // bottomBarData
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        // bottomBarData.feedItem
        com.weldatra.advodroid.api.model.feed.Feed bottomBarDataFeedItem = null;
        // buttonHandler != null

        boolean buttonHandlerJavaLangObjectNull = false;
        // Nothing happens unless both the button handler and the bottom bar data are non-null.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {


            // bottomBarData != null

            boolean bottomBarDataJavaLangObjectNull = false;
            bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
            if (bottomBarDataJavaLangObjectNull) {


                // bottomBarData.feedItem
                bottomBarDataFeedItem = bottomBarData.getFeedItem();


                // Passes backgroundCardPortrait rather than the clicked view, and takes the feed
                // item from the bottom bar data, not from the card model.
                buttonHandler.onCardClicked(backgroundCardPortrait, bottomBarDataFeedItem, position);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
