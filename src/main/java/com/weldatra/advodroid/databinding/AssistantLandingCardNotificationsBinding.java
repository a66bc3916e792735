/*
 * Declares the binding for the assistant_landing_card_notifications layout, exposing its clear
 * button, item container, multi-state view and the binding of an included header as public final
 * fields. It also holds three bindable variables: an action handler, a notification card model and
 * a data fetcher. The concrete subclass locates the views, hands them to the constructor and
 * implements the setters; callers set the variables and the subclass pushes them into these views
 * on the next binding pass. The static inflate and bind overloads without a component argument
 * fall back to DataBindingUtil's default component.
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
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantLandingCardNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  /**
   * This is the binding of an included layout rather than a plain view, so its own variables are
   * set through it; the subclass feeds it the card model.
   */
  @NonNull
  public final AssistantLandingHeaderBinding header;

  @NonNull
  public final LinearLayout itemsContainer;

  /**
   * Custom view whose view state the subclass sets from the model's viewState value.
   */
  @NonNull
  public final SCMultiStateView multiState;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected NotificationCardModel mData;

  /**
   * The subclass only passes this on to the retry-action binding of the multi-state view; it is
   * null until setFetcher is called.
   */
  @Bindable
  protected AssistantDataFetcherHelper mFetcher;

  /**
   * Views arrive already located by the subclass and are stored once; they never change for the
   * life of the binding.
   */
  protected AssistantLandingCardNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clear, AssistantLandingHeaderBinding header,
      LinearLayout itemsContainer, SCMultiStateView multiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.header = header;
    this.itemsContainer = itemsContainer;
    this.multiState = multiState;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public NotificationCardModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable NotificationCardModel data);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setFetcher(@Nullable AssistantDataFetcherHelper fetcher);

  @Nullable
  public AssistantDataFetcherHelper getFetcher() {
    return mFetcher;
  }

  @NonNull
  public static AssistantLandingCardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantLandingCardNotificationsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingCardNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached, ready for the caller to add.
    return ViewDataBinding.<AssistantLandingCardNotificationsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_notifications, null, false, component);
  }

  public static AssistantLandingCardNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantLandingCardNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantLandingCardNotificationsBinding)bind(component, view, R.layout.assistant_landing_card_notifications);
  }
}
