/*
 * Fills a channel card from an item model and reports taps on the whole card to an
 * ItemClickHandler. Setters set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, registers the model's content object as an observable, and passes the
 * content plus the image and text views to AssistantBinderAdapters.bindAssistantModelItem. Change
 * events from that content object come back through onFieldChange and mark it dirty, so the card
 * is refilled when the content changes in place. A tap reads the current handler and data at that
 * moment and passes data.content to onItemClick.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantBotItemChannelViewModelImpl extends AssistantBotItemChannelViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots: image is 1, name is 2 and description is 3; slot 0 is
        // the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.channelName, 2);
        sViewsWithIds.put(R.id.channelDescription, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * This listener is set on the root card and routes to _internalCallbackOnClick with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public AssistantBotItemChannelViewModelImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemChannelViewModelImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There is one observable slot, 0, used for data.content. The description view comes from
        // slot 3 and the name from slot 2, following the id map above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // A full invalidation makes the first pass set the click listener and bind the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both masks in executeBindings include it.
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
        // Unknown ids return false. The known ids match those the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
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

    public void setClickHandler(@Nullable ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x2. The click path reads mClickHandler at
            // tap time, so a new handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setData(@Nullable AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is part of the 0xd mask, so new data rebinds the content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds data.content, which executeBindings registers.
                return onChangeDataContent((com.weldatra.advodroid.api.model.assistant.AssistantResultModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(AssistantResultModel DataContent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so bits a setter sets during this pass
            // carry over to the next one.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler mClickHandler = super.mClickHandler;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;

        // 0xd combines the content change bit 0x1, the data bit 0x4 and the invalidate-all bit
        // 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
                // Registers the current content in slot 0, replacing any earlier one. With null
                // data the content is null, so no content events are received.
                updateRegistration(0, dataContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null content when data or data.content is null; how that case is shown
            // depends on the adapter method.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindAssistantModelItem(this.mboundView0, dataContent, this.cardImage, this.channelName, this.channelDescription);
        }
    }

    /**
     * sourceId is not checked. onItemClick runs only when both the handler and data are non-null;
     * data.content may still be null and is passed as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // clickHandler
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        // data.content
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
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
        flag 0 (0x1L): data.content
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
