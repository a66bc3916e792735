/*
 * Abstract binding for the assistant_landing_card_app layout. It exposes a description text view,
 * an icon and a title text view as final fields, and it declares two bindable variables: a
 * landing-card item model and an action handler. The static inflate and bind methods create an
 * instance, or attach one to an existing view, through ViewDataBinding. A subclass implements the
 * setters, which are expected to mark and rebind the views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

/**
 * The view fields are set once in the constructor and never change afterwards.
 */
public abstract class AssistantLandingCardAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * The subclass passes its local field count and the views it has already cast from its
     * bindings array.
     */
    protected AssistantLandingCardAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
    /**
     * Abstract, so the subclass decides which views a new model updates. getData returns the last
     * stored value.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel data);
    @Nullable
    public com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel getData() {
        return mData;
    }
    /**
     * Abstract like setData. getActionHandler returns the stored field with no extra work.
     */
    public abstract void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler);
    @Nullable
    public com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler getActionHandler() {
        return mActionHandler;
    }
    @Bindable
    @Nullable
    protected com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel mData;
    @Bindable
    @Nullable
    protected com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler mActionHandler;
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the view is added to root.
     */
    @NonNull
    public static AssistantLandingCardAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantLandingCardAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while assistant_landing_card_app maps to this binding class.
        return (AssistantLandingCardAppBinding)androidx.databinding.ViewDataBinding.<AssistantLandingCardAppBinding>inflateInternal(inflater, R.layout.assistant_landing_card_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AssistantLandingCardAppBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantLandingCardAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AssistantLandingCardAppBinding)androidx.databinding.ViewDataBinding.<AssistantLandingCardAppBinding>inflateInternal(inflater, R.layout.assistant_landing_card_app, null, false, bindingComponent);
    }
    @NonNull
    public static AssistantLandingCardAppBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantLandingCardAppBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AssistantLandingCardAppBinding)bind(bindingComponent, view, R.layout.assistant_landing_card_app);
    }
}
