/*
 * Describes the assistant_landing_fragment_redux layout as a binding that holds eight of its
 * views, among them a MotionLayout named container, and gives static ways to inflate that layout
 * or attach to an existing view of it. The overloads without a component look up DataBindingUtil's
 * default component and forward to their component-taking twin. That twin passes the layout id to
 * ViewDataBinding's inflateInternal or bind, so every instance returned comes from this one
 * layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantFragmentViewModelRedux extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View appbarStub;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final RecyclerView assistantFeed;

  @NonNull
  public final MotionLayout container;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbarLandingRedux;

  /**
   * Each argument is assigned once and the fields are final, so the views cannot be swapped after
   * construction.
   */
  protected AssistantFragmentViewModelRedux(Object _bindingComponent, View _root,
      int _localFieldCount, View appbarStub, TextView appbarTitle, RecyclerView assistantFeed,
      MotionLayout container, SCMultiStateView multiState, CardView searchCard,
      SwipeRefreshLayout swipeContainer, Toolbar toolbarLandingRedux) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarStub = appbarStub;
    this.appbarTitle = appbarTitle;
    this.assistantFeed = assistantFeed;
    this.container = container;
    this.multiState = multiState;
    this.searchCard = searchCard;
    this.swipeContainer = swipeContainer;
    this.toolbarLandingRedux = toolbarLandingRedux;
  }

  @NonNull
  public static AssistantFragmentViewModelRedux inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static AssistantFragmentViewModelRedux inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantFragmentViewModelRedux>inflateInternal(inflater, R.layout.assistant_landing_fragment_redux, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantFragmentViewModelRedux inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent, so no layout parameters come from a container.
   */
  @NonNull
  @Deprecated
  public static AssistantFragmentViewModelRedux inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantFragmentViewModelRedux>inflateInternal(inflater, R.layout.assistant_landing_fragment_redux, null, false, component);
  }

  public static AssistantFragmentViewModelRedux bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout and casts the base class result to this type.
   */
  @Deprecated
  public static AssistantFragmentViewModelRedux bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantFragmentViewModelRedux)bind(component, view, R.layout.assistant_landing_fragment_redux);
  }
}
