/*
 * Declares the binding for the carousel_header_card layout, which exposes no views by ID and no
 * bound variables, so the class adds only factory methods on top of ViewDataBinding. The
 * three-argument inflate, the one-argument inflate and bind(View) each pass DataBindingUtil's
 * default component to a deprecated overload. Those overloads give ViewDataBinding the layout ID
 * so it can build and return the matching binding.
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

public abstract class CarouselHeaderCardBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass reserves; it is passed straight
   * to ViewDataBinding.
   */
  protected CarouselHeaderCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselHeaderCardBinding>inflateInternal(inflater, R.layout.carousel_header_card, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CarouselHeaderCardBinding>inflateInternal(inflater, R.layout.carousel_header_card, null, false, component);
  }

  @NonNull
  public static CarouselHeaderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselHeaderCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarouselHeaderCardBinding)bind(component, view, R.layout.carousel_header_card);
  }
}
