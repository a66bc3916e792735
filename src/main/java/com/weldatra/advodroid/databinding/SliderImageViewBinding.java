/*
 * Exposes the views of the slider image layout as final fields and holds the three bindable inputs
 * that drive it: a feed item, a bottom bar model and its click handler. The getters read the
 * protected fields directly. The setters are abstract, so a concrete subclass decides how a new
 * value marks the layout for rebinding. Every static inflate and bind factory resolves to
 * R.layout.slider_image_view, so instances come from those factories rather than from direct
 * construction.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.TouchSafeViewPager;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

@SuppressWarnings("unchecked")
public abstract class SliderImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * A binding of the included action bar layout, not a plain view; the concrete subclass forwards
   * the bar data and the click handler into it.
   */
  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout sliderIndicator;

  @NonNull
  public final TouchSafeViewPager viewPager;

  /**
   * Backing fields for the bindable variables; the subclass assigns them inside its setters, so
   * each getter returns the last value set, or null before any setter runs.
   */
  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected Feed mData;

  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  /**
   * The view arguments arrive already resolved from the inflated tree; _localFieldCount sizes the
   * observable registrations the superclass tracks.
   */
  protected SliderImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ScActionLayoutBinding bottomactionbar, TextView captionView,
      View divider, TabLayout sliderIndicator, TouchSafeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomactionbar = bottomactionbar;
    this.captionView = captionView;
    this.divider = divider;
    this.sliderIndicator = sliderIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setBottomBarData(@Nullable ScBottomActionBar BottomBarData);

  @Nullable
  public ScBottomActionBar getBottomBarData() {
    return mBottomBarData;
  }

  public abstract void setData(@Nullable Feed Data);

  @Nullable
  public Feed getData() {
    return mData;
  }

  public abstract void setBottomBarButtonHandler(
      @Nullable SCActionClickHandler BottomBarButtonHandler);

  @Nullable
  public SCActionClickHandler getBottomBarButtonHandler() {
    return mBottomBarButtonHandler;
  }

  @NonNull
  public static SliderImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, so all overloads share one path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderImageViewBinding>inflateInternal(inflater, R.layout.slider_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static SliderImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and the caller must attach it.
    return ViewDataBinding.<SliderImageViewBinding>inflateInternal(inflater, R.layout.slider_image_view, null, false, component);
  }

  public static SliderImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from slider_image_view, because the superclass lookup
    // is keyed on that layout id.
    return (SliderImageViewBinding)bind(component, view, R.layout.slider_image_view);
  }
}
