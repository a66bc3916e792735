/*
 * Declares the typed handle for the assistant_poll_button layout: public references to its
 * container, a radio button, a result text, a selected-result image and a guideline, plus bindable
 * data and action-handler variables. The static inflate methods build the tree from
 * R.layout.assistant_poll_button, and bind attaches to a tree already inflated from it, both
 * through ViewDataBinding. The setters are abstract and left to a concrete subclass, while the
 * getters return the stored fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

/**
 * Callers hold this abstract type; a concrete subclass decides how setData and setActionHandler
 * refresh the views.
 */
public abstract class AssistantPollButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pollResultSelected;

  @NonNull
  public final TextView pollResultText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radiobutton;

  @NonNull
  public final Guideline resultGuideline;

  /**
   * Last handler passed to setActionHandler, or null until one is set.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * Last button model passed to setData; getData returns this same reference.
   */
  @Bindable
  protected ButtonItemModel mData;

  /**
   * The view arguments arrive resolved from the inflated root, and _localFieldCount is how many
   * observable slots the subclass may register.
   */
  protected AssistantPollButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView pollResultSelected,
      TextView pollResultText, androidx.appcompat.widget.AppCompatRadioButton radiobutton,
      Guideline resultGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pollResultSelected = pollResultSelected;
    this.pollResultText = pollResultText;
    this.radiobutton = radiobutton;
    this.resultGuideline = resultGuideline;
  }

  public abstract void setData(@Nullable ButtonItemModel data);

  @Nullable
  public ButtonItemModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  /**
   * Uses the default binding component; attachToRoot chooses whether the new tree is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static AssistantPollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantPollButtonBinding>inflateInternal(inflater, R.layout.assistant_poll_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  @NonNull
  public static AssistantPollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantPollButtonBinding>inflateInternal(inflater, R.layout.assistant_poll_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from assistant_poll_button instead of inflating a new one.
   */
  public static AssistantPollButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantPollButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssistantPollButtonBinding)bind(component, view, R.layout.assistant_poll_button);
  }
}
