/*
 * Declares the views of the assistant_details_fragment layout as final fields, together with three
 * bindable variables and the static entry points that create a binding for that layout. A concrete
 * subclass receives the already resolved views through the constructor and implements the three
 * setters, which store into the protected fields that the getters here return. inflate builds the
 * views from the layout resource and bind wraps an existing view tree; both go through
 * ViewDataBinding with the layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Each view field is final and assigned once from the constructor arguments, so the views cannot
 * be swapped after construction.
 */
public abstract class AssistantDetailsFragmentViewModel extends ViewDataBinding {
  @NonNull
  public final View appbarStub;

  @NonNull
  public final MotionLayout container;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SCMultiStateView contentListMultistate;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView emptyImageView;

  @NonNull
  public final AspectRatioImageView headerImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarDetails;

  /**
   * Holds the header model passed to setHeaderData; getHeaderData returns this same reference,
   * which may be null.
   */
  @Bindable
  protected HeaderCardModel mHeaderData;

  /**
   * Holds the ObservableBoolean object itself rather than a copied boolean, so its value can
   * change later without the setter being called again; it may be null.
   */
  @Bindable
  protected ObservableBoolean mLoadingNewData;

  @Bindable
  protected ObservableBoolean mEmptyState;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass uses; the views
   * arrive already cast, in parameter order.
   */
  protected AssistantDetailsFragmentViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, View appbarStub, MotionLayout container, RecyclerView contentList,
      SCMultiStateView contentListMultistate, TextView description, TextView emptyImageView,
      AspectRatioImageView headerImage, ImageView icon, ProgressBar loading, LinearLayout progressView,
      SwipeRefreshLayout swipeContainer, TextView title, Toolbar toolbarDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarStub = appbarStub;
    this.container = container;
    this.contentList = contentList;
    this.contentListMultistate = contentListMultistate;
    this.description = description;
    this.emptyImageView = emptyImageView;
    this.headerImage = headerImage;
    this.icon = icon;
    this.loading = loading;
    this.progressView = progressView;
    this.swipeContainer = swipeContainer;
    this.title = title;
    this.toolbarDetails = toolbarDetails;
  }

  /**
   * Abstract so the concrete binding decides how a new header marks its views for refresh; null is
   * accepted.
   */
  public abstract void setHeaderData(@Nullable HeaderCardModel headerData);

  @Nullable
  public HeaderCardModel getHeaderData() {
    return mHeaderData;
  }

  /**
   * Abstract in the same way as setHeaderData; null is accepted and is what getLoadingNewData then
   * returns.
   */
  public abstract void setLoadingNewData(@Nullable ObservableBoolean loadingNewData);

  @Nullable
  public ObservableBoolean getLoadingNewData() {
    return mLoadingNewData;
  }

  public abstract void setEmptyState(@Nullable ObservableBoolean emptyState);

  @Nullable
  public ObservableBoolean getEmptyState() {
    return mEmptyState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static AssistantDetailsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AssistantDetailsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.assistant_details_fragment and returns it as this type; component may be
    // null.
    return ViewDataBinding.<AssistantDetailsFragmentViewModel>inflateInternal(inflater, R.layout.assistant_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantDetailsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AssistantDetailsFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached view tree.
    return ViewDataBinding.<AssistantDetailsFragmentViewModel>inflateInternal(inflater, R.layout.assistant_details_fragment, null, false, component);
  }

  @NonNull
  public static AssistantDetailsFragmentViewModel bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AssistantDetailsFragmentViewModel bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the assistant_details_fragment layout, since the result is cast to
    // this type.
    return (AssistantDetailsFragmentViewModel)bind(component, view, R.layout.assistant_details_fragment);
  }
}
