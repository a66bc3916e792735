/*
 * Declares the two text views and two bindable variables for the assistant_discover_item_view
 * layout, plus static factories that inflate that layout or bind an existing view through
 * ViewDataBinding. The concrete subclass implements setData and setInteractor, and the getters
 * here return what those setters stored. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistant.UserActionInteractor;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class AssistantDiscoverItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoDecodeTextView description;

  @NonNull
  public final AutoDecodeTextView title;

  /**
   * The button model for this item; it may be null.
   */
  @Bindable
  protected ApiButtonModel mData;

  /**
   * Stored alongside mData; both are nullable and are read back unchanged through the getters.
   */
  @Bindable
  protected UserActionInteractor mInteractor;

  /**
   * The views arrive already resolved and typed, and the subclass supplies how many observable
   * slots it uses.
   */
  protected AssistantDiscoverItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDecodeTextView description, AutoDecodeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  public abstract void setData(@Nullable ApiButtonModel data);

  @Nullable
  public ApiButtonModel getData() {
    return mData;
  }

  public abstract void setInteractor(@Nullable UserActionInteractor interactor);

  @Nullable
  public UserActionInteractor getInteractor() {
    return mInteractor;
  }

  @NonNull
  public static AssistantDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form always passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AssistantDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates assistant_discover_item_view under root; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AssistantDiscoverItemViewBinding>inflateInternal(inflater, R.layout.assistant_discover_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AssistantDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the result is not attached.
    return ViewDataBinding.<AssistantDiscoverItemViewBinding>inflateInternal(inflater, R.layout.assistant_discover_item_view, null, false, component);
  }

  @NonNull
  public static AssistantDiscoverItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AssistantDiscoverItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the result is cast to this type.
    return (AssistantDiscoverItemViewBinding)bind(component, view, R.layout.assistant_discover_item_view);
  }
}
