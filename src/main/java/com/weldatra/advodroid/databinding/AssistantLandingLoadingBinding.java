/*
 * Abstract binding for the loading placeholder layout, holding its ShimmerFrameLayout and offering
 * static factories that inflate or attach to R.layout.assistant_landing_loading. The short inflate
 * and bind overloads fill in DataBindingUtil's default component. They then delegate to the
 * deprecated overloads that take an explicit component, which call ViewDataBinding's
 * inflateInternal or bind and cast the result.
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
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class AssistantLandingLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * concrete subclass can register.
   */
  protected AssistantLandingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static AssistantLandingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static AssistantLandingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AssistantLandingLoadingBinding)ViewDataBinding.<AssistantLandingLoadingBinding>inflateInternal(inflater, R.layout.assistant_landing_loading, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static AssistantLandingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor sized with a parent's layout
    // parameters.
    return (AssistantLandingLoadingBinding)ViewDataBinding.<AssistantLandingLoadingBinding>inflateInternal(inflater, R.layout.assistant_landing_loading, null, false, component);
  }

  public static AssistantLandingLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unused")
  public static AssistantLandingLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from assistant_landing_loading, since
    // ViewDataBinding.bind picks the binding class from that layout.
    return (AssistantLandingLoadingBinding)ViewDataBinding.<AssistantLandingLoadingBinding>bind(component, view, R.layout.assistant_landing_loading);
  }
}
