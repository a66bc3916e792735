/*
 * Gives typed access to the resources card layout: its title text view and the container for
 * resource items, plus the card model and action handler that a concrete subclass binds into them.
 * Static methods inflate the layout or attach to an existing view. Overloads without a component
 * argument forward to those that take one, passing DataBindingUtil's default component. So each
 * path reaches the library with the same layout resource.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public abstract class AssistantContentScreenResorcesLayoutItemBinding extends ViewDataBinding {
  /**
   * Container that the concrete binding fills from the whole card model and the action handler.
   */
  @NonNull
  public final LinearLayout resources;

  @NonNull
  public final TextView title;

  /**
   * Set through the concrete setData, which also schedules a rebind; getData returns whatever was
   * last stored.
   */
  @Bindable
  protected BaseAssistantCardModel mData;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  protected AssistantContentScreenResorcesLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout resources, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resources = resources;
    this.title = title;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setData(@Nullable BaseAssistantCardModel data);

  @Nullable
  public BaseAssistantCardModel getData() {
    return mData;
  }

  @NonNull
  public static AssistantContentScreenResorcesLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantContentScreenResorcesLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantContentScreenResorcesLayoutItemBinding>inflateInternal(inflater, R.layout.assistant_content_screen_resorces_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantContentScreenResorcesLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantContentScreenResorcesLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root is detached and gets no layout params from a parent.
    return ViewDataBinding.<AssistantContentScreenResorcesLayoutItemBinding>inflateInternal(inflater, R.layout.assistant_content_screen_resorces_layout_item, null, false, component);
  }

  public static AssistantContentScreenResorcesLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantContentScreenResorcesLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout resource.
    return (AssistantContentScreenResorcesLayoutItemBinding)bind(component, view, R.layout.assistant_content_screen_resorces_layout_item);
  }
}
