/*
 * Declares the binding for the session_guard_fragment layout. It exposes five views and one
 * bindable FingerprintIdentityModel, whose setter a subclass must provide. Each static inflate and
 * bind overload that has no component argument fills in DataBindingUtil's default component. All
 * of them then reach inflateInternal or bind with that same layout id.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;

public abstract class FingerPrintViewModel extends ViewDataBinding {
  @NonNull
  public final ImageView circles;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView fingerprintoutline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView helpText;

  /**
   * Written only by the subclass's setData; getData returns this reference as it is.
   */
  @Bindable
  protected FingerprintIdentityModel mData;

  /**
   * The view arguments arrive already cast from the array of mapped bindings. _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected FingerPrintViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circles, ConstraintLayout container, ImageView fingerprintoutline,
      Guideline guideline, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circles = circles;
    this.container = container;
    this.fingerprintoutline = fingerprintoutline;
    this.guideline = guideline;
    this.helpText = helpText;
  }

  public abstract void setData(@Nullable FingerprintIdentityModel data);

  @Nullable
  public FingerprintIdentityModel getData() {
    return mData;
  }

  @NonNull
  public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the process-wide default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the inflated view is added to root. With false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<FingerPrintViewModel>inflateInternal(inflater, R.layout.session_guard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FingerPrintViewModel>inflateInternal(inflater, R.layout.session_guard_fragment, null, false, component);
  }

  public static FingerPrintViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FingerPrintViewModel bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from session_guard_fragment, since the lookup uses that
    // layout id.
    return (FingerPrintViewModel)bind(component, view, R.layout.session_guard_fragment);
  }
}
