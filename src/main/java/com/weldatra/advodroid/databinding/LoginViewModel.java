/*
 * Exposes the views of login_multi_state_view and one bindable LoginViewDataModel. The constructor
 * only stores the view references it is handed. LoginViewModelImpl maps those views out of the
 * inflated layout and implements setData, which records the model and schedules a rebind; getData
 * returns what was stored. Each inflate and bind overload resolves to ViewDataBinding with the
 * same layout id, using DataBindingUtil's default component when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;

public abstract class LoginViewModel extends ViewDataBinding {
  @NonNull
  public final AutoDecodeButton guestLogin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final LinearLayout pillcontainer;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final AutoDecodeTextView titleSecondary;

  /**
   * Null until setData is called; the subclass reads it both while binding views and when the
   * guest button is clicked.
   */
  @Bindable
  protected LoginViewDataModel mData;

  protected LoginViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDecodeButton guestLogin, ImageView image, SCMultiStateView multiState,
      LinearLayout pillcontainer, FrameLayout rootContainer, LinearLayout title,
      AutoDecodeTextView titleSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLogin = guestLogin;
    this.image = image;
    this.multiState = multiState;
    this.pillcontainer = pillcontainer;
    this.rootContainer = rootContainer;
    this.title = title;
    this.titleSecondary = titleSecondary;
  }

  public abstract void setData(@Nullable LoginViewDataModel Data);

  @Nullable
  public LoginViewDataModel getData() {
    return mData;
  }

  @NonNull
  public static LoginViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, yet the binding, not root, is
    // what comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginViewModel>inflateInternal(inflater, R.layout.login_multi_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoginViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's own layout_ attributes produce no LayoutParams and the
    // caller must attach the root view itself.
    return ViewDataBinding.<LoginViewModel>inflateInternal(inflater, R.layout.login_multi_state_view, null, false, component);
  }

  public static LoginViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_multi_state_view.
    return (LoginViewModel)bind(component, view, R.layout.login_multi_state_view);
  }
}
