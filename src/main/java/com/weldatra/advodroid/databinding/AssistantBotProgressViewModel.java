/*
 * Declares the binding class for the item_assistant_bot_progress layout, which holds a dot
 * progress view and an included avatar layout that has its own binding. It has two bindable
 * variables, the message model and an avatar resource id; the abstract setters are implemented in
 * the subclass, and the getters return the stored fields. The static inflate overloads create the
 * layout and the bind overloads wrap an existing view, using the library's default component
 * unless one is passed.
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
import com.weldatra.advodroid.assistant.DotProgressView;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

public abstract class AssistantBotProgressViewModel extends ViewDataBinding {
  /**
   * Is the binding of the included avatar layout, not a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ViewAssistantAvatarBinding assistantAvatar;

  @NonNull
  public final DotProgressView dotProgress;

  @Bindable
  protected AssistantMessageModel mData;

  /**
   * Stored as a boxed Integer, so it stays null until setAvatarResource is called and can be
   * passed on as null.
   */
  @Bindable
  protected Integer mAvatarResource;

  protected AssistantBotProgressViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAssistantAvatarBinding assistantAvatar, DotProgressView dotProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantAvatar = assistantAvatar;
    this.dotProgress = dotProgress;
  }

  public abstract void setData(@Nullable AssistantMessageModel Data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  public abstract void setAvatarResource(@Nullable Integer AvatarResource);

  @Nullable
  public Integer getAvatarResource() {
    return mAvatarResource;
  }

  @NonNull
  public static AssistantBotProgressViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated overload is the only way to
    // supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotProgressViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantBotProgressViewModel>inflateInternal(inflater, R.layout.item_assistant_bot_progress, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantBotProgressViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotProgressViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied.
    return ViewDataBinding.<AssistantBotProgressViewModel>inflateInternal(inflater, R.layout.item_assistant_bot_progress, null, false, component);
  }

  public static AssistantBotProgressViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantBotProgressViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from item_assistant_bot_progress, because the library
    // chooses the binding class by layout.
    return (AssistantBotProgressViewModel)bind(component, view, R.layout.item_assistant_bot_progress);
  }
}
