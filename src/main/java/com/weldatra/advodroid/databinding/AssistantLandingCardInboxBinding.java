/*
 * Declares the binding for the assistant_landing_card_inbox layout, holding two bindable
 * variables: an action handler and a card model. The static inflate and bind methods build a
 * binding either by inflating the layout or by attaching to an already inflated view. The
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it. Setters are abstract so the concrete binding can mark what changed and schedule a
 * rebind, while the getters return the last value set, which is null until then.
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

public abstract class AssistantLandingCardInboxBinding extends ViewDataBinding {
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected BaseAssistantCardModel mData;

  protected AssistantLandingCardInboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler, flag it dirty and request a rebind, so the view changes
   * only on the next binding pass.
   */
  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public BaseAssistantCardModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable BaseAssistantCardModel data);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantLandingCardInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantLandingCardInboxBinding>inflateInternal(inflater, R.layout.assistant_landing_card_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingCardInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the inflated root detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<AssistantLandingCardInboxBinding>inflateInternal(inflater, R.layout.assistant_landing_card_inbox, null, false, component);
  }

  public static AssistantLandingCardInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantLandingCardInboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to the given view as the root of assistant_landing_card_inbox and casts the result to
    // this type.
    return (AssistantLandingCardInboxBinding)bind(component, view, R.layout.assistant_landing_card_inbox);
  }
}
