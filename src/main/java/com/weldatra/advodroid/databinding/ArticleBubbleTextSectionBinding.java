/*
 * Gives typed access to the six views of the article_bubble_text_section layout and to two bound
 * variables, an ArticleCardModel and a BaseArticleCardClickHandler. Setters for both are abstract
 * and left to an implementing subclass, while getData and getButtonHandler return whatever was
 * last stored in the protected fields. The static inflate and bind factories fix the layout to
 * article_bubble_text_section and cast the resulting binding to this type.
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

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleBubbleTextSectionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass setters; reading it before any setter has run returns null.
   */
  @Bindable
  protected ArticleCardModel mData;
  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  public final TextView articleSource;

  public final LinearLayout bubbletext;

  public final TextView feedTime;

  public final ImageView lockedContent;

  public final ImageView sourceDot;

  public final ImageView userAvatar;

  /**
   * Each view parameter is stored in a final field and cannot be replaced after construction;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ArticleBubbleTextSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleSource, LinearLayout bubbletext, TextView feedTime,
      ImageView lockedContent, ImageView sourceDot, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSource = articleSource;
    this.bubbletext = bubbletext;
    this.feedTime = feedTime;
    this.lockedContent = lockedContent;
    this.sourceDot = sourceDot;
    this.userAvatar = userAvatar;
  }

  public abstract void setData(ArticleCardModel data);

  public ArticleCardModel getData() {
    return mData;
  }

  public abstract void setButtonHandler(BaseArticleCardClickHandler buttonHandler);

  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBubbleTextSectionBinding>inflateInternal(inflater, R.layout.article_bubble_text_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBubbleTextSectionBinding>inflateInternal(inflater, R.layout.article_bubble_text_section, null, false, component);
  }

  /**
   * The view must have been inflated from article_bubble_text_section.
   */
  public static ArticleBubbleTextSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBubbleTextSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArticleBubbleTextSectionBinding)bind(component, view, R.layout.article_bubble_text_section);
  }
}
