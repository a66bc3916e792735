/*
 * Gives typed access to the views of the all_commands_fragment_layout layout and to its two bound
 * variables, a LiveData list of button models and an action handler. The static inflate and bind
 * methods resolve that layout, wrap it in a binding and cast the result to this type.
 * AllCommandsFragmentLayoutBindingImpl supplies the setters, which store the values in the
 * protected fields below and schedule a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.List;

public abstract class AllCommandsFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the LiveData whose current list is drawn as buttons; the Impl observes it in slot 0, so
   * each new value triggers a rebind.
   */
  @Bindable
  protected LiveData<List<ButtonItemModel>> mData;
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * The Impl hands this LinearLayout to bindChipsButtons on every rebind, so it is the container
   * for the command buttons.
   */
  public final LinearLayout root;

  public final NestedScrollView scrollContainer;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the Impl passes 1, used
   * by the data LiveData.
   */
  protected AllCommandsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setData(LiveData<List<ButtonItemModel>> data);

  public LiveData<List<ButtonItemModel>> getData() {
    return mData;
  }

  public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);

  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  /**
   * Inflates a fresh layout under the given parent, using the process-wide default binding
   * component.
   */
  @NonNull
  public static AllCommandsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllCommandsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllCommandsFragmentLayoutBinding>inflateInternal(inflater, R.layout.all_commands_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AllCommandsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllCommandsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllCommandsFragmentLayoutBinding>inflateInternal(inflater, R.layout.all_commands_fragment_layout, null, false, component);
  }

  /**
   * The view must have been inflated from all_commands_fragment_layout for the cast below to hold.
   */
  public static AllCommandsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllCommandsFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AllCommandsFragmentLayoutBinding)bind(component, view, R.layout.all_commands_fragment_layout);
  }
}
