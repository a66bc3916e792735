/*
 * Concrete binding for a carousel card. Whenever the Feed or the position changes, it hands the
 * feed's background image URLs and the unboxed position, together with the image view and progress
 * bar, to CarouselArticleCardModel.setBackGroundImage. The setters only store the value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and makes a single call. Neither variable is observable, so onFieldChange never reports a
 * change.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import com.weldatra.advodroid.customviews.AspectRatioImageView;

import java.util.List;

public class CarouselArticleCardItemBindingImpl extends CarouselArticleCardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar needs an id entry. Slot 0 is the root and slot 1, the background
        // image, is located by mapBindings without one, giving 3 slots.
        sViewsWithIds.put(R.id.loading, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CarouselArticleCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarouselArticleCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AspectRatioImageView) bindings[1],
                (ProgressBar) bindings[2]
            );
        this.background.setTag(null);
        // The root RelativeLayout is kept privately because the base type has no field for it. Its
        // tag is cleared after lookup, like the background's.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidate triggers the image call even
                // before either variable is set.
                mDirtyFlags = 0x4L;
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
        // Id 137 routes to setPosition and 49 to setData, and the same numbers are passed to
        // notifyPropertyChanged. Any other id returns false.
        if (137 == variableId) {
            setPosition((Integer) variable);
        }
        else if (49 == variableId) {
            setData((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setData(@Nullable Feed Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        Attributes dataAttributes = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        List<ImageUrl> dataAttributesBackgroundImageUrls = null;
        Feed data = mData;

        // Any of the three bits re-reads both values, so a change to the position alone still
        // fetches the URL list again. Example: a null position and a feed without attributes give
        // safeUnbox 0 and a null URL list, and the image call still runs with those.
        if ((dirtyFlags & 0x7L) != 0) {



                // read ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
                // read data.attributes
                if (data != null) {
                    // read data.attributes
                    dataAttributes = data.getAttributes();
                }


                // read data.attributes.backgroundImageUrls
                if (dataAttributes != null) {
                    // read data.attributes.backgroundImageUrls
                    dataAttributesBackgroundImageUrls = dataAttributes.getBackgroundImageUrls();
                }
        }
        // Uses the same 0x7 mask as the read step, so setBackGroundImage runs on every pass that
        // follows any change.
        if ((dirtyFlags & 0x7L) != 0) {

            CarouselArticleCardModel.setBackGroundImage(this.background, this.loading, dataAttributesBackgroundImageUrls, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
