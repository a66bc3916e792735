/*
 * Exposes the attribution text view of the article_attribution_section layout and the
 * ArticleCardModel bound to it. The inflate and bind factories resolve that layout and cast to
 * this type. ArticleAttributionSectionBindingImpl implements setData to store the model in mData
 * and schedule a rebind.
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

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class ArticleAttributionSectionBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ArticleCardModel mData;

  /**
   * Shown only when the model's attribution text is not blank; the Impl sets its visibility on
   * each rebind.
   */
  public final AutoDecodeTextView attribution;

  /**
   * _localFieldCount is the number of observed slots; the Impl passes 1, for the model.
   */
  protected ArticleAttributionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDecodeTextView attribution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
  }

  public abstract void setData(ArticleCardModel data);

  public ArticleCardModel getData() {
    return mData;
  }

  @NonNull
  public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one; the layout id stays fixed to
   * article_attribution_section.
   */
  @NonNull
  @Deprecated
  public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleAttributionSectionBinding>inflateInternal(inflater, R.layout.article_attribution_section, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleAttributionSectionBinding>inflateInternal(inflater, R.layout.article_attribution_section, null, false, component);
  }

  /**
   * The view passed in must have been inflated from article_attribution_section.
   */
  public static ArticleAttributionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleAttributionSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArticleAttributionSectionBinding)bind(component, view, R.layout.article_attribution_section);
  }
}
