/*
 * Abstract binding for the last-searches layout that exposes the searchesList container and holds
 * two bindable inputs: an AssistantMessageModel and a SearchDelegate. Their setters are abstract,
 * so the concrete subclass decides what to observe and when to rebind, while the getters here just
 * return the stored values. Static inflate and bind factories create or attach the binding for
 * R.layout.assistant_last_searches, using DataBindingUtil's default component when none is given.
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
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;

public abstract class AssistantLastSearchesViewModel extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchesList;

  /**
   * Protected so the subclass setter can assign it; getData returns the last value set, which may
   * be null.
   */
  @Bindable
  protected AssistantMessageModel mData;

  /**
   * Assigned only through setSearchDelegate and read back unchanged by getSearchDelegate.
   */
  @Bindable
  protected SearchDelegate mSearchDelegate;

  protected AssistantLastSearchesViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchesList = searchesList;
  }

  /**
   * The subclass stores the value in mData, watches it for change notifications and schedules a
   * rebind of the list.
   */
  public abstract void setData(@Nullable AssistantMessageModel data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  public abstract void setSearchDelegate(@Nullable SearchDelegate searchDelegate);

  @Nullable
  public SearchDelegate getSearchDelegate() {
    return mSearchDelegate;
  }

  @NonNull
  public static AssistantLastSearchesViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static AssistantLastSearchesViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every factory uses the same layout id, so all of them yield views with the same searchesList
    // container.
    return (AssistantLastSearchesViewModel)ViewDataBinding.<AssistantLastSearchesViewModel>inflateInternal(inflater, R.layout.assistant_last_searches, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLastSearchesViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static AssistantLastSearchesViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssistantLastSearchesViewModel)ViewDataBinding.<AssistantLastSearchesViewModel>inflateInternal(inflater, R.layout.assistant_last_searches, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating a new one.
   */
  public static AssistantLastSearchesViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unused")
  public static AssistantLastSearchesViewModel bind(@NonNull View view, @Nullable Object component) {
    return (AssistantLastSearchesViewModel)ViewDataBinding.<AssistantLastSearchesViewModel>bind(component, view, R.layout.assistant_last_searches);
  }
}
