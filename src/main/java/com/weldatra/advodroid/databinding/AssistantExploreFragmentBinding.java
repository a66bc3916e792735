/*
 * Exposes three views of the assistant_explore_fragment layout as final fields and offers static
 * factories that return a binding for that layout. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload calls ViewDataBinding's inflateInternal or bind with the same layout
 * id, so every path resolves one layout resource.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantExploreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Stores the views that a concrete subclass pulls out of its slot array; the local field count
   * tells the base class how many observable objects it may track.
   */
  protected AssistantExploreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCMultiStateView multiState, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiState = multiState;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static AssistantExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false a non-null root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static AssistantExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantExploreFragmentBinding>inflateInternal(inflater, R.layout.assistant_explore_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until the caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static AssistantExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantExploreFragmentBinding>inflateInternal(inflater, R.layout.assistant_explore_fragment, null, false, component);
  }

  public static AssistantExploreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from assistant_explore_fragment and casts the base class result
   * to this type.
   */
  @Deprecated
  public static AssistantExploreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantExploreFragmentBinding)bind(component, view, R.layout.assistant_explore_fragment);
  }
}
