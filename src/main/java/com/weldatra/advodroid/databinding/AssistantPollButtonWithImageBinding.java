/*
 * Declares the views and the two bindable variables of the poll-button-with-image layout, along
 * with static factories that inflate or bind that layout. Subclasses supply setData and
 * setActionHandler, and the getters here return whatever value was last stored in mData or
 * mActionHandler.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public abstract class AssistantPollButtonWithImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView pollResultText;

  @NonNull
  public final AppCompatImageView pollYesnoIcon;

  @NonNull
  public final ProgressBar pollYesnoProgress;

  @NonNull
  public final AppCompatImageView pollYesnoResultIcon;

  @NonNull
  public final AppCompatImageView pollYesnoSelectionIcon;

  @Bindable
  protected ButtonItemModel mData;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected AssistantPollButtonWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView pollResultText,
      AppCompatImageView pollYesnoIcon, ProgressBar pollYesnoProgress,
      AppCompatImageView pollYesnoResultIcon, AppCompatImageView pollYesnoSelectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pollResultText = pollResultText;
    this.pollYesnoIcon = pollYesnoIcon;
    this.pollYesnoProgress = pollYesnoProgress;
    this.pollYesnoResultIcon = pollYesnoResultIcon;
    this.pollYesnoSelectionIcon = pollYesnoSelectionIcon;
  }

  public abstract void setData(@Nullable ButtonItemModel Data);

  @Nullable
  public ButtonItemModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler ActionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  @NonNull
  public static AssistantPollButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<AssistantPollButtonWithImageBinding>inflateInternal(inflater, R.layout.assistant_poll_button_with_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params apply and the view is left unattached.
   */
  @NonNull
  public static AssistantPollButtonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantPollButtonWithImageBinding>inflateInternal(inflater, R.layout.assistant_poll_button_with_image, null, false, component);
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  @NonNull
  public static AssistantPollButtonWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollButtonWithImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantPollButtonWithImageBinding)bind(component, view, R.layout.assistant_poll_button_with_image);
  }
}
