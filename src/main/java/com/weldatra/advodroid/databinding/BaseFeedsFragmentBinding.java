/*
 * Declares the binding for base_feeds_list_layout, holding the feed RecyclerView, the loading row,
 * the progress bar and the multi-state view, plus two ObservableBoolean variables that drive
 * visibility. Subclasses implement the two setters so that assigning a variable registers a
 * listener and schedules a rebind, while the getters here return the last assigned reference. The
 * static inflate and bind overloads all funnel into ViewDataBinding with the same layout id, and
 * the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class BaseFeedsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView feed;

  @NonNull
  public final LinearLayout listLoadingView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SCMultiStateView multiState;

  /**
   * Last value passed to setLoadingNewFeeds, possibly null; when bindings run, the implementation
   * reads a null here as false.
   */
  @Bindable
  protected ObservableBoolean mLoadingNewFeeds;

  /**
   * Last value passed to setViewAttachedToRecyclerView; a null is read as false, and the
   * implementation passes the negation, true, to the visibility adapter for listLoadingView.
   */
  @Bindable
  protected ObservableBoolean mViewAttachedToRecyclerView;

  protected BaseFeedsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feed, LinearLayout listLoadingView, ProgressBar loading,
      SCMultiStateView multiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feed = feed;
    this.listLoadingView = listLoadingView;
    this.loading = loading;
    this.multiState = multiState;
  }

  /**
   * Implementations must store the value in mLoadingNewFeeds, because getLoadingNewFeeds reads
   * that field and no subclass state.
   */
  public abstract void setLoadingNewFeeds(@Nullable ObservableBoolean LoadingNewFeeds);

  @Nullable
  public ObservableBoolean getLoadingNewFeeds() {
    return mLoadingNewFeeds;
  }

  /**
   * Same contract as setLoadingNewFeeds: store into mViewAttachedToRecyclerView so the getter
   * below returns the value that was set.
   */
  public abstract void setViewAttachedToRecyclerView(
      @Nullable ObservableBoolean ViewAttachedToRecyclerView);

  @Nullable
  public ObservableBoolean getViewAttachedToRecyclerView() {
    return mViewAttachedToRecyclerView;
  }

  public static BaseFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflater apply the root's layout params; with attachToRoot true
    // the inflated tree is also added to root at once.
    return ViewDataBinding.<BaseFeedsFragmentBinding>inflateInternal(inflater, R.layout.base_feeds_list_layout, root, attachToRoot, component);
  }

  public static BaseFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFeedsFragmentBinding>inflateInternal(inflater, R.layout.base_feeds_list_layout, null, false, component);
  }

  public static BaseFeedsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFeedsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of base_feeds_list_layout; bind finds or creates the binding for
    // it by layout id, and the cast fixes the type.
    return (BaseFeedsFragmentBinding)bind(component, view, R.layout.base_feeds_list_layout);
  }
}
