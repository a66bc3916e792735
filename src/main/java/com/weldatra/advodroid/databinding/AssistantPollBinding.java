/*
 * Declares the typed handle for the assistant_poll layout: public final references to eleven of
 * its views, plus two bindable variables holding a poll card model and a user-actions handler. The
 * static inflate methods build the view tree from R.layout.assistant_poll, and bind attaches to a
 * tree already inflated from it; both return whatever binding ViewDataBinding resolves for that
 * layout. The setters are abstract, so a concrete subclass decides how a new model or handler
 * reaches the views, while the getters return the stored fields.
 */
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

/**
 * Callers hold this abstract type; the concrete binding for the layout supplies setData and
 * setActionHandler and the refresh logic behind them.
 */
public abstract class AssistantPollBinding extends ViewDataBinding {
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

  /**
   * Last handler passed to setActionHandler, or null if none has been set yet.
   */
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  /**
   * Last card model passed to setData; getData returns this same reference, or null if none has
   * been set.
   */
  @Bindable
  protected TodoPollCardModel mData;

  /**
   * The view arguments arrive already resolved from the inflated root, and _localFieldCount tells
   * the base class how many observable slots the subclass may register.
   */
  protected AssistantPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setData(@Nullable TodoPollCardModel data);

  @Nullable
  public TodoPollCardModel getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  @Nullable
  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the new tree is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static AssistantPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other inflate overloads end in, always inflating
   * R.layout.assistant_poll.
   */
  @NonNull
  @Deprecated
  public static AssistantPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantPollBinding>inflateInternal(inflater, R.layout.assistant_poll, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static AssistantPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantPollBinding>inflateInternal(inflater, R.layout.assistant_poll, null, false, component);
  }

  /**
   * Wraps a view already inflated from assistant_poll instead of inflating a new one, using the
   * default component.
   */
  public static AssistantPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssistantPollBinding)bind(component, view, R.layout.assistant_poll);
  }
}
