/*
 * Declares the binding for the explore screen layout, exposing typed references to its motion
 * container, toolbar, title, search card and icon, refresh container, state view and feed list. It
 * has no bindable variables, so it only gives callers direct access to these views. The inflate
 * and bind factories all use the activity_explore layout, and the overloads without a component
 * pass the default one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class ExploreActivityBinding extends ViewDataBinding {
  @NonNull
  public final View appbarStub;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final MotionLayout container;

  @NonNull
  public final RecyclerView exploreFeed;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final View searchCardView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbarExplore;

  /**
   * The subclass resolves each view argument from the inflated hierarchy and passes zero
   * observable slots, since nothing is observed.
   */
  protected ExploreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarStub, TextView appbarTitle, MotionLayout container, RecyclerView exploreFeed,
      SCMultiStateView multiState, View searchCardView, ImageView searchIcon,
      SwipeRefreshLayout swipeContainer, Toolbar toolbarExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarStub = appbarStub;
    this.appbarTitle = appbarTitle;
    this.container = container;
    this.exploreFeed = exploreFeed;
    this.multiState = multiState;
    this.searchCardView = searchCardView;
    this.searchIcon = searchIcon;
    this.swipeContainer = swipeContainer;
    this.toolbarExplore = toolbarExplore;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ExploreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreActivityBinding>inflateInternal(inflater, R.layout.activity_explore, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ExploreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreActivityBinding>inflateInternal(inflater, R.layout.activity_explore, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_explore rather than inflating it again.
   */
  public static ExploreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreActivityBinding)bind(component, view, R.layout.activity_explore);
  }
}
