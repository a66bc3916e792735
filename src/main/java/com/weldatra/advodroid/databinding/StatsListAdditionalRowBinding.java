/*
 * Exposes the single text view of the additional stats row and holds two bindable variables: a
 * submission stats card model and a row position. The setters are abstract and the getters return
 * the stored fields. Every static factory resolves to R.layout.stats_list_additional_row; the
 * deprecated overloads take an explicit binding component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;

@SuppressWarnings("unchecked")
public abstract class StatsListAdditionalRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView view1;

  @Bindable
  protected SubmissionStatsCardDataModel mData;

  /**
   * This is a primitive int, so getPosition returns 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  /**
   * view1 arrives already resolved from the inflated tree; _localFieldCount sizes the superclass's
   * observable registrations.
   */
  protected StatsListAdditionalRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
  }

  public abstract void setData(@Nullable SubmissionStatsCardDataModel Data);

  @Nullable
  public SubmissionStatsCardDataModel getData() {
    return mData;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static StatsListAdditionalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so every overload ends in inflateInternal with this row's
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsListAdditionalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsListAdditionalRowBinding>inflateInternal(inflater, R.layout.stats_list_additional_row, root, attachToRoot, component);
  }

  @NonNull
  public static StatsListAdditionalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsListAdditionalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller must attach it.
    return ViewDataBinding.<StatsListAdditionalRowBinding>inflateInternal(inflater, R.layout.stats_list_additional_row, null, false, component);
  }

  public static StatsListAdditionalRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsListAdditionalRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from stats_list_additional_row.
    return (StatsListAdditionalRowBinding)bind(component, view, R.layout.stats_list_additional_row);
  }
}
