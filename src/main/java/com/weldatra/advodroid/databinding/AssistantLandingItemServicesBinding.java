/*
 * Abstract binding for the services item layout. It keeps final references to the layout's views,
 * along with two bindable variables whose setters are left to a concrete subclass. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers read the views straight from the public fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;

/**
 * Binding for one services item of the assistant landing screen: title, description, icon and the
 * row of service buttons, with the item model and the action handler as variables.
 */
public abstract class AssistantLandingItemServicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSellall;

  @NonNull
  public final LinearLayout servicesButtonsContainer;

  @NonNull
  public final TextView title;

  /**
   * Null until assigned; this class only reads it, in getData.
   */
  @Bindable
  protected ServicesCardItemModel mData;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * The view references are set once here from the views the caller located, and _localFieldCount
   * tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected AssistantLandingItemServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, ImageView iconSellall,
      LinearLayout servicesButtonsContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.iconSellall = iconSellall;
    this.servicesButtonsContainer = servicesButtonsContainer;
    this.title = title;
  }

  public abstract void setData(@Nullable ServicesCardItemModel data);

  @Nullable
  public ServicesCardItemModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantLandingItemServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingItemServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates assistant_landing_item_services under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<AssistantLandingItemServicesBinding>inflateInternal(inflater, R.layout.assistant_landing_item_services, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingItemServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add it to a container.
    return ViewDataBinding.<AssistantLandingItemServicesBinding>inflateInternal(inflater, R.layout.assistant_landing_item_services, null, false, component);
  }

  public static AssistantLandingItemServicesBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of assistant_landing_item_services, because the result is cast to this type.
   */
  @Deprecated
  public static AssistantLandingItemServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssistantLandingItemServicesBinding)bind(component, view, R.layout.assistant_landing_item_services);
  }
}
