/*
 * Declares the binding class for the item_assistant_html_message layout, which exposes the card
 * image, the HTML text view and a guideline, together with one bindable message model. The static
 * inflate overloads create the layout and the bind overloads wrap an existing view; both go
 * through the data binding library with its default component unless one is passed. A concrete
 * subclass implements setData and fills the views from the model.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class AssistantBotMessageViewModel extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final HtmlTextView htmlText;

  /**
   * No binding expression writes to the guideline; it is exposed so that code can reach it.
   */
  @NonNull
  public final Guideline imageGuideLine;

  /**
   * Set by the subclass's setData and returned by getData; it is null until the first setData
   * call.
   */
  @Bindable
  protected AssistantMessageModel mData;

  protected AssistantBotMessageViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, HtmlTextView htmlText, Guideline imageGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.htmlText = htmlText;
    this.imageGuideLine = imageGuideLine;
  }

  public abstract void setData(@Nullable AssistantMessageModel Data);

  @Nullable
  public AssistantMessageModel getData() {
    return mData;
  }

  @NonNull
  public static AssistantBotMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component; pass attachToRoot as false when a
    // RecyclerView adapter will attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantBotMessageViewModel>inflateInternal(inflater, R.layout.item_assistant_html_message, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantBotMessageViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantBotMessageViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root receives no layout parameters
    // from a parent.
    return ViewDataBinding.<AssistantBotMessageViewModel>inflateInternal(inflater, R.layout.item_assistant_html_message, null, false, component);
  }

  public static AssistantBotMessageViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantBotMessageViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_assistant_html_message, because the
    // library chooses the binding class by layout.
    return (AssistantBotMessageViewModel)bind(component, view, R.layout.item_assistant_html_message);
  }
}
