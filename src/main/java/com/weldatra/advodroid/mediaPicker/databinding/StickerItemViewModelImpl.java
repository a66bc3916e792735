/*
 * Binds a StickerModel into the sticker item layout: setData records the model, marks dirty bit
 * 0x2 and requests a rebind, and executeBindings later hands the model to
 * StickerBinders.bindSticker. The mDirtyFlags mask is shared by the setters, invalidateAll and
 * executeBindings, and each of them reads or writes it under the lock on this. Bit 0x4 means a
 * full invalidation.
 */
package com.weldatra.advodroid.mediaPicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.mediaPicker.BR;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel;
import com.weldatra.advodroid.mediaPicker.stickers.utils.StickerBinders;

public class StickerItemViewModelImpl extends StickerItemViewModel  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set; the constructor's call to invalidateAll then narrows it to 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public StickerItemViewModelImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StickerItemViewModelImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stickerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 forces the next executeBindings to bind the image even when no data was set,
            // since 0x4 & 0x6 is non-zero.
            mDirtyFlags = 4;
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
            if (BR.position == variableId) {
                setPosition((int) variable);
            }
        else if (BR.data == variableId) {
                setData((com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the image
        // stays as it was.
        this.mPosition = Position;
    }

    @Override
    public void setData(StickerModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so a setData that arrives during binding
        // sets its bit afresh and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerModel data = mData;
        // Example: after setData the mask is 0x2, and 0x2 & 0x6 = 0x2, so bindSticker runs; a mask
        // of 0 skips it. A null mData is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            StickerBinders.bindSticker(this.stickerImage, data);
        }
    }
}
