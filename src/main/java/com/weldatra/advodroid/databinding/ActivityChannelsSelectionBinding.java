/*
 * Abstract binding for activity_channels_selection. It keeps the back button, channel list, done
 * button and search field as final fields and holds the bindable view model. Its static inflate
 * and bind methods call inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component unless one is given. A concrete subclass supplies the views and implements
 * setViewModel.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;

/**
 * Binding for the channel selection screen: back and done buttons, the search field and the channel
 * list, with the screen's view model as its variable.
 */
public abstract class ActivityChannelsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView channelsList;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final EditText searchView;

  /**
   * Written only through the subclass's setViewModel; getViewModel reads it back.
   */
  @Bindable
  protected ChannelSelectionViewModel mViewModel;

  /**
   * The four views arrive already cast from the subclass's mapping; each is stored once and never
   * reassigned.
   */
  protected ActivityChannelsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RecyclerView channelsList, TextView doneButton,
      EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.channelsList = channelsList;
    this.doneButton = doneButton;
    this.searchView = searchView;
  }

  /**
   * Each subclass decides what a new value triggers; the implementation shown only stores it and
   * requests no rebind.
   */
  public abstract void setViewModel(@Nullable ChannelSelectionViewModel viewModel);

  @Nullable
  public ChannelSelectionViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelsSelectionBinding>inflateInternal(inflater, R.layout.activity_channels_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return ViewDataBinding.<ActivityChannelsSelectionBinding>inflateInternal(inflater, R.layout.activity_channels_selection, null, false, component);
  }

  public static ActivityChannelsSelectionBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_channels_selection, because the result is cast to this type.
   */
  @Deprecated
  public static ActivityChannelsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChannelsSelectionBinding)bind(component, view, R.layout.activity_channels_selection);
  }
}
