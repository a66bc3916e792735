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
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ToDoCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantLandingCardTodosBinding extends ViewDataBinding {
  @Bindable
  protected AssistantUserActionsHandler mActionHandler;

  @Bindable
  protected ToDoCardModel mData;

  @Bindable
  protected AssistantDataFetcherHelper mFetcher;

  @NonNull
  public final LinearLayout dataList;

  /**
   * A separate binding object for the included header layout. The header's views and variables are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final AssistantLandingHeaderBinding header;

  @NonNull
  public final SCMultiStateView multiState;

  protected AssistantLandingCardTodosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataList, AssistantLandingHeaderBinding header,
      SCMultiStateView multiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.header = header;
    this.multiState = multiState;
  }

  public ToDoCardModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable ToDoCardModel data);

  public AssistantUserActionsHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

  public AssistantDataFetcherHelper getFetcher() {
    return mFetcher;
  }

  /**
   * The fetcher is the one variable this card has that the quick-actions and recommended-commands
   * cards lack.
   */
  public abstract void setFetcher(@Nullable AssistantDataFetcherHelper fetcher);

  @NonNull
  @Deprecated
  public static AssistantLandingCardTodosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantLandingCardTodosBinding>inflateInternal(inflater, R.layout.assistant_landing_card_todos, root, attachToRoot, component) ;
  }

  @NonNull
  public static AssistantLandingCardTodosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantLandingCardTodosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardTodosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistantLandingCardTodosBinding>inflateInternal(inflater, R.layout.assistant_landing_card_todos, null, false, component) ;
  }

  @NonNull
  @Deprecated
  public static AssistantLandingCardTodosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssistantLandingCardTodosBinding)bind(component, view, R.layout.assistant_landing_card_todos);
  }

  @NonNull
  public static AssistantLandingCardTodosBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component. The cast in the deprecated overload requires the
    // view to come from the to-do card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
