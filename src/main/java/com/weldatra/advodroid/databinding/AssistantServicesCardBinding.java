/*
 * Declares the view handles and the three bindable inputs for the services landing card layout,
 * plus static factories that inflate that layout or attach to it. The card model, action handler
 * and data fetcher are stored in protected fields by a subclass's implementations of the abstract
 * setters and read back by plain getters. Every factory resolves to
 * R.layout.assistant_landing_card_services, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ServicesCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * The five views are final and set once in the constructor.
 */
public abstract class AssistantServicesCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataList;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  /**
   * Card content; the subclass reads its observable members while binding.
   */
  @Bindable
  protected ServicesCardModel mData;

  /**
   * Handed to the card's item population and not observed for changes.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * Handed to the retry action set on the multi-state view.
   */
  @Bindable
  protected AssistantDataFetcherHelper mFetcher;

  /**
   * Argument order must match the slots the subclass pulls from its bindings array.
   */
  protected AssistantServicesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataList, ImageView icon, SCMultiStateView multiState,
      TextView seeAll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.icon = icon;
    this.multiState = multiState;
    this.seeAll = seeAll;
    this.title = title;
  }

  public abstract void setData(@Nullable ServicesCardModel data);

  @Nullable
  public ServicesCardModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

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
  public static AssistantServicesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantServicesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<AssistantServicesCardBinding>inflateInternal(inflater, R.layout.assistant_landing_card_services, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantServicesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantServicesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the card detached.
    return ViewDataBinding.<AssistantServicesCardBinding>inflateInternal(inflater, R.layout.assistant_landing_card_services, null, false, component);
  }

  public static AssistantServicesCardBinding bind(@NonNull View view) {
    // view must be the root of an already-inflated card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantServicesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this same layout.
    return (AssistantServicesCardBinding)bind(component, view, R.layout.assistant_landing_card_services);
  }
}
