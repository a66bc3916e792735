/*
 * Binds an assistant summary card: the content's title and description go into two text views, the
 * content's data table is rendered into a container, the card takes the item's background color,
 * and card clicks go to a click handler. Setters and content change notifications OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits, then
 * runs only the updates whose mask they hit. Clicks bypass this path and read the current handler
 * and data when they happen.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AssistantBotItemContentTextViewModelImpl extends AssistantBotItemContentTextViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public AssistantBotItemContentTextViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped: slot 4 is the data container, and slots 3 and 2 are the
        // description and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemContentTextViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.cardDescription.setTag(null);
        this.cardText.setTag(null);
        this.dataContainer.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Runs after all views and the listener are assigned, so the first pass finds them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask executeBindings tests, so on its own it requests all
                // updates.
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
        // Unknown ids return false and change nothing.
        if (36 == variableId) {
            setClickHandler((com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask below, so a new handler redraws nothing; the click callback
            // picks it up by reading mClickHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 hits masks 0x1d, 0x14 and 0x15, so a new item redraws the texts, the table
            // and the background color but does not re-attach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((com.weldatra.advodroid.api.model.assistant.AssistantResultModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(com.weldatra.advodroid.api.model.assistant.AssistantResultModel DataContent, int fieldId) {
        // Example: a notification with field id 50 sets 0x8; 0x8 & 0x15 is 0, so the texts stay,
        // while 0x8 & 0x1d is not, so only the table is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass start another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentDescription = null;
        java.lang.String dataContentTitle = null;
        java.util.List<java.util.List<java.lang.String>> dataContentDataTable = null;
        java.lang.String dataBackgroundColor = null;
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;

        if ((dirtyFlags & 0x1dL) != 0) {



            // The background color is read from data itself, not from the content, so only a data
            // change (0x4) or a full refresh (0x10) re-reads it.
            if ((dirtyFlags & 0x14L) != 0) {
                    if(data != null) {
                        // read data.backgroundColor
                        dataBackgroundColor = data.backgroundColor;
                    }
            }

                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
            // Registers the current content in slot 0 so its notifications reach onFieldChange and
            // feed the masks above.
            updateRegistration(0, dataContent);


            if ((dirtyFlags & 0x15L) != 0) {

                        if (dataContent != null) {
                            // read data.content.description
                            dataContentDescription = dataContent.getDescription();
                            // read data.content.title
                            dataContentTitle = dataContent.getTitle();
                        }
            }
                // This is read under the outer mask alone, so a table-only change (0x8) still
                // picks up the current list.
                if (dataContent != null) {
                    // read data.content.dataTable
                    dataContentDataTable = dataContent.dataTable;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, dataContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, dataContentTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The adapter receives the table even when it is null, for example when data or
            // content is null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateHtmlTable(this.dataContainer, dataContentDataTable, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full refresh sets the listener, since it depends on no variable.
            this.cardView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The color string is null when data is null and is passed to the adapter as it is.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindSummaryCardColor(this.layout, dataBackgroundColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        // data
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        // clickHandler != null
        boolean clickHandlerNonJavaLangObjectNull = false;
        // data != null
        boolean dataNonJavaLangObjectNull = false;
        // data.content
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;



        // Source id 1 is the only one; the handler is called only when both handler and data are
        // set, and it may receive a null content.
        clickHandlerNonJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerNonJavaLangObjectNull) {


            dataNonJavaLangObjectNull = (data) != (null);
            if (dataNonJavaLangObjectNull) {




                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }


                clickHandler.onItemClick(dataContent);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): data.content.dataTable
        flag 4 (0x10L): null
    flag mapping end*/
}
