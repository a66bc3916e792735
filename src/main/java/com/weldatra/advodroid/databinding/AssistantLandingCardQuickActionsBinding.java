/*
 * Declares the binding type for the quick-actions card layout. It holds two bindable variables, an
 * action handler and a card model, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The setters are abstract, so a subclass must
 * implement them, and that is where rebinding starts; the getters here only return the stored
 * fields. Every factory ends in ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public abstract class AssistantLandingCardQuickActionsBinding extends ViewDataBinding {
  /**
   * The subclass setter stores this and marks it dirty. Assigning the protected field directly
   * sets no dirty bit, so no rebind follows.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected BaseAssistantCardModel mData;

  protected AssistantLandingCardQuickActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BaseAssistantCardModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable BaseAssistantCardModel data);

  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @NonNull
  @Deprecated
  public static AssistantLandingCardQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AssistantLandingCardQuickActionsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_quick_actions, root, attachToRoot, component) ;
  }

  @NonNull
  public static AssistantLandingCardQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantLandingCardQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantLandingCardQuickActionsBinding>inflateInternal(inflater, R.layout.assistant_landing_card_quick_actions, null, false, component) ;
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardQuickActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one. The cast
    // relies on the view coming from that layout resource.
    return (AssistantLandingCardQuickActionsBinding)bind(component, view, R.layout.assistant_landing_card_quick_actions);
  }

  @NonNull
  public static AssistantLandingCardQuickActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
