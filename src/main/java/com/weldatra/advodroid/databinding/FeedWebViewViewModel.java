/*
 * Declares the binding for the activity_feed_webview layout. It holds public final references to
 * the bottom action bar binding, the empty state, the progress bar, the content coordinator and
 * two web views. It also has two bindable variables, for the bottom bar's data and its click
 * handler. The static inflate and bind methods pass R.layout.activity_feed_webview and the default
 * component to ViewDataBinding, which builds the concrete subclass that fills these fields through
 * the protected constructor. That subclass also implements the abstract variable setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.NestedWebView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

public abstract class FeedWebViewViewModel extends ViewDataBinding {

  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scBottomBar;

  @NonNull
  public final WebView specialWebView;

  @NonNull
  public final View webBottomExtra;

  @NonNull
  public final NestedWebView webview;

  /**
   * Backing field for getBottomBarData; only the subclass setter writes it, and that setter also
   * schedules a rebind.
   */
  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  /**
   * Each view argument is stored as given; _localFieldCount sizes the base class's slots for
   * observed objects.
   */
  protected FeedWebViewViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ScActionLayoutBinding bottomactionbar, LinearLayout emptyState,
      CoordinatorLayout mainContent, ProgressBar progressBar, LinearLayout scBottomBar,
      WebView specialWebView, View webBottomExtra, NestedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomactionbar = bottomactionbar;
    this.emptyState = emptyState;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.scBottomBar = scBottomBar;
    this.specialWebView = specialWebView;
    this.webBottomExtra = webBottomExtra;
    this.webview = webview;
  }

  /**
   * getBottomBarData reads mBottomBarData, so an implementation of this setter is where that field
   * gets written; null is accepted.
   */
  public abstract void setBottomBarData(@Nullable ScBottomActionBar BottomBarData);

  @Nullable
  public ScBottomActionBar getBottomBarData() {
    return mBottomBarData;
  }

  public abstract void setBottomBarButtonHandler(
      @Nullable SCActionClickHandler BottomBarButtonHandler);

  @Nullable
  public SCActionClickHandler getBottomBarButtonHandler() {
    return mBottomBarButtonHandler;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedWebViewViewModel>inflateInternal(inflater, R.layout.activity_feed_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedWebViewViewModel>inflateInternal(inflater, R.layout.activity_feed_webview, null, false, component);
  }

  /**
   * The view must be the root of an activity_feed_webview layout, because the lookup uses that
   * layout id.
   */
  public static FeedWebViewViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedWebViewViewModel bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the cast holds only for that
    // layout.
    return (FeedWebViewViewModel)bind(component, view, R.layout.activity_feed_webview);
  }
}
