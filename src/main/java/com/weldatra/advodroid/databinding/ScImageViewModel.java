/*
 * Binds the sc_image_view layout, a single PhotoView, to a ScImageModel. The data variable is
 * declared here and the abstract setter leaves to subclasses how the model reaches the view.
 * inflate creates the view hierarchy through ViewDataBinding.inflateInternal with this layout id,
 * and the shorter overloads supply DataBindingUtil's default component. bind attaches the binding
 * to a view that is already inflated.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.datamodels.ScImageModel;

public abstract class ScImageViewModel extends ViewDataBinding {

    @NonNull
    public final PhotoView background;

    /**
     * Image model shown in the PhotoView; null until setData runs.
     */
    @Bindable
    protected ScImageModel mData;

    /**
     * The one view reference is fixed at construction and never reassigned.
     */
    protected ScImageViewModel(Object _bindingComponent, View _root, int _localFieldCount
            , PhotoView background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
    }

    public abstract void setData(@Nullable ScImageModel data);

    @Nullable
    public ScImageModel getData() {
        return mData;
    }

    @NonNull
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent supplies only layout parameters and the new root
        // is returned detached.
        return ViewDataBinding.<ScImageViewModel>inflateInternal(inflater, R.layout.sc_image_view, root, attachToRoot, component);
    }

    @NonNull
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ScImageViewModel>inflateInternal(inflater, R.layout.sc_image_view, null, false, component);
    }

    public static ScImageViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScImageViewModel bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from sc_image_view, since the base lookup builds
        // the binding by that layout id.
        return (ScImageViewModel) bind(component, view, R.layout.sc_image_view);
    }
}
