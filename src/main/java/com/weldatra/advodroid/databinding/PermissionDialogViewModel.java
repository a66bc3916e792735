/*
 * Declares the typed views of the permission_dialog layout and its two bindable variables, a
 * PermissionDialogDataModel and a PermissionDialogClickHandler. Their setters are left to a
 * subclass, which turns them into view updates. Callers get an instance through the static inflate
 * overloads, which inflate the layout, or the bind overloads, which wrap an already inflated root
 * view. All of them pass R.layout.permission_dialog to the ViewDataBinding base and return the
 * subclass it creates.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler;
import com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel;

public abstract class PermissionDialogViewModel extends ViewDataBinding {
    @NonNull
    public final ImageButton cancelButton;

    /**
     * The three guidelines only position other views and receive no bound value.
     */
    @NonNull
    public final Guideline constraintDivider70;

    @NonNull
    public final Guideline constraintLeft;

    @NonNull
    public final Guideline constraintRight;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button permissionButton;

    @NonNull
    public final ConstraintLayout rootViewContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    /**
     * Written by the subclass setters; getData and getClickHandler return these stored references,
     * not values read back from the views.
     */
    @Bindable
    protected PermissionDialogDataModel mData;

    @Bindable
    protected PermissionDialogClickHandler mClickHandler;

    protected PermissionDialogViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton cancelButton, Guideline constraintDivider70, Guideline constraintLeft,
            Guideline constraintRight, TextView description, Button permissionButton,
            ConstraintLayout rootViewContainer, TextView title, ImageView titleImage) {
        // _localFieldCount is how many observable objects the subclass can watch at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.constraintDivider70 = constraintDivider70;
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.description = description;
        this.permissionButton = permissionButton;
        this.rootViewContainer = rootViewContainer;
        this.title = title;
        this.titleImage = titleImage;
    }

    public PermissionDialogDataModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable PermissionDialogDataModel data);

    public PermissionDialogClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable PermissionDialogClickHandler clickHandler);

    @NonNull
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view to a parent itself.
        return ViewDataBinding.<PermissionDialogViewModel>inflateInternal(inflater, R.layout.permission_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the dialog's root view have no
        // container to apply to until the caller adds it.
        return ViewDataBinding.<PermissionDialogViewModel>inflateInternal(inflater, R.layout.permission_dialog, null, false, component);
    }

    @NonNull
    public static PermissionDialogViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionDialogViewModel bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated permission_dialog layout; the cast relies on
        // the base class returning this layout's binding type.
        return (PermissionDialogViewModel)bind(component, view, R.layout.permission_dialog);
    }
}
