/*
 * Declares the binding base for the session_guard_activity layout. It holds final references to
 * the layout's eleven views and a bindable SessionGuardModel, and offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.session_guard_activity, using DataBindingUtil's default component when none is passed.
 * A subclass such as SessionGuardViewModelImpl supplies the resolved views through the constructor
 * and implements setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;

public abstract class SessionGuardViewModel extends ViewDataBinding {
  @NonNull
  public final Button anotherAccount;

  @NonNull
  public final CoordinatorLayout body;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button loginType;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSecondary;

  @Bindable
  protected SessionGuardModel mData;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array. _localFieldCount
   * is the number of observable slots the base class tracks.
   */
  protected SessionGuardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      Button anotherAccount, CoordinatorLayout body, ConstraintLayout container,
      Guideline guideline, Guideline guideline2, ImageView image, Button loginType,
      SCMultiStateView multiState, FrameLayout rootContainer, TextView title,
      TextView titleSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anotherAccount = anotherAccount;
    this.body = body;
    this.container = container;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.image = image;
    this.loginType = loginType;
    this.multiState = multiState;
    this.rootContainer = rootContainer;
    this.title = title;
    this.titleSecondary = titleSecondary;
  }

  /**
   * Implementations store the model and are responsible for any change tracking and rebind
   * scheduling.
   */
  public abstract void setData(@Nullable SessionGuardModel Data);

  @Nullable
  public SessionGuardModel getData() {
    return mData;
  }

  @NonNull
  public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<SessionGuardViewModel>inflateInternal(inflater, R.layout.session_guard_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view is detached and has no parent
    // layout params.
    return ViewDataBinding.<SessionGuardViewModel>inflateInternal(inflater, R.layout.session_guard_activity, null, false, component);
  }

  @NonNull
  public static SessionGuardViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionGuardViewModel bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated session_guard_activity layout for the binding to be
    // found or created.
    return (SessionGuardViewModel)bind(component, view, R.layout.session_guard_activity);
  }
}
