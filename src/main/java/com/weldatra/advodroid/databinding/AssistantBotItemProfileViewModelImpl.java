/*
 * Binds one profile card of the assistant carousel. The root card gets a fixed click listener.
 * Whenever data, its content or a full invalidation is pending, a single adapter call fills the
 * image, name and description from data.content. Setters and the content observer OR bits into
 * mDirtyFlags. executeBindings takes and clears them and re-registers content as observed slot 0,
 * so later changes to it rebind the card. Clicks forward data.content to the current handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantBotItemProfileViewModelImpl extends AssistantBotItemProfileViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views carry no bound expressions, so they are located by id; the values are
        // their slots in the bindings array, with slot 0 being the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.profileName, 2);
        sViewsWithIds.put(R.id.profileDescription, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public AssistantBotItemProfileViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 comes from the root's binding tag, and 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemProfileViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for content; passing bindings[3], [1], [2] matches the
        // description, image, name parameter order and the ids in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and it lies in both the 0xd and 0x8 masks, so the next pass
                // attaches the listener and re-runs the adapter.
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
            // 0x2 is outside every mask in executeBindings, so a new handler never touches the
            // views; the click callback reads mClickHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the content object, is observed; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((com.weldatra.advodroid.api.model.assistant.AssistantResultModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(com.weldatra.advodroid.api.model.assistant.AssistantResultModel DataContent, int fieldId) {
        // Only field id 0 marks content dirty; other ids return false and cause no rebind.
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
            // Snapshot and clear under the lock, so bits set concurrently stay for the next pass.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;

        // 0xd is content (0x1), data (0x4) and invalidation (0x8). For example, setData alone
        // gives 0x4 & 0xd = 0x4, so content is re-read and re-registered; setClickHandler alone
        // gives 0x2 & 0xd = 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }

            // Moves the observer to the current content; a null content clears slot 0.
            updateRegistration(0, dataContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter also receives the root card, and content may be null when data or
            // data.content is null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindAssistantModelItem(this.mboundView0, dataContent, this.profileImage, this.profileName, this.profileDescription);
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
        // A click does nothing unless both handler and data are set; the handler then gets
        // data.content, which may itself be null.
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
