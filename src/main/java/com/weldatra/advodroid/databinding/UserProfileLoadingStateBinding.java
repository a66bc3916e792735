/*
 * Gives typed access to the shimmer container and its placeholder image in the
 * user_profile_loading_state layout. The constructor stores both views once. The inflate overloads
 * build and bind a new tree, either under a given parent or detached, and bind wraps an existing
 * view. Overloads without a component forward DataBindingUtil's default one.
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

public abstract class UserProfileLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView shimmerimage;

  /**
   * Takes the two views already located in the tree; the base constructor receives the component,
   * root view and count of observable local fields.
   */
  protected UserProfileLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout, ImageView shimmerimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.shimmerimage = shimmerimage;
  }

  @NonNull
  public static UserProfileLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_loading_state, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.inflate, and the returned root view stays unattached.
    return ViewDataBinding.<UserProfileLoadingStateBinding>inflateInternal(inflater, R.layout.user_profile_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_loading_state, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the loading view with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<UserProfileLoadingStateBinding>inflateInternal(inflater, R.layout.user_profile_loading_state, null, false, component);
  }

  @NonNull
  public static UserProfileLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileLoadingStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding applies to view; the cast gives the caller this
    // type.
    return (UserProfileLoadingStateBinding)bind(component, view, R.layout.user_profile_loading_state);
  }
}
