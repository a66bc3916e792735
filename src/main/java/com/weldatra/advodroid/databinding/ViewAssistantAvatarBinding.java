/*
 * Abstract binding for the view_assistant_avatar layout. The layout has no named views and exposes
 * two bindable values: an Integer avatar resource and an AssistantMessageModel. The subclass
 * implements the abstract setters to store a value, mark it dirty and request a rebind. The
 * getters return the stored fields, either of which may be null. The static inflate and bind
 * methods delegate to ViewDataBinding with the layout id, filling in DataBindingUtil's default
 * component when none is given.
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

public abstract class ViewAssistantAvatarBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null. The subclass hands it unchanged to the avatar adapter.
   */
  @Bindable
  protected Integer mAvatarResource;

  @Bindable
  protected AssistantMessageModel mData;

  /**
   * No view fields here; the subclass keeps the root image itself.
   */
  protected ViewAssistantAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvatarResource(@Nullable Integer AvatarResource);

  @Nullable
  public Integer getAvatarResource() {
    return mAvatarResource;
  }

  /**
   * The subclass watches this model for property changes as well as storing the reference.
   */
  public abstract void setData(@Nullable AssistantMessageModel Data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  @NonNull
  public static ViewAssistantAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAssistantAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAssistantAvatarBinding>inflateInternal(inflater, R.layout.view_assistant_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAssistantAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAssistantAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAssistantAvatarBinding>inflateInternal(inflater, R.layout.view_assistant_avatar, null, false, component);
  }

  public static ViewAssistantAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAssistantAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_assistant_avatar.
    return (ViewAssistantAvatarBinding)bind(component, view, R.layout.view_assistant_avatar);
  }
}
