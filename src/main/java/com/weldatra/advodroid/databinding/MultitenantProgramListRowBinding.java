/*
 * Gives typed access to one program list row: four views found in the inflated layout and two
 * bindable values, the program model and an action callback. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the multitenant_program_list_row layout, using
 * DataBindingUtil's default component unless one is passed. setData and setCallback are abstract,
 * so the subclass decides how mData and mCallback get filled and when the views refresh; the
 * getters here only read those fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;

/**
 * Binding for one row of the multitenant program list: the program image, name and brand name, and
 * the arrow. The row shows data and reports a tap to callback.
 */
public abstract class MultitenantProgramListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final TextView programName;

  /**
   * Returned as is by getData, so it is null whenever nothing has been stored.
   */
  @Bindable
  protected MultitenantProgramDataModel mData;

  @Bindable
  protected ActionCallback mCallback;

  /**
   * The caller hands in the four views already located in the inflated row; the super call keeps
   * the component, the root and the count of observed fields.
   */
  protected MultitenantProgramListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView brandName, ImageView programImage,
      TextView programName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.brandName = brandName;
    this.programImage = programImage;
    this.programName = programName;
  }

  public abstract void setData(@Nullable MultitenantProgramDataModel data);

  @Nullable
  public MultitenantProgramDataModel getData() {
    return mData;
  }

  public abstract void setCallback(@Nullable ActionCallback callback);

  @Nullable
  public ActionCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultitenantProgramListRowBinding>inflateInternal(inflater, R.layout.multitenant_program_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<MultitenantProgramListRowBinding>inflateInternal(inflater, R.layout.multitenant_program_list_row, null, false, component);
  }

  /**
   * Wraps a row view inflated elsewhere, using the default component.
   */
  public static MultitenantProgramListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of multitenant_program_list_row, because the result is cast to this type.
   */
  @Deprecated
  public static MultitenantProgramListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultitenantProgramListRowBinding)bind(component, view, R.layout.multitenant_program_list_row);
  }
}
