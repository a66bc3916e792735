/*
 * Holds the two views of the multitenant login layout, the multi-state view and the frame
 * container, found during inflation. The static inflate and bind overloads build it from
 * R.layout.login_multitenant_view, passing DataBindingUtil's default component when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Binding for the multitenant login screen: a multi-state view around the container that holds the
 * login fragments. It has no bindable variables.
 */
public abstract class LoginMultitenantViewModel extends ViewDataBinding {
  /**
   * In the implementing class this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final SCMultiStateView multiState;

  /**
   * Found through its id, root_container, in slot 1 rather than through a binding tag.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * The implementing class passes 0 for _localFieldCount, since it observes nothing.
   */
  protected LoginMultitenantViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      SCMultiStateView multiState, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiState = multiState;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static LoginMultitenantViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginMultitenantViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<LoginMultitenantViewModel>inflateInternal(inflater, R.layout.login_multitenant_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoginMultitenantViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginMultitenantViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are set until the view is placed in a
    // container.
    return ViewDataBinding.<LoginMultitenantViewModel>inflateInternal(inflater, R.layout.login_multitenant_view, null, false, component);
  }

  public static LoginMultitenantViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of login_multitenant_view, because the result is cast to this type.
   */
  @Deprecated
  public static LoginMultitenantViewModel bind(@NonNull View view, @Nullable Object component) {
    return (LoginMultitenantViewModel)bind(component, view, R.layout.login_multitenant_view);
  }
}
