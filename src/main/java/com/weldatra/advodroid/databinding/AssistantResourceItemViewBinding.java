/*
 * Declares the typed view fields and the two bindable variables for the assistant resource item
 * layout, along with static factories that inflate that layout or attach to an existing view of
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.assistant_resource_item_view, and bind goes through the base bind with the same layout.
 * The setters are abstract, so the subclass decides how a new value is stored and scheduled for
 * rebinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;

public abstract class AssistantResourceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView attributes;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected ResourcesCardItemModel mData;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in views it has already found; _localFieldCount sets how many observable
   * slots it can register.
   */
  protected AssistantResourceItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attributes, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributes = attributes;
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public ResourcesCardItemModel getData() {
    return mData;
  }

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setData(@Nullable ResourcesCardItemModel Data);

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler ActionHandler);

  /**
   * The non-deprecated overloads delegate to the deprecated ones, passing DataBindingUtil's
   * default component.
   */
  @NonNull
  public static AssistantResourceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantResourceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantResourceItemViewBinding>inflateInternal(inflater, R.layout.assistant_resource_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root.
   */
  @NonNull
  public static AssistantResourceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantResourceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantResourceItemViewBinding>inflateInternal(inflater, R.layout.assistant_resource_item_view, null, false, component);
  }

  @NonNull
  public static AssistantResourceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from assistant_resource_item_view.
   */
  @NonNull
  @Deprecated
  public static AssistantResourceItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantResourceItemViewBinding) bind(component, view, R.layout.assistant_resource_item_view);
  }
}
