/*
 * Fills the error-message row from its inputs and turns a tap on the image button into a new
 * search. Setters set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs are
 * marked. The message model is registered in observable slot 1, so its own change events also mark
 * it dirty. The avatar layout is a nested binding: invalidation, lifecycle owner and pending work
 * are all passed on to it from here. A click reads the current data and delegate at that moment
 * and, when the error details are present, hands them to SearchDelegate.search.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantBotErrorMessageViewModelImpl extends AssistantBotErrorMessageViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: root, text, button and the included avatar layout. The
        // include sits under the root view (index 0), and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_assistant_avatar"},
            new int[] {3},
            new int[] {R.layout.view_assistant_avatar});
        // No extra views are mapped by id alone; every bound view is reached through the binding
        // slots above.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A single listener is attached to the image button in executeBindings; it routes back to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback109;
    @NonNull
    private final AppCompatImageButton mboundView2;

    public AssistantBotErrorMessageViewModelImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotErrorMessageViewModelImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 is the observable slot count: slot 0 is the avatar binding and slot 1 the message
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding) bindings[3]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        // Makes this binding the container of the included avatar binding.
        setContainedBinding(this.assistantAvatar);
        this.assistantText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new OnClickListener(this, 1);
        // A full invalidation here makes the first executeBindings pass set every view, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so all view groups are refreshed. The assignment replaces any earlier bits,
                // which that full refresh covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The avatar binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the avatar binding counts too, since executeBindings runs it in the same
        // pass.
        if (assistantAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setAvatarResource((Integer) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
        }
        else if (159 == variableId) {
            setSearchDelegate((com.weldatra.advodroid.assistantredux.search.SearchDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarResource(@Nullable Integer AvatarResource) {
        this.mAvatarResource = AvatarResource;
        synchronized(this) {
            // 0x4 is covered only by the 0x14 mask, so an avatar change re-sets just the avatar
            // resource.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable AssistantMessageModel Data) {
        // Moves observation in slot 1 to the new model, so change events from it reach
        // onFieldChange and events from the previous one no longer do.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setSearchDelegate(@Nullable SearchDelegate SearchDelegate) {
        this.mSearchDelegate = SearchDelegate;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. The click path reads mSearchDelegate at tap
            // time, so a new delegate takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included avatar binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        assistantAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration. Returning true tells the base
        // class that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssistantAvatar((com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssistantAvatar(ViewAssistantAvatarBinding AssistantAvatar, int fieldId) {
        // Only field id 0 marks the avatar dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(AssistantMessageModel Data, int fieldId) {
        // The same rule applies to the model: field id 0 sets the data bit 0x2, which the 0x12
        // mask picks up.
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
            // The bits are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchErrorReason = null;
        com.weldatra.advodroid.assistantredux.search.SearchError dataSearchError = null;
        java.lang.Integer avatarResource = mAvatarResource;
        boolean dataDisplayAvatar = false;
        int dataDisplayAvatarViewVISIBLEViewINVISIBLE = 0;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        com.weldatra.advodroid.assistantredux.search.SearchDelegate mSearchDelegate = super.mSearchDelegate;

        // 0x12 means the data bit or invalidate-all; only then are the model's searchError and
        // displayAvatar read.
        if ((dirtyFlags & 0x12L) != 0) {



                // With null data, displayAvatar stays false and the reason stays null, so the
                // avatar becomes INVISIBLE and the text is set to null.
                if (data != null) {
                    // read data.searchError
                    dataSearchError = data.searchError;
                    // read data.displayAvatar
                    dataDisplayAvatar = data.displayAvatar;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(dataDisplayAvatar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // A model without a searchError leaves the reason null, which clears the message
                // text.
                if (dataSearchError != null) {
                    // read data.searchError.reason
                    dataSearchErrorReason = dataSearchError.reason;
                }
            // read data.displayAvatar ? View.VISIBLE : View.INVISIBLE
            dataDisplayAvatarViewVISIBLEViewINVISIBLE = ((dataDisplayAvatar) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.assistantAvatar.setData(data);
            this.assistantAvatar.getRoot().setVisibility(dataDisplayAvatarViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantText, dataSearchErrorReason);
        }
        // 0x14 means avatarResource or invalidate-all, so a data change alone does not resend the
        // resource.
        if ((dirtyFlags & 0x14L) != 0) {

            this.assistantAvatar.setAvatarResource(avatarResource);
        }
        // The listener is set only on a full invalidation. It does not need replacing because it
        // reads the data and delegate at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback109);
        }
        // Runs the avatar binding's pending updates after its inputs were set above, so both
        // refresh in the same pass.
        executeBindingsOn(assistantAvatar);
    }

    /**
     * sourceId is not checked; only one listener exists. The search runs only when the delegate,
     * data and data.searchError are all non-null; otherwise the tap does nothing. For example, a
     * model whose searchError is null produces no call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.searchError
        com.weldatra.advodroid.assistantredux.search.SearchError dataSearchError = null;
        // data.searchError.query
        java.lang.String dataSearchErrorQuery = null;
        // searchDelegate != null
        boolean searchDelegateJavaLangObjectNull = false;
        // data.searchError.endpoint
        java.lang.String dataSearchErrorEndpoint = null;
        // data
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        // data.searchError != null
        boolean dataSearchErrorJavaLangObjectNull = false;
        // data.searchError.apiVerb
        java.lang.String dataSearchErrorApiVerb = null;
        // searchDelegate
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;
        // data.searchError.payloadString
        java.lang.String dataSearchErrorPayloadString = null;



        searchDelegateJavaLangObjectNull = (searchDelegate) != (null);
        if (searchDelegateJavaLangObjectNull) {




            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataSearchError = data.searchError;

                dataSearchErrorJavaLangObjectNull = (dataSearchError) != (null);

                if (dataSearchErrorJavaLangObjectNull) {
                    // read data.searchError.query
                    dataSearchErrorQuery = dataSearchError.query;
                    // read data.searchError.endpoint
                    dataSearchErrorEndpoint = dataSearchError.endpoint;
                    // read data.searchError.apiVerb
                    dataSearchErrorApiVerb = dataSearchError.apiVerb;
                    // read data.searchError.payloadString
                    dataSearchErrorPayloadString = dataSearchError.payloadString;
                    searchDelegate.search(dataSearchErrorQuery, dataSearchErrorEndpoint, dataSearchErrorApiVerb, dataSearchErrorPayloadString);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assistantAvatar
        flag 1 (0x2L): data
        flag 2 (0x4L): avatarResource
        flag 3 (0x8L): searchDelegate
        flag 4 (0x10L): null
        flag 5 (0x20L): displayAvatar ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): displayAvatar ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
