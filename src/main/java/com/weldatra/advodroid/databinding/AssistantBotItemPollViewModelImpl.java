/*
 * Binds one poll card of the assistant carousel. The root card gets a click callback, the title
 * and result TextViews get data.content's title and description, an image is loaded from the
 * content, and the description or a LinearLayout is shown depending on whether the first poll
 * result has an icon. Setters and observed-object callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, then updates only the views whose bits are
 * set. It also re-registers content and pollResults[0] as observed slots 0 and 1, so later changes
 * to them feed back into the same flags.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so the single OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class AssistantBotItemPollViewModelImpl extends AssistantBotItemPollViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public AssistantBotItemPollViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, from the layout's binding tags
        // under root, since there are no included layouts and no views looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemPollViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching updateRegistration(0, content) and
        // updateRegistration(1, first poll result); bindings[1] and bindings[4] become the result
        // and title TextViews.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each mapped view once its reference is stored.
        this.carouselPollResult.setTag(null);
        this.carouselPollTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x10 stays pending; that bit is inside
                // every mask in executeBindings (0x1b, 0x19, 0x10), so the next pass rewrites all
                // views and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 routes to setClickHandler and 49 to setData; any other id changes nothing and
        // returns false so the caller knows the variable does not belong to this layout.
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
            // Bit 0x4 is outside every mask in executeBindings, so a new handler updates no view;
            // the click callback reads mClickHandler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 falls in both 0x1b and 0x19, so new data re-reads content, texts, image and
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observed content object and slot 1 is pollResults[0], as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((com.weldatra.advodroid.api.model.assistant.AssistantResultModel) object, fieldId);
            case 1 :
                return onChangeDataContentPollResultsGetInt0((com.weldatra.advodroid.api.model.assistant.AssistantPollResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(com.weldatra.advodroid.api.model.assistant.AssistantResultModel DataContent, int fieldId) {
        // Only a notification with field id 0 marks content dirty; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContentPollResultsGetInt0(com.weldatra.advodroid.api.model.assistant.AssistantPollResult DataContentPollResultsGetInt0, int fieldId) {
        // Same rule for the first poll result, which marks bit 0x2.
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
            // Snapshot and clear under the lock, so bits set by another thread while views are
            // being updated stay pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.api.model.PollButtonImage dataContentPollResultsGetInt0Pollicon = null;
        int dataContentPollResultsGetInt0PolliconJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int dataContentPollResultsGetInt0PolliconJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String dataContentDescription = null;
        java.lang.String dataContentTitle = null;
        boolean dataContentPollResultsGetInt0PolliconJavaLangObjectNull = false;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        java.util.List<com.weldatra.advodroid.api.model.assistant.AssistantPollResult> dataContentPollResults = null;
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;
        com.weldatra.advodroid.api.model.assistant.AssistantPollResult dataContentPollResultsGetInt0 = null;

        // 0x1b covers content (0x1), first poll result (0x2), data (0x8) and full invalidation
        // (0x10); the click handler bit 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }

            // Re-registering slot 0 with the current content, possibly null, moves the change
            // observer off any earlier content object.
            updateRegistration(0, dataContent);


            // Title and description depend only on content, data or invalidation (0x19). For
            // example, flags 0x2 alone give 0x2 & 0x19 == 0, so the texts keep their values.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (dataContent != null) {
                        // read data.content.description
                        dataContentDescription = dataContent.getDescription();
                        // read data.content.title
                        dataContentTitle = dataContent.getTitle();
                    }
            }


                // pollResults is read on every pass that matches the outer mask, because the
                // visibility below needs it even when only 0x2 is set.
                if (dataContent != null) {
                    // read data.content.pollResults
                    dataContentPollResults = dataContent.pollResults;
                }
                if (dataContentPollResults != null) {
                    // read data.content.pollResults[0]
                    dataContentPollResultsGetInt0 = dataContentPollResults.get(0);
                }

            // Slot 1 tracks the current first poll result, or null when content or its list is
            // null.
            updateRegistration(1, dataContentPollResultsGetInt0);


            if (dataContentPollResultsGetInt0 != null) {
                // read data.content.pollResults[0].pollIcon
                dataContentPollResultsGetInt0Pollicon = dataContentPollResultsGetInt0.getPollIcon();
            }


            // read data.content.pollResults[0].pollIcon == null
            dataContentPollResultsGetInt0PolliconJavaLangObjectNull = (dataContentPollResultsGetInt0Pollicon) == (null);
            if((dirtyFlags & 0x1bL) != 0) {
                if(dataContentPollResultsGetInt0PolliconJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // 8 and 0 are View.GONE and View.VISIBLE. With a null pollIcon this gives 8 and the
            // next line gives 0, so the LinearLayout hides and the result text shows; a non-null
            // icon swaps the two.
            dataContentPollResultsGetInt0PolliconJavaLangObjectNullViewGONEViewVISIBLE = ((dataContentPollResultsGetInt0PolliconJavaLangObjectNull) ? (8) : (0));
            dataContentPollResultsGetInt0PolliconJavaLangObjectNullViewVISIBLEViewGONE = ((!dataContentPollResultsGetInt0PolliconJavaLangObjectNull) ? (8) : (0));
        }

        // The image loader receives content itself, which is null when data or data.content is
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.carouselPollResult, dataContentDescription);
            TextViewBindingAdapter.setText(this.carouselPollTitle, dataContentTitle);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadCarouselPollResultImage(this.mboundView3, dataContent);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.carouselPollResult.setVisibility(dataContentPollResultsGetInt0PolliconJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataContentPollResultsGetInt0PolliconJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes after construction, so it is attached only on a
            // full invalidation.
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // data.content
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;
        // data != null
        boolean dataJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // A click does nothing unless both handler and data are set; the handler then receives
        // data.content, not data, and that value may be null.
        if (clickHandlerJavaLangObjectNull) {


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataContent = data.content;

                clickHandler.onItemClick(dataContent);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): data.content.pollResults[0]
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of data.content.pollResults[0].pollIcon == null
    flag mapping end*/
}
