/*
 * Binds the assistant's error-message row layout to three inputs: an avatar resource, the message
 * model and a search delegate. Callers get an instance through inflate or bind and then pass
 * values to the abstract setters. A subclass implements those setters to record what changed and
 * schedule a rebind, while the getters only return the stored fields. The public view fields give
 * direct access to the included avatar binding and the message text view in that layout.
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
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

/**
 * Abstract so that the setters' rebinding logic lives in a subclass; this class only holds the
 * views the subclass resolves from the inflated layout, plus the three bindable inputs.
 */
public abstract class AssistantBotErrorMessageViewModel extends ViewDataBinding {
  @NonNull
  public final ViewAssistantAvatarBinding assistantAvatar;

  @NonNull
  public final AutoDecodeTextView assistantText;

  @Bindable
  protected Integer mAvatarResource;

  @Bindable
  protected AssistantMessageModel mData;

  @Bindable
  protected SearchDelegate mSearchDelegate;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register for
   * change tracking.
   */
  protected AssistantBotErrorMessageViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAssistantAvatarBinding assistantAvatar,
      AutoDecodeTextView assistantText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantAvatar = assistantAvatar;
    this.assistantText = assistantText;
  }

  public abstract void setAvatarResource(@Nullable Integer avatarResource);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable AssistantMessageModel data);

  @Nullable
  public SearchDelegate getSearchDelegate() {
    return mSearchDelegate;
  }

  public abstract void setSearchDelegate(@Nullable SearchDelegate searchDelegate);

  @Nullable
  public Integer getAvatarResource() {
    return mAvatarResource;
  }

  /**
   * Inflates the error-message layout with the default binding component; when attachToRoot is
   * false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static AssistantBotErrorMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotErrorMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantBotErrorMessageViewModel>inflateInternal(inflater, R.layout.item_assistant_error_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing supplies layout parameters until the view is added to a
   * container.
   */
  @NonNull
  public static AssistantBotErrorMessageViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotErrorMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantBotErrorMessageViewModel>inflateInternal(inflater, R.layout.item_assistant_error_message, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view came
   * from the error-message layout.
   */
  @NonNull
  public static AssistantBotErrorMessageViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotErrorMessageViewModel bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantBotErrorMessageViewModel)bind(component, view, R.layout.item_assistant_error_message);
  }
}
