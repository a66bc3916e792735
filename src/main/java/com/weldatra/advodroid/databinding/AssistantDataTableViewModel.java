/*
 * Gives typed access to one row of an assistant data table: a container, a centre guideline and
 * left and right text views, plus the row model that a concrete subclass binds. Static methods
 * inflate the row layout or attach to an existing row view. Overloads without a component argument
 * forward to those taking one with DataBindingUtil's default component, so all paths use the same
 * layout resource.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow;

public abstract class AssistantDataTableViewModel extends ViewDataBinding {
  /**
   * Guideline between the two text views; it is exposed so callers can reach it.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tableTextLeft;

  @NonNull
  public final TextView tableTextRight;

  /**
   * Row model stored by the concrete setData; getData returns this field unchanged.
   */
  @Bindable
  protected AssistantDataTableRow mData;

  protected AssistantDataTableViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideLine, ConstraintLayout container, TextView tableTextLeft,
      TextView tableTextRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideLine = centerGuideLine;
    this.container = container;
    this.tableTextLeft = tableTextLeft;
    this.tableTextRight = tableTextRight;
  }

  /**
   * The concrete subclass implements the write; getData reflects whatever that implementation
   * stores.
   */
  public abstract void setData(@Nullable AssistantDataTableRow data);

  @Nullable
  public AssistantDataTableRow getData() {
    return mData;
  }

  @NonNull
  public static AssistantDataTableViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root with attachToRoot false yields a detached
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantDataTableViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantDataTableViewModel>inflateInternal(inflater, R.layout.item_assistant_data_table, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantDataTableViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantDataTableViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<AssistantDataTableViewModel>inflateInternal(inflater, R.layout.item_assistant_data_table, null, false, component);
  }

  public static AssistantDataTableViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantDataTableViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the data table row layout.
    return (AssistantDataTableViewModel)bind(component, view, R.layout.item_assistant_data_table);
  }
}
