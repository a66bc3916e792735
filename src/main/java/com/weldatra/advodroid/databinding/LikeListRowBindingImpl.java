/*
 * Binds a ReactionLikeCardDataModel to a row of four views that are found by position, not by id.
 * setData starts observing the model and flags it dirty, and later userName and details
 * notifications arrive through onFieldChange and set narrower bits. executeBindings snapshots the
 * bits, reads only the getters whose masks match and updates only those views. The single click
 * listener is created once, attached on a full rebind, and routes taps back through
 * _internalCallbackOnClick to the current model.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

/**
 * One like row: the avatar, the user name and the details line come from data, and a tap on the
 * row goes to data.onLikeClicked. Bits: 0x1 data, 0x2 data.userName, 0x4 data.details, 0x8 full
 * rebind.
 */
public class LikeListRowBindingImpl extends LikeListRowBinding implements OnClickListener.Listener {

    /**
     * Both maps are null because every view, the root included, is reached through the tags
     * mapBindings reads, not by id.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LikeListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row root at 0, the avatar at 1, the name at 2 and the details at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LikeListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: data, as local field 0.
        super(bindingComponent, root, 1
            );
        // Each index must hold the view type the layout puts in that slot, or the cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The first pass therefore runs with bit 0x8, which attaches the listener and, because
        // 0x9, 0xb and 0xd all contain 0x8, refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.data == variableId) {
            setData((ReactionLikeCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ReactionLikeCardDataModel Data) {
        // Observes the new model in slot 0, so its userName and details notifications reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in the avatar, name and details masks, so a new model refreshes all
            // three.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ReactionLikeCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ReactionLikeCardDataModel Data, int fieldId) {
        // BR._all means the whole model changed, so it sets the same bit as setData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    // Only the name mask 0xb contains 0x2; for example 0x2 & 0xd is 0, so a name
                    // change leaves the details and the avatar untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.details) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the model is not shown in this row, so it triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataUserName = null;
        java.lang.String dataDetails = null;
        ReactionLikeCardDataModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.userName
                        dataUserName = data.getUserName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.details
                        dataDetails = data.getDetails();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The avatar depends on the model object alone, so only a new model (0x1) or a full rebind
        // (0x8) redraws it; the adapter is handed data even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {

            ReactionLikeCardDataModel.setAvatarmage(this.mboundView1, data);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataDetails);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        ReactionLikeCardDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // A tap while no model is set does nothing; otherwise the model receives itself as the
        // onLikeClicked argument.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onLikeClicked(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.userName
        flag 2 (0x4L): data.details
        flag 3 (0x8L): null
    flag mapping end*/
}
