/*
 * Holds the views of the login_sso_fragment layout that other code reaches directly, plus two
 * bindable variables: the SSORegistrationFragment that receives the button click and the
 * SSORegistrationDataModel whose values fill the views. Every inflate and bind overload funnels
 * into ViewDataBinding with that one layout id. The setters are abstract: LoginSSOBindingImpl
 * stores the value, marks a dirty bit and asks for a rebind. The getters here only return what
 * that subclass stored.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment;

public abstract class LoginSSOBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox privacyCheckbox;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final AutoDecodeButton sso;

  @NonNull
  public final TextView textblob;

  /**
   * Written only by the subclass setter, and read when the SSO button is clicked rather than while
   * views are bound.
   */
  @Bindable
  protected SSORegistrationFragment mLoginButtonHandler;

  @Bindable
  protected SSORegistrationDataModel mData;

  protected LoginSSOBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox privacyCheckbox, LinearLayout privacyLayout, AutoDecodeButton sso,
      TextView textblob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLayout = privacyLayout;
    this.sso = sso;
    this.textblob = textblob;
  }

  public abstract void setLoginButtonHandler(@Nullable SSORegistrationFragment LoginButtonHandler);

  @Nullable
  public SSORegistrationFragment getLoginButtonHandler() {
    return mLoginButtonHandler;
  }

  public abstract void setData(@Nullable SSORegistrationDataModel Data);

  @Nullable
  public SSORegistrationDataModel getData() {
    return mData;
  }

  @NonNull
  public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginSSOBinding>inflateInternal(inflater, R.layout.login_sso_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view itself, and
    // LayoutInflater ignores the layout's own layout_ attributes.
    return ViewDataBinding.<LoginSSOBinding>inflateInternal(inflater, R.layout.login_sso_fragment, null, false, component);
  }

  public static LoginSSOBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSSOBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from login_sso_fragment; the cast assumes
    // the view came from that layout.
    return (LoginSSOBinding)bind(component, view, R.layout.login_sso_fragment);
  }
}
