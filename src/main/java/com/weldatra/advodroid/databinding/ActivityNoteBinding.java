/*
 * Abstract binding for activity_note. It keeps the back button, the note text view and the
 * included action bar's own binding as final fields. It holds three bindable variables behind
 * abstract setters and plain getters. Static inflate and bind methods call inflateInternal or bind
 * with that layout id, using DataBindingUtil's default component unless one is given. The concrete
 * subclass implements the setters and the binding pass.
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
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

/**
 * Binding for the note screen: the back button, the note text and the included bottom action bar.
 * data is the note shown; the two bottom bar variables are handed on to the included bar.
 */
public abstract class ActivityNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * A nested binding rather than a view; the subclass registers it as contained and pushes the two
   * bottom bar variables into it.
   */
  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  /**
   * Receives the description of data as its text in the subclass's pass.
   */
  @NonNull
  public final AutoDecodeTextView noteContent;

  /**
   * Each variable is written only through its setter in the subclass, which also marks it dirty
   * and requests a rebind.
   */
  @Bindable
  protected Feed mData;

  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  /**
   * The subclass passes these from its mapped slots, and each is stored once.
   */
  protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ScActionLayoutBinding bottomactionbar, AutoDecodeTextView noteContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomactionbar = bottomactionbar;
    this.noteContent = noteContent;
  }

  public abstract void setData(@Nullable Feed data);

  @Nullable
  public Feed getData() {
    // Null until setData is called.
    return mData;
  }

  public abstract void setBottomBarData(@Nullable ScBottomActionBar bottomBarData);

  @Nullable
  public ScBottomActionBar getBottomBarData() {
    return mBottomBarData;
  }

  /**
   * The subclass forwards this handler to bottomactionbar on the next binding pass.
   */
  public abstract void setBottomBarButtonHandler(@Nullable SCActionClickHandler bottomBarButtonHandler);

  @Nullable
  public SCActionClickHandler getBottomBarButtonHandler() {
    return mBottomBarButtonHandler;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, null, false, component);
  }

  public static ActivityNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_note, because the result is cast to this type.
   */
  @Deprecated
  public static ActivityNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteBinding)bind(component, view, R.layout.activity_note);
  }
}
