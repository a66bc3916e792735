/*
 * Binds a QuestionModel to a question card using the Android data binding library: a title
 * TextView, an error TextView and a TextInputEditTextNoAutofill answer field. setData and the
 * model's property notifications set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings clears the flags and pushes into the views only the model
 * values whose bits are set. Edits flow the other way: answerTextAttrChanged copies the field's
 * text into the model, and OnTextChangedImpl forwards each text change to the model's
 * onTextChanged. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;

import org.apache.commons.lang3.StringUtils;

public class QuestionsCardViewModelImpl extends QuestionsCardViewModel {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The answer input is held here, while emailLayout, errorMessage and questionTitle are
     * inherited fields of the superclass.
     */
    private final TextInputEditTextNoAutofill mboundView3;
    /**
     * Created on the first bind with a non-null model and reused afterwards; setValue swaps the
     * model it forwards to.
     */
    private OnTextChangedImpl onTextChangedListener;
    // Writes the edited text back into data.answerText
    private InverseBindingListener answerTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            QuestionModel data = mData;
            boolean dataJavaLangObjectNull = false;

            // With no model set, the typed text is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setAnswerText(callbackArg_0);
            }
        }
    };
    /**
     * Bits of pending view updates: 0x1 model replaced or whole-object change, 0x2 title, 0x4
     * failureText, 0x8 helpText, 0x10 answerText, 0x20 full refresh. It starts with every bit set,
     * and the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    private QuestionsCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed slot (index 0) that
        // setData registers.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView3 = (TextInputEditTextNoAutofill) bindings[3];
        this.mboundView3.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public QuestionsCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the inflated hierarchy for 4 views and fills the array that the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20 rather than ORing it in; every mask tested in
            // executeBindings includes that bit, so the next pass rewrites all views.
            mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 49 is accepted; any other id returns false and changes no state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setData((QuestionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(QuestionModel data) {
        // Moves the property-change listener from the previous model to this one in slot 0, so
        // later notifications arrive through onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // view and reinstalls the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((QuestionModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a model property id to its dirty bit and returns true to request a rebind. fieldId 0, a
     * whole-object change, sets the same bit as replacing the model, and unknown ids return false.
     */
    private boolean onChangeData(QuestionModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 183) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 73) {
            // failureText
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 88) {
            // helpText
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 4) {
            // answerText
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change notified while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataFailureText = null;
        String dataAnswerText = null;
        String dataTitle = null;
        String dataHelpText = null;
        TextViewBindingAdapter.OnTextChanged dataOnTextChanged = null;
        boolean isNotBlank = false;
        int errorMessageVisibility = 0;

        // localize variables for thread safety
        QuestionModel data = mData;

        // 0x3f covers all six flag bits, and each inner test combines 0x20 and 0x1 with one
        // property's bit. For example, a helpText notification sets 0x8; 0x8 & 0x29 is non-zero,
        // so the hint is read and applied, while the other properties are left untouched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    dataTitle = data.getTitle();
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    dataFailureText = data.getFailureText();
                }
                // With a null model the failure text stays null and isNotBlank is false, so the
                // error view is hidden and any old text is cleared.
                isNotBlank = StringUtils.isNotBlank(dataFailureText);

                if ((dirtyFlags & 0x25L) != 0) {
                    if (isNotBlank) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // A blank failure text (null, empty or whitespace only) uses GONE, so the error
                // view takes no space in the card.
                errorMessageVisibility = isNotBlank ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    if (onTextChangedListener == null) {
                        onTextChangedListener = new OnTextChangedImpl();
                    }
                    // Only reached with a non-null model, so setValue returns the shared listener,
                    // now pointing at the current model.
                    dataOnTextChanged = onTextChangedListener.setValue(data);
                }
            }

            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    dataHelpText = data.getHelpText();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    dataAnswerText = data.getAnswerText();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.errorMessage.setVisibility(errorMessageVisibility);
            TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            AutoDecodeBinders.setHint(this.mboundView3, dataHelpText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataAnswerText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs only on a model swap or a full refresh. On the first pass the answer text is
            // set above before any watcher exists, so filling the field does not write back
            // through answerTextAttrChanged.
            QuestionModel.initEditText(this.mboundView3, data);
            // Installs both the model's onTextChanged forwarder and the inverse listener that
            // stores typed text into answerText, replacing the watcher this adapter attached
            // before.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, dataOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, answerTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.questionTitle, dataTitle);
        }
    }

    /**
     * Lets executeBindings keep one listener object while the model changes; onTextChanged calls
     * whichever model setValue stored last.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private QuestionModel value;

        public OnTextChangedImpl setValue(QuestionModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
