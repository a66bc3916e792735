/*
 * Declares the binding type for the upload_content_shortlist_card layout. It exposes the root
 * LinearLayout and the nested shortlist binding, holds the card model, and offers static inflate
 * and bind entry points. Each inflate or bind overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil's default component. That twin resolves the binding
 * through the ViewDataBinding base for this layout id, and the concrete subclass supplies setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;

public abstract class UploadContentShortlistCardViewModel extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Binding of the layout included inside this card; the subclass forwards the card model to it
   * whenever the data or full-refresh bit is set.
   */
  @NonNull
  public final UploadContentShortListBinding shortListCardItem;

  /**
   * Card model last passed to setData; null until then, and getData returns it unchanged.
   */
  @Bindable
  protected UploadContentShortListCardModel mData;

  protected UploadContentShortlistCardViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, UploadContentShortListBinding shortListCardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.shortListCardItem = shortListCardItem;
  }

  /**
   * The subclass implementation registers the model for change notices, marks it dirty and
   * requests a rebind.
   */
  public abstract void setData(@Nullable UploadContentShortListCardModel data);

  @Nullable
  public UploadContentShortListCardModel getData() {
    return mData;
  }

  @NonNull
  public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadContentShortlistCardViewModel>inflateInternal(inflater, R.layout.upload_content_shortlist_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is left unattached.
   */
  @NonNull
  public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadContentShortlistCardViewModel>inflateInternal(inflater, R.layout.upload_content_shortlist_card, null, false, component);
  }

  @NonNull
  public static UploadContentShortlistCardViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from upload_content_shortlist_card; whatever binding the base resolves is
   * cast to this type.
   */
  @NonNull
  @Deprecated
  public static UploadContentShortlistCardViewModel bind(@NonNull View view,
      @Nullable Object component) {
    return (UploadContentShortlistCardViewModel)bind(component, view, R.layout.upload_content_shortlist_card);
  }
}
