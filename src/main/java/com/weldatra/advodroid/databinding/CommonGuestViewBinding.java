/*
 * Typed handle for the common_guest_state layout: it exposes the button, image, info and title
 * views and holds the EmptyListDataModel that feeds them. Instances come from an inflate overload,
 * which builds the view tree from common_guest_state, or from bind on a view already inflated from
 * it. CommonGuestViewBindingImpl supplies setData and the view updates.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;

public abstract class CommonGuestViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  @Bindable
  protected EmptyListDataModel mData;

  protected CommonGuestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  /**
   * Takes the same model type as the empty-list binding, so one EmptyListDataModel can drive
   * either layout.
   */
  public abstract void setData(@Nullable EmptyListDataModel data);

  @Nullable
  public EmptyListDataModel getData() {
    return mData;
  }

  @NonNull
  public static CommonGuestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent supplies layout parameters and is
    // attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonGuestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonGuestViewBinding>inflateInternal(inflater, R.layout.common_guest_state, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGuestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonGuestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<CommonGuestViewBinding>inflateInternal(inflater, R.layout.common_guest_state, null, false, component);
  }

  public static CommonGuestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonGuestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from common_guest_state, since the result is cast to this type.
    return (CommonGuestViewBinding)bind(component, view, R.layout.common_guest_state);
  }
}
