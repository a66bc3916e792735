/*
 * Abstract binding for the notifications fragment layout, exposing its container, content list,
 * multi-state view, progress bar, progress view and swipe-refresh container as final fields. Two
 * ObservableBoolean inputs, loadingNewData and emptyState, are held in protected fields with
 * public getters. Their setters are abstract, leaving the subclass to decide what to observe and
 * rebind. The static factories inflate or attach R.layout.assistant_notifications_fragment,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantNotificationsFragmentBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass setter; null until that setter runs with a value.
   */
  @Bindable
  protected ObservableBoolean mLoadingNewData;

  @Bindable
  protected ObservableBoolean mEmptyState;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SCMultiStateView contentListMultistate;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The subclass passes each view from its mapped slot in this parameter order, so the order here
   * and the casts there must agree.
   */
  protected AssistantNotificationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RecyclerView contentList,
      SCMultiStateView contentListMultistate, ProgressBar loading, LinearLayout progressView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentList = contentList;
    this.contentListMultistate = contentListMultistate;
    this.loading = loading;
    this.progressView = progressView;
    this.swipeContainer = swipeContainer;
  }

  @Nullable
  public ObservableBoolean getLoadingNewData() {
    return mLoadingNewData;
  }

  /**
   * The field keeps whatever reference is passed, including null; whether later changes of the
   * flag are observed is up to the subclass.
   */
  public abstract void setLoadingNewData(@Nullable ObservableBoolean loadingNewData);

  @Nullable
  public ObservableBoolean getEmptyState() {
    return mEmptyState;
  }

  /**
   * Like setLoadingNewData, the subclass implementation decides whether this flag is watched.
   */
  public abstract void setEmptyState(@Nullable ObservableBoolean emptyState);

  @NonNull
  public static AssistantNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static AssistantNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (AssistantNotificationsFragmentBinding)ViewDataBinding.<AssistantNotificationsFragmentBinding>inflateInternal(inflater, R.layout.assistant_notifications_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static AssistantNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and has no parent layout parameters.
    return (AssistantNotificationsFragmentBinding)ViewDataBinding.<AssistantNotificationsFragmentBinding>inflateInternal(inflater, R.layout.assistant_notifications_fragment, null, false, component);
  }

  public static AssistantNotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unused")
  public static AssistantNotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one.
    return (AssistantNotificationsFragmentBinding)ViewDataBinding.<AssistantNotificationsFragmentBinding>bind(component, view, R.layout.assistant_notifications_fragment);
  }
}
