/*
 * Declares the binding for the question_drop_down_card layout: public final references to its
 * buttons, error text, focus receiver, progress bar, title text and spinner, plus the @Bindable
 * mData model that subclasses set through setData. The static inflate and bind methods all resolve
 * to that one layout. The short forms use DataBindingUtil's default component, and the deprecated
 * overloads accept one explicitly. The view references are assigned once in the constructor and
 * never change.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;

public abstract class QuestionsDropDownVieModel extends ViewDataBinding {

    public final Button buttonDismiss;
    public final Button buttonSave;
    public final TextView errorMessage;
    public final LinearLayout focusReceiver;
    public final ProgressBar loading;
    public final TextView ratingCardBody1;
    public final Spinner ratingCardUserRating1;
    /**
     * Read through getData and written only by a subclass's setData, which also decides how the
     * views are refreshed.
     */
    @Bindable
    protected QuestionDropDownCardModel mData;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already found in the inflated layout.
     */
    protected QuestionsDropDownVieModel(Object bindingComponent, View root, int localFieldCount,
                                        Button buttonDismiss, Button buttonSave, TextView errorMessage, LinearLayout focusReceiver, ProgressBar loading, TextView ratingCardBody1, Spinner ratingCardUserRating1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonDismiss = buttonDismiss;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.focusReceiver = focusReceiver;
        this.loading = loading;
        this.ratingCardBody1 = ratingCardBody1;
        this.ratingCardUserRating1 = ratingCardUserRating1;
    }

    public QuestionDropDownCardModel getData() {
        return mData;
    }

    public abstract void setData(QuestionDropDownCardModel data);

    public static QuestionsDropDownVieModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionsDropDownVieModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned binding's root view itself.
        return ViewDataBinding.<QuestionsDropDownVieModel>inflateInternal(inflater, R.layout.question_drop_down_card, root, attachToRoot, bindingComponent);
    }

    public static QuestionsDropDownVieModel inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionsDropDownVieModel inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<QuestionsDropDownVieModel>inflateInternal(inflater, R.layout.question_drop_down_card, null, false, bindingComponent);
    }

    public static QuestionsDropDownVieModel bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionsDropDownVieModel bind(View view, Object bindingComponent) {
        // Binds to an already inflated view; the cast assumes that view came from
        // question_drop_down_card.
        return (QuestionsDropDownVieModel) bind(bindingComponent, view, R.layout.question_drop_down_card);
    }
}
