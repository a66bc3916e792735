/*
 * Declares the binding for the carousel profile layout. It holds the click handler and item data
 * variables and the profile image and two AutoDecodeTextView references, and leaves both setters
 * abstract so a subclass decides which views each assignment marks for rebinding. Every static
 * inflate and bind overload resolves to item_assistant_carousel_profile, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class AssistantBotItemProfileViewModel extends ViewDataBinding {
    // variables
    @Bindable
    protected com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler mClickHandler;
    @Bindable
    protected com.weldatra.advodroid.assistant.datamodel.AssistantItemModel mData;
    // UI elements (3)
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView profileDescription;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView profileName;

    /**
     * The caller supplies views it has already located and the number of observed-field slots;
     * this constructor only stores the view references.
     */
    protected AssistantBotItemProfileViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView profileDescription
        , ImageView profileImage
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView profileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileDescription = profileDescription;
        this.profileImage = profileImage;
        this.profileName = profileName;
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
    public static AssistantBotItemProfileViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantBotItemProfileViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AssistantBotItemProfileViewModel)inflateInternal(inflater, R.layout.item_assistant_carousel_profile, root, attachToRoot, component);
    }
    @NonNull
    public static AssistantBotItemProfileViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantBotItemProfileViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the new view without a parent and without parent layout
        // parameters.
        return (AssistantBotItemProfileViewModel)inflateInternal(inflater, R.layout.item_assistant_carousel_profile, null, false, component);
    }
    /**
     * Binds a view that was already inflated from the profile layout; the result cast assumes that
     * layout.
     */
    public static AssistantBotItemProfileViewModel bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssistantBotItemProfileViewModel bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AssistantBotItemProfileViewModel)bind(component, view, R.layout.item_assistant_carousel_profile);
    }
}
