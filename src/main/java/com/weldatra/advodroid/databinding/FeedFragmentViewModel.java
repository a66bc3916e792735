/*
 * Declares the binding for the feed fragment layout, exposing typed references to its coordinator
 * root, state view, refresh container, feed list, new-feed indicator and text, empty view and join
 * section. It has no bindable variables, so it gives callers direct access to these views only.
 * The inflate and bind factories all use the feed_fragment layout, and the overloads without a
 * component pass the default one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class FeedFragmentViewModel extends ViewDataBinding {
  @NonNull
  public final RecyclerView feed;

  @NonNull
  public final CoordinatorLayout feedCoordinator;

  @NonNull
  public final LinearLayout feedEmptyView;

  @NonNull
  public final LinearLayout joinNow;

  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final LinearLayout newFeedIndicator;

  @NonNull
  public final TextView newFeedText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The subclass resolves each view argument from the inflated hierarchy and passes zero
   * observable slots, since nothing is observed.
   */
  protected FeedFragmentViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feed, CoordinatorLayout feedCoordinator, LinearLayout feedEmptyView,
      LinearLayout joinNow, Button joinNowButton, SCMultiStateView multiState,
      LinearLayout newFeedIndicator, TextView newFeedText, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feed = feed;
    this.feedCoordinator = feedCoordinator;
    this.feedEmptyView = feedEmptyView;
    this.joinNow = joinNow;
    this.joinNowButton = joinNowButton;
    this.multiState = multiState;
    this.newFeedIndicator = newFeedIndicator;
    this.newFeedText = newFeedText;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FeedFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedFragmentViewModel>inflateInternal(inflater, R.layout.feed_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static FeedFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedFragmentViewModel>inflateInternal(inflater, R.layout.feed_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from feed_fragment rather than inflating it again.
   */
  public static FeedFragmentViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedFragmentViewModel bind(@NonNull View view, @Nullable Object component) {
    return (FeedFragmentViewModel)bind(component, view, R.layout.feed_fragment);
  }
}
