/*
 * Declares the binding type for carousel_article_card_item: an aspect-ratio background image and a
 * progress bar, driven by two bindable variables, the Feed shown and the card's position. Getters
 * read the protected fields directly. The abstract setters let the subclass mark its dirty flags
 * and request a rebind as it stores each value. Static inflate and bind factories forward to
 * ViewDataBinding with the layout id, using the default component when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.AspectRatioImageView;

public abstract class CarouselArticleCardItemBinding extends ViewDataBinding {

    @NonNull
    public final AspectRatioImageView background;

    @NonNull
    public final ProgressBar loading;

    /**
     * Both variables may be null. The subclass then passes a null URL list and position 0 on to
     * the image loader.
     */
    @Bindable
    protected Feed mData;

    @Bindable
    protected Integer mPosition;

    /**
     * The root RelativeLayout is not exposed here; the subclass keeps it privately.
     */
    protected CarouselArticleCardItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AspectRatioImageView background, ProgressBar loading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.loading = loading;
    }

    public Feed getData() {
        return mData;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setData(@Nullable Feed data);

    public abstract void setPosition(@Nullable Integer position);

    @NonNull
    public static CarouselArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<CarouselArticleCardItemBinding>inflateInternal(inflater, R.layout.carousel_article_card_item, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselArticleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With no parent the tree is inflated unattached, so the caller attaches getRoot() itself.
        return ViewDataBinding.<CarouselArticleCardItemBinding>inflateInternal(inflater, R.layout.carousel_article_card_item, null, false, component);
    }

    public static CarouselArticleCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselArticleCardItemBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast assumes view was inflated from carousel_article_card_item.
        return (CarouselArticleCardItemBinding) bind(component, view, R.layout.carousel_article_card_item);
    }
}
