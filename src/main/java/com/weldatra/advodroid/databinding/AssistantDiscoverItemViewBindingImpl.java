/*
 * Binds a button model to a clickable item made of two text views. setData and setInteractor only
 * mark bits in mDirtyFlags and request a rebind, and executeBindings copies the model's type and
 * button text into the views. The click listener is attached once, on the full-invalidation pass,
 * and reads the current model and interactor when a click happens. No observable is registered, so
 * a change inside the model shows only after setData is called again.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantDiscoverItemViewBindingImpl extends AssistantDiscoverItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-mapped views, all three slots come from the layout's bound views: 0 is the root,
     * 1 the title and 2 the description.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public AssistantDiscoverItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantDiscoverItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; slot 2 becomes description and
        // slot 1 becomes title.
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // The listener built just above, with this binding and source id 1, is attached in the
        // first executeBindings because invalidateAll sets 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it also meets mask
                // 0x5, so both texts are set too.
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
        // Ids 49 and 102 match the ids the two setters notify with; any other id returns false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.api.model.ApiButtonModel) variable);
        }
        else if (102 == variableId) {
            setInteractor((com.weldatra.advodroid.assistant.UserActionInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.api.model.ApiButtonModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setInteractor(@Nullable com.weldatra.advodroid.assistant.UserActionInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so the rebind touches
            // no view. The new interactor still takes effect on the next click, because the
            // handler reads mInteractor then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, because the local field count is 0, so there is no callback to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataType = null;
        java.lang.String dataButtonText = null;
        com.weldatra.advodroid.api.model.ApiButtonModel data = mData;
        com.weldatra.advodroid.assistant.UserActionInteractor mInteractor = this.mInteractor;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves both strings null, and both text views receive null.
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataButtonText);
            // The title shows the model's type and the description shows its button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataType);
        }
        // Attached only on full invalidation; the listener holds no model, so it needs no
        // reattaching when data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldatra.advodroid.api.model.ApiButtonModel data = mData;
        com.weldatra.advodroid.assistant.UserActionInteractor interactor = mInteractor;
        // interactor != null
        boolean interactorJavaLangObjectNull = false;



        // Without an interactor the click does nothing.
        interactorJavaLangObjectNull = (interactor) != (null);
        if (interactorJavaLangObjectNull) {




            // The model is passed on even when it is null.
            interactor.quickAccessItemClicked(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): interactor
        flag 2 (0x4L): null
    flag mapping end*/
}
