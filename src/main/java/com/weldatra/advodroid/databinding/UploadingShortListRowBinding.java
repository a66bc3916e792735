/*
 * Declares the binding type for the uploading_short_list_row layout. It exposes the background
 * ImageView and holds three bindable values: the row's data model, the click handler and the
 * position, whose setters the subclass implements. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins
 * resolve the binding through the ViewDataBinding base for that layout id.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

public abstract class UploadingShortListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  /**
   * Row model last set; null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected UploadContentShortListCardDataModel mData;

  /**
   * The subclass reads this at click time, so a handler set after binding still receives clicks;
   * while it is null, clicks do nothing.
   */
  @Bindable
  protected UploadVideoClickHandler mCardClickHandler;

  /**
   * Row position; the subclass stores it, but no view reads it when rebinding.
   */
  @Bindable
  protected int mPosition;

  protected UploadingShortListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  public abstract void setData(@Nullable UploadContentShortListCardDataModel data);

  @Nullable
  public UploadContentShortListCardDataModel getData() {
    return mData;
  }

  public abstract void setCardClickHandler(@Nullable UploadVideoClickHandler cardClickHandler);

  @Nullable
  public UploadVideoClickHandler getCardClickHandler() {
    return mCardClickHandler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadingShortListRowBinding>inflateInternal(inflater, R.layout.uploading_short_list_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is left unattached.
   */
  @NonNull
  public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadingShortListRowBinding>inflateInternal(inflater, R.layout.uploading_short_list_row, null, false, component);
  }

  @NonNull
  public static UploadingShortListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from uploading_short_list_row; whatever binding the base resolves is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static UploadingShortListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadingShortListRowBinding)bind(component, view, R.layout.uploading_short_list_row);
  }
}
