/*
 * Declares the binding for the article editing screen and exposes the rich text editor view and
 * the included actions-bar binding as fields. The static inflate and bind methods inflate or
 * attach the activity_article_editing layout. They use the default binding component unless one is
 * passed in, and they return the binding instance created for that layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.R;

public abstract class ArticleEditingViewModel extends ViewDataBinding {
  @NonNull
  public final RichEditorView article;

  @NonNull
  public final ViewArticleActionsBinding articleActions;

  /**
   * Stores the views found during binding; _localFieldCount sets the number of observed-object
   * slots.
   */
  protected ArticleEditingViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditorView article, ViewArticleActionsBinding articleActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.articleActions = articleActions;
  }

  @NonNull
  public static ArticleEditingViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleEditingViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleEditingViewModel>inflateInternal(inflater, R.layout.activity_article_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleEditingViewModel inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleEditingViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleEditingViewModel>inflateInternal(inflater, R.layout.activity_article_editing, null, false, component);
  }

  public static ArticleEditingViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleEditingViewModel bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the
    // activity_article_editing layout.
    return (ArticleEditingViewModel)bind(component, view, R.layout.activity_article_editing);
  }
}
