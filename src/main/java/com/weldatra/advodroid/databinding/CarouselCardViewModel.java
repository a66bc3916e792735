/*
 * Declares the binding surface for the carousel card layout. It holds a final reference to the
 * layout's RecyclerView, bindable fields for a card model and a click handler, and static inflate
 * and bind helpers for R.layout.carousel_card. Callers set the model and handler through the
 * abstract setters, and the implementing class decides how the list is refreshed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class CarouselCardViewModel extends ViewDataBinding {
  @NonNull
  public final RecyclerView carousel;

  /**
   * Protected so the subclass setters can write these fields. The getters return the last stored
   * value, which is null until set.
   */
  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  @Bindable
  protected CarouselCardModel mData;

  /**
   * Keeps the RecyclerView the subclass has already located. _localFieldCount sizes the base class
   * table of observed fields.
   */
  protected CarouselCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
  }

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler);

  @Nullable
  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  public abstract void setData(@Nullable CarouselCardModel Data);

  @Nullable
  public CarouselCardModel getData() {
    return mData;
  }

  /**
   * Inflates into root using the default component; attachToRoot decides whether the view is added
   * to root.
   */
  @NonNull
  public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CarouselCardViewModel>inflateInternal(inflater, R.layout.carousel_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view is never attached.
   */
  @NonNull
  @Deprecated
  public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CarouselCardViewModel>inflateInternal(inflater, R.layout.carousel_card, null, false, bindingComponent);
  }

  @NonNull
  public static CarouselCardViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing carousel_card view and casts the base class result to this type.
   */
  @NonNull
  @Deprecated
  public static CarouselCardViewModel bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CarouselCardViewModel)bind(bindingComponent, view, R.layout.carousel_card);
  }
}
