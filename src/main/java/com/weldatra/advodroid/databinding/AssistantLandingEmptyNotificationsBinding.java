/*
 * Declares the binding for the empty-notifications layout, which holds its icon and text views.
 * Static factories either inflate that layout or bind a view that is already inflated. Each
 * convenience overload supplies the default binding component and delegates to the deprecated
 * overload that takes a component explicitly. That overload passes the layout id to
 * inflateInternal or bind. No bindable variables are declared.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AssistantLandingEmptyNotificationsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView inboxEmptyStateIcon;
    @NonNull
    public final android.widget.TextView inboxEmptyStateText;

    protected AssistantLandingEmptyNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView inboxEmptyStateIcon
        , android.widget.TextView inboxEmptyStateText
        ) {
        // _localFieldCount is the number of observable slots the concrete binding registers; it is
        // passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxEmptyStateIcon = inboxEmptyStateIcon;
        this.inboxEmptyStateText = inboxEmptyStateText;
    }
    @NonNull
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding type is fixed by the generic argument. attachToRoot decides whether the new
        // view is added to root.
        return androidx.databinding.ViewDataBinding.<com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding>inflateInternal(inflater, com.weldatra.advodroid.R.layout.assistant_landing_empty_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and nothing is attached, so the caller has to add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding>inflateInternal(inflater, com.weldatra.advodroid.R.layout.assistant_landing_empty_notifications, null, false, bindingComponent);
    }
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of the empty-notifications layout. The layout id selects which
        // binding is created for it.
        return (com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBinding)bind(bindingComponent, view, com.weldatra.advodroid.R.layout.assistant_landing_empty_notifications);
    }
}
