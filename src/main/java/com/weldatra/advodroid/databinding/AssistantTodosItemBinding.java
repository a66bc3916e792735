package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel;
import com.weldatra.advodroid.customviews.SwipeLayout;

public abstract class AssistantTodosItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attribution;

  /**
   * Layout-only helper with no bound data; it is exposed so callers can reach it.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView icon;

  /**
   * Root container of the row; the subclass attaches its click listener here.
   */
  @NonNull
  public final SwipeLayout swipeContainer;

  @NonNull
  public final TextView title;

  /**
   * Invoked when the row is clicked; may be null, in which case clicks are ignored.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected ToDoCardItemModel mData;

  /**
   * Views arrive in the order attribution, barrier, icon, container, title, matching the
   * subclass's bindings array slots 1, 4, 3, 0, 2.
   */
  protected AssistantTodosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attribution, Barrier bottomBarrier, ImageView icon, SwipeLayout swipeContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.bottomBarrier = bottomBarrier;
    this.icon = icon;
    this.swipeContainer = swipeContainer;
    this.title = title;
  }

  /**
   * Stores the handler without changing any view; it is read at click time.
   */
  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler ActionHandler);

  /**
   * Stores the model and starts observing it, so later property changes can refresh the row.
   */
  public abstract void setData(@Nullable ToDoCardItemModel Data);

  @Nullable
  public ToDoCardItemModel getData() {
    return mData;
  }

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantTodosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent so app-wide static adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantTodosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is assistant_landing_item_todos, so the binding and resource names
    // differ.
    return (AssistantTodosItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_landing_item_todos, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AssistantTodosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantTodosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with attachToRoot false yields a detached view with no parent-supplied layout
    // params.
    return (AssistantTodosItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_landing_item_todos, null, false, bindingComponent);
  }

  public static AssistantTodosItemBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating; the view must come from
    // assistant_landing_item_todos for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantTodosItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AssistantTodosItemBinding)bind(bindingComponent, view, R.layout.assistant_landing_item_todos);
  }
}
