/*
 * Exposes the single AutoDecodeTextView of the item_assistant_last_search layout, with no bindable
 * variables, together with the entry points that create or attach that layout's binding. Inflate
 * overloads build the views from the layout, while bind overloads wrap a root that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component on.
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
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class LastSearchItemViewModel extends ViewDataBinding {
  @NonNull
  public final AutoDecodeTextView lastSearchButton;

  /**
   * The button view arrives already cast and is kept in the public final field for callers to
   * configure.
   */
  protected LastSearchItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDecodeTextView lastSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSearchButton = lastSearchButton;
  }

  @NonNull
  public static LastSearchItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastSearchItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_assistant_last_search under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LastSearchItemViewModel>inflateInternal(inflater, R.layout.item_assistant_last_search, root, attachToRoot, component);
  }

  @NonNull
  public static LastSearchItemViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastSearchItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<LastSearchItemViewModel>inflateInternal(inflater, R.layout.item_assistant_last_search, null, false, component);
  }

  public static LastSearchItemViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastSearchItemViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_assistant_last_search layout, since that layout
    // id decides the binding class produced.
    return (LastSearchItemViewModel)bind(component, view, R.layout.item_assistant_last_search);
  }
}
