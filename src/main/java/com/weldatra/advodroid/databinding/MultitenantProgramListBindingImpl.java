package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;

/**
 * Binds the program list screen: the title and the start-over line come from data, and the
 * find-team and start-over taps go to clickhandler. Bits: 0x1 data, 0x2 clickhandler, 0x4
 * data.title, 0x8 full rebind.
 */
public class MultitenantProgramListBindingImpl extends MultitenantProgramListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 4 to 7, after the root and the three bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.program_list, 6);
        sViewsWithIds.put(R.id.program_list_logged, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MultitenantProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultitenantProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: data, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.findTeam.setTag(null);
        this.startOver.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((MultitenantProgramListDataModel) variable);
        }
        else if (BR.clickhandler == variableId) {
            setClickhandler((MultitenantProgamListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MultitenantProgramListDataModel Data) {
        // Observes the new model in slot 0, so a title change reaches onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClickhandler(@Nullable MultitenantProgamListActivity Clickhandler) {
        // Read only when a tap happens, so nothing is redrawn for it.
        this.mClickhandler = Clickhandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickhandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MultitenantProgramListDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MultitenantProgramListDataModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
        java.lang.String dataTitle = null;
        MultitenantProgramListDataModel data = mData;

        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.findTeam.setOnClickListener(mCallback1);
            this.startOver.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model hides the start-over line.
            MultitenantProgramListDataModel.initStartOver(this.startOver, data);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap is dropped while no click handler is bound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickhandler
                MultitenantProgamListActivity clickhandler = mClickhandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;

                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {

                    clickhandler.onFindTeamClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickhandler
                MultitenantProgamListActivity clickhandler = mClickhandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;

                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {

                    clickhandler.onStartOverClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): clickhandler
        flag 2 (0x4L): data.title
        flag 3 (0x8L): null
    flag mapping end*/
}
