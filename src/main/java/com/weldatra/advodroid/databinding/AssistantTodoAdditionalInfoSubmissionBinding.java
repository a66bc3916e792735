/*
 * Declares the view handles and the model slot for the assistant_todo_additional_info_submission
 * layout, plus static factories that produce a binding for it. The inflate overloads create the
 * view from the layout, and the bind overloads wrap a view that already exists. Both paths end in
 * ViewDataBinding code that builds the concrete subclass, which hands the found attributes and
 * icon views to the protected constructor. mData holds the bound item and is read back through
 * getData.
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

public abstract class AssistantTodoAdditionalInfoSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView attributes;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected BaseFullCardModelItem mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers. The
   * views arrive already found, so the fields can be final.
   */
  protected AssistantTodoAdditionalInfoSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attributes, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributes = attributes;
    this.icon = icon;
  }

  /**
   * The implementation stores the item in mData and schedules a rebind; null is accepted and
   * clears both views.
   */
  public abstract void setData(@Nullable BaseFullCardModelItem Data);

  @Nullable
  public BaseFullCardModelItem getData() {
    return mData;
  }

  @NonNull
  public static AssistantTodoAdditionalInfoSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so static binding adapters apply without a
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantTodoAdditionalInfoSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view. The cast relies on this layout mapping to this binding type.
    return (AssistantTodoAdditionalInfoSubmissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_todo_additional_info_submission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AssistantTodoAdditionalInfoSubmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantTodoAdditionalInfoSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated detached, with no layout params from
    // a parent.
    return (AssistantTodoAdditionalInfoSubmissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_todo_additional_info_submission, null, false, bindingComponent);
  }

  public static AssistantTodoAdditionalInfoSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantTodoAdditionalInfoSubmissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (AssistantTodoAdditionalInfoSubmissionBinding)bind(bindingComponent, view, R.layout.assistant_todo_additional_info_submission);
  }
}
