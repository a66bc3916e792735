/*
 * Declares the data-binding holder for the sticker_item layout: it exposes the layout's ImageView
 * and keeps the bound StickerModel and list position for subclasses to fill. Subclasses implement
 * setData and setPosition, and so decide when the view is refreshed. Static factories inflate the
 * layout or bind an existing view. The overloads that take no component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding's inflateInternal or bind
 * with R.layout.sticker_item.
 */
package com.weldatra.advodroid.mediaPicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.mediaPicker.R;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel;

public abstract class StickerItemViewModel extends ViewDataBinding {
    @NonNull
    public final ImageView stickerImage;

    @Bindable
    protected StickerModel mData;

    @Bindable
    protected int mPosition;

    /**
     * The local field count tells ViewDataBinding how many observable fields this binding watches;
     * stickerImage is kept as the public handle to the layout's image view.
     */
    protected StickerItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView stickerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerImage = stickerImage;
    }

    public abstract void setData(StickerModel data);

    public StickerModel getData() {
        return mData;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * When attachToRoot is true the new view is added to root; when false, root only supplies
     * layout parameters, and a null root gives none.
     */
    @NonNull
    public static StickerItemViewModel inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerItemViewModel inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerItemViewModel>inflateInternal(inflater,
                R.layout.sticker_item, root, attachToRoot, component);
    }

    @NonNull
    public static StickerItemViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerItemViewModel inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<StickerItemViewModel>inflateInternal(inflater,
                R.layout.sticker_item, null, false, component);
    }

    /**
     * The cast holds only for a view inflated from R.layout.sticker_item, because bind is keyed to
     * that layout.
     */
    public static StickerItemViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerItemViewModel bind(@NonNull View view, @Nullable Object component) {
        return (StickerItemViewModel)bind(component, view, R.layout.sticker_item);
    }
}
