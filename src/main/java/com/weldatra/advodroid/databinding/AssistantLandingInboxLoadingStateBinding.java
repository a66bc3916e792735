/*
 * Gives typed access to the views of the assistant_landing_inbox_loading_state layout, whose one
 * named view is a ShimmerFrameLayout, and declares no bindable variables. The inflate overloads
 * create the view tree from that layout, and the bind overloads wrap a view tree that already
 * exists. Every overload without a component argument delegates with the default binding
 * component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class AssistantLandingInboxLoadingStateBinding extends ViewDataBinding {

    /**
     * View taken from the layout and handed in by the subclass constructor; it is final, so it
     * never changes after construction.
     */
    @NonNull
    public final ShimmerFrameLayout assistantInboxLoadingLayout;

    protected AssistantLandingInboxLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout assistantInboxLoadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantInboxLoadingLayout = assistantInboxLoadingLayout;
    }

    public static AssistantLandingInboxLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLandingInboxLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<AssistantLandingInboxLoadingStateBinding>inflateInternal(inflater, R.layout.assistant_landing_inbox_loading_state, root, attachToRoot, component);
    }

    public static AssistantLandingInboxLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLandingInboxLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<AssistantLandingInboxLoadingStateBinding>inflateInternal(inflater, R.layout.assistant_landing_inbox_loading_state, null, false, component);
    }

    public static AssistantLandingInboxLoadingStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistantLandingInboxLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of assistant_landing_inbox_loading_state.
        return (AssistantLandingInboxLoadingStateBinding)bind(component, view, R.layout.assistant_landing_inbox_loading_state);
    }
}
