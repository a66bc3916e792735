/*
 * Gives callers the binding for the loading spinner card, either by inflating
 * R.layout.loading_spinner_card through ViewDataBinding.inflateInternal or by wrapping a root view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, so each path ends in
 * inflateInternal or the library bind call.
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

/**
 * Binding for loading_spinner_card, the spinner row shown while a list loads more items. It has no
 * variables and exposes no views.
 */
public abstract class LoadingSpinnerCardBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable slots the subclass tracks, and it goes unchanged to
   * ViewDataBinding.
   */
  protected LoadingSpinnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root, when given, only supplies
    // layout parameters.
    return ViewDataBinding.<LoadingSpinnerCardBinding>inflateInternal(inflater, R.layout.loading_spinner_card, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row carries no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<LoadingSpinnerCardBinding>inflateInternal(inflater, R.layout.loading_spinner_card, null, false, component);
  }

  public static LoadingSpinnerCardBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated cards are
    // set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of loading_spinner_card, because the result is cast to this type.
   */
  @Deprecated
  public static LoadingSpinnerCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingSpinnerCardBinding)bind(component, view, R.layout.loading_spinner_card);
  }
}
