/*
 * Declares the bound views of the assistant auto-complete item layout, an attribution TextView and
 * an icon ImageView, along with a bindable ButtonItemModel. Subclasses implement setData to store
 * the model and refresh the views. The static inflate and bind methods produce the binding for
 * R.layout.assistant_command_auto_complete_item, using DataBindingUtil's default component when
 * none is passed.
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
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public abstract class AssistantAutoCompleteItem extends ViewDataBinding {

    @NonNull
    public final TextView attribution;
    @NonNull
    public final ImageView icon;

    @Bindable
    protected ButtonItemModel mData;

    protected AssistantAutoCompleteItem(Object _bindingComponent, View _root, int _localFieldCount,
        TextView attribution, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.icon = icon;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setData(@Nullable ButtonItemModel data);
    @Nullable
    public ButtonItemModel getData() {
        // Returns the last model passed to setData, or null before the first call.
        return mData;
    }

    @NonNull
    public static AssistantAutoCompleteItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistantAutoCompleteItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (AssistantAutoCompleteItem)inflateInternal(inflater, R.layout.assistant_command_auto_complete_item, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AssistantAutoCompleteItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistantAutoCompleteItem inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere.
        return (AssistantAutoCompleteItem)inflateInternal(inflater, R.layout.assistant_command_auto_complete_item, null, false, bindingComponent);
    }


    /**
     * Attaches to a view already inflated from this layout instead of creating a new one.
     */
    public static AssistantAutoCompleteItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistantAutoCompleteItem bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (AssistantAutoCompleteItem)bind(bindingComponent, view, R.layout.assistant_command_auto_complete_item);
    }
}
