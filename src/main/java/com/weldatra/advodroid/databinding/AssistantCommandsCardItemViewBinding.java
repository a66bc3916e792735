/*
 * Declares the abstract binding for the assistant_command_item_view layout, which exposes no named
 * child views. It keeps the bound ButtonItemModel and the AssistantUserActionsHandler for an
 * implementing class to set and use. The static inflate and bind methods come in pairs: the
 * overloads without a component pass DataBindingUtil's default one, and the others inflate or bind
 * against assistant_command_item_view.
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
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public abstract class AssistantCommandsCardItemViewBinding extends ViewDataBinding {
  /**
   * Null until setActionHandler runs; getActionHandler returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected ButtonItemModel mData;

  /**
   * No view fields are passed, so callers reach the layout's views only through the root.
   */
  protected AssistantCommandsCardItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  public abstract void setData(@Nullable ButtonItemModel data);

  @Nullable
  public ButtonItemModel getData() {
    return mData;
  }

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantCommandsCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantCommandsCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is not given the new view; the caller then adds it.
    return ViewDataBinding.<AssistantCommandsCardItemViewBinding>inflateInternal(inflater, R.layout.assistant_command_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantCommandsCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantCommandsCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<AssistantCommandsCardItemViewBinding>inflateInternal(inflater, R.layout.assistant_command_item_view, null, false, component);
  }

  public static AssistantCommandsCardItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantCommandsCardItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from assistant_command_item_view, the layout id
    // handed to the inherited bind.
    return (AssistantCommandsCardItemViewBinding)bind(component, view, R.layout.assistant_command_item_view);
  }
}
