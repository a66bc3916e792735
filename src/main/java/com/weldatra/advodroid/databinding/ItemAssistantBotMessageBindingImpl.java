/*
 * Binds one assistant chat message row: a root LinearLayout holding the message text view and an
 * included avatar layout, driven by an AssistantMessageModel and an avatar resource Integer. Each
 * setter stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the instance lock and pushes only the affected values
 * into the views. The included avatar binding receives both the model and the resource, and its
 * own pending work is run at the end of each pass and counted by hasPendingBindings.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAssistantBotMessageBindingImpl extends ItemAssistantBotMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at index 0 includes view_assistant_avatar, whose binding
        // object lands in slot 2, and slot 1 holds the message text view; no view ids are mapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_assistant_avatar"},
            new int[] {2},
            new int[] {com.weldatra.advodroid.R.layout.view_assistant_avatar});
        sViewsWithIds = null;
    }

    public ItemAssistantBotMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the three slot objects that
        // the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAssistantBotMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding) bindings[2]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the included avatar binding as a child of this one, so its rebind requests are
        // tied to this binding.
        setContainedBinding(this.assistantAvatar);
        this.assistantText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is matched by both the 0xa and 0xc masks in executeBindings, so a full
                // pass refreshes text, avatar visibility and avatar resource; the included avatar
                // is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        assistantAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending on the included avatar counts as pending here, since executeBindings
        // drives it through executeBindingsOn.
        if (assistantAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout; a value of the wrong type for a known id fails the cast with ClassCastException.
        if (11 == variableId) {
            setAvatarResource((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarResource(@Nullable java.lang.Integer AvatarResource) {
        this.mAvatarResource = AvatarResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Observes the new model as local field 1, so its change notifications reach onChangeData;
        // setAvatarResource does not observe its Integer.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assistantAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssistantAvatar((com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssistantAvatar(com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding AssistantAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data, int fieldId) {
        // Only a notification with field id 0 marks the data dirty and returns true; any other id
        // returns false and leaves the row unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer avatarResource = mAvatarResource;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        java.lang.String dataText = null;
        boolean dataDisplayAvatar = false;
        int dataDisplayAvatarViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xa combines the data bit 0x2 and the invalidate-all bit 0x8; with a null model the
        // text stays null and the avatar becomes INVISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.text;
                    // read data.displayAvatar
                    dataDisplayAvatar = data.displayAvatar;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataDisplayAvatar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.displayAvatar ? View.VISIBLE : View.INVISIBLE
                dataDisplayAvatarViewVISIBLEViewINVISIBLE = ((dataDisplayAvatar) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: after only setData the flags are 0x2, so this block runs, while 0x2 & 0xc is 0
        // and the avatar resource is not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.assistantAvatar.setData(data);
            // INVISIBLE rather than GONE keeps the avatar's space in the layout when the model
            // says not to show it.
            this.assistantAvatar.getRoot().setVisibility(dataDisplayAvatarViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantText, dataText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.assistantAvatar.setAvatarResource(avatarResource);
        }
        // Runs the included avatar binding's pending updates in this same pass, after the new
        // values were handed to it above.
        executeBindingsOn(assistantAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assistantAvatar
        flag 1 (0x2L): data
        flag 2 (0x4L): avatarResource
        flag 3 (0x8L): null
        flag 4 (0x10L): data.displayAvatar ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): data.displayAvatar ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
