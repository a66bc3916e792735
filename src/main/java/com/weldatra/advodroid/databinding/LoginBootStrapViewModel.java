/*
 * Holds the views and the current model for the login bootstrap screen: the progress bar and tap
 * button found during inflation, and the LoginBootstrapDataModel set as the data variable. The
 * subclass implements setData, which registers the model and schedules a rebind, while getData
 * only reads the stored field. The static inflate and bind overloads build it from
 * R.layout.login_bootstrap, passing DataBindingUtil's default component when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel;

/**
 * Binding for the login bootstrap screen: the tap-to-continue button and the progress bar, both
 * driven by a LoginBootstrapDataModel.
 */
public abstract class LoginBootStrapViewModel extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tapButton;

  @Bindable
  protected LoginBootstrapDataModel mData;

  /**
   * The views arrive already looked up from the subclass's binding slots and stay fixed for the
   * binding's life.
   */
  protected LoginBootStrapViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tapButton = tapButton;
  }

  public abstract void setData(@Nullable LoginBootstrapDataModel data);

  @Nullable
  public LoginBootstrapDataModel getData() {
    // Null until setData is first called, and null again after setData(null).
    return mData;
  }

  @NonNull
  public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginBootStrapViewModel>inflateInternal(inflater, R.layout.login_bootstrap, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginBootStrapViewModel>inflateInternal(inflater, R.layout.login_bootstrap, null, false, component);
  }

  public static LoginBootStrapViewModel bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of login_bootstrap, because the result is cast to this type.
   */
  @Deprecated
  public static LoginBootStrapViewModel bind(@NonNull View view, @Nullable Object component) {
    return (LoginBootStrapViewModel)bind(component, view, R.layout.login_bootstrap);
  }
}
