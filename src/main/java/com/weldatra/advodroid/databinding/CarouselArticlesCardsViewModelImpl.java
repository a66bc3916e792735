/*
 * Implements the carousel article card binding by tracking which inputs changed in a bit mask and
 * applying only the affected view updates on the next binding pass. Setters and observable
 * callbacks OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * snapshots and clears the mask, derives the item counter text, visibility and title from the card
 * model, then pushes values into the three included bindings and the view pager before running
 * those children. invalidateAll sets a bit that every update mask contains, so the constructor's
 * call forces a full first pass.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class CarouselArticlesCardsViewModelImpl extends CarouselArticlesCardsViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots that mapBindings fills. Each setIncludes call says the
        // include inside the view at slot 1, 2 or 7 becomes a child binding stored at slot 8, 10
        // or 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {8},
            new int[] {R.layout.article_attribution_section});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {10},
            new int[] {R.layout.sc_action_layout});
        sIncludes.setIncludes(7, 
            new String[] {"article_bubble_text_section"},
            new int[] {9},
            new int[] {R.layout.article_bubble_text_section});
        // No views are looked up by id for this layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public CarouselArticlesCardsViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 11-slot array of views and child
        // bindings, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarouselArticlesCardsViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares six observed local fields, matching cases 0 to 5 in onFieldChange. Slot 0 is
        // the root FrameLayout, and slots 8 to 10 hold the included bindings.
        super(bindingComponent, root, 6
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[8]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[10]
            , (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.weldatra.advodroid.customviews.MeasuredViewPager) bindings[3]
            );
        // Marks each included binding as contained by this one, so its rebinds are driven from
        // this parent's passes.
        setContainedBinding(this.attribution);
        setContainedBinding(this.bottomactionbar);
        setContainedBinding(this.bubbletextlayout);
        // Clears the layout's binding tags from the bound views once they have been mapped.
        this.cardBase.setTag(null);
        this.cardText.setTag(null);
        this.itemsCounter.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.sliderIndicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass populates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so setting it alone
                // forces every view update. That includes the touch feedback, which nothing else
                // triggers.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, since their own state is not covered by
        // this mask.
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has unapplied bits or any included binding does. The
        // lock guards the read against setters running on other threads.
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
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel) variable);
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
        // Only stores the value; it marks no dirty bit and requests no rebind.
        this.mPosition = Position;
    }
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Marks the bit that drives the bubble text handler and the slider setup on the next
            // pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Moves the observer in local slot 3 from the previous bottom bar object to the new one,
        // so the new object's change notifications reach onFieldChange.
        updateRegistration(3, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel Data) {
        // Observes the new model in slot 4, so its notifications land in onChangeData.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        // requestRebind schedules a binding pass rather than running it, so several setter calls
        // in a row can share one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            // Only the bottom action bar handler mask, 0x500, includes this bit.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down so the included bindings observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        attribution.setLifecycleOwner(lifecycleOwner);
        bubbletextlayout.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbletextlayout((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
            case 1 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeDataCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 4 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel) object, fieldId);
            case 5 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubbletextlayout(com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding Bubbletextlayout, int fieldId) {
        // fieldId 0 is the all-properties id, so any whole change of the included section marks
        // its bit.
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
    private boolean onChangeDataCurrentPage(androidx.databinding.ObservableInt DataCurrentPage, int fieldId) {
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
    /**
     * A whole-object change marks the data bit, which refreshes every data-driven view. A change
     * to property 185 or 44 marks only the title bit or the counter bit, so just that view is
     * redrawn.
     */
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel Data, int fieldId) {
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
        else if (fieldId == 44) {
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
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the mask under the lock. Changes that arrive while this pass runs
            // set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when data is null: count 0 and page 0, so the counter reads 0/0 and
        // the indicator is hidden.
        int androidxDatabindingViewDataBindingSafeUnboxDataCurrentPage = 0;
        java.lang.String stringFormatJavaLangStringDDDataCurrentPageDataGetItemCount = null;
        int dataGetItemCountInt1ViewVISIBLEViewGONE = 0;
        java.lang.String dataTitleText = null;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        boolean dataGetItemCountInt1 = false;
        int dataGetItemCount = 0;
        com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel data = mData;
        androidx.databinding.ObservableInt dataCurrentPage = null;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        // 0x69c is the union of the bits that need values read from the model. A pass triggered
        // only by the bottom bar click handler (0x100) skips these reads.
        if ((dirtyFlags & 0x69cL) != 0) {

            // Runs when the model itself changed or on full invalidation. For example, itemCount 3
            // gives true and VISIBLE, while itemCount 1 or null data gives false and GONE, so a
            // single-item carousel hides its indicator.
            if ((dirtyFlags & 0x410L) != 0) {

                if (data != null) {
                    // read data.itemCount
                    dataGetItemCount = data.getItemCount();
                }


                // read data.itemCount>1
                dataGetItemCountInt1 = (dataGetItemCount) > (1);
                if((dirtyFlags & 0x410L) != 0) {
                    if(dataGetItemCountInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read data.itemCount>1 ? View.VISIBLE : View.GONE
                dataGetItemCountInt1ViewVISIBLEViewGONE = ((dataGetItemCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Also entered when only currentPage fired (0x4) and the block above was skipped,
            // which is why itemCount is read again here. For example, page 2 of 3 formats as 2/3.
            if ((dirtyFlags & 0x414L) != 0) {



                if (data != null) {
                    // read data.currentPage
                    dataCurrentPage = data.currentPage;
                    // read data.itemCount
                    dataGetItemCount = data.getItemCount();
                }
                // Re-points observer slot 2 at the model's current ObservableInt, so later page
                // changes arrive through onChangeDataCurrentPage.
                updateRegistration(2, dataCurrentPage);


                // read data.currentPage.get()
                androidxDatabindingViewDataBindingSafeUnboxDataCurrentPage = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentPage != null ? dataCurrentPage.get() : null);

                // String.format without a locale formats the digits in the default locale.
                stringFormatJavaLangStringDDDataCurrentPageDataGetItemCount = java.lang.String.format("%d/%d", androidxDatabindingViewDataBindingSafeUnboxDataCurrentPage, dataGetItemCount);
            }

            // The title is read when the model or its title property changed, or on full
            // invalidation.
            if ((dirtyFlags & 0x610L) != 0) {



                    if (data != null) {
                        // read data.titleText
                        dataTitleText = data.getTitleText();
                    }
            }
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Both included sections receive the same model object. Their views update when
            // executeBindingsOn runs them at the end of this pass.
            this.attribution.setData(data);
            this.bubbletextlayout.setData(data);
            // The counter container and the tab indicator share one visibility, so they appear and
            // disappear together.
            this.mboundView5.setVisibility(dataGetItemCountInt1ViewVISIBLEViewGONE);
            this.sliderIndicator.setVisibility(dataGetItemCountInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.bubbletextlayout.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Applied only on full invalidation, since the colour comes from a resource and
            // depends on no bound variable.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.cardBase, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(cardBase, R.color.black_10_fade)));
        }
        // The content description follows the model title and becomes null when data is null; it
        // is applied only when the build SDK check passes.
        if (((dirtyFlags & 0x610L) != 0) && (getBuildSdkInt() >= 4)) {

            this.cardBase.setContentDescription(dataTitleText);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // The counter text changes both with the model and with its current page.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsCounter, stringFormatJavaLangStringDDDataCurrentPageDataGetItemCount);
        }
        if ((dirtyFlags & 0x498L) != 0) {

            // The pager and indicator are set up together from the model, the card click handler
            // and the bottom bar data. A change to any of those, or a full invalidation, reruns
            // this setup.
            com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel.setSliderData(this.viewPager, data, buttonHandler, this.sliderIndicator, bottomBarData);
        }
        // Children run last so they apply, in this same pass, the values pushed into them above.
        executeBindingsOn(attribution);
        executeBindingsOn(bubbletextlayout);
        executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubbletextlayout
        flag 1 (0x2L): bottomactionbar
        flag 2 (0x4L): data.currentPage
        flag 3 (0x8L): bottomBarData
        flag 4 (0x10L): data
        flag 5 (0x20L): attribution
        flag 7 (0x80L): buttonHandler
        flag 8 (0x100L): bottomBarButtonHandler
        flag 9 (0x200L): data.titleText
        flag 10 (0x400L): null
        flag 11 (0x800L): data.itemCount>1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): data.itemCount>1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
