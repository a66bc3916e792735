/*
 * Declares the binding for the carousel_full_screen_item layout: a zoomable PhotoView image and a
 * ProgressBar, plus three bound values, which are a feed item, a position and a click handler. The
 * concrete subclass implements the three setters. The getters return the fields and give null
 * until a value is set. The static inflate and bind methods forward to overloads that take a data
 * binding component, and use DataBindingUtil's default when none is given.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.network.PlainConsumer;

public abstract class CarouselFullScreenItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar loading;

  @Bindable
  protected Feed mData;

  /**
   * Boxed so that it can be null; the subclass treats an unset position as 0 when it binds.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives the feed item when the image is clicked, through the subclass's click callback.
   */
  @Bindable
  protected PlainConsumer mClickHandler;

  protected CarouselFullScreenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView image, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loading = loading;
  }

  public abstract void setData(@Nullable Feed data);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setClickHandler(@Nullable PlainConsumer clickHandler);

  @Nullable
  public Feed getData() {
    return mData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public PlainConsumer getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CarouselFullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselFullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselFullScreenItemBinding>inflateInternal(inflater, R.layout.carousel_full_screen_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselFullScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselFullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // detached.
    return ViewDataBinding.<CarouselFullScreenItemBinding>inflateInternal(inflater, R.layout.carousel_full_screen_item, null, false, component);
  }

  /**
   * Wraps an existing view without inflating anything, for a layout that was inflated elsewhere.
   */
  @NonNull
  public static CarouselFullScreenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselFullScreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarouselFullScreenItemBinding)bind(component, view, R.layout.carousel_full_screen_item);
  }
}
