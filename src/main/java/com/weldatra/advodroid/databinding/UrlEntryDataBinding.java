/*
 * Exposes the fragment_dialog_url_entry layout's views as typed final fields that the constructor
 * sets once: the title and URL text fields, their two clear buttons and the title row. Callers get
 * an instance from the static factories. inflate builds a new view tree and binds it, and bind
 * wraps a view that already exists. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class UrlEntryDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearTitleEntry;

  @NonNull
  public final ImageButton clearUrlEntry;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final EditText titleEntry;

  @NonNull
  public final EditText urlEntry;

  /**
   * Receives views already found in the inflated tree and only keeps the references; the base
   * constructor gets the component, root and observable field count.
   */
  protected UrlEntryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearTitleEntry, ImageButton clearUrlEntry, LinearLayout titleContainer,
      EditText titleEntry, EditText urlEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTitleEntry = clearTitleEntry;
    this.clearUrlEntry = clearUrlEntry;
    this.titleContainer = titleContainer;
    this.titleEntry = titleEntry;
    this.urlEntry = urlEntry;
  }

  @NonNull
  public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_url_entry, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root becomes the parent only when attachToRoot is true;
    // otherwise it just supplies layout parameters.
    return ViewDataBinding.<UrlEntryDataBinding>inflateInternal(inflater, R.layout.fragment_dialog_url_entry, root, attachToRoot, component);
  }

  @NonNull
  public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_url_entry, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the dialog view is created detached, so the caller must add
    // getRoot() itself.
    return ViewDataBinding.<UrlEntryDataBinding>inflateInternal(inflater, R.layout.fragment_dialog_url_entry, null, false, component);
  }

  @NonNull
  public static UrlEntryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static UrlEntryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view; the result is cast to this type.
    return (UrlEntryDataBinding)bind(component, view, R.layout.fragment_dialog_url_entry);
  }
}
