/*
 * Declares the binding for the assistant_landing_card_empty_state layout: four view references
 * (attribution text, icon, see-all icon and title) and three @Bindable inputs (the action handler,
 * the landing-card model and a showSeeAll flag). AssistantLandingCardEmptyStateViewBindingImpl
 * implements the abstract setters and applies the values to the views. The getters only return the
 * stored fields. The static inflate and bind factories resolve to this layout id, and those
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;

public abstract class AssistantLandingCardEmptyStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView attribution;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSeeAll;

  @NonNull
  public final TextView title;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected BaseAssistantLandingCardModel mData;

  /**
   * It is a primitive, so it is false until setShowSeeAll is called and cannot hold null.
   */
  @Bindable
  protected boolean mShowSeeAll;

  /**
   * The views arrive already located by the subclass; the base constructor gets the number of
   * observable slots to track.
   */
  protected AssistantLandingCardEmptyStateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attribution, ImageView icon, ImageView iconSeeAll,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.icon = icon;
    this.iconSeeAll = iconSeeAll;
    this.title = title;
  }

  public abstract void setData(@Nullable BaseAssistantLandingCardModel data);

  @Nullable
  public BaseAssistantLandingCardModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setShowSeeAll(boolean showSeeAll);

  public boolean getShowSeeAll() {
    return mShowSeeAll;
  }

  @NonNull
  public static AssistantLandingCardEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLandingCardEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<AssistantLandingCardEmptyStateViewBinding>inflateInternal(inflater, R.layout.assistant_landing_card_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLandingCardEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLandingCardEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<AssistantLandingCardEmptyStateViewBinding>inflateInternal(inflater, R.layout.assistant_landing_card_empty_state, null, false, component);
  }

  @NonNull
  public static AssistantLandingCardEmptyStateViewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLandingCardEmptyStateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails at runtime if the view's layout has another binding type.
    return (AssistantLandingCardEmptyStateViewBinding)bind(component, view, R.layout.assistant_landing_card_empty_state);
  }
}
