/*
 * Declares the binding for an article message card: a speech-bubble card with title, description,
 * source, time, lock icon and avatar views, plus the included attribution and action-bar bindings.
 * Five bindable variables hold the card model, the card click handler, the action-bar model, its
 * button handler and the list position. The setters are abstract, so a concrete binding can record
 * what changed and schedule a rebind, while the getters return the last stored value. The static
 * inflate and bind methods create or attach the article_message_card layout, using the default
 * binding component unless one is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleMessageCardViewModel extends ViewDataBinding {
  @NonNull
  public final TextView articleSource;

  @NonNull
  public final ArticleAttributionSectionBinding attribution;

  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final BubbleLayout bubbleMessageCard;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView feedTime;

  @NonNull
  public final LinearLayout layoutUserMessageCard;

  @NonNull
  public final ImageView lockedContent;

  @NonNull
  public final ImageView sourceDot;

  @NonNull
  public final View topbar;

  @NonNull
  public final ImageView userAvatar;

  @Bindable
  protected ArticleMessageModel mData;

  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  /**
   * Position is a primitive, so it reads 0 until it is set.
   */
  @Bindable
  protected int mPosition;

  /**
   * Each view argument is stored once in a final field; a concrete binding passes in the views it
   * finds in the layout.
   */
  protected ArticleMessageCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleSource, ArticleAttributionSectionBinding attribution,
      ScActionLayoutBinding bottomactionbar, BubbleLayout bubbleMessageCard, TextView cardTitle,
      TextView descriptionText, TextView feedTime, LinearLayout layoutUserMessageCard,
      ImageView lockedContent, ImageView sourceDot, View topbar, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSource = articleSource;
    this.attribution = attribution;
    this.bottomactionbar = bottomactionbar;
    this.bubbleMessageCard = bubbleMessageCard;
    this.cardTitle = cardTitle;
    this.descriptionText = descriptionText;
    this.feedTime = feedTime;
    this.layoutUserMessageCard = layoutUserMessageCard;
    this.lockedContent = lockedContent;
    this.sourceDot = sourceDot;
    this.topbar = topbar;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the model and mark it for rebinding; null is accepted.
   */
  public abstract void setData(@Nullable ArticleMessageModel data);

  @Nullable
  public ArticleMessageModel getData() {
    return mData;
  }

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler);

  @Nullable
  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  public abstract void setBottomBarData(@Nullable ScBottomActionBar bottomBarData);

  @Nullable
  public ScBottomActionBar getBottomBarData() {
    return mBottomBarData;
  }

  public abstract void setBottomBarButtonHandler(@Nullable SCActionClickHandler bottomBarButtonHandler);

  @Nullable
  public SCActionClickHandler getBottomBarButtonHandler() {
    return mBottomBarButtonHandler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ArticleMessageCardViewModel>inflateInternal(inflater, R.layout.article_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ArticleMessageCardViewModel>inflateInternal(inflater, R.layout.article_message_card, null, false, component);
  }

  public static ArticleMessageCardViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleMessageCardViewModel bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from article_message_card instead of inflating a new
    // one.
    return (ArticleMessageCardViewModel)bind(component, view, R.layout.article_message_card);
  }
}
