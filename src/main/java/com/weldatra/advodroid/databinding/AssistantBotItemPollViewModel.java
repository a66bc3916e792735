/*
 * Declares the binding type for the poll carousel layout: it exposes the poll title and result
 * text views, holds a click handler and the item data as bindable variables, and provides inflate
 * and bind factories. Setting the variables is left abstract, so any view updates happen in a
 * concrete subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantBotItemPollViewModel extends ViewDataBinding {
    // views
    public final android.widget.TextView carouselPollResult;
    public final android.widget.TextView carouselPollTitle;
    // variables
    @Bindable
    protected com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler mClickHandler;
    @Bindable
    protected com.weldatra.advodroid.assistant.datamodel.AssistantItemModel mData;

    protected AssistantBotItemPollViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView carouselPollResult
        , android.widget.TextView carouselPollTitle
        ) {
        // The local field count tells the base class how many observable slots the subclass may
        // use.
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselPollResult = carouselPollResult;
        this.carouselPollTitle = carouselPollTitle;
    }
    public abstract void setClickHandler(@Nullable com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler ClickHandler);
    @Nullable
    public com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler getClickHandler() {
        // A plain field read with no rebind; it may be null.
        return mClickHandler;
    }
    public abstract void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data);
    @Nullable
    public com.weldatra.advodroid.assistant.datamodel.AssistantItemModel getData() {
        // Returns mData as it is, which is null until a subclass stores an item.
        return mData;
    }
    @NonNull
    public static AssistantBotItemPollViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AssistantBotItemPollViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root, which then only
        // supplies layout parameters.
        return ViewDataBinding.<AssistantBotItemPollViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.item_assistant_carousel_poll, root, attachToRoot, component);
    }
    @NonNull
    public static AssistantBotItemPollViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AssistantBotItemPollViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated without container layout parameters.
        return ViewDataBinding.<AssistantBotItemPollViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.item_assistant_carousel_poll, null, false, component);
    }
    @NonNull
    public static AssistantBotItemPollViewModel bind(@NonNull android.view.View view) {
        // Falls back to the default binding component for an already inflated poll view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AssistantBotItemPollViewModel bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for a view of the poll layout and casts it to this type.
        return (AssistantBotItemPollViewModel)bind(component, view, com.weldatra.advodroid.R.layout.item_assistant_carousel_poll);
    }
}
