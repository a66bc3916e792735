/*
 * Declares the typed binding for the assistant_landing_item_inbox layout: three named views plus
 * two bindable variables, an AssistantInboxItem and an AssistantUserActionsHandler. The variables
 * are kept here, but only the subclass setters write them, and those setters also schedule a view
 * refresh. Instances come from inflate, which creates the views, or from bind, which wraps
 * existing views. Overloads without a component pass the default binding component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;

public abstract class AssistantLandingItemInboxBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Inbox item shown in the row, null until setData is called.
     */
    @Bindable
    protected AssistantInboxItem mData;

    /**
     * Receiver of taps and swipe actions, null until setActionHandler is called.
     */
    @Bindable
    protected AssistantUserActionsHandler mActionHandler;

    protected AssistantLandingItemInboxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    /**
     * The implementation stores the item and marks the text, icon and swipe setup for refresh.
     */
    public abstract void setData(@Nullable AssistantInboxItem data);

    @Nullable
    public AssistantInboxItem getData() {
        return mData;
    }

    /**
     * The implementation stores the handler and marks the swipe setup for refresh.
     */
    public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

    @Nullable
    public AssistantUserActionsHandler getActionHandler() {
        return mActionHandler;
    }

    public static AssistantLandingItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLandingItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<AssistantLandingItemInboxBinding>inflateInternal(inflater, R.layout.assistant_landing_item_inbox, root, attachToRoot, component);
    }

    public static AssistantLandingItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLandingItemInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root has no parent, so the caller must attach it.
        return ViewDataBinding.<AssistantLandingItemInboxBinding>inflateInternal(inflater, R.layout.assistant_landing_item_inbox, null, false, component);
    }

    public static AssistantLandingItemInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistantLandingItemInboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of assistant_landing_item_inbox.
        return (AssistantLandingItemInboxBinding)bind(component, view, R.layout.assistant_landing_item_inbox);
    }
}
