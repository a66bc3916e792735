/*
 * Declares the binding class for the item_assistant_bot_items layout, which exposes its carousel
 * view and one bindable message model to callers. The static inflate overloads create the layout,
 * and the bind overloads attach to a view that has already been inflated; all of them go through
 * the data binding library and use its default component unless one is passed. A concrete subclass
 * supplies setData and pushes the model into the carousel.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.customviews.HorizontalOptRecyclerView;

public abstract class AssistantBotItemViewModel extends ViewDataBinding {
  @NonNull
  public final HorizontalOptRecyclerView carousel;

  /**
   * Holds the last model passed to setData, and getData returns it; it stays null until setData is
   * first called.
   */
  @Bindable
  protected AssistantMessageModel mData;

  protected AssistantBotItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalOptRecyclerView carousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
  }

  public abstract void setData(@Nullable AssistantMessageModel Data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  @NonNull
  public static AssistantBotItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so a caller that needs a custom component
    // must use the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantBotItemViewModel>inflateInternal(inflater, R.layout.item_assistant_bot_items, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantBotItemViewModel inflate(@NonNull LayoutInflater inflater) {
    // This overload and the one it delegates to inflate with no parent and without attaching, so
    // no parent's layout parameters are applied to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantBotItemViewModel>inflateInternal(inflater, R.layout.item_assistant_bot_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_assistant_bot_items instead of inflating a new one.
   */
  public static AssistantBotItemViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantBotItemViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_assistant_bot_items, because the library
    // picks the binding class from the view's layout.
    return (AssistantBotItemViewModel)bind(component, view, R.layout.item_assistant_bot_items);
  }
}
