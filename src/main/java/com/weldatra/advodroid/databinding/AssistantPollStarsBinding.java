package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;

public abstract class AssistantPollStarsBinding extends ViewDataBinding {
  @NonNull
  public final TextView attribution;

  @NonNull
  public final TextView attributionSecond;

  @NonNull
  public final ImageView attributionSeparator;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout dataList;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final TextView labelPoll;

  @NonNull
  public final LinearLayout pollLeftLt;

  @NonNull
  public final TextView selectedPollText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected TodoPollCardModel mData;

  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * Each view argument is stored in the field of the same name, so a subclass has to pass the
   * views in exactly this parameter order; _localFieldCount goes to the base class as the number
   * of observable slots.
   */
  protected AssistantPollStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attribution, TextView attributionSecond, ImageView attributionSeparator,
      ImageView avatar, LinearLayout dataList, ConstraintLayout details, TextView labelPoll,
      LinearLayout pollLeftLt, TextView selectedPollText, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.attributionSecond = attributionSecond;
    this.attributionSeparator = attributionSeparator;
    this.avatar = avatar;
    this.dataList = dataList;
    this.details = details;
    this.labelPoll = labelPoll;
    this.pollLeftLt = pollLeftLt;
    this.selectedPollText = selectedPollText;
    this.submitButton = submitButton;
    this.title = title;
  }

  /**
   * Only a subclass stores the model and triggers a rebind; until a setter runs, getData and
   * getActionHandler return null.
   */
  public abstract void setData(TodoPollCardModel data);

  public TodoPollCardModel getData() {
    return mData;
  }

  public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);

  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static AssistantPollStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantPollStarsBinding>inflateInternal(inflater, R.layout.assistant_poll_stars, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantPollStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<AssistantPollStarsBinding>inflateInternal(inflater, R.layout.assistant_poll_stars, null, false, component);
  }

  public static AssistantPollStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantPollStarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The default-component overload above forwards here; the binding for the view is cast to this
    // type.
    return (AssistantPollStarsBinding)bind(component, view, R.layout.assistant_poll_stars);
  }
}
