/*
 * Typed view holder for the channel_selection_item layout: the static inflate and bind methods
 * create or attach a binding for that layout, expose its five child views as final fields, and
 * carry two bindable variables, a ChannelSelectionModel and a ChannelSelectionListener. The
 * setters are abstract, so a concrete subclass decides how setting either variable refreshes the
 * views, and the getters only return whatever was last stored.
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
import com.weldatra.advodroid.submitcontent.channelselection.ActionCheckedTextView;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel;

public abstract class ChannelSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final ImageView channelMembersIcon;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ActionCheckedTextView channelSelector;

  /**
   * Filled by the subclass's setData; it stays null until a model is set, and getData returns it
   * as it is.
   */
  @Bindable
  protected ChannelSelectionModel mData;

  @Bindable
  protected ChannelSelectionListener mListener;

  protected ChannelSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelDescription, ImageView channelIcon, ImageView channelMembersIcon,
      TextView channelName, ActionCheckedTextView channelSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDescription = channelDescription;
    this.channelIcon = channelIcon;
    this.channelMembersIcon = channelMembersIcon;
    this.channelName = channelName;
    this.channelSelector = channelSelector;
  }

  public abstract void setData(@Nullable ChannelSelectionModel data);

  @Nullable
  public ChannelSelectionModel getData() {
    return mData;
  }

  public abstract void setListener(@Nullable ChannelSelectionListener listener);

  @Nullable
  public ChannelSelectionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ChannelSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed channel_selection_item layout into root, attaching it
    // only when attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<ChannelSelectionItemBinding>inflateInternal(inflater, R.layout.channel_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a view tree with no parent, so the caller places
    // the returned root view itself.
    return ViewDataBinding.<ChannelSelectionItemBinding>inflateInternal(inflater, R.layout.channel_selection_item, null, false, component);
  }

  @NonNull
  public static ChannelSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // channel_selection_item.
    return (ChannelSelectionItemBinding)bind(component, view, R.layout.channel_selection_item);
  }
}
