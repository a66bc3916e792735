/*
 * Abstract data binding for the fragment_trim_video layout. It holds final references to the root
 * CoordinatorLayout, a ProgressBar and a K4LVideoTrimmer, and offers static inflate and bind entry
 * points. The inflate overloads without a component fill in DataBindingUtil's default component.
 * They then forward to the component-taking versions, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind works the same way on a view that is already inflated. A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.videotrimmer.K4LVideoTrimmer;

public abstract class VideoTrimViewModel extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final K4LVideoTrimmer videoTrimmer;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable fields the subclass watches and is passed straight to ViewDataBinding.
   */
  protected VideoTrimViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout content, ProgressBar progress, K4LVideoTrimmer videoTrimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progress = progress;
    this.videoTrimmer = videoTrimmer;
  }

  @NonNull
  public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<VideoTrimViewModel>inflateInternal(inflater, R.layout.fragment_trim_video, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<VideoTrimViewModel>inflateInternal(inflater, R.layout.fragment_trim_video, null, false, component);
  }

  public static VideoTrimViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTrimViewModel bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view already inflated from
    // fragment_trim_video.
    return (VideoTrimViewModel)bind(component, view, R.layout.fragment_trim_video);
  }
}
