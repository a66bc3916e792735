/*
 * Gives typed entry points for the item_assistant_landing_services_chip layout. Each inflate
 * overload and bind resolves to that layout id, and the result is cast to this abstract binding
 * type. It declares no view fields and no bindable variables.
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

public abstract class ItemAssistantLandingServicesChipBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots a subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected ItemAssistantLandingServicesChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAssistantLandingServicesChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component; the deprecated
        // ones accept any component object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssistantLandingServicesChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAssistantLandingServicesChipBinding>inflateInternal(inflater, R.layout.item_assistant_landing_services_chip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAssistantLandingServicesChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssistantLandingServicesChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root view is returned
        // unattached.
        return ViewDataBinding.<ItemAssistantLandingServicesChipBinding>inflateInternal(inflater, R.layout.item_assistant_landing_services_chip, null, false, component);
    }

    public static ItemAssistantLandingServicesChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAssistantLandingServicesChipBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of the chip layout and
        // casts it to this type.
        return (ItemAssistantLandingServicesChipBinding)bind(component, view, R.layout.item_assistant_landing_services_chip);
    }
}
