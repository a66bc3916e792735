/*
 * Declares the typed handle for the empty-list layout: it exposes the button, error image, title
 * and promo views and holds the EmptyListDataModel being shown. Callers get an instance from an
 * inflate overload, which builds the view tree from common_multi_state_empty_view, or from bind on
 * a view already inflated from that layout. CommonEmptyViewBindingImpl in this package supplies
 * setData and keeps the views in step with the model.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;

public abstract class CommonEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView promo;

  @Bindable
  protected EmptyListDataModel mData;

  protected CommonEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView errorImage, TextView errorTitle, TextView promo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.promo = promo;
  }

  /**
   * Implementations store the model, observe it for property changes and schedule a rebind; null
   * is accepted.
   */
  public abstract void setData(@Nullable EmptyListDataModel data);

  @Nullable
  public EmptyListDataModel getData() {
    return mData;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_multi_state_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_multi_state_empty_view, null, false, component);
  }

  public static CommonEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from common_multi_state_empty_view, because that layout id
    // drives the lookup and the result is cast to this type.
    return (CommonEmptyViewBinding)bind(component, view, R.layout.common_multi_state_empty_view);
  }
}
