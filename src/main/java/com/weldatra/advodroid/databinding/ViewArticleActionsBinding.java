/*
 * Abstract binding for the view_article_actions layout: seven ImageButtons, a divider view and one
 * bindable ActivityEditArticle that acts as the click handler. Callers set the handler through the
 * abstract setActionHandler, which the concrete subclass implements to store it and schedule a
 * rebind. getActionHandler returns the stored field, which may be null. The static inflate and
 * bind methods follow the usual pattern, where the overloads without a component substitute
 * DataBindingUtil's default component before delegating.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;

public abstract class ViewArticleActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionAdd;

  @NonNull
  public final ImageButton actionDone;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionLink;

  @NonNull
  public final ImageButton actionListUnordered;

  @NonNull
  public final ImageButton actionQuote;

  @NonNull
  public final ImageButton actionTextSize;

  @NonNull
  public final View divider;

  /**
   * Null until setActionHandler is called. The subclass drops clicks that arrive while it is null.
   */
  @Bindable
  protected ActivityEditArticle mActionHandler;

  /**
   * The subclass resolves every button and the divider from the layout before this runs. Each
   * field is final and set only here.
   */
  protected ViewArticleActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionAdd, ImageButton actionDone, ImageButton actionInsertImage,
      ImageButton actionLink, ImageButton actionListUnordered, ImageButton actionQuote,
      ImageButton actionTextSize, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAdd = actionAdd;
    this.actionDone = actionDone;
    this.actionInsertImage = actionInsertImage;
    this.actionLink = actionLink;
    this.actionListUnordered = actionListUnordered;
    this.actionQuote = actionQuote;
    this.actionTextSize = actionTextSize;
    this.divider = divider;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind. Passing null silences
   * the buttons without detaching their listeners.
   */
  public abstract void setActionHandler(@Nullable ActivityEditArticle ActionHandler);

  @Nullable
  public ActivityEditArticle getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ViewArticleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ViewArticleActionsBinding>inflateInternal(inflater, R.layout.view_article_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view comes back detached.
    return ViewDataBinding.<ViewArticleActionsBinding>inflateInternal(inflater, R.layout.view_article_actions, null, false, component);
  }

  public static ViewArticleActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_article_actions.
    return (ViewArticleActionsBinding)bind(component, view, R.layout.view_article_actions);
  }
}
