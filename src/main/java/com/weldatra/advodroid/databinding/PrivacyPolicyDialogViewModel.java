/*
 * Declares the binding type for the alert_privacy layout. It exposes the layout's scrolling
 * container, web view and checkbox as final fields and declares no bindable variables. Every
 * inflate and bind overload resolves to ViewDataBinding with R.layout.alert_privacy, and the
 * shorter ones pass DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class PrivacyPolicyDialogViewModel extends ViewDataBinding {
  @NonNull
  public final ScrollView alertPrivacyLayout;

  @NonNull
  public final WebView alertPrivacyWebview;

  @NonNull
  public final AppCompatCheckBox chinaPrivacyCheckbox;

  /**
   * The view arguments come already cast from the subclass's bindings array; _localFieldCount is
   * passed on unchanged.
   */
  protected PrivacyPolicyDialogViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView alertPrivacyLayout, WebView alertPrivacyWebview,
      AppCompatCheckBox chinaPrivacyCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertPrivacyLayout = alertPrivacyLayout;
    this.alertPrivacyWebview = alertPrivacyWebview;
    this.chinaPrivacyCheckbox = chinaPrivacyCheckbox;
  }

  @NonNull
  public static PrivacyPolicyDialogViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyDialogViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyDialogViewModel>inflateInternal(inflater, R.layout.alert_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPolicyDialogViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyDialogViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params are taken from a container.
    return ViewDataBinding.<PrivacyPolicyDialogViewModel>inflateInternal(inflater, R.layout.alert_privacy, null, false, component);
  }

  public static PrivacyPolicyDialogViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPolicyDialogViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alert_privacy.
    return (PrivacyPolicyDialogViewModel)bind(component, view, R.layout.alert_privacy);
  }
}
