/*
 * Keeps the bootstrap screen in step with its LoginBootstrapDataModel. setData and the model's
 * change notifications set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes those bits and redraws only the views whose inputs changed. Each view is guarded by a mask
 * of the model bit, its own property bit and the full-rebind bit, so replacing the model refreshes
 * every view while one property change touches one view. The button's tap returns through
 * mCallback1 to _internalCallbackOnClick, which reads the model current at tap time.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel;

/**
 * Drives the bootstrap screen from a LoginBootstrapDataModel: the button text and its enabled look,
 * the progress bar, and the tap, which goes to data.onButtonClicked. Bits: 0x1 data, 0x2
 * data.buttonText, 0x4 data.enableTapToContinue, 0x8 data.hideProgressBar, 0x10 full rebind.
 */
public class LoginBootStrapViewModelImpl extends LoginBootStrapViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LoginBootStrapViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the progress bar at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginBootStrapViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: data, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout left on these views for mapBindings to find them.
        this.progressBar.setTag(null);
        this.tapButton.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask in executeBindings contains 0x10, so other
                // pending bits add nothing.
                mDirtyFlags = 0x10L;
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
            setData((LoginBootstrapDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LoginBootstrapDataModel Data) {
        // Observes the new model in slot 0, so its setters' notifications reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 sits in every view mask, so a new model, or null, refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LoginBootstrapDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LoginBootstrapDataModel Data, int fieldId) {
        // BR._all arrives when the model reports that all its properties changed, so it is treated
        // like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableTapToContinue) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hideProgressBar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so no flag is set and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        int dataButtonText = 0;
        boolean dataEnableTapToContinue = false;
        boolean dataHideProgressBar = false;
        int dataHideProgressBarViewGONEViewVISIBLE = 0;
        // mData is read once, so the whole pass works on a single model even if setData runs
        // meanwhile.
        LoginBootstrapDataModel data = mData;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                    if (data != null) {
                        // read data.buttonText
                        dataButtonText = data.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (data != null) {
                        // read data.enableTapToContinue
                        dataEnableTapToContinue = data.getEnableTapToContinue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // With no model hideProgressBar stays false, so the bar is VISIBLE; a true
                    // value gives GONE.
                    if (data != null) {
                        // read data.hideProgressBar
                        dataHideProgressBar = data.getHideProgressBar();
                    }
                    // read data.hideProgressBar ? View.GONE : View.VISIBLE
                    dataHideProgressBarViewGONEViewVISIBLE = dataHideProgressBar ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(dataHideProgressBarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // buttonText is a string resource id.
            this.tapButton.setText(dataButtonText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The enabled state goes to a static helper on the model class, together with the view
            // it acts on.
            LoginBootstrapDataModel.initTapButton(this.tapButton, dataEnableTapToContinue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind because the listener never changes; the model it
            // calls is read at tap time.
            this.tapButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        LoginBootstrapDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only listener, and a tap with no model
        // set does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onButtonClicked(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.buttonText
        flag 2 (0x4L): data.enableTapToContinue
        flag 3 (0x8L): data.hideProgressBar
        flag 4 (0x10L): null
    flag mapping end*/
}
