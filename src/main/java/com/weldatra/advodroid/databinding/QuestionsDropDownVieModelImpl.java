/*
 * Binds a QuestionDropDownCardModel to a card with a title, a Spinner of options, save and dismiss
 * buttons, an error text and a progress bar. setData and the model's property notifications set
 * bits in mDirtyFlags, and executeBindings clears them and updates only the views whose inputs
 * changed. User actions flow back through three paths: the spinner selection is written into the
 * model's position, a save click calls onSaveClicked, and focus changes on focusReceiver go to the
 * model's focus listener. These callbacks read mData at the moment they fire, so they are attached
 * once and keep working after the model is replaced.
 */
package com.weldatra.advodroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.generated.callback.OnFocusChangeListener;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class QuestionsDropDownVieModelImpl extends QuestionsDropDownVieModel implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dispatches to _internalCallbackOnClick with source id 2; focusChangeCallback uses source id
     * 1.
     */
    private final View.OnClickListener saveClickCallback;
    /**
     * Holds bindings[4]; this layout's background, not the spinner's, switches between the error
     * and normal gradients.
     */
    private final RelativeLayout rootLayout;
    private final View.OnFocusChangeListener focusChangeCallback;
    // Writes the selected spinner position back into data.position
    private InverseBindingListener positionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = ratingCardUserRating1.getSelectedItemPosition();
            QuestionDropDownCardModel data = mData;
            boolean dataJavaLangObjectNull = false;

            // With no model set, the selected position is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPosition(callbackArg_0);
            }
        }
    };
    private final CardView cardView;
    /**
     * Pending updates: 0x1 model replaced or whole-object change, 0x2 failureText, 0x4
     * submissionError, 0x8 submissionInProcess, 0x10 position, 0x20 options, 0x40 full refresh.
     * Title and requiredQuestion have no bit of their own, so they are re-read only under 0x1 or
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    private QuestionsDropDownVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[2]
                , (Spinner) bindings[5]
        );
        this.buttonDismiss.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        this.focusReceiver.setTag(null);
        this.loading.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[4];
        this.rootLayout.setTag(null);
        this.ratingCardBody1.setTag(null);
        this.ratingCardUserRating1.setTag(null);
        setRootTag(root);
        // Both callback objects must exist before invalidateAll, because the first binding pass
        // attaches them to the views.
        saveClickCallback = new OnClickListener(this, 2);
        focusChangeCallback = new OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    public QuestionsDropDownVieModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the only bit that makes executeBindings attach the click, focus and
            // selection listeners.
            mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 49, the same id that setData reports through
        // notifyPropertyChanged; any other id returns false.
        if (49 == variableId) {
            setData((QuestionDropDownCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(QuestionDropDownCardModel data) {
        // Registers the new model in observed slot 0 and detaches from the old one, so its
        // notifications reach onChangeData.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((QuestionDropDownCardModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for each mapped id so a rebind is scheduled. Properties without a case here
     * return false, so their changes alone do not refresh the card.
     */
    private boolean onChangeData(QuestionDropDownCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 73) {
            // failureText
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 173) {
            // submissionError
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 174) {
            // submissionInProcess
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 137) {
            // position
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 129) {
            // options
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a notification arriving mid-pass sets new
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPosition = 0;
        String dataTitle = null;
        boolean dataSubmissionInProcess = false;
        String dataFailureText = null;
        int errorMessageVisibility = 0;
        // localize variables for thread safety
        QuestionDropDownCardModel data = mData;
        int dismissButtonVisibility = 0;
        Drawable spinnerBackground = null;
        boolean dataSubmissionError = false;
        String[] dataOptions = null;
        boolean controlsEnabled = false;
        boolean dataRequiredQuestion = false;
        int loadingVisibility = 0;

        // Each inner mask is 0x40|0x1 plus one input's bit. For example, a submissionInProcess
        // notification sets 0x8; 0x8 & 0x49 is non-zero, so button and spinner enablement and the
        // progress bar update, while 0x8 & 0x43 is zero and the error text is left alone.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    dataPosition = data.getPosition();
                }
            }

            if ((dirtyFlags & 0x41L) != 0) {
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataRequiredQuestion = data.getRequiredQuestion();
                }

                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataRequiredQuestion) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // A required question hides the dismiss button entirely; with no model,
                // dataRequiredQuestion stays false and the button is shown.
                dismissButtonVisibility = dataRequiredQuestion ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    dataSubmissionInProcess = data.getSubmissionInProcess();
                }

                if ((dirtyFlags & 0x49L) != 0) {
                    if (dataSubmissionInProcess) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // While a submission runs, both buttons and the spinner are disabled and the
                // progress bar shows. Using INVISIBLE when idle keeps its layout space, so the
                // card does not change size.
                controlsEnabled = !dataSubmissionInProcess;
                loadingVisibility = dataSubmissionInProcess ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x43L) != 0) {
                if (data != null) {
                    dataFailureText = data.getFailureText();
                }
                // Null, empty or whitespace-only failure text all hide the error view with GONE.
                boolean isNotBlank = StringUtils.isNotBlank(dataFailureText);

                if ((dirtyFlags & 0x43L) != 0) {
                    if (isNotBlank) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                errorMessageVisibility = isNotBlank ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    dataSubmissionError = data.getSubmissionError();
                }

                if ((dirtyFlags & 0x45L) != 0) {
                    if (dataSubmissionError) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // The drawable is resolved against rootLayout's context whenever this input
                // changes; with a null model, submissionError stays false and the normal gradient
                // is used.
                spinnerBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                        dataSubmissionError ? R.drawable.gradient_editor_error : R.drawable.gradient_spinner);
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    dataOptions = data.getOptions();
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.buttonDismiss.setEnabled(controlsEnabled);
            this.buttonSave.setEnabled(controlsEnabled);
            this.loading.setVisibility(loadingVisibility);
            this.ratingCardUserRating1.setEnabled(controlsEnabled);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.buttonDismiss.setVisibility(dismissButtonVisibility);
            TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitle);
        }
        // Runs only on a full refresh. setData alone (0x1) does not reattach these listeners, and
        // each one looks up mData when it runs.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonSave.setOnClickListener(saveClickCallback);
            this.focusReceiver.setOnFocusChangeListener(focusChangeCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.ratingCardUserRating1, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, positionAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.errorMessage.setVisibility(errorMessageVisibility);
            TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, spinnerBackground);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The position is 0 when no model is set.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.ratingCardUserRating1, dataPosition);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the model's option strings to BindingAdapters.bindImageDrawable for the
            // spinner; a null model passes a null array.
            BindingAdapters.bindImageDrawable(this.ratingCardUserRating1, dataOptions);
        }
    }

    /**
     * sourceId is ignored because this binding has one click source; the clicked view is passed on
     * to the model.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        QuestionDropDownCardModel data = mData;
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.onSaveClicked(callbackArg_0);
        }
    }

    /**
     * Checks both the model and its focus listener for null, so focus changes before setData, or
     * on a model without a listener, are dropped.
     */
    public final void _internalCallbackOnFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        QuestionDropDownCardModel data = mData;
        boolean dataJavaLangObjectNull = false;
        FocusChangeListenerDataBinding dataFocusChangeListener = null;
        boolean dataFocusChangeListenerJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            dataFocusChangeListener = data.getFocusChangeListener();

            dataFocusChangeListenerJavaLangObjectNull = (dataFocusChangeListener) != (null);
            if (dataFocusChangeListenerJavaLangObjectNull) {
                dataFocusChangeListener.onFocusChange(callbackArg_0, callbackArg_1);
            }
        }
    }
}
