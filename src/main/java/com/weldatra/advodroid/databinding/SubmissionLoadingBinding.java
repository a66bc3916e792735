/*
 * Declares the abstract binding for the submission_stats_loading_state layout. It holds the
 * layout's views as final fields and one bindable SubmissionStatsDataModel. Each static inflate or
 * bind factory ends in ViewDataBinding.inflateInternal or bind with that same layout id. The forms
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Storing the model and
 * reacting to it are left to a subclass through setStatsdata.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;

/**
 * Callers obtain instances from the static factories, since the constructor is protected and
 * setStatsdata is abstract.
 */
public abstract class SubmissionLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constraintLeft;

  @NonNull
  public final Guideline constraintRight;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View submissinStatsIcon;

  @NonNull
  public final View view1;

  @NonNull
  public final View view1Inner;

  @NonNull
  public final View view2;

  @NonNull
  public final View view2Inner;

  @NonNull
  public final View view3;

  /**
   * getStatsdata reads this field, and only a subclass's setStatsdata writes it, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected SubmissionStatsDataModel mStatsdata;

  protected SubmissionLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constraintLeft, Guideline constraintRight, ShimmerFrameLayout shimmerLayout,
      View submissinStatsIcon, View view1, View view1Inner, View view2, View view2Inner,
      View view3) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the subclass decides its value.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is stored in the field of the same name, so a subclass must pass them in
    // exactly this order. Swapping two View arguments would still compile but would point fields
    // at the wrong views.
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.shimmerLayout = shimmerLayout;
    this.submissinStatsIcon = submissinStatsIcon;
    this.view1 = view1;
    this.view1Inner = view1Inner;
    this.view2 = view2;
    this.view2Inner = view2Inner;
    this.view3 = view3;
  }

  /**
   * Only the field is declared here, so whether setting the model marks anything for rebinding
   * depends on the subclass.
   */
  public abstract void setStatsdata(@Nullable SubmissionStatsDataModel statsdata);

  @Nullable
  public SubmissionStatsDataModel getStatsdata() {
    return mStatsdata;
  }

  @NonNull
  public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form differs from the four-argument one only in using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every instance from this path is built from
    // submission_stats_loading_state. With attachToRoot true the inflated views are added to root;
    // with false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<SubmissionLoadingBinding>inflateInternal(inflater, R.layout.submission_stats_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<SubmissionLoadingBinding>inflateInternal(inflater, R.layout.submission_stats_loading_state, null, false, component);
  }

  @NonNull
  public static SubmissionLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SubmissionLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast down to this type, so the view passed in is expected to be the
    // root of submission_stats_loading_state.
    return (SubmissionLoadingBinding)bind(component, view, R.layout.submission_stats_loading_state);
  }
}
