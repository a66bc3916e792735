/*
 * Binds the content_list_fragment layout and holds final references to its RecyclerView,
 * SCMultiStateView and SwipeRefreshLayout. It declares no binding variable, so callers use it only
 * to reach those views. The static inflate and bind factories end in ViewDataBinding's
 * inflateInternal or bind with this layout id, using either the default binding component or a
 * supplied one.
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

public abstract class ContentListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SCMultiStateView contentListMultistate;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The three views arrive already located in the inflated hierarchy; _localFieldCount is passed
   * straight to the base class.
   */
  protected ContentListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentList, SCMultiStateView contentListMultistate,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.contentListMultistate = contentListMultistate;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContentListViewBinding>inflateInternal(inflater, R.layout.content_list_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContentListViewBinding>inflateInternal(inflater, R.layout.content_list_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from content_list_fragment.
   */
  @NonNull
  public static ContentListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from content_list_fragment, the layout id
    // passed here.
    return (ContentListViewBinding)bind(bindingComponent, view, R.layout.content_list_fragment);
  }
}
