/*
 * Gives typed access to the asset-loading layout R.layout.activity_assets_loading, whose single
 * exposed view is a LottieAnimationView. The static inflate and bind methods create the binding or
 * attach it to an existing view through the data-binding library. When no binding component is
 * given, they use DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldatra.advodroid.R;

public abstract class AssetLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Subclasses pass in the animation view they have already located; it is stored as given.
     */
    protected AssetLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    @NonNull
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate overload ends here or in the two-argument form, and each casts the library's
     * result to this type.
     */
    @NonNull
    @Deprecated
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (AssetLoadingBinding)inflateInternal(inflater, R.layout.activity_assets_loading, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return (AssetLoadingBinding)inflateInternal(inflater, R.layout.activity_assets_loading, null, false, bindingComponent);
    }


    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static AssetLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssetLoadingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (AssetLoadingBinding)bind(bindingComponent, view, R.layout.activity_assets_loading);
    }
}
