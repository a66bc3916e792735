/*
 * Concrete binding for activity_note. Each setter stores its variable, sets its dirty bit under
 * the lock, notifies observers and requests a rebind. executeBindings takes and clears the bits,
 * reads the note's description and border color when data changed, and forwards the two bottom bar
 * variables to the included binding when they changed. It then runs that binding's own pass.
 * invalidateAll and hasPendingBindings also cover the included binding, and onFieldChange marks
 * bit 0x1 when that binding reports a change to all of its fields.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

/**
 * Shows the note text on the note's border color and hands the bottom bar variables on to the
 * included action bar. Bits: 0x1 bottomactionbar, 0x2 data, 0x4 bottomBarData, 0x8
 * bottomBarButtonHandler, 0x10 full rebind.
 */
public class ActivityNoteBindingImpl extends ActivityNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The action bar include sits in the root (slot 0), and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"sc_action_layout"},
            new int[] {2},
            new int[] {R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the back button is mapped by id here; the constructor clears the tags of the root
        // and the note text after mapping.
        sViewsWithIds.put(R.id.back_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the note text at 1, the action bar include at 2 and the back
        // button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included action bar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[2]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        // Makes this binding the container of the action bar binding.
        setContainedBinding(this.bottomactionbar);
        // The root LinearLayout is kept because the binding pass sets its background.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask the pass tests (0x12, 0x14, 0x18), so a full rebind runs
                // every block.
                mDirtyFlags = 0x10L;
        }
        // The included bar is invalidated too, so it also rebinds fully on the next pass.
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included bar counts as pending here.
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((Feed) variable);
        }
        else if (BR.bottomBarData == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (BR.bottomBarButtonHandler == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else {
            // Unknown variable ids are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Feed Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps bits set by other setters that the next pass has not handled yet.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the property changed; the rebind itself is
        // scheduled, not run here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(@Nullable ScBottomActionBar BottomBarData) {
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomBarData);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomBarButtonHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar; no other id is tracked.
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Only a whole-binding change marks it dirty; a change to a single field returns false.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // These defaults apply when data or its attributes are null: no text and color 0, which
        // converts to a transparent drawable.
        java.lang.String dataDescription = null;
        Attributes dataAttributes = null;
        int dataAttributesIntBorderColor = 0;
        Feed data = mData;
        ScBottomActionBar bottomBarData = mBottomBarData;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        // 0x12 is the data bit 0x2 plus the full-rebind bit 0x10; for example, flags of 0x4 alone
        // skip this block.
        if ((dirtyFlags & 0x12L) != 0) {

                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.attributes
                    dataAttributes = data.getAttributes();
                }
                // dataAttributes is still null here when data was null, so the color stays 0.
                if (dataAttributes != null) {
                    // read data.attributes.intBorderColor
                    dataAttributesIntBorderColor = dataAttributes.getIntBorderColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The root's background becomes a color drawable of the note's border color.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(dataAttributesIntBorderColor));
            TextViewBindingAdapter.setText(this.noteContent, dataDescription);
        }
        // 0x14 runs this block when bottomBarData changed or on a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        // 0x18 runs this block when the handler changed or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        // The action bar runs after its variables are pushed, so it sees them in the same pass.
        executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomactionbar
        flag 1 (0x2L): data
        flag 2 (0x4L): bottomBarData
        flag 3 (0x8L): bottomBarButtonHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
