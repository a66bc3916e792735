/*
 * Declares the binding for base_fragment_container, holding the included toolbar's own
 * ToolbarBinding, the CoordinatorLayout body and the FrameLayout rootContainer. Callers reach the
 * nested toolbar's views through basetoolbar. The static factories mirror one another, with the
 * short forms supplying DataBindingUtil.getDefaultComponent() to the deprecated ones that carry
 * the layout id.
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

public abstract class BaseViewModel extends ViewDataBinding {

  /**
   * Nested binding for the included toolbar layout; the subclass forwards invalidation,
   * pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarBinding basetoolbar;

  /**
   * The layout root, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final CoordinatorLayout body;

  @NonNull
  public final FrameLayout rootContainer;

  protected BaseViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding basetoolbar, CoordinatorLayout body, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basetoolbar = basetoolbar;
    this.body = body;
    this.rootContainer = rootContainer;
  }

  public static BaseViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseViewModel>inflateInternal(inflater, R.layout.base_fragment_container, root, attachToRoot, component);
  }

  public static BaseViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseViewModel>inflateInternal(inflater, R.layout.base_fragment_container, null, false, component);
  }

  public static BaseViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of base_fragment_container.
    return (BaseViewModel)bind(component, view, R.layout.base_fragment_container);
  }
}
