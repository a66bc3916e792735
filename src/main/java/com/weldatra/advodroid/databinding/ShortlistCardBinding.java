/*
 * Exposes the short_list_card layout as a binding object holding five of its views and two
 * bindable variables: the card model and its click handler. Instances come from the static inflate
 * and bind methods. ShortlistCardBindingImpl supplies the setters, which store the variable and
 * schedule a rebind, while the getters here simply return the stored fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;

public abstract class ShortlistCardBinding extends ViewDataBinding {
  /**
   * dataList and titleicon are located by view id; the other three views are found by their
   * binding tags.
   */
  @NonNull
  public final LinearLayout dataList;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final SCMultiStateView multistate;

  @NonNull
  public final TextView seeall;

  @NonNull
  public final ImageView titleicon;

  /**
   * Null until setData is called; the implementation observes both this model and the list of row
   * models it holds.
   */
  @Bindable
  protected ShortListCardModel mData;

  /**
   * Called only when the see-all text is clicked; while it is null that click does nothing.
   */
  @Bindable
  protected ShortListCardModelClickHandler mCardClickHandler;

  /**
   * _localFieldCount is the number of observable objects this binding can listen to at once, here
   * the card model and its list.
   */
  protected ShortlistCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataList, RelativeLayout imageLayout, SCMultiStateView multistate,
      TextView seeall, ImageView titleicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.imageLayout = imageLayout;
    this.multistate = multistate;
    this.seeall = seeall;
    this.titleicon = titleicon;
  }

  public abstract void setData(@Nullable ShortListCardModel data);

  @Nullable
  public ShortListCardModel getData() {
    return mData;
  }

  public abstract void setCardClickHandler(
      @Nullable ShortListCardModelClickHandler cardClickHandler);

  @Nullable
  public ShortListCardModelClickHandler getCardClickHandler() {
    return mCardClickHandler;
  }

  @NonNull
  public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ShortlistCardBinding>inflateInternal(inflater, R.layout.short_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ShortlistCardBinding>inflateInternal(inflater, R.layout.short_list_card, null, false, component);
  }

  public static ShortlistCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortlistCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated short_list_card layout for the cast to hold.
    return (ShortlistCardBinding)bind(component, view, R.layout.short_list_card);
  }
}
