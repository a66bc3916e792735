/*
 * Holds typed references to the views of the item_assistant_todo layout and two bindable
 * variables, a to-do card model and an action handler, which a concrete subclass writes into those
 * views. The static inflate overloads create the layout's views, and the bind overloads wrap an
 * already inflated root. Overloads without a component argument pass DataBindingUtil's default
 * component on to the ones that take it. Both setters are abstract, so values enter through the
 * subclass, while the getters here return the stored fields unchanged.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel;
import com.weldatra.advodroid.ui.common.DividerView;

public abstract class ItemAssistantTodoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalInfoContainer;

  @NonNull
  public final TextView attributes;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView btApprove;

  @NonNull
  public final ImageView btReject;

  @NonNull
  public final LinearLayout btRejectView;

  @NonNull
  public final DividerView buttoDivider;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Card shown by the layout; it stays null until setData runs, and getData returns it as stored.
   */
  @Bindable
  protected ToDoCardFullModel mData;

  /**
   * Receives root and button clicks and item actions; it may be null, and the subclass then skips
   * the calls that need it.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * arrive already cast from the mapped view array, and each is stored in the public final field
   * of the same name.
   */
  protected ItemAssistantTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalInfoContainer, TextView attributes, Barrier bottomBarrier,
      View bottomDivider, ImageView btApprove, ImageView btReject, LinearLayout btRejectView,
      DividerView buttoDivider, LinearLayout dataContainer, ConstraintLayout details,
      ImageView icon, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoContainer = additionalInfoContainer;
    this.attributes = attributes;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.btApprove = btApprove;
    this.btReject = btReject;
    this.btRejectView = btRejectView;
    this.buttoDivider = buttoDivider;
    this.dataContainer = dataContainer;
    this.details = details;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }

  public abstract void setData(@Nullable ToDoCardFullModel data);

  @Nullable
  public ToDoCardFullModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemAssistantTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_assistant_todo under root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemAssistantTodoBinding>inflateInternal(inflater, R.layout.item_assistant_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemAssistantTodoBinding>inflateInternal(inflater, R.layout.item_assistant_todo, null, false, component);
  }

  public static ItemAssistantTodoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_assistant_todo layout, since the layout id
    // passed decides which binding class is produced.
    return (ItemAssistantTodoBinding)bind(component, view, R.layout.item_assistant_todo);
  }
}
