/*
 * Declares the quick action button binding that the implementation fills in: an icon and a title
 * passed by the constructor, plus two bindable variables, the button model and the action handler.
 * inflate creates the views from assistant_landing_item_quick_action, and bind wraps a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. The getters return what the setters last stored, or null before any set.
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
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

/**
 * Binding for one quick action button of the assistant landing screen: icon and title, with the
 * button model and the action handler as variables.
 */
public abstract class AssistantLandingItemQuickActionBinding extends ViewDataBinding {
  /**
   * Receives the view mapped at index 1, which the implementation loads from the button model's
   * image URL.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected ButtonItemModel mData;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * The implementation passes 0 for _localFieldCount, because nothing inside the button model is
   * observed.
   */
  protected AssistantLandingItemQuickActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * The implementation's setter sets dirty flag 0x2 and requests a rebind, so the icon and title
   * refresh in a later bind pass.
   */
  public abstract void setData(@Nullable ButtonItemModel data);

  @Nullable
  public ButtonItemModel getData() {
    return mData;
  }

  /**
   * Changing only the handler sets flag 0x1, which refreshes no view; a tap reads the current
   * handler when it happens.
   */
  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantLandingItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root, which then must not be null.
    return ViewDataBinding.<AssistantLandingItemQuickActionBinding>inflateInternal(inflater, R.layout.assistant_landing_item_quick_action, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root gets no layout params and is not attached.
    return ViewDataBinding.<AssistantLandingItemQuickActionBinding>inflateInternal(inflater, R.layout.assistant_landing_item_quick_action, null, false, component);
  }

  public static AssistantLandingItemQuickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of assistant_landing_item_quick_action, because the result is cast to this type.
   */
  @Deprecated
  public static AssistantLandingItemQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the view's binding belongs to another layout.
    return (AssistantLandingItemQuickActionBinding)bind(component, view, R.layout.assistant_landing_item_quick_action);
  }
}
