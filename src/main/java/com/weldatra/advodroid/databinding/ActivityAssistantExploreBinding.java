/*
 * Abstract binding for the activity_assistant_explore layout that holds its root container view
 * and offers static factories to inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or
 * bind with the layout id. The concrete subclass maps the views and supplies the field.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

/**
 * Binding for activity_assistant_explore: the included toolbar above the container the activity
 * adds its fragment to. It has no bindable variables.
 */
public abstract class ActivityAssistantExploreBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass passes the view it mapped for the root_container id.
   */
  @NonNull
  public final FrameLayout rootContainer;

  protected ActivityAssistantExploreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static ActivityAssistantExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantExploreBinding>inflateInternal(inflater, R.layout.activity_assistant_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityAssistantExploreBinding>inflateInternal(inflater, R.layout.activity_assistant_explore, null, false, component);
  }

  public static ActivityAssistantExploreBinding bind(@NonNull View view) {
    // Same as the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_assistant_explore, because the result is cast to this type.
   */
  @Deprecated
  public static ActivityAssistantExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssistantExploreBinding)bind(component, view, R.layout.activity_assistant_explore);
  }
}
