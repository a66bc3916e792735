/*
 * Typed view holder for the channels_feeds_fragment layout: it exposes the coordinator, the
 * swipe-to-refresh container and the binding of an included layout, and carries two
 * ObservableBoolean variables for refresh and loading state. Static inflate and bind methods
 * create or attach the binding. The abstract setters leave it to a subclass how each flag reaches
 * the views, and the getters return whatever was last stored.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;

public abstract class ChannelsFeedsFragmentViewModel extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout feedCoordinator;

  /**
   * The binding of the nested layout rather than a plain view, with its own variables and update
   * pass.
   */
  @NonNull
  public final BaseFeedsFragmentBinding include;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * An ObservableBoolean rather than a plain boolean, so a subclass can watch it and refresh when
   * its value flips without the variable being reassigned.
   */
  @Bindable
  protected ObservableBoolean mFeedsRefreshing;

  @Bindable
  protected ObservableBoolean mLoadingNewFeeds;

  protected ChannelsFeedsFragmentViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout feedCoordinator, BaseFeedsFragmentBinding include,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCoordinator = feedCoordinator;
    this.include = include;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setFeedsRefreshing(@Nullable ObservableBoolean feedsRefreshing);

  @Nullable
  public ObservableBoolean getFeedsRefreshing() {
    return mFeedsRefreshing;
  }

  public abstract void setLoadingNewFeeds(@Nullable ObservableBoolean loadingNewFeeds);

  @Nullable
  public ObservableBoolean getLoadingNewFeeds() {
    return mLoadingNewFeeds;
  }

  @NonNull
  public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed channels_feeds_fragment layout into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ChannelsFeedsFragmentViewModel>inflateInternal(inflater, R.layout.channels_feeds_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the caller receives a view tree with no parent and places it
    // itself.
    return ViewDataBinding.<ChannelsFeedsFragmentViewModel>inflateInternal(inflater, R.layout.channels_feeds_fragment, null, false, component);
  }

  @NonNull
  public static ChannelsFeedsFragmentViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelsFeedsFragmentViewModel bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was inflated from
    // channels_feeds_fragment.
    return (ChannelsFeedsFragmentViewModel)bind(component, view, R.layout.channels_feeds_fragment);
  }
}
