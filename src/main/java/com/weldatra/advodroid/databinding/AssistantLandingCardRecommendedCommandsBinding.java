/*
 * Declares the binding type for the recommended-commands card layout. It exposes the command
 * container and the title view as public fields, next to the bindable action handler and card
 * model. The subclass constructor receives both views from the mapped layout and passes them up.
 * The setters are abstract so that the subclass can set its dirty bits and request a rebind.
 * Static factories inflate the layout or bind an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public abstract class AssistantLandingCardRecommendedCommandsBinding extends ViewDataBinding {
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected BaseAssistantCardModel mData;

  /**
   * Receives the chip buttons built from the card model's items list. It is assigned once, in the
   * constructor.
   */
  @NonNull
  public final LinearLayout commands;

  /**
   * Shows the text of the card model's observable title.
   */
  @NonNull
  public final TextView title;

  protected AssistantLandingCardRecommendedCommandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commands, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commands = commands;
    this.title = title;
  }

  public BaseAssistantCardModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable BaseAssistantCardModel data);

  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @NonNull
  @Deprecated
  public static AssistantLandingCardRecommendedCommandsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantLandingCardRecommendedCommandsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_recommended_commands, root, attachToRoot, component) ;
  }

  @NonNull
  public static AssistantLandingCardRecommendedCommandsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantLandingCardRecommendedCommandsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardRecommendedCommandsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<AssistantLandingCardRecommendedCommandsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_recommended_commands, null, false, component) ;
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardRecommendedCommandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one. The
    // cast relies on the view coming from that layout.
    return (AssistantLandingCardRecommendedCommandsBinding)bind(component, view, R.layout.assistant_landing_card_recommended_commands);
  }

  @NonNull
  public static AssistantLandingCardRecommendedCommandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
