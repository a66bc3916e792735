/*
 * Exposes the short_list_row layout to callers as a binding object that holds its two image views
 * and three bindable variables: a card data model, a position and a click handler. Callers get an
 * instance through the static inflate or bind methods and then set the variables through the
 * abstract setters, which ShortListRowBindingImpl implements. The getters only read back the
 * stored fields and never trigger a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;

public abstract class ShortListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView lockedContent;

  /**
   * Stays null until setData is called; the implementation reads it both when binding views and
   * when the row is clicked.
   */
  @Bindable
  protected ShortListCardDataModel mData;

  /**
   * Defaults to 0 until setPosition is called; it is handed to the click handler rather than shown
   * in any view.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  /**
   * Keeps the two views located by the subclass; _localFieldCount tells the base class how many
   * observable objects this binding can listen to at once.
   */
  protected ShortListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView lockedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.lockedContent = lockedContent;
  }

  public abstract void setData(@Nullable ShortListCardDataModel data);

  @Nullable
  public ShortListCardDataModel getData() {
    return mData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler);

  @Nullable
  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  @NonNull
  public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortListRowBinding>inflateInternal(inflater, R.layout.short_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is neither attached nor given layout params
    // from a container.
    return ViewDataBinding.<ShortListRowBinding>inflateInternal(inflater, R.layout.short_list_row, null, false, component);
  }

  public static ShortListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated short_list_row layout for the cast to hold.
    return (ShortListRowBinding)bind(component, view, R.layout.short_list_row);
  }
}
