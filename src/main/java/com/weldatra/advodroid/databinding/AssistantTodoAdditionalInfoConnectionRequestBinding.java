/*
 * Declares the two views and the single bindable card item for the
 * R.layout.assistant_todo_additional_info_connection_request layout, along with factories that
 * inflate that layout or attach to it. setData is left to a subclass, which stores the item in
 * mData, and getData returns it unchanged. The overloads without a component use DataBindingUtil's
 * default component, and every factory resolves to the same layout.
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
import com.weldatra.advodroid.assistantredux.models.BaseFullCardModelItem;

public abstract class AssistantTodoAdditionalInfoConnectionRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView attributes;

  @NonNull
  public final ImageView icon;

  /**
   * Null until setData is called on the subclass.
   */
  @Bindable
  protected BaseFullCardModelItem mData;

  /**
   * The two views are stored as given; _localFieldCount goes to the base binding for change
   * tracking.
   */
  protected AssistantTodoAdditionalInfoConnectionRequestBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView attributes, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributes = attributes;
    this.icon = icon;
  }

  public abstract void setData(@Nullable BaseFullCardModelItem data);

  @Nullable
  public BaseFullCardModelItem getData() {
    return mData;
  }

  @NonNull
  public static AssistantTodoAdditionalInfoConnectionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantTodoAdditionalInfoConnectionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<AssistantTodoAdditionalInfoConnectionRequestBinding>inflateInternal(inflater, R.layout.assistant_todo_additional_info_connection_request, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantTodoAdditionalInfoConnectionRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantTodoAdditionalInfoConnectionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AssistantTodoAdditionalInfoConnectionRequestBinding>inflateInternal(inflater, R.layout.assistant_todo_additional_info_connection_request, null, false, component);
  }

  public static AssistantTodoAdditionalInfoConnectionRequestBinding bind(@NonNull View view) {
    // view must already hold this layout, because the two-argument overload casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantTodoAdditionalInfoConnectionRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantTodoAdditionalInfoConnectionRequestBinding)bind(component, view, R.layout.assistant_todo_additional_info_connection_request);
  }
}
