/*
 * Binds the question_text_input_card layout to a QuestionTextAnswerCardModel and a
 * BaseArticleCardClickHandler. It keeps references to the dismiss and save buttons, the error
 * text, the progress bar and the title text, and declares the two bindable variables that
 * subclasses push into those views. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The shorter forms pass DataBindingUtil's
 * default component. bind wraps a view that is already inflated instead of creating one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class QuestionsTextInputVieModel extends ViewDataBinding {

    @NonNull
    public final Button buttonDismiss;

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView ratingCardBody1;

    /**
     * Card model that drives every view state; null until setData is called, and subclasses must
     * handle that case.
     */
    @Bindable
    protected QuestionTextAnswerCardModel mData;

    /**
     * Click handler variable; only stored here, and any use of it is up to the subclass.
     */
    @Bindable
    protected BaseArticleCardClickHandler mButtonHandler;

    /**
     * View references arrive already resolved from the inflated hierarchy, so the final fields are
     * non-null for the life of the binding; _localFieldCount tells the base class how many
     * observable slots to track.
     */
    protected QuestionsTextInputVieModel(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonDismiss, Button buttonSave, TextView errorMessage, ProgressBar loading
            , TextView ratingCardBody1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDismiss = buttonDismiss;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.ratingCardBody1 = ratingCardBody1;
    }

    /**
     * Subclasses must record the model and schedule a rebind; calling this alone does not touch
     * views synchronously.
     */
    public abstract void setData(@Nullable QuestionTextAnswerCardModel data);

    @Nullable
    public QuestionTextAnswerCardModel getData() {
        return mData;
    }

    public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    @NonNull
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    @Deprecated
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuestionsTextInputVieModel>inflateInternal(inflater, R.layout.question_text_input_card, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false yields a detached hierarchy that the
        // caller must add to a container itself.
        return ViewDataBinding.<QuestionsTextInputVieModel>inflateInternal(inflater, R.layout.question_text_input_card, null, false, component);
    }

    public static QuestionsTextInputVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionsTextInputVieModel bind(@NonNull View view, @Nullable Object component) {
        // Uses the protected ViewDataBinding.bind, which looks up the layout id to build the
        // matching concrete binding for the given view.
        return (QuestionsTextInputVieModel) bind(component, view, R.layout.question_text_input_card);
    }
}
