/*
 * Declares the single view handle, an AutoDecodeTextView, and the AssistantMessageModel slot for
 * the item_assistant_user_message layout. Static inflate overloads create the view from that
 * layout, and bind overloads wrap an existing one. Both paths go through ViewDataBinding, which
 * builds the concrete subclass and passes it the found text view. getData returns the model most
 * recently stored by the subclass's setData.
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
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class AssistantUserMessageViewModel extends ViewDataBinding {
  @NonNull
  public final AutoDecodeTextView assistantText;

  @Bindable
  protected AssistantMessageModel mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the text view is supplied already
   * found, so the field is final.
   */
  protected AssistantUserMessageViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDecodeTextView assistantText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantText = assistantText;
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind; null clears the text.
   */
  public abstract void setData(@Nullable AssistantMessageModel Data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  @NonNull
  public static AssistantUserMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so app-wide static adapters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantUserMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (AssistantUserMessageViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.item_assistant_user_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AssistantUserMessageViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantUserMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return (AssistantUserMessageViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.item_assistant_user_message, null, false, bindingComponent);
  }

  public static AssistantUserMessageViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantUserMessageViewModel bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_assistant_user_message; a view from another layout
    // does not match the cast.
    return (AssistantUserMessageViewModel)bind(bindingComponent, view, R.layout.item_assistant_user_message);
  }
}
