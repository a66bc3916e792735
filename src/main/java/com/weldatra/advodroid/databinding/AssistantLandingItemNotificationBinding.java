/*
 * Declares the notification row binding that the implementation fills in: three views handed over
 * by the constructor and two bindable variables, the row model and the action handler. Callers get
 * an instance from inflate, which inflates assistant_landing_item_notification, or from bind,
 * which wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. The getters return whatever the implementation's setters
 * last stored, which is null until a setter runs.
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
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;

/**
 * Binding for one row of the notifications card on the assistant landing screen: icon, title and
 * attribution, with the item model and the action handler as variables.
 */
public abstract class AssistantLandingItemNotificationBinding extends ViewDataBinding {
  /**
   * Receives the view mapped at index 3, which the implementation fills with the item's
   * attribution text.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected NotificationCardItemModel mData;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * The implementation passes 0 for _localFieldCount, because it watches no observable fields.
   */
  protected AssistantLandingItemNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  /**
   * The implementation's setter also marks the data flag dirty and requests a rebind, so the views
   * update in a later bind pass.
   */
  public abstract void setData(@Nullable NotificationCardItemModel data);

  @Nullable
  public NotificationCardItemModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantLandingItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any binding adapters set through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantLandingItemNotificationBinding>inflateInternal(inflater, R.layout.assistant_landing_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<AssistantLandingItemNotificationBinding>inflateInternal(inflater, R.layout.assistant_landing_item_notification, null, false, component);
  }

  public static AssistantLandingItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of assistant_landing_item_notification, because the result is cast to this type.
   */
  @Deprecated
  public static AssistantLandingItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a different layout's binding.
    return (AssistantLandingItemNotificationBinding)bind(component, view, R.layout.assistant_landing_item_notification);
  }
}
