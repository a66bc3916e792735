/*
 * Keeps the additional-stats text of the no-recent-activity view in step with a
 * SubmissionStatsDataModel. setStatsdata registers the model as observed local field 0. Replacing
 * the model goes through the setter, and a property change the model reports arrives in
 * onFieldChange; either one sets a bit in mDirtyFlags and leads to a rebind. executeBindings then
 * formats the colleagues' posts count into the submission_get_started string and writes it to
 * submissionStatsAdditional; the icon and main text are held but not bound.
 */
package com.weldatra.advodroid.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldatra.advodroid.R;

@SuppressLint("RestrictedApi")
public class SubmissionNoRecentActivityImpl extends SubmissionNoRecentActivity {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and main text are found by id at slots 2 and 3. Slot 0 is the root layout and
        // slot 1 the tagged text view, for 4 slots in total.
        sViewsWithIds.put(R.id.submissin_stats_icon, 2);
        sViewsWithIds.put(R.id.submission_stats_info_main, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SubmissionNoRecentActivityImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubmissionNoRecentActivityImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setStatsdata fills.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-located views, slots 0 and 1, have their tags cleared.
        this.mboundView0.setTag(null);
        this.submissionStatsAdditional.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside the 0x7 mask, so the first bind
                // formats the text even before a model is set.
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
        // Other ids return false, and a value of another type throws ClassCastException at the
        // cast.
        if (170 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        // Moves observation from the old model to the new one before storing it; passing null only
        // drops the old registration.
        updateRegistration(0, Statsdata);
        this.mStatsdata = Statsdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any change reported here comes from the bound model and is
        // routed by its property id.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        // fieldId 0 means the whole model reported a change, which is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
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
        java.lang.String statsdataColleaguesPostsCount = null;
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata = mStatsdata;
        java.lang.String stringFormatSubmissionStatsAdditionalAndroidStringSubmissionGetStartedStatsdataColleaguesPostsCount = null;

        // Any of the three bits leads to the same work, since the text depends only on the model
        // and its count.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the count stays null and is still passed to String.format, so
                // the text is rebuilt either way.
                if (statsdata != null) {
                    // read statsdata.colleaguesPostsCount
                    statsdataColleaguesPostsCount = statsdata.getColleaguesPostsCount();
                }


                // read String.format(submissionStatsAdditional.getResources().getString(R.string.submission_get_started), statsdata.colleaguesPostsCount)
                stringFormatSubmissionStatsAdditionalAndroidStringSubmissionGetStartedStatsdataColleaguesPostsCount = java.lang.String.format(submissionStatsAdditional.getResources().getString(R.string.submission_get_started), statsdataColleaguesPostsCount);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submissionStatsAdditional, stringFormatSubmissionStatsAdditionalAndroidStringSubmissionGetStartedStatsdataColleaguesPostsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statsdata
        flag 1 (0x2L): statsdata.colleaguesPostsCount
        flag 2 (0x4L): null
    flag mapping end*/
}
