/*
 * Binds an AssistantMessageModel to the quick access view: the text of its messageModelV3 goes
 * into an AutoDecodeTextView and the subject's imageUrl into an ImageView through
 * BindingAdapters.bindImageUrl. Three observable objects are tracked in registration slots, 0 for
 * messageModelV3, 1 for the model and 2 for the subject, and onFieldChange turns their change
 * events into bits of mDirtyFlags. executeBindings snapshots and clears those bits under the
 * object's lock, re-reads the chain from the model, re-registers the nested objects and updates
 * only the views whose masks overlap the snapshot.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class AssistantHelperQuickAccessViewBindingImpl extends AssistantHelperQuickAccessViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only search_presets is found by id, in slot 3; slots 1 and 2 are filled for the image
        // and text views without id entries.
        sViewsWithIds.put(R.id.search_presets, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the text of messageModelV3, or null when any link in the chain is null.
     */
    @NonNull
    private final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView mboundView2;

    public AssistantHelperQuickAccessViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantHelperQuickAccessViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldatra.advodroid.chips.ChipGroup) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quickAccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it lies in both view masks, 0x2b and 0x37, so
                // every view is rebound.
                mDirtyFlags = 0x20L;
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
        // 49 is the only id this binding accepts; any other id returns false so the caller can
        // tell it was ignored.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Moves the slot 1 listener to the new model before storing it, so changes on a replaced
        // model no longer mark this binding dirty.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each cast matches the
        // object registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMessageModelV3((com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
            case 2 :
                return onChangeDataMessageModelV3Subject((com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMessageModelV3(com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel DataMessageModelV3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessageModelV3Subject(com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel DataMessageModelV3Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel dataMessageModelV3 = null;
        java.lang.String dataMessageModelV3Text = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        java.lang.String dataMessageModelV3SubjectImageUrl = null;
        com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel dataMessageModelV3Subject = null;

        // 0x3f is the union of all six bits, so any dirty bit leads into reading the chain.
        if ((dirtyFlags & 0x3fL) != 0) {


                    if (data != null) {
                        // read data.messageModelV3
                        dataMessageModelV3 = data.getMessageModelV3();
                    }
                // Re-registering slot 0 follows a replaced messageModelV3; passing null drops the
                // listener.
                updateRegistration(0, dataMessageModelV3);


                // Example: a field 179 change leaves only 0x8; 0x8 & 0x2b is non-zero so the text
                // is read, while 0x8 & 0x37 is zero so the subject and image are left alone.
                if ((dirtyFlags & 0x2bL) != 0) {
                        if (dataMessageModelV3 != null) {
                            // read data.messageModelV3.text
                            dataMessageModelV3Text = dataMessageModelV3.text;
                        }
                }
                if ((dirtyFlags & 0x37L) != 0) {

                        if (dataMessageModelV3 != null) {
                            // read data.messageModelV3.subject
                            dataMessageModelV3Subject = dataMessageModelV3.subject;
                        }
                    // Slot 2 is re-registered only on this path, so the subject's listener moves
                    // whenever the subject or anything above it changes.
                    updateRegistration(2, dataMessageModelV3Subject);


                            if (dataMessageModelV3Subject != null) {
                                // read data.messageModelV3.subject.imageUrl
                                dataMessageModelV3SubjectImageUrl = dataMessageModelV3Subject.imageUrl;
                            }
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // A null URL is passed through when any link in the chain is null.
            com.weldatra.advodroid.util.BindingAdapters.bindImageUrl(this.mboundView1, dataMessageModelV3SubjectImageUrl);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMessageModelV3Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
