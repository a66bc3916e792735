/*
 * Exposes the single TitledTextView of the main stats row and holds a submission stats card model
 * and a row position as bindable variables. The setters are abstract, so a concrete subclass
 * controls rebinding, and the getters return the stored fields. Every inflate and bind factory
 * resolves to R.layout.stats_list_main_row; the deprecated overloads only add an explicit binding
 * component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.ui.common.TitledTextView;

@SuppressWarnings("unchecked")
public abstract class StatsListMainRowBinding extends ViewDataBinding {
  @NonNull
  public final TitledTextView submissinStatsIcon;

  @Bindable
  protected SubmissionStatsCardDataModel mData;

  /**
   * This is a primitive int, so getPosition returns 0 before any position is set.
   */
  @Bindable
  protected int mPosition;

  /**
   * The view arrives already resolved from the inflated tree; _localFieldCount sizes the
   * superclass's observable registrations.
   */
  protected StatsListMainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitledTextView submissinStatsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submissinStatsIcon = submissinStatsIcon;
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
  public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so all overloads share one path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsListMainRowBinding>inflateInternal(inflater, R.layout.stats_list_main_row, root, attachToRoot, component);
  }

  @NonNull
  public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the tree comes back detached.
    return ViewDataBinding.<StatsListMainRowBinding>inflateInternal(inflater, R.layout.stats_list_main_row, null, false, component);
  }

  public static StatsListMainRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsListMainRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from stats_list_main_row, because the superclass lookup is
    // keyed on that layout id.
    return (StatsListMainRowBinding)bind(component, view, R.layout.stats_list_main_row);
  }
}
