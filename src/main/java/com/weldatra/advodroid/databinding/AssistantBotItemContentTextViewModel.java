/*
 * Declares the binding type for the summary card layout: it exposes the title, description and
 * data container views, holds the click handler and item data as bindable variables, and offers
 * inflate and bind factories. The setters are abstract, so marking views dirty and rebinding is
 * left to a concrete subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantBotItemContentTextViewModel extends ViewDataBinding {
    // views
    public final android.widget.TextView cardDescription;
    public final android.widget.TextView cardText;
    /**
     * Container that receives the rows of the content's data table when bound.
     */
    public final android.widget.LinearLayout dataContainer;
    // variables
    @Bindable
    protected com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler mClickHandler;
    @Bindable
    protected com.weldatra.advodroid.assistant.datamodel.AssistantItemModel mData;

    protected AssistantBotItemContentTextViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardDescription
        , android.widget.TextView cardText
        , android.widget.LinearLayout dataContainer
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDescription = cardDescription;
        this.cardText = cardText;
        this.dataContainer = dataContainer;
    }
    public abstract void setClickHandler(@Nullable com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler ClickHandler);
    @Nullable
    public com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler getClickHandler() {
        // Returns the stored field without triggering a rebind; it is null until a handler is set.
        return mClickHandler;
    }
    public abstract void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data);
    @Nullable
    public com.weldatra.advodroid.assistant.datamodel.AssistantItemModel getData() {
        return mData;
    }
    @NonNull
    public static AssistantBotItemContentTextViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AssistantBotItemContentTextViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<AssistantBotItemContentTextViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.item_assistant_carousel_summary, root, attachToRoot, component);
    }
    @NonNull
    public static AssistantBotItemContentTextViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AssistantBotItemContentTextViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<AssistantBotItemContentTextViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.item_assistant_carousel_summary, null, false, component);
    }
    @NonNull
    public static AssistantBotItemContentTextViewModel bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AssistantBotItemContentTextViewModel bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of the summary layout and casts it to this
        // type.
        return (AssistantBotItemContentTextViewModel)bind(component, view, com.weldatra.advodroid.R.layout.item_assistant_carousel_summary);
    }
}
