/*
 * Binds the like_list_row layout, which exposes no view fields here, to a
 * ReactionLikeCardDataModel kept in mData. setData is left to a subclass to write the model into
 * the views, while getData returns the stored value. The static inflate overloads create the row's
 * views and the bind overloads wrap an existing root, using DataBindingUtil's default component
 * when none is given.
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
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;

public abstract class LikeListRowBinding extends ViewDataBinding {
  /**
   * Row model; it stays null until a subclass's setData stores one.
   */
  @Bindable
  protected ReactionLikeCardDataModel mData;

  /**
   * Takes no view arguments because the base holds no view references; only the observable slot
   * count is passed up.
   */
  protected LikeListRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ReactionLikeCardDataModel data);

  @Nullable
  public ReactionLikeCardDataModel getData() {
    return mData;
  }

  @NonNull
  public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates like_list_row under root, attaching only when attachToRoot is true, and types the
    // result as this class.
    return ViewDataBinding.<LikeListRowBinding>inflateInternal(inflater, R.layout.like_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<LikeListRowBinding>inflateInternal(inflater, R.layout.like_list_row, null, false, component);
  }

  public static LikeListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a like_list_row layout, since that layout id decides
    // the binding class produced.
    return (LikeListRowBinding)bind(component, view, R.layout.like_list_row);
  }
}
