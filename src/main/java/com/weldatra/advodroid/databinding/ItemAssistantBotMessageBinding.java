/*
 * Declares the binding for the item_assistant_bot_message layout. It exposes an included avatar
 * binding, an AutoDecodeTextView and the container, and it has two bindable variables: the message
 * model and an avatar resource. A subclass implements both setters, while the getters return the
 * stored fields. The static inflate and bind overloads all target item_assistant_bot_message, and
 * the ones without a component argument use DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class ItemAssistantBotMessageBinding extends ViewDataBinding {
  /**
   * A nested binding object for an included layout rather than a view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final ViewAssistantAvatarBinding assistantAvatar;

  /**
   * A custom text view class, used in place of a plain TextView.
   */
  @NonNull
  public final AutoDecodeTextView assistantText;

  @NonNull
  public final LinearLayout container;

  /**
   * Written by the subclass's setData and returned directly by getData.
   */
  @Bindable
  protected AssistantMessageModel mData;

  /**
   * A boxed Integer, so null can mean that no resource was supplied.
   */
  @Bindable
  protected Integer mAvatarResource;

  /**
   * The child binding and the views come already resolved from the mapped layout. _localFieldCount
   * is the number of observable slots the subclass tracks.
   */
  protected ItemAssistantBotMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAssistantAvatarBinding assistantAvatar,
      AutoDecodeTextView assistantText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantAvatar = assistantAvatar;
    this.assistantText = assistantText;
    this.container = container;
  }

  public abstract void setData(@Nullable AssistantMessageModel data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  public abstract void setAvatarResource(@Nullable Integer avatarResource);

  @Nullable
  public Integer getAvatarResource() {
    return mAvatarResource;
  }

  @NonNull
  public static ItemAssistantBotMessageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemAssistantBotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the view is added to root. With false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemAssistantBotMessageBinding>inflateInternal(inflater, R.layout.item_assistant_bot_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAssistantBotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAssistantBotMessageBinding>inflateInternal(inflater, R.layout.item_assistant_bot_message, null, false, component);
  }

  public static ItemAssistantBotMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAssistantBotMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_assistant_bot_message, since that layout id is used for
    // the lookup.
    return (ItemAssistantBotMessageBinding)bind(component, view, R.layout.item_assistant_bot_message);
  }
}
