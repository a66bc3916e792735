/*
 * A ViewDataBinding for the activity_channel_feeds layout. It exposes the app bar, collapsing
 * toolbar, two toolbars, guidelines, channel image, title, description, follow check, join button
 * and joined count as final view fields. It also holds two bound variables: a ChannelFeedDataModel
 * and a ChannelFeedActivity used as the button handler. A concrete subclass supplies setData and
 * setButtonHandler, and the getters return whatever was last set, or null before that. Static
 * inflate and bind methods forward to overloads that take a binding component, defaulting to
 * DataBindingUtil's.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;

public abstract class ChannelActivityViewModel extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor from the views the subclass passes in, and
   * they do not change when the bound values change.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final AppCompatTextView channelDescription;

  @NonNull
  public final AppCompatImageView channelFollowCheck;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final AppCompatTextView channelTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Guidelines are invisible ConstraintLayout helpers; holding them here gives code direct access
   * to them at run time.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final TextView joinedCount;

  @NonNull
  public final Toolbar toolbarActivityChannel;

  @NonNull
  public final Toolbar toolbarDeeplink;

  @NonNull
  public final ConstraintLayout toolbarTintView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @Bindable
  protected ChannelFeedDataModel mData;

  /**
   * The bound handler is an activity, so the binding keeps a reference to that activity for as
   * long as the binding itself is reachable.
   */
  @Bindable
  protected ChannelFeedActivity mButtonHandler;

  /**
   * Parameters come in the same alphabetical order as the fields, and each one is stored in the
   * field of the same name. A subclass must pass the views in exactly this order.
   */
  protected ChannelActivityViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout body, AppCompatTextView channelDescription,
      AppCompatImageView channelFollowCheck, ImageView channelImage,
      AppCompatTextView channelTitle, CollapsingToolbarLayout collapsingToolbar,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, AppCompatButton joinButton, TextView joinedCount,
      Toolbar toolbarActivityChannel, Toolbar toolbarDeeplink, ConstraintLayout toolbarTintView,
      AppCompatTextView tvTitle, AppCompatTextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.body = body;
    this.channelDescription = channelDescription;
    this.channelFollowCheck = channelFollowCheck;
    this.channelImage = channelImage;
    this.channelTitle = channelTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.joinButton = joinButton;
    this.joinedCount = joinedCount;
    this.toolbarActivityChannel = toolbarActivityChannel;
    this.toolbarDeeplink = toolbarDeeplink;
    this.toolbarTintView = toolbarTintView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Abstract, so the concrete subclass decides how setting the model updates the views; getData
   * only reads mData.
   */
  public abstract void setData(@Nullable ChannelFeedDataModel data);

  public abstract void setButtonHandler(@Nullable ChannelFeedActivity buttonHandler);

  @Nullable
  public ChannelFeedDataModel getData() {
    return mData;
  }

  @Nullable
  public ChannelFeedActivity getButtonHandler() {
    return mButtonHandler;
  }

  @NonNull
  public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from the activity_channel_feeds layout; when attachToRoot is true the
    // inflated root is added to root.
    return ViewDataBinding.<ChannelActivityViewModel>inflateInternal(inflater, R.layout.activity_channel_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelActivityViewModel>inflateInternal(inflater, R.layout.activity_channel_feeds, null, false, component);
  }

  @NonNull
  public static ChannelActivityViewModel bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelActivityViewModel bind(@NonNull View view, @Nullable Object component) {
    return (ChannelActivityViewModel)bind(component, view, R.layout.activity_channel_feeds);
  }
}
