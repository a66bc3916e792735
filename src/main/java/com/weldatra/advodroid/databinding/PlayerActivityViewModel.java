/*
 * Declares the binding type for the player_activity layout. It holds final references to the
 * layout's views, including the included bottom action bar binding, plus three bindable variables
 * whose setters are left to a subclass. All static inflate and bind overloads funnel into
 * ViewDataBinding with R.layout.player_activity. The overloads without a component pass
 * DataBindingUtil's default component. Getters return the last value stored, or null before any
 * setter ran.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel;
import com.weldatra.advodroid.videoplayer.exoplayer.StyledPlayerView;

public abstract class PlayerActivityViewModel extends ViewDataBinding {
  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button selectTracksButton;

  /**
   * The setters for these three variables are abstract, so the subclass decides how a value is
   * stored, observed and rebound.
   */
  @Bindable
  protected VideoPlayerModel mData;

  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments arrive already cast from the subclass's bindings array.
   */
  protected PlayerActivityViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ScActionLayoutBinding bottomactionbar, LinearLayout controlsRoot, ProgressBar loading,
      StyledPlayerView playerView, Button retryButton, RelativeLayout root,
      Button selectTracksButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomactionbar = bottomactionbar;
    this.controlsRoot = controlsRoot;
    this.loading = loading;
    this.playerView = playerView;
    this.retryButton = retryButton;
    this.root = root;
    this.selectTracksButton = selectTracksButton;
  }

  public abstract void setData(@Nullable VideoPlayerModel data);

  public VideoPlayerModel getData() {
    return mData;
  }

  public abstract void setBottomBarData(@Nullable ScBottomActionBar bottomBarData);

  public ScBottomActionBar getBottomBarData() {
    return mBottomBarData;
  }

  public abstract void setBottomBarButtonHandler(@Nullable SCActionClickHandler bottomBarButtonHandler);

  public SCActionClickHandler getBottomBarButtonHandler() {
    return mBottomBarButtonHandler;
  }

  @NonNull
  public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater rules:
    // with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerActivityViewModel>inflateInternal(inflater, R.layout.player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerActivityViewModel>inflateInternal(inflater, R.layout.player_activity, null, false, component);
  }

  public static PlayerActivityViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerActivityViewModel bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from player_activity.
    return (PlayerActivityViewModel)bind(component, view, R.layout.player_activity);
  }
}
