/*
 * Declares the binding type for cache_content_list_fragment: a coordinator holding a
 * SwipeRefreshLayout and an included feeds layout, which is exposed through its own binding in the
 * include field. Two bindable ObservableBoolean variables are read through plain getters but
 * assigned only through abstract setters. The subclass can then register change listeners and
 * schedule a rebind as it stores each value. Static inflate and bind factories forward to
 * ViewDataBinding with the layout id, filling in the default component when the caller passes
 * none.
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

public abstract class CacheContentListFragmentViewBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout feedCoordinator;

    /**
     * Child binding of the included layout. The subclass forwards invalidation, the lifecycle
     * owner and binding passes to it, so callers reach the included views through this field.
     */
    @NonNull
    public final BaseFeedsFragmentBinding include;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * May be null; the subclass then sets the refresh spinner to false.
     */
    @Bindable
    protected ObservableBoolean mFeedsRefreshing;

    @Bindable
    protected ObservableBoolean mLoadingNewContent;

    protected CacheContentListFragmentViewBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, CoordinatorLayout feedCoordinator, BaseFeedsFragmentBinding include,
                                            SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedCoordinator = feedCoordinator;
        this.include = include;
        this.swipeContainer = swipeContainer;
    }

    public ObservableBoolean getFeedsRefreshing() {
        return mFeedsRefreshing;
    }

    public ObservableBoolean getLoadingNewContent() {
        return mLoadingNewContent;
    }

    public abstract void setFeedsRefreshing(@Nullable ObservableBoolean feedsRefreshing);

    public abstract void setLoadingNewContent(@Nullable ObservableBoolean loadingNewContent);

    @NonNull
    public static CacheContentListFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CacheContentListFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false uses
        // root only for layout parameters.
        return ViewDataBinding.<CacheContentListFragmentViewBinding>inflateInternal(inflater, R.layout.cache_content_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CacheContentListFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CacheContentListFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<CacheContentListFragmentViewBinding>inflateInternal(inflater, R.layout.cache_content_list_fragment, null, false, component);
    }

    public static CacheContentListFragmentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CacheContentListFragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from cache_content_list_fragment.
        return (CacheContentListFragmentViewBinding)bind(component, view, R.layout.cache_content_list_fragment);
    }
}
