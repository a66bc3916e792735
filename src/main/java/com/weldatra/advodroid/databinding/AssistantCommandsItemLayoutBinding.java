/*
 * Declares the abstract binding for assistant_commands_item_layout, with three named views
 * (attribution text, icon image and title text) plus the bound ButtonItemModel and the
 * AssistantUserActionsHandler for an implementing class to set. The inflate overloads without a
 * component use DataBindingUtil's default component and delegate to the overloads that take one,
 * which inflate assistant_commands_item_layout. bind works the same way for a view that already
 * exists.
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

public abstract class AssistantCommandsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView attribution;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Null until setActionHandler runs; the getter returns it unchanged.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected ButtonItemModel mData;

  /**
   * The views arrive already located, so the fields are final and assigned once here; the
   * implementing class supplies them from its bindings array.
   */
  protected AssistantCommandsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attribution, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  public abstract void setData(@Nullable ButtonItemModel data);

  @Nullable
  public ButtonItemModel getData() {
    return mData;
  }

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantCommandsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantCommandsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with false the caller adds
    // it.
    return ViewDataBinding.<AssistantCommandsItemLayoutBinding>inflateInternal(inflater, R.layout.assistant_commands_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantCommandsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantCommandsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned detached.
    return ViewDataBinding.<AssistantCommandsItemLayoutBinding>inflateInternal(inflater, R.layout.assistant_commands_item_layout, null, false, component);
  }

  public static AssistantCommandsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantCommandsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of assistant_commands_item_layout, the layout id
    // given to the inherited bind.
    return (AssistantCommandsItemLayoutBinding)bind(component, view, R.layout.assistant_commands_item_layout);
  }
}
