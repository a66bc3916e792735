/*
 * Binds an article card model and a click handler to one card section: source, title, description,
 * publish time, a source dot, a locked-content image and one untyped view. Setters and observed
 * model property changes only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, reads the model for each matching mask and writes
 * only the views that mask covers. Bits 0x1 (new model) and 0x40 (invalidate all) are part of
 * every mask, so either one refreshes every view. Bit 0x2 (handler) reaches only the description's
 * read-more setup, and bits 0x4 to 0x20 each come from one observed model property. Every read and
 * write of mDirtyFlags is synchronized on the binding.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public class ArticleTextSectionBindingImpl extends ArticleTextSectionBinding {

    /**
     * Both stay null and are passed to mapBindings, so every bound view comes from the indexed
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 8 bound views of root, indices 0 to 7, into an array that the
     * private constructor casts by index.
     */
    public ArticleTextSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArticleTextSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, id 0, that setData uses for
        // the model. The indices fix each view's role: 0 the cardsection LinearLayout, 1 title, 2
        // locked-content image, 3 source, 4 source dot, 5 feed time and 6 description.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears each bound view's tag once the view is held in a field.
        this.articleSource.setTag(null);
        this.articleTitle.setTag(null);
        this.cardsection.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        // Index 7 has no public field in the base class, so the view is kept here privately; its
        // visibility follows the publication state.
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.sourceDot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped; nothing is lost
                // because 0x40 is in every mask that executeBindings checks.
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
        if (25 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler) {
        // Bit 0x2 alone re-runs only the read-more setup on the description; the text, visibility
        // and colors stay as they are.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the handler property changed, then schedules a
        // rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ArticleCardModel Data) {
        // Points observable slot 0 at the new model, replacing whatever the slot watched before,
        // so later property changes of the model arrive at onFieldChange with localFieldId 0.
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
        // Slot 0, the model, is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ArticleCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps one changed model property id to one dirty bit. Returning true asks the caller for a
     * rebind; unknown ids return false and cause none.
     */
    private boolean onChangeData(ArticleCardModel Data, int fieldId) {
        // fieldId 0 is handled like a new model: it raises 0x1, which every mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under the lock, so a setter that fires while views are
        // being written sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for an absent model: null strings, false booleans, and 0 (View.VISIBLE)
        // for the visibility ints. Each value is recomputed only inside its own mask block.
        int dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = 0;
        int stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = 0;
        boolean stringUtilsIsNotBlankDataPublishedAtText = false;
        java.lang.String dataFeedSourceText = null;
        boolean stringUtilsIsNotBlankDataFeedSourceText = false;
        java.lang.String dataPublishedAtText = null;
        com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = null;
        boolean stringUtilsIsNotBlankDataTitleText = false;
        int stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = 0;
        java.lang.String dataDescriptionText = null;
        int dataIsViewedDescriptionTextAndroidColorBlack50FadeDescriptionTextAndroidColorBlackMaxFade = 0;
        java.lang.String dataTitleText = null;
        boolean stringUtilsIsNotBlankDataDescriptionText = false;
        int dataIsViewedArticleTitleAndroidColorBlack50FadeArticleTitleAndroidColorBlack = 0;
        boolean dataMFeedItemAttributesCanShare = false;
        int stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.api.model.feed.Attributes dataMFeedItemAttributes = null;
        java.lang.String dataMFeedItemAttributesPublicationState = null;
        int stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        boolean dataIsViewed = false;
        int stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE = 0;
        boolean stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState = false;

        // 0x7f covers bits 0 to 6; when none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: feedSourceText null or "   " gives isNotBlank false, so articleSource
            // becomes GONE and its text is set to that value.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (data != null) {
                        // read data.feedSourceText
                        dataFeedSourceText = data.getFeedSourceText();
                    }


                    // read StringUtils.isNotBlank(data.feedSourceText)
                    stringUtilsIsNotBlankDataFeedSourceText = org.apache.commons.lang3.StringUtils.isNotBlank(dataFeedSourceText);
                // Bits from 0x80 upward are set only on the local copy and record which branch was
                // taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x41L) != 0) {
                    if(stringUtilsIsNotBlankDataFeedSourceText) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read StringUtils.isNotBlank(data.feedSourceText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataFeedSourceText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A blank publish time hides sourceDot, but feedTime still gets the raw text and its
            // visibility is never bound.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.publishedAtText
                        dataPublishedAtText = data.getPublishedAtText();
                    }


                    // read StringUtils.isNotBlank(data.publishedAtText)
                    stringUtilsIsNotBlankDataPublishedAtText = org.apache.commons.lang3.StringUtils.isNotBlank(dataPublishedAtText);
                if((dirtyFlags & 0x61L) != 0) {
                    if(stringUtilsIsNotBlankDataPublishedAtText) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read StringUtils.isNotBlank(data.publishedAtText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataPublishedAtText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null model, feed item or attributes leaves canShare false and the state null, so
            // both lockedContent and view 7 end up VISIBLE.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (data != null) {
                        // read data.mFeedItem
                        dataMFeedItem = data.mFeedItem;
                    }
                    if (dataMFeedItem != null) {
                        // read data.mFeedItem.getAttributes()
                        dataMFeedItemAttributes = dataMFeedItem.getAttributes();
                    }
                    if (dataMFeedItemAttributes != null) {
                        // read data.mFeedItem.getAttributes().publicationState
                        dataMFeedItemAttributesPublicationState = dataMFeedItemAttributes.getPublicationState();
                        // read data.mFeedItem.getAttributes().canShare
                        dataMFeedItemAttributesCanShare = dataMFeedItemAttributes.getCanShare();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataMFeedItemAttributesCanShare) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read StringUtils.equals("published", data.mFeedItem.getAttributes().publicationState)
                    stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState = org.apache.commons.lang3.StringUtils.equals("published", dataMFeedItemAttributesPublicationState);
                    // read data.mFeedItem.getAttributes().canShare ? View.GONE : View.VISIBLE
                    dataMFeedItemAttributesCanShareViewGONEViewVISIBLE = ((dataMFeedItemAttributesCanShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x51L) != 0) {
                    if(stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read StringUtils.equals("published", data.mFeedItem.getAttributes().publicationState) ? View.GONE : View.VISIBLE
                    stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE = ((stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Example: a title of "" gives isNotBlank false, so articleTitle is GONE while its
            // text is still set to "".
            if ((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read data.titleText
                        dataTitleText = data.getTitleText();
                    }


                    // read StringUtils.isNotBlank(data.titleText)
                    stringUtilsIsNotBlankDataTitleText = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitleText);
                if((dirtyFlags & 0x49L) != 0) {
                    if(stringUtilsIsNotBlankDataTitleText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read StringUtils.isNotBlank(data.titleText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataTitleText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x43 adds the handler bit because the read-more setup needs the description
            // text whenever only the handler changes.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (data != null) {
                        // read data.descriptionText
                        dataDescriptionText = data.getDescriptionText();
                    }
                // With only 0x2 set, this is skipped and the visibility int stays at its default;
                // the write is gated by 0x41 as well, so it is never applied in that case.
                if ((dirtyFlags & 0x41L) != 0) {
                        // read StringUtils.isNotBlank(data.descriptionText)
                        stringUtilsIsNotBlankDataDescriptionText = org.apache.commons.lang3.StringUtils.isNotBlank(dataDescriptionText);
                    if((dirtyFlags & 0x41L) != 0) {
                        if(stringUtilsIsNotBlankDataDescriptionText) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read StringUtils.isNotBlank(data.descriptionText) ? View.VISIBLE : View.GONE
                        stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataDescriptionText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // A null model counts as not viewed. Viewed gives black_50_fade for both views; not
            // viewed gives black for the title and black_max_fade for the description. Each color
            // is resolved through the view's own context.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (data != null) {
                        // read data.viewed
                        dataIsViewed = data.getIsViewed();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataIsViewed) {
                            dirtyFlags |= 0x4000L;
                                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.viewed ? @color/black_50_fade : @color/black_max_fade
                    dataIsViewedDescriptionTextAndroidColorBlack50FadeDescriptionTextAndroidColorBlackMaxFade = ((dataIsViewed) ? (getColorFromResource(descriptionText, R.color.black_50_fade)) : (getColorFromResource(descriptionText, R.color.black_max_fade)));


                    // read data.viewed ? @color/black_50_fade : @color/black
                    dataIsViewedArticleTitleAndroidColorBlack50FadeArticleTitleAndroidColorBlack = ((dataIsViewed) ? (getColorFromResource(articleTitle, R.color.black_50_fade)) : (getColorFromResource(articleTitle, R.color.black)));
            }
        }
        // Each view group is written only when its mask matches, so untouched views keep their
        // state. Description visibility belongs here with the model bits, not with the handler.
        if ((dirtyFlags & 0x41L) != 0) {

            this.articleSource.setVisibility(stringUtilsIsNotBlankDataFeedSourceTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.descriptionText.setVisibility(stringUtilsIsNotBlankDataDescriptionTextViewVISIBLEViewGONE);
        }
        // Only the colors are written here; text and visibility belong to other masks.
        if ((dirtyFlags & 0x45L) != 0) {

            this.articleTitle.setTextColor(dataIsViewedArticleTitleAndroidColorBlack50FadeArticleTitleAndroidColorBlack);
            this.descriptionText.setTextColor(dataIsViewedDescriptionTextAndroidColorBlack50FadeDescriptionTextAndroidColorBlackMaxFade);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.articleTitle.setVisibility(stringUtilsIsNotBlankDataTitleTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.articleTitle, dataTitleText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Hands the view, model, description text, handler and the constant 4 to the model's
            // static read-more setup. It runs again on a new model, a new handler or a full
            // invalidation.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.initializeReadMoreOption(this.descriptionText, data, dataDescriptionText, buttonHandler, 4);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(stringUtilsIsNotBlankDataPublishedAtTextViewVISIBLEViewGONE);
        }
        // Both views come from the same attributes read, so a change to property 74 updates them
        // together.
        if ((dirtyFlags & 0x51L) != 0) {

            this.lockedContent.setVisibility(dataMFeedItemAttributesCanShareViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(stringUtilsEqualsApplicationConstantsPUBLISHEDDataMFeedItemAttributesPublicationStateViewGONEViewVISIBLE);
        }
    }
}
