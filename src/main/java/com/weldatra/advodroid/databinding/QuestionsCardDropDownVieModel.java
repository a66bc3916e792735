/*
 * Declares the binding type for the question_dropdown layout: four TextView and LinearLayout
 * fields plus a spinner, and the DropDownQuestionModel variable. The static inflate and bind
 * methods resolve the concrete binding through ViewDataBinding.inflateInternal or bind with
 * R.layout.question_dropdown. Subclasses implement setData and turn the model into view updates.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel;

public abstract class QuestionsCardDropDownVieModel extends ViewDataBinding {
    @NonNull
    public final TextView dateDisplay;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView questionTitle;
    @NonNull
    public final AppCompatSpinner ratingCardUserRating1;
    // variables
    @Bindable
    protected DropDownQuestionModel mData;

    /**
     * _localFieldCount is passed to the base class as the number of observed objects that the
     * subclass registers.
     */
    protected QuestionsCardDropDownVieModel(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateDisplay
        , LinearLayout emailLayout
        , TextView errorMessage
        , TextView questionTitle
        , AppCompatSpinner ratingCardUserRating1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDisplay = dateDisplay;
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.questionTitle = questionTitle;
        this.ratingCardUserRating1 = ratingCardUserRating1;
    }

    public DropDownQuestionModel getData() {
        return mData;
    }


    public abstract void setData(@Nullable DropDownQuestionModel Data);

    /**
     * Uses the default binding component and delegates to the four-argument inflate.
     */
    public static QuestionsCardDropDownVieModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionsCardDropDownVieModel inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.question_dropdown and casts the binding that the library chooses for
        // that layout.
        return (QuestionsCardDropDownVieModel)ViewDataBinding.inflateInternal(inflater, R.layout.question_dropdown, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionsCardDropDownVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionsCardDropDownVieModel inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attaching, so the caller must add the root view
        // itself.
        return (QuestionsCardDropDownVieModel)ViewDataBinding.inflateInternal(inflater, R.layout.question_dropdown, null, false, component);
    }
    @NonNull
    public static QuestionsCardDropDownVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionsCardDropDownVieModel bind(@NonNull View view, Object component) {
        // Binds an already inflated view instead of inflating a new one.
        return (QuestionsCardDropDownVieModel)bind(component, view, R.layout.question_dropdown);
    }
}
