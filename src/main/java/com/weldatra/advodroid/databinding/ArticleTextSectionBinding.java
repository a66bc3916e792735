/*
 * Defines the binding type for the article text section layout: seven non-null view references,
 * the bindable model and click handler, and static factories that inflate or bind that layout.
 * Subclasses implement the two setters, and the getters return the protected fields mData and
 * mButtonHandler directly.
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

public abstract class ArticleTextSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleSource;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final LinearLayout cardsection;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView feedTime;

  @NonNull
  public final ImageView lockedContent;

  @NonNull
  public final ImageView sourceDot;

  /**
   * Protected so that a subclass setter can assign it; getData returns this field as stored.
   */
  @Bindable
  protected ArticleCardModel mData;

  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  /**
   * Passes the count of local observed ids to the base class and keeps each view for direct access
   * by callers.
   */
  protected ArticleTextSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleSource, TextView articleTitle, LinearLayout cardsection,
      TextView descriptionText, TextView feedTime, ImageView lockedContent,
      ImageView sourceDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSource = articleSource;
    this.articleTitle = articleTitle;
    this.cardsection = cardsection;
    this.descriptionText = descriptionText;
    this.feedTime = feedTime;
    this.lockedContent = lockedContent;
    this.sourceDot = sourceDot;
  }

  public abstract void setData(@Nullable ArticleCardModel data);

  @Nullable
  public ArticleCardModel getData() {
    return mData;
  }

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler);

  @Nullable
  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  @NonNull
  public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; with attachToRoot false the caller
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.article_text_section under the given parent and returns the binding
    // created for it.
    return ViewDataBinding.<ArticleTextSectionBinding>inflateInternal(inflater, R.layout.article_text_section, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ArticleTextSectionBinding>inflateInternal(inflater, R.layout.article_text_section, null, false, component);
  }

  @NonNull
  public static ArticleTextSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleTextSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast assumes the view came from
    // article_text_section.
    return (ArticleTextSectionBinding)bind(component, view, R.layout.article_text_section);
  }
}
