package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;

/**
 * Declares the binding for the filtered_feeds_fragment layout. It holds references to the
 * coordinator root, the included base feeds binding, a join-now container and button, and a swipe
 * refresh container. It also has two ObservableBoolean variables, for the refreshing state and the
 * loading-new-feeds state. The setters are abstract, and the getters return the stored fields. The
 * static inflate and bind methods go through ViewDataBinding with R.layout.filtered_feeds_fragment
 * and the default component.
 */
public abstract class FilteredFeedsFragmentViewModel extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout feedCoordinator;

  /**
   * Binding of the included layout rather than a view; its views are reached through it.
   */
  @NonNull
  public final BaseFeedsFragmentBinding include;

  @NonNull
  public final LinearLayout joinNow;

  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds the ObservableBoolean instance, not a copy of its value, so getFeedsRefreshing returns
   * that same object.
   */
  @Bindable
  protected ObservableBoolean mFeedsRefreshing;

  /**
   * Holds the ObservableBoolean instance in the same way; the annotations allow null for both the
   * setter and the getter.
   */
  @Bindable
  protected ObservableBoolean mLoadingNewFeeds;

  /**
   * Arguments are stored unchanged; _localFieldCount sizes the base class's slots for observed
   * objects.
   */
  protected FilteredFeedsFragmentViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout feedCoordinator, BaseFeedsFragmentBinding include,
      LinearLayout joinNow, Button joinNowButton, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCoordinator = feedCoordinator;
    this.include = include;
    this.joinNow = joinNow;
    this.joinNowButton = joinNowButton;
    this.swipeContainer = swipeContainer;
  }

  /**
   * getFeedsRefreshing reads mFeedsRefreshing, so an implementation of this setter is where that
   * field gets written.
   */
  public abstract void setFeedsRefreshing(@Nullable ObservableBoolean FeedsRefreshing);

  @Nullable
  public ObservableBoolean getFeedsRefreshing() {
    return mFeedsRefreshing;
  }

  /**
   * getLoadingNewFeeds reads mLoadingNewFeeds, so an implementation of this setter is where that
   * field gets written.
   */
  public abstract void setLoadingNewFeeds(@Nullable ObservableBoolean LoadingNewFeeds);

  @Nullable
  public ObservableBoolean getLoadingNewFeeds() {
    return mLoadingNewFeeds;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilteredFeedsFragmentViewModel>inflateInternal(inflater, R.layout.filtered_feeds_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilteredFeedsFragmentViewModel>inflateInternal(inflater, R.layout.filtered_feeds_fragment, null, false, component);
  }

  /**
   * The view must be the root of a filtered_feeds_fragment layout, because the lookup uses that
   * layout id.
   */
  public static FilteredFeedsFragmentViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteredFeedsFragmentViewModel bind(@NonNull View view, @Nullable Object component) {
    return (FilteredFeedsFragmentViewModel)bind(component, view, R.layout.filtered_feeds_fragment);
  }
}
