/*
 * Holds typed references to the views of the login_notification_fragment layout, including email
 * and password fields, a privacy checkbox, notification texts and two buttons, plus two bindable
 * variables: a LoginNotificationDataModel and a LoginNotificationFragment button handler. The
 * static inflate and bind methods are the entry points. Each one builds an instance through
 * ViewDataBinding from that single layout resource, and uses DataBindingUtil's default component
 * when the caller gives none. The setters for both variables are abstract, so a concrete subclass
 * supplies storage and refresh, while the getters here only read the protected fields back.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;

public abstract class LoginNotificationBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final: the constructor assigns it once from its argument, so
   * callers reach views directly without lookups, and the reference never changes for the life of
   * the binding.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final TextInputEditText emailEditor;

  @NonNull
  public final TextInputLayout emailFloatLabel;

  @NonNull
  public final AutoDecodeTextView errorText;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final AutoDecodeButton notificationButton;

  @NonNull
  public final AutoDecodeButton notificationButton2;

  @NonNull
  public final AutoDecodeTextView notificationDescription;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final AutoDecodeTextView notificationTitle;

  @NonNull
  public final AutoDecodeTextInputEditText password;

  @NonNull
  public final TextInputLayout passwordFloatLabel;

  @NonNull
  public final AppCompatCheckBox privacyCheckbox;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoDecodeTextInputEditText updatePassword;

  @NonNull
  public final TextInputLayout updatePasswordFloatLabel;

  /**
   * Starts as null and is written only by the subclass's setData implementation; getData returns
   * it unchanged.
   */
  @Bindable
  protected LoginNotificationDataModel mData;

  /**
   * Holds whatever fragment was last passed to setButtonHandler; it stays null until that call.
   */
  @Bindable
  protected LoginNotificationFragment mButtonHandler;

  protected LoginNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout content, TextInputEditText emailEditor, TextInputLayout emailFloatLabel,
      AutoDecodeTextView errorText, ImageView imageOverlay, AutoDecodeButton notificationButton,
      AutoDecodeButton notificationButton2, AutoDecodeTextView notificationDescription,
      LinearLayout notificationLayout, AutoDecodeTextView notificationTitle,
      AutoDecodeTextInputEditText password, TextInputLayout passwordFloatLabel,
      AppCompatCheckBox privacyCheckbox, LinearLayout privacyLayout, TextView privacyText,
      ScrollView scrollView, AutoDecodeTextInputEditText updatePassword,
      TextInputLayout updatePasswordFloatLabel) {
    // The component and local field count go to ViewDataBinding before any view field is assigned;
    // the count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emailEditor = emailEditor;
    this.emailFloatLabel = emailFloatLabel;
    this.errorText = errorText;
    this.imageOverlay = imageOverlay;
    this.notificationButton = notificationButton;
    this.notificationButton2 = notificationButton2;
    this.notificationDescription = notificationDescription;
    this.notificationLayout = notificationLayout;
    this.notificationTitle = notificationTitle;
    this.password = password;
    this.passwordFloatLabel = passwordFloatLabel;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLayout = privacyLayout;
    this.privacyText = privacyText;
    this.scrollView = scrollView;
    this.updatePassword = updatePassword;
    this.updatePasswordFloatLabel = updatePasswordFloatLabel;
  }

  /**
   * Abstract so the concrete binding decides how storing a new model refreshes the bound views;
   * null is accepted.
   */
  public abstract void setData(@Nullable LoginNotificationDataModel data);

  @Nullable
  public LoginNotificationDataModel getData() {
    // Null when setData was never called or was last called with null.
    return mData;
  }

  public abstract void setButtonHandler(@Nullable LoginNotificationFragment buttonHandler);

  @Nullable
  public LoginNotificationFragment getButtonHandler() {
    return mButtonHandler;
  }

  @NonNull
  public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers that never configured a
    // component get the shared one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.login_notification_fragment; with attachToParent true the root is added to
    // parent, with false parent only supplies layout parameters.
    return ViewDataBinding.<LoginNotificationBinding>inflateInternal(inflater, R.layout.login_notification_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with a null parent and no attaching, so the returned root is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginNotificationBinding>inflateInternal(inflater, R.layout.login_notification_fragment, null, false, component);
  }

  @NonNull
  public static LoginNotificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from login_notification_fragment instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from login_notification_fragment, since the base bind
    // resolves the binding for that layout id.
    return (LoginNotificationBinding)bind(component, view, R.layout.login_notification_fragment);
  }
}
