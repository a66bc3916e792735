/*
 * Declares the binding for the channel-follow card layout: typed references to its background,
 * overlay, loading spinner, follow button and label, plus two bindable variables, a click handler
 * and the card model. Callers create it through an inflate or bind factory. They then supply the
 * variables through the abstract setters, which the subclass implements to mark state dirty and
 * schedule a rebind. The getters only return the last values stored in the protected fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class CtaFollowChannelViewModel extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout followButton;

  @NonNull
  public final ImageView imageoverlay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView textview;

  /**
   * Read by the subclass when a follow click happens, not while binding views; when it is null,
   * follow clicks do nothing.
   */
  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  /**
   * Null is allowed; the subclass then binds an empty title, zero followers and an unfollowed
   * status.
   */
  @Bindable
  protected CtaPromotedChannelCardModel mData;

  /**
   * The subclass resolves each view argument from the inflated hierarchy before calling this, and
   * _localFieldCount is the number of observable slots it tracks.
   */
  protected CtaFollowChannelViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, LinearLayout followButton, ImageView imageoverlay, ProgressBar loading,
      TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.followButton = followButton;
    this.imageoverlay = imageoverlay;
    this.loading = loading;
    this.textview = textview;
  }

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler);

  @Nullable
  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  public abstract void setData(@Nullable CtaPromotedChannelCardModel data);

  @Nullable
  public CtaPromotedChannelCardModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtaFollowChannelViewModel>inflateInternal(inflater, R.layout.cta_channel_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and its root gets no parent layout
   * parameters.
   */
  @NonNull
  public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CtaFollowChannelViewModel>inflateInternal(inflater, R.layout.cta_channel_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from cta_channel_follow instead of inflating a new one.
   */
  public static CtaFollowChannelViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaFollowChannelViewModel bind(@NonNull View view, @Nullable Object component) {
    return (CtaFollowChannelViewModel)bind(component, view, R.layout.cta_channel_follow);
  }
}
