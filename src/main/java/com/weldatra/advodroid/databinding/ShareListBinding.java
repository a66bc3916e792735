/*
 * Binding holder for the custom_share_drawer layout, exposing its RecyclerView and its TextView by
 * reference, with no data variables. Each static inflate or bind factory goes through
 * ViewDataBinding with R.layout.custom_share_drawer. When the caller passes no component,
 * DataBindingUtil's default component is filled in.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;

public abstract class ShareListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView textShare;

  /**
   * The subclass resolves both views from its mapped bindings and passes them here along with its
   * observable slot count.
   */
  protected ShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shareList, TextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareList = shareList;
    this.textShare = textShare;
  }

  @NonNull
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the drawer view is added to root. With a null root no parent layout
    // params are applied.
    return ViewDataBinding.<ShareListBinding>inflateInternal(inflater, R.layout.custom_share_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, with no parent.
    return ViewDataBinding.<ShareListBinding>inflateInternal(inflater, R.layout.custom_share_drawer, null, false, component);
  }

  @NonNull
  public static ShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated custom_share_drawer layout.
    return (ShareListBinding)bind(component, view, R.layout.custom_share_drawer);
  }
}
