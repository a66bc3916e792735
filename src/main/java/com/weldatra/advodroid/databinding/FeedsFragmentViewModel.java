/*
 * Declares the binding for the feeds_fragment layout. It holds public final references to the root
 * coordinator, a container, the search button, the tab layout, the swipe refresh container, a
 * multi-state view, the view pager, a shadow view and the included toolbar binding. It has no
 * bindable variables. The static inflate and bind methods pass R.layout.feeds_fragment and the
 * default component to ViewDataBinding, which builds the concrete subclass that fills these
 * fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.NestedCoordinatorLayout;

public abstract class FeedsFragmentViewModel extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NestedCoordinatorLayout feedCoordinator;

  @NonNull
  public final ViewPager feedsViewpager;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseFragmentToolbarBinding toolbarFeed;

  /**
   * Arguments are stored unchanged; _localFieldCount sizes the base class's slots for observed
   * objects.
   */
  protected FeedsFragmentViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, NestedCoordinatorLayout feedCoordinator, ViewPager feedsViewpager,
      SCMultiStateView multiState, ImageView searchButton, View shadow,
      SwipeRefreshLayout swipeContainer, TabLayout tabLayout,
      BaseFragmentToolbarBinding toolbarFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.feedCoordinator = feedCoordinator;
    this.feedsViewpager = feedsViewpager;
    this.multiState = multiState;
    this.searchButton = searchButton;
    this.shadow = shadow;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.toolbarFeed = toolbarFeed;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedsFragmentViewModel>inflateInternal(inflater, R.layout.feeds_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedsFragmentViewModel>inflateInternal(inflater, R.layout.feeds_fragment, null, false, component);
  }

  /**
   * The view must be the root of a feeds_fragment layout, because the lookup uses that layout id.
   */
  public static FeedsFragmentViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedsFragmentViewModel bind(@NonNull View view, @Nullable Object component) {
    return (FeedsFragmentViewModel)bind(component, view, R.layout.feeds_fragment);
  }
}
