/*
 * Declares the typed views and bindable variables for the item_assistant_notification layout and
 * leaves the setters abstract for a concrete subclass. The constructor stores five views passed in
 * by that subclass, and the getters return the protected fields that its setters write. The static
 * inflate and bind methods all resolve to the same layout id and cast the result to this type.
 * Overloads without a component fall back to DataBindingUtil's default.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;

public abstract class ItemAssistantNotificationBinding extends ViewDataBinding {
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView assistantText;
    @NonNull
    public final android.widget.TextView attribution;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected NotificationFullListCardItem mData;
    @Bindable
    protected com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler mActionHandler;
    /**
     * A boxed Integer, so it stays null until a position is set.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    protected ItemAssistantNotificationBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView assistantText
        , android.widget.TextView attribution
        , android.widget.ImageView avatar
        , android.widget.ImageView image
        , android.widget.TextView title
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantText = assistantText;
        this.attribution = attribution;
        this.avatar = avatar;
        this.image = image;
        this.title = title;
    }
    /**
     * Abstract so that the concrete binding can mark its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setData(@Nullable NotificationFullListCardItem data);
    @Nullable
    public NotificationFullListCardItem getData() {
        return mData;
    }
    public abstract void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler);
    @Nullable
    public com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler getActionHandler() {
        return mActionHandler;
    }
    /**
     * Position is stored like the other variables but has its own abstract setter.
     */
    public abstract void setPosition(@Nullable java.lang.Integer position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemAssistantNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssistantNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_assistant_notification into root and returns its binding; with
        // attachToRoot true the view is added to root.
        return ViewDataBinding.<ItemAssistantNotificationBinding>inflateInternal(inflater, R.layout.item_assistant_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAssistantNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssistantNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached.
        return ViewDataBinding.<ItemAssistantNotificationBinding>inflateInternal(inflater, R.layout.item_assistant_notification, null, false, component);
    }

    public static ItemAssistantNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAssistantNotificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (ItemAssistantNotificationBinding)bind(component, view, R.layout.item_assistant_notification);
    }
}
