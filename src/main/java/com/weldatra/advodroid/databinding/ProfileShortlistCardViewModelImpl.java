/*
 * Implements ProfileShortlistCardViewModel by forwarding its two variables into the included
 * short-list card binding. Each setter stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then hands the changed values to the child binding and runs the child's bindings
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * child, so parent and child stay in step.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ProfileShortlistCardViewModelImpl extends ProfileShortlistCardViewModel  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots: the include sits inside slot 0, the root, and the
        // short_list_card binding it creates is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"short_list_card"}
            , new int[] {1}
            , new int[] {com.weldatra.advodroid.R.layout.short_list_card});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 for a child binding change, 0x2 for a new or changed model, 0x4 for the click
     * handler, and 0x8 for a full rebind. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ProfileShortlistCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: onFieldChange treats slot 0 as the included binding and slot
        // 1 as the data model that setData registers.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (com.weldatra.advodroid.databinding.ShortlistCardBinding) bindings[1]
        );
        this.root.setTag(null);
        // Links the child binding to this one, so the child's rebinds run as part of this binding.
        setContainedBinding(this.shortListCardItem);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 matches both masks in executeBindings. The child is invalidated too, so its own views
     * rebind along with this one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        shortListCardItem.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the child counts, so a caller waiting on this result
     * covers both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shortListCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the generated BR constants
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails the cast.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) variable);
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
    public void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data) {
        // Uses observable slot 1, because slot 0 belongs to the included binding.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setProfileClickHandler(@Nullable com.weldatra.advodroid.userprofile.UserProfileClickHandler ProfileClickHandler) {
        this.mProfileClickHandler = ProfileClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        shortListCardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortListCardItem((com.weldatra.advodroid.databinding.ShortlistCardBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any property change reported with id 0 marks the child with 0x1; all other ids are ignored.
     */
    private boolean onChangeShortListCardItem(com.weldatra.advodroid.databinding.ShortlistCardBinding ShortListCardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only id 0 (all properties) is handled, so a change to a single property of the model does
     * not mark it dirty here.
     */
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;
        com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
        // 0xa is the model bit (0x2) or a full rebind (0x8). Example: after setProfileClickHandler
        // alone, dirtyFlags is 0x4, 0x4 & 0xa is zero and 0x4 & 0xc is not, so only the handler is
        // forwarded.
        if ((dirtyFlags & 0xaL) != 0) {

            this.shortListCardItem.setData(data);
        }
        // 0xc is the handler bit (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.shortListCardItem.setCardClickHandler(profileClickHandler);
        }
        // Runs the child's pending bindings after its variables were set above, so the values
        // reach the child's views in this same pass.
        executeBindingsOn(shortListCardItem);
    }

}
