/*
 * Declares the binding for base_fragment_container_no_toolbar, exposing a CoordinatorLayout body
 * and a FrameLayout rootContainer with neither a toolbar nor variables. Callers create it with an
 * inflate overload or attach it to an existing view with bind, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that hold the layout
 * id.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class BaseViewModelNoToolbar extends ViewDataBinding {

  /**
   * Set once in the constructor from the subclass's bound views and non-null for the life of the
   * binding.
   */
  @NonNull
  public final CoordinatorLayout body;

  @NonNull
  public final FrameLayout rootContainer;

  protected BaseViewModelNoToolbar(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout body, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.rootContainer = rootContainer;
  }

  public static BaseViewModelNoToolbar inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewModelNoToolbar inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying a parent lets the inflater resolve the root's layout params; attachToRoot decides
    // whether the tree is added to it immediately.
    return ViewDataBinding.<BaseViewModelNoToolbar>inflateInternal(inflater, R.layout.base_fragment_container_no_toolbar, root, attachToRoot, component);
  }

  public static BaseViewModelNoToolbar inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewModelNoToolbar inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, so the caller must add binding.getRoot() to a container
    // before it is laid out.
    return ViewDataBinding.<BaseViewModelNoToolbar>inflateInternal(inflater, R.layout.base_fragment_container_no_toolbar, null, false, component);
  }

  public static BaseViewModelNoToolbar bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewModelNoToolbar bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from base_fragment_container_no_toolbar.
    return (BaseViewModelNoToolbar)bind(component, view, R.layout.base_fragment_container_no_toolbar);
  }
}
