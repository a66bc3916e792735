package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.models.ToDoCardModel;

public abstract class AssistantCardTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Only read in this class; getData returns null until an implementing setData has stored a
   * model.
   */
  @Bindable
  protected ToDoCardModel mData;

  protected AssistantCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleIcon = titleIcon;
  }

  public abstract void setData(@Nullable ToDoCardModel data);

  @Nullable
  public ToDoCardModel getData() {
    return mData;
  }

  @NonNull
  public static AssistantCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree and only
    // the parent, attach choice and component vary.
    return ViewDataBinding.<AssistantCardTitleBinding>inflateInternal(inflater, R.layout.assistant_card_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AssistantCardTitleBinding>inflateInternal(inflater, R.layout.assistant_card_title_view, null, false, component);
  }

  public static AssistantCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an assistant_card_title_view layout, since that
    // layout id is what the inherited bind is given.
    return (AssistantCardTitleBinding)bind(component, view, R.layout.assistant_card_title_view);
  }
}
