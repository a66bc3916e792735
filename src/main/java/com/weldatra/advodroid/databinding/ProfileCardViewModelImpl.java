/*
 * Binds a profile carousel card model and an article-card button handler onto a card layout with a
 * recycler list, an image area, a multi-state view, a title text and a title icon. Each setter
 * records which input changed as a bit in mDirtyFlags and requests a rebind. onChangeData sets
 * further bits when the observed model reports a property change. executeBindings takes and clears
 * those bits under the lock, reads only the model values whose bits are set, and pushes them to
 * the views through static adapter methods.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ProfileCardViewModelImpl extends ProfileCardViewModel {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by a binding tag get a slot here; titleicon is put in
     * slot 5 of the bindings array, which the private constructor passes on as the ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.titleicon, 5);
    }

    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits of inputs that still need binding: 0x1 for a new or wholly changed model, 0x2 for the
     * button handler, 0x8, 0x10, 0x20 and 0x40 for single model properties, and 0x80 for a full
     * rebind. It starts at -1, and the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1;

    public ProfileCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indexes 0 to 5, which the private constructor unpacks
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which setData registers the card model in.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
        );
        // Clears the tags the layout left on the bound views before setRootTag ties the root view
        // to this binding; invalidateAll then schedules the first full bind.
        this.dataList.setTag(null);
        this.imageLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.multistate.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the generated BR constants
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel) variable);
        }
        else if (140 == variableId) {
            setProfileClickHandler((com.weldatra.advodroid.userprofile.UserProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel Data) {
        // Points observable slot 0 at the new model, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setProfileClickHandler(@Nullable com.weldatra.advodroid.userprofile.UserProfileClickHandler ProfileClickHandler) {
        this.mProfileClickHandler = ProfileClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to a dirty bit: 0 (all properties) gives 0x1, 165 gives 0x8, 171
     * gives 0x10, 29 gives 0x20 and 142 gives 0x40. Returning true makes the binding schedule a
     * rebind, and any other id is ignored.
     */
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means that a setter running during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ApplicationConstants.ShortListType dataShortListType = null;
        java.util.List<com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard> dataCarouselPromotedChannelCards = null;
        java.lang.String dataProfileId = null;
        boolean dataStopLoadingAnimation = false;
        boolean dataShowEmptyState = false;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel data = mData;
        boolean DataShowEmptyState1 = false;

        // 0xfb covers every bit that this class sets, so the model is read only when something
        // relevant changed.
        if ((dirtyFlags & 0xfbL) != 0) {


                // The recycler setup needs these three values plus the handler, so the mask
                // includes the handler bit 0x2; changing only the handler still rereads the model
                // values passed alongside it.
                if ((dirtyFlags & 0xe3L) != 0) {

                        // With null data these stay null, and the recycler setup below is still
                        // called with nulls.
                        if (data != null) {
                            // read data.getShortListType()
                            dataShortListType = data.getShortListType();
                            // read data.getProfileId()
                            dataProfileId = data.getProfileId();
                            // read data.getCarouselPromotedChannelCards()
                            dataCarouselPromotedChannelCards = data.getCarouselPromotedChannelCards();
                        }
                }
                // Example: when showEmptyState is true, its negation is false, so the image area
                // is given false while the multi-state view is given true. With null data the flag
                // stays false and the negation is true.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (data != null) {
                            // read data.getShowEmptyState()
                            dataShowEmptyState = data.getShowEmptyState();
                        }
                        // read !(data.showEmptyState)
                        DataShowEmptyState1 = !dataShowEmptyState;
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (data != null) {
                            // read data.getStopLoadingAnimation()
                            dataStopLoadingAnimation = data.getStopLoadingAnimation();
                        }
                }
        }
        // Example: after setButtonHandler alone, dirtyFlags is 0x2. 0x2 & 0xe3 is nonzero, while
        // the masks 0x89, 0x81 and 0x91 all give zero, so only this call runs.
        if ((dirtyFlags & 0xe3L) != 0) {

            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.setupCarouselRecycler(this.dataList, dataCarouselPromotedChannelCards, dataShortListType, dataProfileId, buttonHandler);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The image area and the multi-state view always get opposite values of the
            // empty-state flag.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.imageLayout, DataShowEmptyState1);
            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.carouselListEmptyState(this.multistate, dataShowEmptyState, data);
        }
        // The title takes the whole model, so only a model change (0x1) or a full rebind (0x80)
        // reruns it.
        if ((dirtyFlags & 0x81L) != 0) {

            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.carouselCardTitleInit(this.mboundView2, this.titleicon, data);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Runs when property 171 sets 0x10, as well as on a model change or a full rebind.
            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.stopLoadingAnimation(this.multistate, dataStopLoadingAnimation);
        }
    }
}
