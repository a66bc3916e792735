/*
 * Declares the views and variable for the assistant_poll_response layout: it keeps the container
 * LinearLayout and the PollResultItemModel, leaving setData to a subclass that also schedules the
 * rebind. Each inflate overload ends in inflateInternal with this layout, and bind casts the
 * binding made for an existing view; overloads without a component pass DataBindingUtil's default
 * one.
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
import com.weldatra.advodroid.assistantredux.models.PollResultItemModel;

public abstract class AssistantPollResponseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected PollResultItemModel mData;

  protected AssistantPollResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setData(PollResultItemModel data);

  public PollResultItemModel getData() {
    return mData;
  }

  @NonNull
  public static AssistantPollResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path reaches inflateInternal the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantPollResponseBinding>inflateInternal(inflater, R.layout.assistant_poll_response, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantPollResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view is inflated detached and without parent layout params, so
    // the caller must add it somewhere.
    return ViewDataBinding.<AssistantPollResponseBinding>inflateInternal(inflater, R.layout.assistant_poll_response, null, false, component);
  }

  public static AssistantPollResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantPollResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this type.
    return (AssistantPollResponseBinding)bind(component, view, R.layout.assistant_poll_response);
  }
}
