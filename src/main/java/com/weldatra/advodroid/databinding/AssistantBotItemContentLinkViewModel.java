/*
 * Binds the assistant carousel's link card layout to an item model and an ItemClickHandler.
 * Callers get an instance through inflate or bind. A subclass implements the abstract setters, and
 * the getters return the stored fields. The two text views, cardText and cardDescription, are
 * public fields resolved from the inflated layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;

/**
 * Holds only the two views and the two inputs; setting the inputs and rebinding is left to the
 * subclass.
 */
public abstract class AssistantBotItemContentLinkViewModel extends ViewDataBinding {
  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardText;

  @Bindable
  protected ItemClickHandler mClickHandler;

  @Bindable
  protected AssistantItemModel mData;

  /**
   * _localFieldCount is how many observable slots the subclass tracks for change events.
   */
  protected AssistantBotItemContentLinkViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardDescription, TextView cardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardText = cardText;
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  @Nullable
  public AssistantItemModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable AssistantItemModel data);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates the link card with the default binding component; root supplies layout parameters,
   * and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static AssistantBotItemContentLinkViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemContentLinkViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantBotItemContentLinkViewModel>inflateInternal(inflater, R.layout.item_assistant_carousel_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing supplies layout parameters until the view is added to a
   * container.
   */
  @NonNull
  public static AssistantBotItemContentLinkViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemContentLinkViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantBotItemContentLinkViewModel>inflateInternal(inflater, R.layout.item_assistant_carousel_link, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes it came from the
   * link card layout.
   */
  @NonNull
  public static AssistantBotItemContentLinkViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemContentLinkViewModel bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantBotItemContentLinkViewModel)bind(component, view, R.layout.item_assistant_carousel_link);
  }
}
