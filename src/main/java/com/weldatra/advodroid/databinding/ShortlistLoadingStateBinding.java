/*
 * Exposes the shortlist_loading_state layout as a binding that holds its shimmer container and
 * shimmer image view, with no bindable variables. Callers get an instance through the static
 * inflate or bind methods and work with the two views directly.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class ShortlistLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView shimmerimage;

  /**
   * Stores the two views the subclass located; _localFieldCount is passed on as the number of
   * observable slots the base class keeps.
   */
  protected ShortlistLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout, ImageView shimmerimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.shimmerimage = shimmerimage;
  }

  @NonNull
  public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ShortlistLoadingStateBinding>inflateInternal(inflater, R.layout.shortlist_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root stays detached and receives no container layout
    // params.
    return ViewDataBinding.<ShortlistLoadingStateBinding>inflateInternal(inflater, R.layout.shortlist_loading_state, null, false, component);
  }

  public static ShortlistLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortlistLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated shortlist_loading_state layout for the cast to
    // succeed.
    return (ShortlistLoadingStateBinding)bind(component, view, R.layout.shortlist_loading_state);
  }
}
