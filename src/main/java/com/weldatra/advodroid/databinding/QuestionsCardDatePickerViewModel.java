/*
 * Declares the binding for the question_date_picker layout. It exposes the question's container,
 * error, focus and title views, and holds a DatePickerQuestionModel and a FragmentManager as
 * bindable variables whose setters are abstract. Each inflate and bind overload ends in one call
 * naming R.layout.question_date_picker, and the shorter ones supply DataBindingUtil's default
 * component.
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
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;

public abstract class QuestionsCardDatePickerViewModel extends ViewDataBinding {
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView focusReceiver;
    @NonNull
    public final TextView questionTitle;
    @Bindable
    protected DatePickerQuestionModel mData;
    @Bindable
    protected FragmentManager mFm;

    /**
     * Three of the arguments are TextViews, so a subclass that passes them out of order still
     * compiles but binds the wrong views.
     */
    protected QuestionsCardDatePickerViewModel(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emailLayout, TextView errorMessage, TextView focusReceiver, TextView questionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.focusReceiver = focusReceiver;
        this.questionTitle = questionTitle;
    }

    /**
     * With a null root the layout is inflated detached, regardless of attachToRoot.
     */
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding component returns a binding of this type for
        // question_date_picker.
        return (QuestionsCardDatePickerViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.question_date_picker, root, attachToRoot, bindingComponent);
    }
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and leaves the view unattached.
        return (QuestionsCardDatePickerViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.question_date_picker, null, false, bindingComponent);
    }
    public static QuestionsCardDatePickerViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionsCardDatePickerViewModel bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Names ViewDataBinding.bind explicitly; the unqualified three-argument bind calls in the
        // other bindings reach the same inherited static method.
        return (QuestionsCardDatePickerViewModel)ViewDataBinding.bind(bindingComponent, view, R.layout.question_date_picker);
    }

    /**
     * Setting the model is left to a subclass; this class only keeps mData for getData.
     */
    public abstract void setData(@Nullable DatePickerQuestionModel data);
    @Nullable
    public DatePickerQuestionModel getData() {
        return mData;
    }

    /**
     * Like the model, the FragmentManager is a bindable variable set by a subclass and only read
     * back here.
     */
    public abstract void setFm(@Nullable FragmentManager fm);
    @Nullable
    public FragmentManager getFm() {
        return mFm;
    }
}
