/*
 * Creates the data binding for the session_guard_password_fragment layout. Its public final fields
 * give typed access to that layout's id'd views, such as the sign-in button, the password EditText
 * and its TextInputLayout, and the error and help text, all set once by the constructor. It holds
 * a PasswordIdentityModel and a PasswordLoginIdentityFragment as bindable variables with plain
 * getters; their setters are abstract, so a subclass stores the values and schedules rebinding.
 * The static inflate and bind methods pass this layout id to ViewDataBinding, and the overloads
 * with no component use DataBindingUtil's default one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;

public abstract class PasswordLoginViewModel extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout body;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordbackground;

  @NonNull
  public final LinearLayout passwordblur;

  @NonNull
  public final TextInputLayout passwordlayout;

  /**
   * Model for the password screen; it is null until setData runs.
   */
  @Bindable
  protected PasswordIdentityModel mData;

  /**
   * Fragment handed to the layout as its login button handler; it is null until
   * setLoginButtonHandler runs.
   */
  @Bindable
  protected PasswordLoginIdentityFragment mLoginButtonHandler;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed objects;
   * the view arguments must already be cast to these types.
   */
  protected PasswordLoginViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout body, Button emailSignInButton, TextView errorText, Guideline guideline3,
      TextView helpText, EditText password, LinearLayout passwordbackground,
      LinearLayout passwordblur, TextInputLayout passwordlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.emailSignInButton = emailSignInButton;
    this.errorText = errorText;
    this.guideline3 = guideline3;
    this.helpText = helpText;
    this.password = password;
    this.passwordbackground = passwordbackground;
    this.passwordblur = passwordblur;
    this.passwordlayout = passwordlayout;
  }

  public abstract void setData(@Nullable PasswordIdentityModel data);

  @Nullable
  public PasswordIdentityModel getData() {
    return mData;
  }

  public abstract void setLoginButtonHandler(
      @Nullable PasswordLoginIdentityFragment LoginButtonHandler);

  @Nullable
  public PasswordLoginIdentityFragment getLoginButtonHandler() {
    return mLoginButtonHandler;
  }

  /**
   * Inflates session_guard_password_fragment using root's layout params, attaching it only when
   * attachToRoot is true, with the default binding component.
   */
  @NonNull
  public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordLoginViewModel>inflateInternal(inflater, R.layout.session_guard_password_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view and
   * sets its layout params.
   */
  @NonNull
  public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordLoginViewModel>inflateInternal(inflater, R.layout.session_guard_password_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from session_guard_password_fragment instead of inflating a new
   * one.
   */
  @NonNull
  public static PasswordLoginViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordLoginViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning the binding class that was created for
    // session_guard_password_fragment.
    return (PasswordLoginViewModel)bind(component, view, R.layout.session_guard_password_fragment);
  }
}
