/*
 * Data-binding class for the youtube_full_screen_activity layout, holding the RelativeLayout and
 * YouTubePlayerView taken from that layout. Static inflate and bind overloads create it either by
 * inflating the layout or by wrapping a view that is already inflated. The shorter overloads fill
 * in the default binding component from DataBindingUtil and then delegate to the longer ones.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.weldatra.advodroid.R;

public abstract class YouTubeViewModel extends ViewDataBinding {

  public final RelativeLayout layout;
  public final YouTubePlayerView player;

  /**
   * Called by the concrete binding subclass, which passes the views it found in the layout; the
   * fields are final, so they stay fixed for the binding's life.
   */
  protected YouTubeViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, YouTubePlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.player = player;
  }

  @NonNull
  public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; with attachToRoot false, root only
    // supplies layout parameters for the new view.
    return ((YouTubeViewModel)ViewDataBinding.<YouTubeViewModel>inflateInternal(inflater, R.layout.youtube_full_screen_activity, root, attachToRoot, component));
  }

  @NonNull
  public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view has no layout parameters until a
    // caller adds it to a parent.
    return ((YouTubeViewModel)ViewDataBinding.<YouTubeViewModel>inflateInternal(inflater, R.layout.youtube_full_screen_activity, null, false, component));
  }

  public static YouTubeViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static YouTubeViewModel bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from youtube_full_screen_activity instead of inflating a new
    // one.
    return (YouTubeViewModel)bind(component, view, R.layout.youtube_full_screen_activity);
  }

}
