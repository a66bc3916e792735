/*
 * Concrete binding for a full-screen carousel item. Position, click handler and feed item each own
 * a dirty bit (0x1, 0x2 and 0x4), and invalidateAll sets 0x8. executeBindings snapshots and clears
 * the mask, and attaches the image click listener when 0x8 is set. When position or data has
 * changed, or on a full invalidate, it reads the feed's shareable image URLs and passes them, with
 * the position, the image and the progress bar, to CarouselArticleCardModel.setBackGroundImage.
 * Clicks on the image arrive in _internalCallbackOnClick, which hands the current feed item to the
 * click handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class CarouselFullScreenItemBindingImpl extends CarouselFullScreenItemBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only loading is looked up by ID; the image in slot 1 is not in this table, and the
        // constructor clears its tag after mapping.
        sViewsWithIds.put(R.id.loading, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public CarouselFullScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarouselFullScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: none of the three values is watched for its own property
        // changes, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x8 alone; because 0xd includes 0x8 the image is still
                // reloaded, and the dropped 0x2 is a bit executeBindings never checks.
                mDirtyFlags = 0x8L;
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
        if (137 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setClickHandler((com.weldatra.advodroid.api.network.PlainConsumer) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.api.model.feed.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its bit under the lock, notifies observers with the
     * variable's ID and requests a rebind. Unlike the footer's setData, no field registration is
     * made.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.weldatra.advodroid.api.network.PlainConsumer ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.api.model.feed.Feed Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.Integer position = mPosition;
        com.weldatra.advodroid.api.network.PlainConsumer clickHandler = mClickHandler;
        com.weldatra.advodroid.api.model.feed.Feed data = mData;
        int positionUnboxed = 0;
        java.util.List<com.weldatra.advodroid.api.model.feed.ImageUrl> dataAttributesShareableImageUrls = null;
        com.weldatra.advodroid.api.model.feed.Attributes dataAttributes = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a change of position or data, or a full invalidate, reloads
        // the image. A change of the click handler alone (0x2) does not, because the click
        // callback reads the handler at click time.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null position leaves positionUnboxed at 0, so an unset position is passed on
                // as 0.
                if (position != null) {
                    // read position
                    positionUnboxed = position;
                }


                // Null checks along data and then attributes leave the URL list null if either
                // link is missing, and setBackGroundImage then receives null.
                if (data != null) {
                    // read data.attributes
                    dataAttributes = data.getAttributes();
                }


                if (dataAttributes != null) {
                    // read data.attributes.shareableImageUrls
                    dataAttributesShareableImageUrls = dataAttributes.getShareableImageUrls();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel.setBackGroundImage(this.image, this.loading, dataAttributesShareableImageUrls, positionUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.weldatra.advodroid.api.network.PlainConsumer clickHandler = mClickHandler;
        // data
        com.weldatra.advodroid.api.model.feed.Feed data = mData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no click handler set, the click is ignored; when a handler exists, a null data item
        // is still passed to accept.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.accept(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
