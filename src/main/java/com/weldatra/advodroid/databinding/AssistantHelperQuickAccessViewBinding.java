/*
 * Exposes the assistant_quick_access_view layout as a binding holding the quickAccess
 * LinearLayout, the searchPresets ChipGroup and one bindable AssistantMessageModel. Static inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * their twins, which hand the layout id to ViewDataBinding. A subclass's setData stores and
 * observes the model and schedules a rebind, while getData just reads the field back.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.chips.ChipGroup;

public abstract class AssistantHelperQuickAccessViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout quickAccess;

  @NonNull
  public final ChipGroup searchPresets;

  /**
   * Holds whatever setData last stored, possibly null; the bindable mark lets property-change
   * notifications name it.
   */
  @Bindable
  protected AssistantMessageModel mData;

  protected AssistantHelperQuickAccessViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout quickAccess, ChipGroup searchPresets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickAccess = quickAccess;
    this.searchPresets = searchPresets;
  }

  /**
   * Implementations decide how the new model is observed and when the views refresh.
   */
  public abstract void setData(@Nullable AssistantMessageModel data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  @NonNull
  public static AssistantHelperQuickAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false a non-null root still supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static AssistantHelperQuickAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantHelperQuickAccessViewBinding>inflateInternal(inflater, R.layout.assistant_quick_access_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantHelperQuickAccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantHelperQuickAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantHelperQuickAccessViewBinding>inflateInternal(inflater, R.layout.assistant_quick_access_view, null, false, component);
  }

  public static AssistantHelperQuickAccessViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result for a view inflated from this layout.
   */
  @Deprecated
  public static AssistantHelperQuickAccessViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantHelperQuickAccessViewBinding)bind(component, view, R.layout.assistant_quick_access_view);
  }
}
