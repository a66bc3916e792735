/*
 * Binds the assistant carousel's channel card layout to a click handler and an item model.
 * Instances come from inflate or bind. A subclass implements the abstract setters to mark what
 * changed and schedule a rebind, while the getters return the stored fields. The card's image view
 * and its channelName and channelDescription text views are public fields, resolved by the
 * subclass from the inflated layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

/**
 * The constructor only stores the three views; all update logic sits in the subclass.
 */
public abstract class AssistantBotItemChannelViewModel extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final AutoDecodeTextView channelDescription;

  @NonNull
  public final AutoDecodeTextView channelName;

  @Bindable
  protected ItemClickHandler mClickHandler;

  @Bindable
  protected AssistantItemModel mData;

  /**
   * _localFieldCount is how many observable slots the subclass tracks for change events.
   */
  protected AssistantBotItemChannelViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImage, AutoDecodeTextView channelDescription,
      AutoDecodeTextView channelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.channelDescription = channelDescription;
    this.channelName = channelName;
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
   * Inflates the channel card with the default binding component; when attachToRoot is false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static AssistantBotItemChannelViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemChannelViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantBotItemChannelViewModel>inflateInternal(inflater, R.layout.item_assistant_carousel_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing supplies layout parameters until the view is added to a
   * container.
   */
  @NonNull
  public static AssistantBotItemChannelViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemChannelViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantBotItemChannelViewModel>inflateInternal(inflater, R.layout.item_assistant_carousel_channel, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the overload below assumes it was inflated from the
   * channel card layout.
   */
  @NonNull
  public static AssistantBotItemChannelViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotItemChannelViewModel bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantBotItemChannelViewModel)bind(component, view, R.layout.item_assistant_carousel_channel);
  }
}
