/*
 * Typed view holder for the command_search_examples layout with no bindable variables. It only
 * exposes the container, the examples LinearLayout and the title view, and its static inflate and
 * bind methods create the binding either by inflating that layout or by wrapping a view already
 * inflated from it.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class CommandSearchExamplesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commandSearchExampleContainer;

  @NonNull
  public final LinearLayout examples;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views found in the layout and passes the binding component, root and
   * observed-slot count to the base class.
   */
  protected CommandSearchExamplesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commandSearchExampleContainer, LinearLayout examples,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commandSearchExampleContainer = commandSearchExampleContainer;
    this.examples = examples;
    this.title = title;
  }

  @NonNull
  public static CommandSearchExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommandSearchExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates command_search_examples into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CommandSearchExamplesBinding>inflateInternal(inflater, R.layout.command_search_examples, root, attachToRoot, component);
  }

  @NonNull
  public static CommandSearchExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommandSearchExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching, so the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<CommandSearchExamplesBinding>inflateInternal(inflater, R.layout.command_search_examples, null, false, component);
  }

  @NonNull
  public static CommandSearchExamplesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommandSearchExamplesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from command_search_examples.
    return (CommandSearchExamplesBinding)bind(component, view, R.layout.command_search_examples);
  }
}
