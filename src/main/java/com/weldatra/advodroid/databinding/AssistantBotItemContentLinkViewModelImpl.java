/*
 * Binds an assistant link card: it shows the content's title in cardText and the content's action
 * navigation URL in cardDescription, colors the card stroke, and forwards card clicks to a click
 * handler. Setters and content change notifications only OR bits into mDirtyFlags under the
 * instance lock, then request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Clicks take a separate path: the card's listener
 * calls _internalCallbackOnClick, which reads the current handler and data when the click happens.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class AssistantBotItemContentLinkViewModelImpl extends AssistantBotItemContentLinkViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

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

    public AssistantBotItemContentLinkViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped from the inflated layout; there are no included layouts or
        // extra ids, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemContentLinkViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes cardDescription and slot 2 cardText; the 1 reserves one observable field
        // slot, which executeBindings uses for data.content.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once it has been mapped.
        this.cardDescription.setTag(null);
        this.cardText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.clickCallback = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field and the listener exist before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 falls inside both masks executeBindings tests, so
                // on its own it triggers the texts, the listener and the stroke color.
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
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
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
            // Bit 0x2 lies outside both masks in executeBindings, so a new handler redraws
            // nothing; it still takes effect because the click callback reads mClickHandler at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass re-reads the content and sets both
            // texts, but not the listener or stroke color, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered to data.content in executeBindings; no other slot
                // exists, so other ids report no change.
                return onChangeDataContent((com.weldatra.advodroid.api.model.assistant.AssistantResultModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(com.weldatra.advodroid.api.model.assistant.AssistantResultModel DataContent, int fieldId) {
        // Only field id 0 sets 0x1; any other id returns false and triggers no redraw.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means bits set while this pass runs start another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentTitle = null;
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;
        com.weldatra.advodroid.api.model.iaction.Action dataContentAction = null;
        java.lang.String dataContentActionNavigationUrl = null;
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        boolean dataContentActionNavigationUrlIsV_String_emptyDataContentActionNavigation = false;
        com.weldatra.advodroid.api.model.iaction.Navigation dataContentActionNavigation = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;

        // Mask 0xd covers a content change (0x1), a data change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
            // Ties observable slot 0 to whatever content is current, even null, so later changes
            // on that object reach onFieldChange.
            updateRegistration(0, dataContent);


                if (dataContent != null) {
                    // read data.content.title
                    dataContentTitle = dataContent.getTitle();
                    // read data.content.action
                    dataContentAction = dataContent.action;
                }


                if (dataContentAction != null) {
                    // read data.content.action.navigation
                    dataContentActionNavigation = dataContentAction.navigation;
                }
                // read (data.content.action != null) && (data.content.action.navigation != null)
                dataContentActionNavigationUrlIsV_String_emptyDataContentActionNavigation = (dataContentAction != null) && (dataContentActionNavigation != null);


                // Picks the branch bit for the description: 0x20 when both action and navigation
                // exist, else 0x10; these bits live only in the local copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataContentActionNavigationUrlIsV_String_emptyDataContentActionNavigation) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



            if ((dirtyFlags & 0x20L) != 0) {
                if (dataContentActionNavigation != null) {
                    // read data.content.action.navigation.url
                    dataContentActionNavigationUrl = dataContentActionNavigation.url;
                }
            }
            // Example: an action whose navigation is null sets 0x10, the URL is never read, and
            // cardDescription is set to the empty string.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read ((data.content.action != null) && (data.content.action.navigation != null)) ? (data.content.action.navigation.url) : ("")
                    dataContentActionNavigationUrl = ((dataContentActionNavigationUrlIsV_String_emptyDataContentActionNavigation) ? (dataContentActionNavigationUrl) : (""));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Both texts come from the same content in one pass, so title and URL always match the
            // same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, dataContentActionNavigationUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, dataContentTitle);
        }
        // Only a full refresh attaches the listener and stroke color, since neither depends on
        // data; data changes skip them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(clickCallback);
            // The stroke color is a fixed color resource resolved through the layout view.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindCardStrokeColor(this.layout, getColorFromResource(this.layout, R.color.assistant_link_card_stroke_color));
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



        // Source id 1 is the only one, so it is not checked; nothing happens unless both handler
        // and data are set, and the handler may receive a null content.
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
        flag 3 (0x8L): null
        flag 4 (0x10L): ((data.content.action != null) && (data.content.action.navigation != null)) ? data.content.action.navigation.url : "" == false
        flag 5 (0x20L): ((data.content.action != null) && (data.content.action.navigation != null)) ? data.content.action.navigation.url : "" == true
    flag mapping end*/
}
