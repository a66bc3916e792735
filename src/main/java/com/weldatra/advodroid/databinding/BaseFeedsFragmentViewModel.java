/*
 * Binds base_feeds_list_layout to typed fields for its list, empty view, progress bar and
 * multistate view, plus one observable loading flag. Every inflate and bind overload funnels into
 * bind(view, component), which builds BaseFeedsFragmentViewModelImpl. The overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class BaseFeedsFragmentViewModel extends ViewDataBinding {
  @NonNull
  public final RecyclerView feed;

  @NonNull
  public final LinearLayout feedEmptyView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SCMultiStateView multiState;

  /**
   * Only subclasses assign this flag, through setLoadingNewFeeds. getLoadingNewFeeds returns null
   * until then.
   */
  @Bindable
  protected ObservableBoolean mLoadingNewFeeds;

  protected BaseFeedsFragmentViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feed, LinearLayout feedEmptyView, ProgressBar loading,
      SCMultiStateView multiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feed = feed;
    this.feedEmptyView = feedEmptyView;
    this.loading = loading;
    this.multiState = multiState;
  }

  /**
   * Implementations store the flag, watch it for changes and schedule a rebind.
   */
  public abstract void setLoadingNewFeeds(@Nullable ObservableBoolean loadingNewFeeds);

  @Nullable
  public ObservableBoolean getLoadingNewFeeds() {
    return mLoadingNewFeeds;
  }

  @NonNull
  public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection Deprecation
  @Deprecated
  @NonNull
  public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflater returns root itself. The
    // layout's own root is then the last child appended to it, so that child is bound.
    View view = inflater.inflate(R.layout.base_feeds_list_layout, root, attachToRoot);
    return bind(attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view, component);
  }

  @NonNull
  public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //noinspection Deprecation
  @Deprecated
  @NonNull
  public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, so its root view is the one bound.
    return bind(inflater.inflate(R.layout.base_feeds_list_layout, null, false), component);
  }

  public static BaseFeedsFragmentViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //noinspection Deprecation
  @Deprecated
  public static BaseFeedsFragmentViewModel bind(@NonNull View view, @Nullable Object component) {
    // The view must come from base_feeds_list_layout. The mapper binds that layout to
    // BaseFeedsFragmentBindingImpl, so this binding is built here rather than through it.
    return new BaseFeedsFragmentViewModelImpl((DataBindingComponent) component, view);
  }
}
