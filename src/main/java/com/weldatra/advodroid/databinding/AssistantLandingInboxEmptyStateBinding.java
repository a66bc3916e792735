/*
 * Binding for the inbox empty-state layout. It holds the icon and text views, declares no
 * variables and observes nothing, so it only gives typed access to those two views. Every inflate
 * and bind overload resolves to a ViewDataBinding helper with
 * R.layout.assistant_landing_inbox_empty_state. The overloads without a component argument use
 * DataBindingUtil's default one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class AssistantLandingInboxEmptyStateBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are set once by the constructor from the views the subclass
     * mapped.
     */
    @NonNull
    public final AppCompatImageView inboxEmptyStateIcon;
    @NonNull
    public final TextView inboxEmptyStateText;

    protected AssistantLandingInboxEmptyStateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView inboxEmptyStateIcon,
            TextView inboxEmptyStateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxEmptyStateIcon = inboxEmptyStateIcon;
        this.inboxEmptyStateText = inboxEmptyStateText;
    }

    @NonNull
    public static AssistantLandingInboxEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistantLandingInboxEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null when not attaching.
        return ViewDataBinding.<AssistantLandingInboxEmptyStateBinding>inflateInternal(inflater, R.layout.assistant_landing_inbox_empty_state, root, attachToRoot, component);
    }

    @NonNull
    public static AssistantLandingInboxEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistantLandingInboxEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, so the caller must add the returned root view to a parent.
        return ViewDataBinding.<AssistantLandingInboxEmptyStateBinding>inflateInternal(inflater, R.layout.assistant_landing_inbox_empty_state, null, false, component);
    }

    public static AssistantLandingInboxEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistantLandingInboxEmptyStateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the empty-state layout.
        return (AssistantLandingInboxEmptyStateBinding)bind(component, view, R.layout.assistant_landing_inbox_empty_state);
    }
}
