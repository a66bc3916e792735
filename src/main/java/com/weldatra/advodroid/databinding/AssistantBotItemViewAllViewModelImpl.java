/*
 * Binds the "view all" card at the end of the assistant carousel. The root card gets a fixed click
 * listener, and the image is initialised from the whole data object through an adapter call.
 * Setters OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears them
 * before touching views. No observed-field slots are used, so only a setter or invalidateAll can
 * cause a rebind. A click passes data.content to the current handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantBotItemViewAllViewModelImpl extends AssistantBotItemViewAllViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only viewall is located by id, into slot 2; the card in slot 0 and the image in slot 1
        // come from binding tags, which is why those two have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewall, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public AssistantBotItemViewAllViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemViewAllViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so nothing inside data is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAllImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings, so the next pass attaches the
                // listener and re-initialises the image.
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
        // Id 36 goes to setClickHandler and 49 to setData; any other id returns false.
        if (36 == variableId) {
            setClickHandler((com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 is outside both masks, so a new handler changes no view; the click callback
            // reads mClickHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so new data re-runs initViewAllItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots registered, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the update stay pending for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;

        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is fixed, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is data (0x2) or invalidation (0x4). The adapter gets the data object itself,
            // possibly null, not data.content.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.initViewAllItem(this.viewAllImage, data);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // data.content
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;
        // data != null
        boolean dataJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // A click does nothing unless both handler and data are set; the handler receives
        // data.content, which may be null, although the views are bound from data.
        if (clickHandlerJavaLangObjectNull) {


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataContent = data.content;

                clickHandler.onItemClick(dataContent);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
