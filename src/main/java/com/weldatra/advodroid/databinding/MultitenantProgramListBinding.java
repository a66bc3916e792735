/*
 * Holds the views and variables of the multitenant program list layout: seven view fields filled
 * from the subclass's binding slots, plus the MultitenantProgramListDataModel data and the
 * MultitenantProgamListActivity clickhandler. The setters are abstract and the getters only read
 * the stored fields, so each getter returns null until its setter runs. The static inflate and
 * bind overloads build the binding from R.layout.multitenant_program_list_activity, with
 * DataBindingUtil's default component when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;

/**
 * Binding for the multitenant program list screen: title, the two program lists, the loading
 * spinner and the find-team and start-over actions. data gives the title; clickhandler receives the
 * two actions.
 */
public abstract class MultitenantProgramListBinding extends ViewDataBinding {
  /**
   * In the implementing class a tap calls clickhandler.onFindTeamClicked, but only when a handler
   * is set.
   */
  @NonNull
  public final TextView findTeam;

  /**
   * Found by id only, and no expression in the binding changes it.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * The binding never sets an adapter on this list or on programListLogged.
   */
  @NonNull
  public final RecyclerView programList;

  @NonNull
  public final RecyclerView programListLogged;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Set up by MultitenantProgramListDataModel.initStartOver from data; its tap calls
   * clickhandler.onStartOverClicked.
   */
  @NonNull
  public final TextView startOver;

  /**
   * Shows data.title, set through TextViewBindingAdapter.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected MultitenantProgramListDataModel mData;

  /**
   * Only read when a tap happens, and its dirty bit 0x2 appears in no view mask.
   */
  @Bindable
  protected MultitenantProgamListActivity mClickhandler;

  /**
   * Views come in name order, not slot order. The implementing class passes slot 2 as findTeam, 4
   * as loading, 6 and 7 as the two lists, 5 as scrollview, 3 as startOver and 1 as title.
   */
  protected MultitenantProgramListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView findTeam, ProgressBar loading, RecyclerView programList,
      RecyclerView programListLogged, NestedScrollView scrollview, TextView startOver,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findTeam = findTeam;
    this.loading = loading;
    this.programList = programList;
    this.programListLogged = programListLogged;
    this.scrollview = scrollview;
    this.startOver = startOver;
    this.title = title;
  }

  public abstract void setData(@Nullable MultitenantProgramListDataModel data);

  @Nullable
  public MultitenantProgramListDataModel getData() {
    return mData;
  }

  public abstract void setClickhandler(@Nullable MultitenantProgamListActivity clickhandler);

  @Nullable
  public MultitenantProgamListActivity getClickhandler() {
    return mClickhandler;
  }

  @NonNull
  public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<MultitenantProgramListBinding>inflateInternal(inflater, R.layout.multitenant_program_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultitenantProgramListBinding>inflateInternal(inflater, R.layout.multitenant_program_list_activity, null, false, component);
  }

  public static MultitenantProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of multitenant_program_list_activity, because the result is cast to this type.
   */
  @Deprecated
  public static MultitenantProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultitenantProgramListBinding)bind(component, view, R.layout.multitenant_program_list_activity);
  }
}
