/*
 * Declares the data-binding holder for the select_sticker_activity layout and exposes its
 * ProgressBar and RecyclerView as public fields, which are set once in the constructor. It
 * declares no bound variables, so callers drive these views directly. Static factories either
 * inflate the layout or bind an existing view. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.select_sticker_activity.
 */
package com.weldatra.advodroid.mediaPicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.mediaPicker.R;

public abstract class StickerSelectViewModel extends ViewDataBinding {
    @NonNull
    public final ProgressBar stickersProgress;
    @NonNull
    public final RecyclerView stickersRecyclerView;

    /**
     * Both views come from the inflated layout; the subclass passes them in along with the count
     * of observable local fields.
     */
    protected StickerSelectViewModel(Object _bindingComponent, View _root, int _localFieldCount,
                                     ProgressBar stickersProgress, RecyclerView stickersRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickersProgress = stickersProgress;
        this.stickersRecyclerView = stickersRecyclerView;
    }

    @NonNull
    public static StickerSelectViewModel inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerSelectViewModel inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerSelectViewModel>inflateInternal(inflater,
                R.layout.select_sticker_activity, root, attachToRoot, component);
    }

    @NonNull
    public static StickerSelectViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view has no layout
     * parameters until it is added to a parent.
     */
    @NonNull
    @Deprecated
    public static StickerSelectViewModel inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<StickerSelectViewModel>inflateInternal(inflater,
                R.layout.select_sticker_activity, null, false, component);
    }

    /**
     * The cast holds only for a view whose layout is R.layout.select_sticker_activity.
     */
    public static StickerSelectViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerSelectViewModel bind(@NonNull View view, @Nullable Object component) {
        return (StickerSelectViewModel)bind(component, view, R.layout.select_sticker_activity);
    }
}
