/*
 * Declares the view references and bindable variables for the article_card layout, along with the
 * factories that create a binding for it. The constructor stores the views and nested bindings
 * found in the layout. A concrete subclass implements the five setters, and the getters return
 * whatever those setters last stored. inflate builds the layout, while bind attaches to a view
 * that already exists; both go through ViewDataBinding, using the default binding component unless
 * one is passed in.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleCardViewModel extends ViewDataBinding {
  @NonNull
  public final ArticleAttributionSectionBinding attribution;

  @NonNull
  public final AspectRatioImageView backgroundCard;

  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final ArticleBubbleTextSectionBinding bubbletextlayout;

  @NonNull
  public final LinearLayout cardBase;

  @NonNull
  public final ArticleTextSectionBinding cardtextsection;

  @NonNull
  public final RelativeLayout layoutBgImageCard;

  @NonNull
  public final ProgressBar loading;

  /**
   * These are set only through the abstract setters, and they are read back by the getters and by
   * the subclass while it binds.
   */
  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  @Bindable
  protected ArticleCardModel mData;

  @Bindable
  protected int mPosition;

  /**
   * Each argument is a view or nested binding already located in the inflated layout;
   * _localFieldCount is the number of objects the subclass observes for changes.
   */
  protected ArticleCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAttributionSectionBinding attribution, AspectRatioImageView backgroundCard,
      ScActionLayoutBinding bottomactionbar, ArticleBubbleTextSectionBinding bubbletextlayout,
      LinearLayout cardBase, ArticleTextSectionBinding cardtextsection,
      RelativeLayout layoutBgImageCard, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.backgroundCard = backgroundCard;
    this.bottomactionbar = bottomactionbar;
    this.bubbletextlayout = bubbletextlayout;
    this.cardBase = cardBase;
    this.cardtextsection = cardtextsection;
    this.layoutBgImageCard = layoutBgImageCard;
    this.loading = loading;
  }

  public abstract void setBottomBarButtonHandler(SCActionClickHandler bottomBarButtonHandler);

  public abstract void setBottomBarData(ScBottomActionBar bottomBarData);

  public abstract void setButtonHandler(BaseArticleCardClickHandler ButtonHandler);

  public abstract void setData(ArticleCardModel data);

  public abstract void setPosition(int position);

  /**
   * Returns null until a model is set.
   */
  public ArticleCardModel getData() {
    return this.mData;
  }

  public BaseArticleCardClickHandler getButtonHandler() {
    return this.mButtonHandler;
  }

  public ScBottomActionBar getBottomBarData() {
    return this.mBottomBarData;
  }

  public SCActionClickHandler getBottomBarButtonHandler() {
    return this.mBottomBarButtonHandler;
  }

  /**
   * Stays 0 until setPosition is called.
   */
  public int getPosition() {
    return this.mPosition;
  }

  @NonNull
  public static ArticleCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.article_card; when attachToRoot is false, the root only supplies layout
    // parameters and the view is not added to it.
    return (ArticleCardViewModel)ViewDataBinding.<ArticleCardViewModel>inflateInternal(inflater, R.layout.article_card, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleCardViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is left unattached and gets no parent layout
    // parameters.
    return (ArticleCardViewModel)ViewDataBinding.<ArticleCardViewModel>inflateInternal(inflater, R.layout.article_card, null, false, component);
  }

  public static ArticleCardViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleCardViewModel bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from article_card, and the layout id selects the matching
    // binding implementation.
    return (ArticleCardViewModel)bind(component, view, R.layout.article_card);
  }
}
