/*
 * Fills the login multi-state screen from a LoginViewDataModel: static helpers on that model set
 * up the guest button, the scrolling image, both title texts, the background and the pills, and
 * two text views show the model's title and description. A model swap or a property change only
 * sets bits in mDirtyFlags. executeBindings reads and clears them and reruns just the matching
 * steps. The guest button's click is routed back through _internalCallbackOnClick to the model.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class LoginViewModelImpl extends LoginViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        // title and root_container get fields without bound values; slots 6 and 7 match the
        // bindings casts in the constructor.
        sViewsWithIds.put(R.id.root_container, 7);
    }
    // views
    @NonNull
    private final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView mboundView3;
    private final android.view.View.OnClickListener mCallback37;
    // bit flags of pending bindings
    private long mDirtyFlags = -1L;

    public LoginViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is a bound text view without an id, so it is kept only in the private
        // mboundView3 rather than as a public field.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[4]
            );
        this.guestLogin.setTag(null);
        this.image.setTag(null);
        this.mboundView3 = (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.multiState.setTag(null);
        this.pillcontainer.setTag(null);
        this.titleSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask executeBindings tests, so this rebinds every view and
                // reattaches the click listener.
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
        if (49 == variableId) {
            setData((com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel Data) {
        // Local field 0 is the only observed object; re-registering moves the property-change
        // subscription from the old model to the new one, and null just removes it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // Example: property 183 sets 0x2. 0x2 & 0xb is nonzero, so the title is re-read and
            // set on mboundView3; 0x2 & 0x9 and 0x2 & 0xd are zero, so the helpers and the
            // description are skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // data.title
        java.lang.String dataTitle = null;
        // data.description
        java.lang.String dataDescription = null;
        // data
        com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel data = mData;

        // 0xf is the union of every bit, so this guard skips the reads only when nothing is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.description
                        dataDescription = data.getDescription();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The helpers run only for a new, fully changed or invalidated model, and they receive
            // it even when it is null.
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initGuestButton(this.guestLogin, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initScrollImageInit(this.image, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initTitleText(this.mboundView3, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initBackgroundDrawable(this.multiState, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initpills(this.pillcontainer, data);
            // titleSecondary goes through the same title helper as mboundView3 before its text is
            // replaced with the description below.
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initTitleText(this.titleSecondary, data);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.guestLogin.setOnClickListener(mCallback37);
        }
        // These setText calls come after the helpers, so on a full pass the title and description
        // they write are the text the views end up showing.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondary, dataDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel data = mData;


        dataJavaLangObjectNull = (data) != (null);
        // The source id is ignored because the guest button is the only clickable view; with no
        // model the click does nothing.
        if (dataJavaLangObjectNull) {






            data.onButtonClicked(data.mGuestLoginButton);
        }
    }
}
