/*
 * Holds typed references to the views of the login_input_collector_fragment layout, including
 * email and password inputs with their layouts and background containers, sign-in, forgot-password
 * and new-user buttons, password rules and privacy controls. It also holds two bindable variables:
 * a LoginRegistrationDataModel and a LoginRegistrationFragment login button handler. Instances
 * come only from the static inflate and bind methods, which go through ViewDataBinding with that
 * one layout resource and fall back to DataBindingUtil's default component. Setters for the
 * variables are abstract, so a concrete subclass stores them and updates the views; the getters
 * here just return the protected fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;

public abstract class LoginRegistrationBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, set exactly once by the constructor, so code holding
   * the binding can use these views without findViewById calls.
   */
  @NonNull
  public final ImageButton clearEmail;

  @NonNull
  public final AutoDecodeTextInputEditText email;

  @NonNull
  public final AutoDecodeButton emailSignInButton;

  @NonNull
  public final LinearLayout emailbackground;

  @NonNull
  public final ConstraintLayout emailblur;

  @NonNull
  public final TextInputLayout emaillayout;

  @NonNull
  public final AutoDecodeTextView errorText;

  @NonNull
  public final AutoDecodeButton forgotPassword;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final AutoDecodeButton newuser;

  @NonNull
  public final AutoDecodeTextInputEditText password;

  @NonNull
  public final AutoDecodeTextView passwordRules;

  @NonNull
  public final LinearLayout passwordbackground;

  @NonNull
  public final LinearLayout passwordblur;

  @NonNull
  public final TextInputLayout passwordlayout;

  @NonNull
  public final AppCompatCheckBox privacyCheckbox;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView textblob;

  /**
   * Null until the subclass's setData stores a model; getData reads it back as is.
   */
  @Bindable
  protected LoginRegistrationDataModel mData;

  /**
   * Holds the fragment last given to setLoginButtonHandler, or null before that call.
   */
  @Bindable
  protected LoginRegistrationFragment mLoginButtonHandler;

  protected LoginRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearEmail, AutoDecodeTextInputEditText email,
      AutoDecodeButton emailSignInButton, LinearLayout emailbackground,
      ConstraintLayout emailblur, TextInputLayout emaillayout, AutoDecodeTextView errorText,
      AutoDecodeButton forgotPassword, RelativeLayout layoutContainer, AutoDecodeButton newuser,
      AutoDecodeTextInputEditText password, AutoDecodeTextView passwordRules,
      LinearLayout passwordbackground, LinearLayout passwordblur, TextInputLayout passwordlayout,
      AppCompatCheckBox privacyCheckbox, LinearLayout privacyLayout, TextView privacyText,
      TextView textblob) {
    // The base constructor receives the component and the count of observable local fields before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEmail = clearEmail;
    this.email = email;
    this.emailSignInButton = emailSignInButton;
    this.emailbackground = emailbackground;
    this.emailblur = emailblur;
    this.emaillayout = emaillayout;
    this.errorText = errorText;
    this.forgotPassword = forgotPassword;
    this.layoutContainer = layoutContainer;
    this.newuser = newuser;
    this.password = password;
    this.passwordRules = passwordRules;
    this.passwordbackground = passwordbackground;
    this.passwordblur = passwordblur;
    this.passwordlayout = passwordlayout;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLayout = privacyLayout;
    this.privacyText = privacyText;
    this.textblob = textblob;
  }

  /**
   * Abstract: the concrete binding decides how a new model, including null, is pushed into the
   * views.
   */
  public abstract void setData(@Nullable LoginRegistrationDataModel data);

  @Nullable
  public LoginRegistrationDataModel getData() {
    return mData;
  }

  public abstract void setLoginButtonHandler(
      @Nullable LoginRegistrationFragment loginButtonHandler);

  @Nullable
  public LoginRegistrationFragment getLoginButtonHandler() {
    // Returns null when no handler has been set or the last one set was null.
    return mLoginButtonHandler;
  }

  @NonNull
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component so plain callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.login_input_collector_fragment; parent supplies layout parameters, and the
    // root is added to it only when attachToParent is true.
    return ViewDataBinding.<LoginRegistrationBinding>inflateInternal(inflater, R.layout.login_input_collector_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginRegistrationBinding>inflateInternal(inflater, R.layout.login_input_collector_fragment, null, false, component);
  }

  @NonNull
  public static LoginRegistrationBinding bind(@NonNull View view) {
    // Binds to an existing view from login_input_collector_fragment rather than inflating a fresh
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from login_input_collector_fragment,
    // because the base bind looks up the binding by that layout id.
    return (LoginRegistrationBinding)bind(component, view, R.layout.login_input_collector_fragment);
  }
}
