/*
 * Declares the binding type for the activity_main_bottom_nav layout. It exposes the layout's
 * coordinator, bottom navigation bar and view pager as final fields, and offers static inflate and
 * bind factories. The shorter factories fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding, and the concrete subclass supplies the views through the protected constructor.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.weldatra.advodroid.R;

public abstract class BottomNavigationActivityViewModel extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout body;

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final AHBottomNavigationViewPager viewPager;

    /**
     * The three views arrive already looked up by the subclass. _localFieldCount is the number of
     * observable slots the base class reserves, and the subclass passes zero.
     */
    protected BottomNavigationActivityViewModel(Object _bindingComponent, View _root,
                                            int _localFieldCount, CoordinatorLayout body, AHBottomNavigation bottomNavigation,
                                            AHBottomNavigationViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @NonNull
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. As with LayoutInflater, attachToRoot decides
        // whether the inflated tree is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        return ViewDataBinding.<BottomNavigationActivityViewModel>inflateInternal(inflater, R.layout.activity_main_bottom_nav, root, attachToRoot, component);
    }

    @NonNull
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // With no parent the tree is inflated unattached, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<BottomNavigationActivityViewModel>inflateInternal(inflater, R.layout.activity_main_bottom_nav, null, false, component);
    }

    public static BottomNavigationActivityViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationActivityViewModel bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_main_bottom_nav; the base method binds
        // the existing view tree instead of inflating a new one.
        return (BottomNavigationActivityViewModel)bind(component, view, R.layout.activity_main_bottom_nav);
    }
}
