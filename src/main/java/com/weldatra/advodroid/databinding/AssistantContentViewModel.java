/*
 * Gives typed access to the assistant content screen's layout: a background view, a
 * CoordinatorLayout body and a FrameLayout root container. It declares no bound variables, so
 * callers use it only to reach these views. Overloads without a component forward to those with
 * one, using DataBindingUtil's default component, and all of them use the same layout resource.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class AssistantContentViewModel extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CoordinatorLayout body;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Subclasses pass the views already found in the inflated layout; the fields are final, so they
   * are fixed once the binding exists.
   */
  protected AssistantContentViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, CoordinatorLayout body, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.body = body;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static AssistantContentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantContentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantContentViewModel>inflateInternal(inflater, R.layout.assistant_content_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantContentViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantContentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<AssistantContentViewModel>inflateInternal(inflater, R.layout.assistant_content_activity, null, false, component);
  }

  public static AssistantContentViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantContentViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the assistant content layout.
    return (AssistantContentViewModel)bind(component, view, R.layout.assistant_content_activity);
  }
}
