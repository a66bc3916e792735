/*
 * Declares the views of the submit_preferences_bottom_sheet layout, including a ConstraintLayout,
 * several text views, three Switch controls and a divider, and one bindable variable, a
 * SubmissionPublishSettingsViewModel. The subclass implements setSubmissionViewModel and decides
 * what it triggers, while getSubmissionViewModel just returns the stored field. The inflate and
 * bind overloads end in inflateInternal or the base bind with this layout id, and the ones without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel;

public abstract class SubmitPreferencesBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView archive;

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final TextView commetable;

    @NonNull
    public final Switch commetableSwitch;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView draft;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView shareable;

    @NonNull
    public final Switch shareableSwitch;

    @NonNull
    public final TextView transaltable;

    @NonNull
    public final Switch transaltableSwitch;

    /**
     * Protected so the subclass setter can store it, and the getter reads the same field.
     */
    @Bindable
    protected SubmissionPublishSettingsViewModel mSubmissionViewModel;

    /**
     * The subclass must pass views in exactly this order, which follows the field names
     * alphabetically.
     */
    protected SubmitPreferencesBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView archive, ConstraintLayout bottomSheetLayout,
        TextView commetable, Switch commetableSwitch, View divider, TextView draft, TextView save,
        TextView shareable, Switch shareableSwitch, TextView transaltable, Switch transaltableSwitch) {
        // The local field count sizes the base class's observation slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.archive = archive;
        this.bottomSheetLayout = bottomSheetLayout;
        this.commetable = commetable;
        this.commetableSwitch = commetableSwitch;
        this.divider = divider;
        this.draft = draft;
        this.save = save;
        this.shareable = shareable;
        this.shareableSwitch = shareableSwitch;
        this.transaltable = transaltable;
        this.transaltableSwitch = transaltableSwitch;
    }

    /**
     * Abstract so the implementation decides whether setting the model registers observation and
     * requests a rebind.
     */
    public abstract void setSubmissionViewModel(
        @Nullable SubmissionPublishSettingsViewModel SubmissionViewModel);

    @Nullable
    public SubmissionPublishSettingsViewModel getSubmissionViewModel() {
        return mSubmissionViewModel;
    }

    @NonNull
    public static SubmitPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the sheet is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SubmitPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<SubmitPreferencesBottomSheetBinding>inflateInternal(inflater, R.layout.submit_preferences_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SubmitPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SubmitPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<SubmitPreferencesBottomSheetBinding>inflateInternal(inflater, R.layout.submit_preferences_bottom_sheet, null, false, component);
    }

    /**
     * For a view already inflated; the default component is filled in.
     */
    public static SubmitPreferencesBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SubmitPreferencesBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from submit_preferences_bottom_sheet for the returned
        // binding to match it.
        return (SubmitPreferencesBottomSheetBinding)bind(component, view, R.layout.submit_preferences_bottom_sheet);
    }
}
