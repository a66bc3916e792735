/*
 * Declares the view handles and the two bindable values for the search screen layout, and provides
 * the static factories that inflate that layout or attach to a view that already holds it. Each
 * public view field is fixed at construction. The categories list and the search delegate sit in
 * protected fields that a subclass fills through the abstract setters, and the getters return them
 * unchanged. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, so every path ends at R.layout.assistant_search_fragment.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * A subclass must implement both setters and pass the ten views in constructor order; this base
 * holds no binding logic itself.
 */
public abstract class AssistantSearchFragmentViewModel extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appbarTitle;

  @NonNull
  public final RecyclerView assistantList;

  @NonNull
  public final AssistantSearchView assistantSearch;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ChipGroup categories;

  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final SCMultiStateView multiState;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final LinearLayout widgetsContainer;

  /**
   * Holds the list from the most recent setCategories call and is null until then; getCategories
   * returns it as is.
   */
  @Bindable
  protected ObservableArrayList<ApiButtonModel> mCategories;

  /**
   * Stored only through setSearchDelegate and may be null.
   */
  @Bindable
  protected SearchDelegate mSearchDelegate;

  /**
   * _localFieldCount tells the base binding how many observable slots to track; the view arguments
   * are stored unchanged.
   */
  protected AssistantSearchFragmentViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appbarTitle, RecyclerView assistantList,
      AssistantSearchView assistantSearch, ConstraintLayout body, ChipGroup categories, View divider,
      HorizontalScrollView horizontalScroll, SCMultiStateView multiState, Toolbar toolbarSearch,
      LinearLayout widgetsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.assistantList = assistantList;
    this.assistantSearch = assistantSearch;
    this.body = body;
    this.categories = categories;
    this.divider = divider;
    this.horizontalScroll = horizontalScroll;
    this.multiState = multiState;
    this.toolbarSearch = toolbarSearch;
    this.widgetsContainer = widgetsContainer;
  }

  /**
   * AssistantSearchFragmentViewModelImpl stores the list here, registers for its changes and
   * requests a rebind.
   */
  public abstract void setCategories(@Nullable ObservableArrayList<ApiButtonModel> categories);

  @Nullable
  public ObservableArrayList<ApiButtonModel> getCategories() {
    return mCategories;
  }

  public abstract void setSearchDelegate(@Nullable SearchDelegate searchDelegate);

  @Nullable
  public SearchDelegate getSearchDelegate() {
    return mSearchDelegate;
  }

  @NonNull
  public static AssistantSearchFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantSearchFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<AssistantSearchFragmentViewModel>inflateInternal(inflater, R.layout.assistant_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantSearchFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantSearchFragmentViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<AssistantSearchFragmentViewModel>inflateInternal(inflater, R.layout.assistant_search_fragment, null, false, component);
  }

  public static AssistantSearchFragmentViewModel bind(@NonNull View view) {
    // For a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantSearchFragmentViewModel bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (AssistantSearchFragmentViewModel)bind(component, view, R.layout.assistant_search_fragment);
  }
}
