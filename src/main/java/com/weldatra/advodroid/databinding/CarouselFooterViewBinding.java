/*
 * Declares the binding for the carousel_following_footer_card layout. It holds the error image and
 * promo text views and the bound footer model, and offers static factories that either inflate the
 * layout or bind a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload. That overload hands the layout
 * ID to ViewDataBinding, which builds the concrete binding; setData is left to that concrete
 * subclass.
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
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel;

public abstract class CarouselFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView promo;

  /**
   * Bound footer model, written by the subclass's setData and read by getData, which returns null
   * until a model has been set.
   */
  @Bindable
  protected CarouselFollowingSLFooterModel mData;

  protected CarouselFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, TextView promo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.promo = promo;
  }

  public abstract void setData(@Nullable CarouselFollowingSLFooterModel data);

  @Nullable
  public CarouselFollowingSLFooterModel getData() {
    return mData;
  }

  /**
   * Inflates with root as the parent; when attachToRoot is false the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselFooterViewBinding>inflateInternal(inflater, R.layout.carousel_following_footer_card, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselFooterViewBinding>inflateInternal(inflater, R.layout.carousel_following_footer_card, null, false, component);
  }

  @NonNull
  public static CarouselFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for this view, and the cast
    // expects that class to be this one.
    return (CarouselFooterViewBinding)bind(component, view, R.layout.carousel_following_footer_card);
  }
}
