/*
 * Typed data binding for the item_channel_selection_category layout. It exposes the layout's
 * section text view and a ChannelSelectionModel data variable. Every static inflate and bind
 * helper ends in ViewDataBinding's internal inflate or bind call with that single layout id, and
 * the shorter overloads supply the default binding component. A concrete subclass implements
 * setData and performs the view updates.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class ItemChannelSelectionSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView section;

  /**
   * Holds the model last passed to setData, which may be null. getData reads it back, and the
   * subclass reads it when rebinding.
   */
  @Bindable
  protected ChannelSelectionModel mData;

  protected ItemChannelSelectionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView section) {
    super(_bindingComponent, _root, _localFieldCount);
    this.section = section;
  }

  public abstract void setData(@Nullable ChannelSelectionModel data);

  @Nullable
  public ChannelSelectionModel getData() {
    return mData;
  }

  @NonNull
  public static ItemChannelSelectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSelectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout's params be resolved against it even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemChannelSelectionSectionBinding>inflateInternal(inflater, R.layout.item_channel_selection_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelSelectionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSelectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout params from a container.
    return ViewDataBinding.<ItemChannelSelectionSectionBinding>inflateInternal(inflater, R.layout.item_channel_selection_category, null, false, component);
  }

  public static ItemChannelSelectionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelSelectionSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for this view.
    return (ItemChannelSelectionSectionBinding)bind(component, view, R.layout.item_channel_selection_category);
  }
}
