/*
 * Binds the progress row. setData and setAvatarResource store values and set dirty bits, and
 * executeBindings passes both values to the included avatar binding. It also makes the avatar's
 * root VISIBLE when the model's displayAvatar is true and INVISIBLE otherwise, which keeps its
 * space in the row, and then flushes the avatar's own bindings. The included binding is kept in
 * step with this one: invalidation, pending-binding checks and the lifecycle owner are all passed
 * on to it.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

public class AssistantBotProgressViewModelImpl extends AssistantBotProgressViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included avatar layout sits under the root (slot 0) and takes slot 1, so mapBindings
        // builds its binding. The dot progress view is found by id and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_assistant_avatar"},
            new int[] {1},
            new int[] {R.layout.view_assistant_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_progress, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks the avatar binding changed, 0x2 the data, 0x4 the avatar resource and 0x8 a
     * full invalidation; -1 sets all bits for the first bind.
     */
    private long mDirtyFlags = -1L;

    public AssistantBotProgressViewModelImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AssistantBotProgressViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
           , (com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding) bindings[1]
           , (com.weldatra.advodroid.assistant.DotProgressView) bindings[2]
        );
        // Links the included binding to this one, so that its rebind requests are handled through
        // this binding's pass.
        setContainedBinding(this.assistantAvatar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so a full refresh also redraws the avatar from its
        // own variables.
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
        // Pending work in the included avatar binding counts as pending here, so a flush triggered
        // by this check covers the avatar as well.
        if (assistantAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted: 11 for the avatar resource and 49 for the model; any
        // other id returns false.
        if (11 == variableId) {
            setAvatarResource((Integer) variable);
        }
        else if (49 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarResource(@androidx.annotation.Nullable Integer AvatarResource) {
        // No registration is made because an Integer cannot notify changes; the avatar is updated
        // only when this setter is called again.
        this.mAvatarResource = AvatarResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setData(@androidx.annotation.Nullable AssistantMessageModel Data) {
        // The model goes into slot 1; slot 0 belongs to the included avatar binding.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle as this binding.
        assistantAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssistantAvatar((ViewAssistantAvatarBinding) object, fieldId);
            case 1 :
                return onChangeData((AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssistantAvatar(ViewAssistantAvatarBinding AssistantAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(AssistantMessageModel Data, int fieldId) {
        // Only a whole-object change (field id 0) of the model sets the data bit; other field ids
        // are ignored.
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
        int dataDisplayAvatarViewVISIBLEViewINVISIBLE = 0;
        boolean dataDisplayAvatar = false;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;

        // 0xa combines the data bit 0x2 and the invalidation bit 0x8. With a null model,
        // displayAvatar stays false, so the avatar becomes INVISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {


                if (data != null) {
                    // read data.displayAvatar
                    dataDisplayAvatar = data.displayAvatar;
                }
            if ((dirtyFlags & 0xaL) != 0) {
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
        // The same 0xa mask guards the avatar's data and visibility, so both always change
        // together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.assistantAvatar.setData(data);
            this.assistantAvatar.getRoot().setVisibility(dataDisplayAvatarViewVISIBLEViewINVISIBLE);
        }
        // 0xc combines the resource bit 0x4 and the invalidation bit 0x8, so changing only the
        // resource leaves the data and visibility untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.assistantAvatar.setAvatarResource(avatarResource);
        }
        // Runs the avatar's pending bindings now, after its variables were set above, so the
        // avatar is finished in the same pass as this row.
        executeBindingsOn(assistantAvatar);
    }
}
