/*
 * Abstract binding for the view_assistant_run_command layout. It holds the commandPrompt TextView
 * and one bindable String for its prompt text. setCommandPromptText is left abstract for a
 * concrete subclass to implement. getCommandPromptText returns the stored value, which is null
 * until set. The static inflate overloads without a component use DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding.inflateInternal; bind wraps an already
 * inflated view in the same way.
 */
package com.weldatra.advodroid.databinding;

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

public abstract class ViewAssistantRunCommandBinding extends ViewDataBinding {
  @NonNull
  public final TextView commandPrompt;

  /**
   * Held apart from the TextView. getCommandPromptText returns this field, not the view's current
   * text.
   */
  @Bindable
  protected String mCommandPromptText;

  /**
   * commandPrompt is resolved from the layout before this runs and stored once in a final field.
   */
  protected ViewAssistantRunCommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commandPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commandPrompt = commandPrompt;
  }

  public abstract void setCommandPromptText(@Nullable String CommandPromptText);

  @Nullable
  public String getCommandPromptText() {
    return mCommandPromptText;
  }

  @NonNull
  public static ViewAssistantRunCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAssistantRunCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewAssistantRunCommandBinding>inflateInternal(inflater, R.layout.view_assistant_run_command, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAssistantRunCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAssistantRunCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view comes back detached.
    return ViewDataBinding.<ViewAssistantRunCommandBinding>inflateInternal(inflater, R.layout.view_assistant_run_command, null, false, component);
  }

  public static ViewAssistantRunCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAssistantRunCommandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from view_assistant_run_command.
    return (ViewAssistantRunCommandBinding)bind(component, view, R.layout.view_assistant_run_command);
  }
}
