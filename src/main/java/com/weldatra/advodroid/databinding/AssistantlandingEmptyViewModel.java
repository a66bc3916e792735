/*
 * Holds a typed data binding for the item_assistant_landing_empty_options layout, exposing its
 * single AutoDecodeTextView and the static factories that either inflate the layout or attach to a
 * view already inflated from it. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so both paths end in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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

public abstract class AssistantlandingEmptyViewModel extends ViewDataBinding {

  /**
   * Set once in the constructor from the view found in the inflated layout, so it stays non-null
   * for the life of the binding.
   */
  @NonNull
  public final AutoDecodeTextView emptylandingOption;

  protected AssistantlandingEmptyViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDecodeTextView emptylandingOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptylandingOption = emptylandingOption;
  }

  public static AssistantlandingEmptyViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantlandingEmptyViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the type parameter fixes the
    // return type without an explicit cast.
    return ViewDataBinding.<AssistantlandingEmptyViewModel>inflateInternal(inflater, R.layout.item_assistant_landing_empty_options, root, attachToRoot, component);
  }

  public static AssistantlandingEmptyViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantlandingEmptyViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned root view has no parent and the caller
    // must add binding.getRoot() to one itself.
    return ViewDataBinding.<AssistantlandingEmptyViewModel>inflateInternal(inflater, R.layout.item_assistant_landing_empty_options, null, false, component);
  }

  public static AssistantlandingEmptyViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantlandingEmptyViewModel bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_assistant_landing_empty_options layout, or the cast to
    // this type will not hold.
    return (AssistantlandingEmptyViewModel)bind(component, view, R.layout.item_assistant_landing_empty_options);
  }
}
