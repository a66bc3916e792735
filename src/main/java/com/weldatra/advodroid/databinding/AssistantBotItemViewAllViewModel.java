/*
 * Declares the binding for the carousel "view all" layout. It holds the click handler and item
 * data variables and the image and text views, and leaves both setters abstract so a subclass
 * decides which views each assignment marks for rebinding. Every static inflate and bind overload
 * resolves to item_assistant_carousel_view_all, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AssistantBotItemViewAllViewModel extends ViewDataBinding {
    // variables
    @Bindable
    protected com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler mClickHandler;
    @Bindable
    protected com.weldatra.advodroid.assistant.datamodel.AssistantItemModel mData;
    // UI elements (2)
    @NonNull
    public final ImageView viewAllImage;
    @NonNull
    public final TextView viewall;

    /**
     * Stores the view references the caller has already located; the slot count goes straight to
     * ViewDataBinding.
     */
    protected AssistantBotItemViewAllViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView viewAllImage
        , TextView viewall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAllImage = viewAllImage;
        this.viewall = viewall;
    }

    //getters and abstract setter
    public abstract void setClickHandler(@Nullable com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler);
    @Nullable
    public com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler getClickHandler() {
        return mClickHandler;
    }
    public abstract void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data);
    @Nullable
    public com.weldatra.advodroid.assistant.datamodel.AssistantItemModel getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static AssistantBotItemViewAllViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantBotItemViewAllViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AssistantBotItemViewAllViewModel)inflateInternal(inflater, R.layout.item_assistant_carousel_view_all, root, attachToRoot, component);
    }
    @NonNull
    public static AssistantBotItemViewAllViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantBotItemViewAllViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the new view without a parent.
        return (AssistantBotItemViewAllViewModel)inflateInternal(inflater, R.layout.item_assistant_carousel_view_all, null, false, component);
    }
    public static AssistantBotItemViewAllViewModel bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssistantBotItemViewAllViewModel bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the view-all layout.
        return (AssistantBotItemViewAllViewModel)bind(component, view, R.layout.item_assistant_carousel_view_all);
    }
}
