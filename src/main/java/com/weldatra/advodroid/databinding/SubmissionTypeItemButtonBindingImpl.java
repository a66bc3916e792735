/*
 * Shows a SubmissionTypeButton as an icon plus text and forwards a tap on the icon to the click
 * consumer as the button's SubmitContentType. The consumer and button setters set dirty bits and
 * request a rebind. executeBindings clears the bits, refreshes the text and icon only when the
 * button or a full refresh is flagged, and attaches the click listener only on a full refresh. The
 * single listener, built in the constructor, calls _internalCallbackOnClick, which reads the
 * current consumer and button at tap time, so clicks see new values without waiting for a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

public class SubmissionTypeItemButtonBindingImpl extends SubmissionTypeItemButtonBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback108;

    public SubmissionTypeItemButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubmissionTypeItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.submissionItemButton.setTag(null);
        this.submissionTypeBtn.setTag(null);
        this.submissionTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies in both the 0xc and 0x8 masks, so the first pass sets the text, the
                // icon and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35, 36 and 20 are the ids for clickConsumer, clickHandler and button; any other id
        // returns false.
        if (35 == variableId) {
            setClickConsumer((PlainConsumer<SubmitContentType>) variable);
        }
        else if (36 == variableId) {
            setClickHandler((com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler) variable);
        }
        else if (20 == variableId) {
            setButton((com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickConsumer(@Nullable PlainConsumer<SubmitContentType> ClickConsumer) {
        this.mClickConsumer = ClickConsumer;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, because the consumer is only read when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    public void setButton(@Nullable com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // 0x4 is the bit that drives the text and icon refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when button is null: the text view gets null and the image view gets
        // resource 0.
        java.lang.String buttonText = null;
        int buttonIconRes = 0;
        PlainConsumer<SubmitContentType> clickConsumer = mClickConsumer;
        com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton button = mButton;

        // 0xc is button (0x4) or full refresh (0x8); after only setClickConsumer the flags are
        // 0x1, and 0x1 & 0xc = 0, so the views stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                if (button != null) {
                    // read button.text
                    buttonText = button.getText();
                    // read button.iconRes
                    buttonIconRes = button.getIconRes();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.setImageViewResource(this.submissionTypeBtn, buttonIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submissionTypeText, buttonText);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submissionTypeBtn.setOnClickListener(mCallback108);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickConsumer
        PlainConsumer<SubmitContentType> clickConsumer = mClickConsumer;
        // button
        com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton button = mButton;
        // clickConsumer != null
        boolean clickConsumerJavaLangObjectNull = false;
        // button != null
        boolean buttonJavaLangObjectNull = false;
        // button.type
        SubmitContentType buttonType = null;



        // The tap does nothing unless both the consumer and the button are non-null at that
        // moment.
        clickConsumerJavaLangObjectNull = (clickConsumer) != (null);
        if (clickConsumerJavaLangObjectNull) {


            buttonJavaLangObjectNull = (button) != (null);
            if (buttonJavaLangObjectNull) {


                // The type is read at tap time, so it reflects the button currently set.
                buttonType = button.getType();

                clickConsumer.accept(buttonType);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickConsumer
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): button
        flag 3 (0x8L): null
    flag mapping end*/
}
