package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

/**
 * Implements the click callback Listener, so clicks on the card reach _internalCallbackOnClick
 * through mCallback28.
 */
public class AssistantItemSummaryViewModelImpl extends AssistantItemSummaryViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four guidelines are found by id, in slots 6 to 9. Slots 0 to 5 come from the
        // layout, as the constructor casts show.
        sViewsWithIds.put(R.id.imageGuideLine, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.guideLineLeft, 8);
        sViewsWithIds.put(R.id.guideLineRight, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public AssistantItemSummaryViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssistantItemSummaryViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: registration slots 0, 1 and 2, which hold messageModelV3, its
        // subject and data.
        super(bindingComponent, root, 3
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.cardDescription.setTag(null);
        this.cardImage.setTag(null);
        this.cardText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 belongs to no variable and is set only here. Every mask in executeBindings
                // includes it, so invalidateAll rebinds every view.
                mDirtyFlags = 0x200L;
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
        // Returns false for ids other than 49 and 159.
        if (49 == variableId) {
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

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Points registration slot 2 at the new object, so its property changes come through
        // onChangeData. This happens before the field is assigned.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSearchDelegate(@Nullable com.weldatra.advodroid.assistantredux.search.SearchDelegate SearchDelegate) {
        this.mSearchDelegate = SearchDelegate;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings (0x3f7 leaves it out), so changing the
            // delegate updates no view. The delegate is read only when the card is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMessageModelV3((com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel) object, fieldId);
            case 1 :
                return onChangeDataMessageModelV3Subject((com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMessageModelV3(com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel DataMessageModelV3, int fieldId) {
        // fieldId 0 marks the whole messageModelV3 bit. Id 172 sets 0x2, the subject bit, which is
        // in all five subject masks, so every subject-driven view rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets one bit. For example, id 99 sets 0x20: 0x20 & 0x227 is nonzero, so the
     * image reloads, but 0x20 & 0x217 is 0, so the colour is left alone. Ids 98, 183, 52 and 50
     * work the same way through the 0x217, 0x247, 0x287 and 0x307 masks.
     */
    private boolean onChangeDataMessageModelV3Subject(com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel DataMessageModelV3Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so property changes that arrive during this pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMessageModelV3SubjectDescription = null;
        java.util.List<java.util.List<java.lang.String>> dataMessageModelV3SubjectDataTable = null;
        com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel dataMessageModelV3 = null;
        com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel dataMessageModelV3Subject = null;
        java.lang.String dataMessageModelV3SubjectImageBackgroundColor = null;
        java.lang.String dataMessageModelV3SubjectImageUrl = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        java.lang.String dataMessageModelV3SubjectTitle = null;
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;

        // 0x3f7 covers every bit except 0x8, the searchDelegate bit. The chain data →
        // messageModelV3 → subject is read with null guards, so a missing link leaves every later
        // value null.
        if ((dirtyFlags & 0x3f7L) != 0) {

                    if (data != null) {
                        // read data.messageModelV3
                        dataMessageModelV3 = data.getMessageModelV3();
                    }
                    // Re-registering on each pass makes slots 0 and 1 follow whichever objects the
                    // chain holds now, not the ones seen on an earlier pass.
                    updateRegistration(0, dataMessageModelV3);


                    if (dataMessageModelV3 != null) {
                        // read data.messageModelV3.subject
                        dataMessageModelV3Subject = dataMessageModelV3.subject;
                    }
                    updateRegistration(1, dataMessageModelV3Subject);



                    // Each subject field is read only when its own mask matches, so a change to
                    // one property does not re-read the others.
                    if ((dirtyFlags & 0x307L) != 0) {

                            if (dataMessageModelV3Subject != null) {
                                // read data.messageModelV3.subject.dataTable
                                dataMessageModelV3SubjectDataTable = dataMessageModelV3Subject.dataTable;
                            }
                    }
                    if ((dirtyFlags & 0x287L) != 0) {

                            if (dataMessageModelV3Subject != null) {
                                // read data.messageModelV3.subject.description
                                dataMessageModelV3SubjectDescription = dataMessageModelV3Subject.description;
                            }
                    }
                    if ((dirtyFlags & 0x217L) != 0) {

                            if (dataMessageModelV3Subject != null) {
                                // read data.messageModelV3.subject.imageBackgroundColor
                                dataMessageModelV3SubjectImageBackgroundColor = dataMessageModelV3Subject.imageBackgroundColor;
                            }
                    }
                    if ((dirtyFlags & 0x227L) != 0) {

                            if (dataMessageModelV3Subject != null) {
                                // read data.messageModelV3.subject.imageUrl
                                dataMessageModelV3SubjectImageUrl = dataMessageModelV3Subject.imageUrl;
                            }
                    }
                    if ((dirtyFlags & 0x247L) != 0) {

                            if (dataMessageModelV3Subject != null) {
                                // read data.messageModelV3.subject.title
                                dataMessageModelV3SubjectTitle = dataMessageModelV3Subject.title;
                            }
                    }
        }
        if ((dirtyFlags & 0x287L) != 0) {

            // The description may be null when any link in the chain is missing.
            com.weldatra.advodroid.util.BindingAdapters.bindEllipses(this.cardDescription, 2, dataMessageModelV3SubjectDescription);
        }
        if ((dirtyFlags & 0x227L) != 0) {

            // Called only when the image URL bit, a parent bit or 0x200 is set.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.cardImage, dataMessageModelV3SubjectImageUrl);
        }
        if ((dirtyFlags & 0x247L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, dataMessageModelV3SubjectTitle);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only when 0x200 is set, which means the first pass or a pass after
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x217L) != 0) {

            // The colour is applied to the inner ConstraintLayout (slot 1), not to the CardView.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindSummaryCardColor(this.mboundView1, dataMessageModelV3SubjectImageBackgroundColor);
        }
        if ((dirtyFlags & 0x307L) != 0) {

            // The data table goes into the LinearLayout in slot 5. It is null when the subject or
            // its table is missing.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateHtmlTable(this.mboundView5, dataMessageModelV3SubjectDataTable, false);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        // searchDelegate
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;
        // searchDelegate != null
        boolean searchDelegateJavaLangObjectNull = false;



        // The delegate and data were copied into locals above, so the null check and the call use
        // the same delegate even if a setter runs in between. With no delegate, the click does
        // nothing.
        searchDelegateJavaLangObjectNull = (searchDelegate) != (null);
        if (searchDelegateJavaLangObjectNull) {



            // Passes the clicked view and the data as read at click time, which may be null.
            // sourceId is not checked.
            searchDelegate.viewResultCard(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.messageModelV3
        flag 1 (0x2L): data.messageModelV3.subject
        flag 2 (0x4L): data
        flag 3 (0x8L): searchDelegate
        flag 4 (0x10L): data.messageModelV3.subject.imageBackgroundColor
        flag 5 (0x20L): data.messageModelV3.subject.imageUrl
        flag 6 (0x40L): data.messageModelV3.subject.title
        flag 7 (0x80L): data.messageModelV3.subject.description
        flag 8 (0x100L): data.messageModelV3.subject.dataTable
        flag 9 (0x200L): null
    flag mapping end*/
}
