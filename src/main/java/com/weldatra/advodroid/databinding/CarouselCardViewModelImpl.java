/*
 * Binds a carousel card model and a click handler to a list and a title text, using a three-bit
 * dirty mask. Setters OR in their bit under the lock and request a rebind. executeBindings
 * snapshots the mask, reruns the list setup when any bit is set, and reruns the title setup when
 * the model changed or everything was invalidated. Only the model is observed, in local slot 0.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarouselCardViewModelImpl extends CarouselCardViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CarouselCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root LinearLayout, 1 the title TextView and 2
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarouselCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the model in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.carousel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to run both the list setup and the title setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so a full invalidation reruns the list setup and the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, this mask alone decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 routes to the click handler and id 49 to the model; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel) variable);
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
            // A handler change reruns setupRecyclerView (mask 0x7) but not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel Data) {
        // Moves the observer in slot 0 to the new model so its change notifications reach
        // onChangeData.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel Data, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the data bit. Notifications for single
        // properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the mask under the lock, so changes made during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel data = mData;

        // 0x7 covers every bit, so a model change, a handler change or a full invalidation all
        // rebuild the list. For example, calling only setButtonHandler gives 0x2, which passes
        // this test but not the 0x5 test below.
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel.setupRecyclerView(this.carousel, data, buttonHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title depends on the model alone.
            com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel.initCarouselTitle(this.mboundView1, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): buttonHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
