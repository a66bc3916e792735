/*
 * Declares the views and bindable variables of the submission_type_item_button layout: a
 * ConstraintLayout container, an ImageView and a text view, plus a click handler, a
 * SubmissionTypeButton model and a PlainConsumer of SubmitContentType. Subclasses supply the
 * setters and decide what each one triggers, while the getters just return the stored fields.
 * Every inflate and bind overload ends in inflateInternal or the base bind with this layout id,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

public abstract class SubmissionTypeItemButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout submissionItemButton;

    @NonNull
    public final ImageView submissionTypeBtn;

    @NonNull
    public final AppCompatTextView submissionTypeText;

    /**
     * The three variables are protected so the subclass setters can store them; the getters below
     * read the same fields.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler mClickHandler;

    @Bindable
    protected com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton mButton;

    @Bindable
    protected PlainConsumer<SubmitContentType> mClickConsumer;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observation slots the subclass uses.
     */
    protected SubmissionTypeItemButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout submissionItemButton, ImageView submissionTypeBtn,
        AppCompatTextView submissionTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissionItemButton = submissionItemButton;
        this.submissionTypeBtn = submissionTypeBtn;
        this.submissionTypeText = submissionTypeText;
    }

    /**
     * Abstract so the implementation chooses whether storing the handler also flags a rebind.
     */
    public abstract void setClickHandler(@Nullable
        com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler ClickHandler);

    @Nullable
    public com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setButton(
        @Nullable com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton Button);

    @Nullable
    public com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton getButton() {
        return mButton;
    }

    public abstract void setClickConsumer(
        @Nullable PlainConsumer<SubmitContentType> ClickConsumer);

    @Nullable
    public PlainConsumer<SubmitContentType> getClickConsumer() {
        return mClickConsumer;
    }

    @NonNull
    public static SubmissionTypeItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortest form: uses the default component and lets attachToRoot decide whether the view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SubmissionTypeItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<SubmissionTypeItemButtonBinding>inflateInternal(inflater, R.layout.submission_type_item_button, root, attachToRoot, component);
    }

    @NonNull
    public static SubmissionTypeItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SubmissionTypeItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view gets no parent layout parameters and is not attached
        // anywhere.
        return ViewDataBinding.<SubmissionTypeItemButtonBinding>inflateInternal(inflater, R.layout.submission_type_item_button, null, false, component);
    }

    /**
     * For a view that is already inflated; the default component is filled in.
     */
    public static SubmissionTypeItemButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SubmissionTypeItemButtonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from submission_type_item_button for the returned
        // binding to match it.
        return (SubmissionTypeItemButtonBinding)bind(component, view, R.layout.submission_type_item_button);
    }
}
