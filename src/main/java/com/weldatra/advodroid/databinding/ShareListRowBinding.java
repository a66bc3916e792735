/*
 * Base binding for a share_row item: an ImageView and a TextView plus two bindable variables, a
 * ShareDataModel and an ActionCallback. Subclasses implement both setters, while the getters
 * return the stored values, which are null until set. The static factories inflate or bind
 * R.layout.share_row, using DataBindingUtil's default component when none is given.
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
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;

public abstract class ShareListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The row's model; the subclass uses it to fill the image and text.
   */
  @Bindable
  protected ShareDataModel mData;

  /**
   * The callback receives the row's model when the row is tapped; the subclass reads it at click
   * time.
   */
  @Bindable
  protected ActionCallback mCallback;

  protected ShareListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Implementations register the model so its changes trigger a rebind.
   */
  public abstract void setData(@Nullable ShareDataModel Data);

  @Nullable
  public ShareDataModel getData() {
    return mData;
  }

  /**
   * Implementations store the callback and notify observers of the change.
   */
  public abstract void setCallback(@Nullable ActionCallback Callback);

  @Nullable
  public ActionCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; RecyclerView adapters typically pass false.
    return ViewDataBinding.<ShareListRowBinding>inflateInternal(inflater, R.layout.share_row, root, attachToRoot, component);
  }

  @NonNull
  public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareListRowBinding>inflateInternal(inflater, R.layout.share_row, null, false, component);
  }

  @NonNull
  public static ShareListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated share_row layout.
    return (ShareListRowBinding)bind(component, view, R.layout.share_row);
  }
}
