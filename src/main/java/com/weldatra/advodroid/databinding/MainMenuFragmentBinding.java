/*
 * Gives typed access to the fragment_main_menu layout's FrameLayout container and its included
 * toolbar. It has no bindable variables, so it only exposes views and never copies data into them.
 * Every inflate and bind overload hands the same layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class MainMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The toolbar is an included layout, so it arrives as its own BaseFragmentToolbarBinding with
   * its own view fields.
   */
  @NonNull
  public final BaseFragmentToolbarBinding toolbarMenu;

  protected MainMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BaseFragmentToolbarBinding toolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarMenu = toolbarMenu;
  }

  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenuFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<MainMenuFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_menu, null, false, component);
  }

  public static MainMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_menu.
    return (MainMenuFragmentBinding)bind(component, view, R.layout.fragment_main_menu);
  }
}
