/*
 * Exposes the assistant_inbox_fragment_layout layout as a binding holding four of its views and
 * two bindable variables, a BaseAssistantCardModel and an AssistantUserActionsHandler. Both
 * variables live in protected fields that the public getters return, while their setters are
 * abstract and left to a subclass. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which passes
 * the layout id to ViewDataBinding's inflateInternal or bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantInboxFragmentLayoutBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a list widget, so any cards shown here are child views added
   * directly to it.
   */
  @NonNull
  public final LinearLayout cardsList;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Returned by getData; stays null until a subclass's setData stores a model.
   */
  @Bindable
  protected BaseAssistantCardModel mData;

  /**
   * Returned by getActionHandler; stays null until a subclass's setActionHandler stores one.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  protected AssistantInboxFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardsList, SCMultiStateView multiState,
      NestedScrollView scrollContainer, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.multiState = multiState;
    this.scrollContainer = scrollContainer;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setData(@Nullable BaseAssistantCardModel data);

  @Nullable
  public BaseAssistantCardModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantInboxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static AssistantInboxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantInboxFragmentLayoutBinding>inflateInternal(inflater, R.layout.assistant_inbox_fragment_layout, null, false, component);
  }

  @NonNull
  public static AssistantInboxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the hierarchy is added to root; otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AssistantInboxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantInboxFragmentLayoutBinding>inflateInternal(inflater, R.layout.assistant_inbox_fragment_layout, root, attachToRoot, component);
  }

  public static AssistantInboxFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout and casts the base class result to this type.
   */
  @Deprecated
  public static AssistantInboxFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantInboxFragmentLayoutBinding)bind(component, view, R.layout.assistant_inbox_fragment_layout);
  }
}
