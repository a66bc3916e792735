/*
 * Declares the binding for the assistant_landing_card_apps layout: public references to the
 * dataList LinearLayout and the title TextView, plus @Bindable fields for the action handler and
 * the card model. AssistantLandingCardAppsBindingImpl implements the abstract setters and turns
 * each change into view updates; the getters only return the stored fields. The static inflate and
 * bind factories all resolve to this layout id. Each factory without a component argument forwards
 * to its deprecated overload, passing DataBindingUtil.getDefaultComponent().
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

public abstract class AssistantLandingCardAppsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataList;

  @NonNull
  public final TextView title;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected BaseAssistantCardModel mData;

  /**
   * The subclass passes the views it has already located, and _localFieldCount is how many
   * observable slots it may register.
   */
  protected AssistantLandingCardAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.title = title;
  }

  public abstract void setData(@Nullable BaseAssistantCardModel data);

  @Nullable
  public BaseAssistantCardModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantLandingCardAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLandingCardAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns its
    // binding typed as this class.
    return ViewDataBinding.<AssistantLandingCardAppsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_apps, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingCardAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLandingCardAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<AssistantLandingCardAppsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_apps, null, false, component);
  }

  @NonNull
  public static AssistantLandingCardAppsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLandingCardAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view came from a layout with a different binding type.
    return (AssistantLandingCardAppsBinding)bind(component, view, R.layout.assistant_landing_card_apps);
  }
}
