/*
 * Fills the HTML message card from one model: the card image gets the subject's image URL, the
 * HTML view gets the whole model, and an inner LinearLayout gets the subject's data table. Three
 * observable objects are tracked at once: the model in slot 1, its messageModelV3 in slot 0 and
 * that object's subject in slot 2. Their change callbacks set bits in mDirtyFlags. executeBindings
 * re-reads the chain, points slots 0 and 2 at the current nested objects, and runs only the
 * adapter calls whose mask matches. All flag reads and writes happen under the instance lock.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

public class AssistantBotMessageViewModelImpl extends AssistantBotMessageViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageGuideLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bit 0x1 marks messageModelV3 changed, 0x2 data changed, 0x4 subject changed, 0x8 a subject
     * field used only by the table, 0x10 a subject field used only by the image, and 0x20 a full
     * invalidation; -1 sets them all for the first bind.
     */
    private long mDirtyFlags = -1L;

    public AssistantBotMessageViewModelImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, and the private constructor casts slots 0 to 4 to the root
        // layout, the HTML text view, the inner LinearLayout, the image and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AssistantBotMessageViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable slots, one for each object in the
        // model chain.
        super(bindingComponent, root, 3
           , (android.widget.ImageView) bindings[3]
           , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
           , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        this.cardImage.setTag(null);
        this.htmlText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so a full invalidation reloads
                // the image, the HTML and the table.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable AssistantMessageModel Data) {
        // Only the top model is registered here; slots 0 and 2 for the nested objects are
        // repointed later, in executeBindings.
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
        switch (localFieldId) {
            case 0 :
                return onChangeDataMessageModelV3((AssistantMessageApiModel) object, fieldId);
            case 1 :
                return onChangeData((AssistantMessageModel) object, fieldId);
            case 2 :
                return onChangeDataMessageModelV3Subject((AssistantSubjectModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMessageModelV3(AssistantMessageApiModel DataMessageModelV3, int fieldId) {
        // A whole-object change of messageModelV3 sets 0x1. Field 172 sets 0x4, the same bit a
        // subject swap sets, so both the table and the image refresh.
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
        return false;
    }
    private boolean onChangeData(AssistantMessageModel Data, int fieldId) {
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
    private boolean onChangeDataMessageModelV3Subject(AssistantSubjectModel DataMessageModelV3Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The flags are taken and cleared under the lock, so bits set during binding survive
            // until the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<java.util.List<java.lang.String>> dataMessageModelV3SubjectDataTable = null;
        java.lang.String dataMessageModelV3SubjectImageUrl = null;
        com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel dataMessageModelV3Subject = null;
        com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel dataMessageModelV3 = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;

        // 0x3f contains every bit, so the chain of data, messageModelV3 and subject is read
        // whenever anything changed; a null link leaves every value below it null.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (data != null) {
                    // read data.messageModelV3
                    dataMessageModelV3 = data.getMessageModelV3();
                }
                // Repoints slot 0 at the current messageModelV3, or at null, so a replaced nested
                // object stops triggering rebinds and the new one starts.
                updateRegistration(0, dataMessageModelV3);


                if (dataMessageModelV3 != null) {
                    // read data.messageModelV3.subject
                    dataMessageModelV3Subject = dataMessageModelV3.subject;
                }
                // Repoints slot 2 at the current subject in the same way, which keeps field 50 and
                // field 99 notifications coming from the live object.
                updateRegistration(2, dataMessageModelV3Subject);

            if ((dirtyFlags & 0x2fL) != 0) {


                    if (dataMessageModelV3Subject != null) {
                        // read data.messageModelV3.subject.dataTable
                        dataMessageModelV3SubjectDataTable = dataMessageModelV3Subject.dataTable;
                    }
            }
            if ((dirtyFlags & 0x37L) != 0) {


                    if (dataMessageModelV3Subject != null) {
                        // read data.messageModelV3.subject.imageUrl
                        dataMessageModelV3SubjectImageUrl = dataMessageModelV3Subject.imageUrl;
                    }
            }
        }
        // Example: a change to subject field 99 sets only 0x10. 0x10 & 0x37 is nonzero, so the
        // image reloads, while 0x10 & 0x22 and 0x10 & 0x2f are both 0, so the HTML and the table
        // are left alone.
        if ((dirtyFlags & 0x37L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.cardImage, dataMessageModelV3SubjectImageUrl);
        }
        // 0x22 holds only the data bit and the invalidation bit, so the HTML view is rebound when
        // a new model is set or everything is invalidated, not when a nested field changes.
        if ((dirtyFlags & 0x22L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindHtmlView(this.htmlText, data);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // A null subject or a missing table still reaches populateHtmlTable, as a null list.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateHtmlTable(this.mboundView2, dataMessageModelV3SubjectDataTable, false);
        }
    }
}
