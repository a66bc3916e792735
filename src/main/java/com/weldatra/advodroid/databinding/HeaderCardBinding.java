/*
 * Declares the binding for the header_card layout, which exposes one spacer view and declares no
 * bindable variables. Every inflate and bind overload targets header_card. The ones that take no
 * component substitute DataBindingUtil's default component.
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

public abstract class HeaderCardBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the layout's root is reachable through the base class rather
   * than here.
   */
  @NonNull
  public final View imagespacer;

  /**
   * Stores the spacer view that a subclass passes in after mapping the layout's views.
   */
  protected HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imagespacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagespacer = imagespacer;
  }

  @NonNull
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the view is added to root. With false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<HeaderCardBinding>inflateInternal(inflater, R.layout.header_card, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<HeaderCardBinding>inflateInternal(inflater, R.layout.header_card, null, false, component);
  }

  public static HeaderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from header_card, since that layout id is used to look up the
    // binding.
    return (HeaderCardBinding)bind(component, view, R.layout.header_card);
  }
}
