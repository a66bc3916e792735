/*
 * Exposes the icon, label and value views of the stats item layout and holds the Stats object they
 * display. The setter is abstract, so the concrete subclass controls how a new Stats triggers a
 * rebind, and getData returns the stored field, which is null until set. Every inflate and bind
 * factory resolves to R.layout.stats_item; the deprecated overloads only add an explicit binding
 * component.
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
import com.weldatra.advodroid.activityfeed.stats.model.Stats;

@SuppressWarnings("unchecked")
public abstract class StatsItemViewModel extends ViewDataBinding {
  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView statsType;

  @NonNull
  public final TextView statsValue;

  /**
   * Assigned in the subclass's setData and read there when the views are bound.
   */
  @Bindable
  protected Stats mData;

  protected StatsItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statsIcon, TextView statsType, TextView statsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsIcon = statsIcon;
    this.statsType = statsType;
    this.statsValue = statsValue;
  }

  public abstract void setData(@Nullable Stats Data);

  @Nullable
  public Stats getData() {
    return mData;
  }

  @NonNull
  public static StatsItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the factory overloads share one path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsItemViewModel>inflateInternal(inflater, R.layout.stats_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatsItemViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsItemViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatsItemViewModel>inflateInternal(inflater, R.layout.stats_item, null, false, component);
  }

  public static StatsItemViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsItemViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from stats_item, because the superclass lookup is keyed on
    // that layout id.
    return (StatsItemViewModel)bind(component, view, R.layout.stats_item);
  }
}
