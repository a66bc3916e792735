/*
 * Declares the binding type for the question_text layout: a LinearLayout, the error and title
 * TextViews, and the QuestionModel variable. The static inflate and bind methods resolve the
 * concrete binding for R.layout.question_text through ViewDataBinding. Subclasses implement
 * setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;

public abstract class QuestionsCardViewModel extends ViewDataBinding {
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView questionTitle;
    // variables
    @Bindable
    protected QuestionModel mData;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass registers.
     */
    protected QuestionsCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emailLayout
        , TextView errorMessage
        , TextView questionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.questionTitle = questionTitle;
    }

    public QuestionModel getData() {
        return mData;
    }


    public abstract void setData(@Nullable QuestionModel Data);

    /**
     * Fills in the default binding component, then delegates.
     */
    public static QuestionsCardViewModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionsCardViewModel inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Casts whatever binding the library creates for R.layout.question_text.
        return (QuestionsCardViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.question_text, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionsCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionsCardViewModel inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return (QuestionsCardViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.question_text, null, false, component);
    }
    @NonNull
    public static QuestionsCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionsCardViewModel bind(@NonNull View view, Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (QuestionsCardViewModel)bind(component, view, R.layout.question_text);
    }
}
