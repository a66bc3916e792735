/*
 * Declares the binding for base_fragment_toolbar_layout, exposing the app bar, its Toolbar, a
 * title TextView and a logo ImageView as final fields that the constructor sets once. It declares
 * no variables, so callers use it only to reach those views. The static inflate and bind overloads
 * either inflate the layout fresh or resolve a binding for an already inflated view, and those
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.R;

public abstract class BaseFragmentToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView programLogo;

  @NonNull
  public final Toolbar toolbarBase;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Values arrive already cast from the subclass's bindings array, with appBarLayout as the layout
   * root at index 0.
   */
  protected BaseFragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView programLogo, Toolbar toolbarBase, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.programLogo = programLogo;
    this.toolbarBase = toolbarBase;
    this.toolbarTitle = toolbarTitle;
  }

  public static BaseFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the inflated tree.
    return ViewDataBinding.<BaseFragmentToolbarBinding>inflateInternal(inflater, R.layout.base_fragment_toolbar_layout, root, attachToRoot, component);
  }

  public static BaseFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add binding.getRoot() to a parent
    // itself.
    return ViewDataBinding.<BaseFragmentToolbarBinding>inflateInternal(inflater, R.layout.base_fragment_toolbar_layout, null, false, component);
  }

  public static BaseFragmentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; bind looks up or creates the binding for it by
    // layout id, and the cast fixes the return type.
    return (BaseFragmentToolbarBinding)bind(component, view, R.layout.base_fragment_toolbar_layout);
  }
}
