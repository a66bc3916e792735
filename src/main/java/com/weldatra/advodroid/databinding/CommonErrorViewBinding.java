/*
 * Typed handle for the common_multi_state_error_view layout, exposing its error image and title
 * views. It declares no bindable variable, so callers set the views' content directly through the
 * public fields. The inflate overloads build a new view tree, either under a given parent or
 * detached, and bind wraps a view already inflated from that layout; the overloads without a
 * component argument use DataBindingUtil's default one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class CommonErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  protected CommonErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, TextView errorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonErrorViewBinding>inflateInternal(inflater, R.layout.common_multi_state_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root view itself.
    return ViewDataBinding.<CommonErrorViewBinding>inflateInternal(inflater, R.layout.common_multi_state_error_view, null, false, component);
  }

  public static CommonErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from common_multi_state_error_view, since that layout id guides the
    // lookup and the result is cast to this type.
    return (CommonErrorViewBinding)bind(component, view, R.layout.common_multi_state_error_view);
  }
}
