/*
 * Declares the binding surface for the carousel article card layout. It holds public final
 * references to the layout's views and three included sub-bindings, five bindable fields, and
 * static inflate and bind helpers. Callers get an instance through inflate or bind, then push a
 * card model, click handlers, bottom bar data and a position through the abstract setters. A
 * concrete subclass decides which views refresh, and the getters only read back the protected
 * fields those setters fill.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.customviews.MeasuredViewPager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

/**
 * Subclasses must implement every abstract setter. The view and sub-binding fields below are final
 * and filled once by the constructor, so they stay fixed for the life of the binding.
 */
public abstract class CarouselArticlesCardsViewModel extends ViewDataBinding {
  @NonNull
  public final ArticleAttributionSectionBinding attribution;

  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final ArticleBubbleTextSectionBinding bubbletextlayout;

  @NonNull
  public final FrameLayout cardBase;

  @NonNull
  public final LinearLayout cardText;

  @NonNull
  public final TextView itemsCounter;

  @NonNull
  public final TabLayout sliderIndicator;

  @NonNull
  public final MeasuredViewPager viewPager;

  /**
   * The bindable fields are protected so the implementing subclass can store into them from its
   * setters. Each getter below returns whatever was last stored there, which is null until the
   * matching setter runs.
   */
  @Bindable
  protected CarouselArticleCardModel mData;

  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  /**
   * Being a plain int, position reads as 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Keeps the views and included bindings the subclass has already located. _localFieldCount sizes
   * the base class table of observed fields.
   */
  protected CarouselArticlesCardsViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAttributionSectionBinding attribution, ScActionLayoutBinding bottomactionbar,
      ArticleBubbleTextSectionBinding bubbletextlayout, FrameLayout cardBase,
      LinearLayout cardText, TextView itemsCounter, TabLayout sliderIndicator,
      MeasuredViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.bottomactionbar = bottomactionbar;
    this.bubbletextlayout = bubbletextlayout;
    this.cardBase = cardBase;
    this.cardText = cardText;
    this.itemsCounter = itemsCounter;
    this.sliderIndicator = sliderIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also marks views for refresh.
   */
  public abstract void setData(@Nullable CarouselArticleCardModel Data);

  @Nullable
  public CarouselArticleCardModel getData() {
    return mData;
  }

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler);

  @Nullable
  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  public abstract void setBottomBarData(@Nullable ScBottomActionBar BottomBarData);

  @Nullable
  public ScBottomActionBar getBottomBarData() {
    return mBottomBarData;
  }

  public abstract void setBottomBarButtonHandler(@Nullable
      SCActionClickHandler BottomBarButtonHandler);

  @Nullable
  public SCActionClickHandler getBottomBarButtonHandler() {
    return mBottomBarButtonHandler;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Inflates R.layout.carousel_article_card into root using the default binding component. With
   * attachToRoot false, the view takes root's layout params but is left detached.
   */
  @NonNull
  public static CarouselArticlesCardsViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselArticlesCardsViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CarouselArticlesCardsViewModel>inflateInternal(inflater, R.layout.carousel_article_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CarouselArticlesCardsViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselArticlesCardsViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CarouselArticlesCardsViewModel>inflateInternal(inflater, R.layout.carousel_article_card, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated carousel_article_card view instead of inflating a new one.
   */
  @NonNull
  public static CarouselArticlesCardsViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselArticlesCardsViewModel bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the generic result of the base bind call for this layout id to this type.
    return (CarouselArticlesCardsViewModel)bind(bindingComponent, view, R.layout.carousel_article_card);
  }
}
