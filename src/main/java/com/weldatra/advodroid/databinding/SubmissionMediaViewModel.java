/*
 * Declares the abstract binding for the view_submission layout. It exposes the layout's views as
 * final fields, plus two bindable variables: a SubmitContentViewModel and a BaseSubmissionHandler.
 * A subclass supplies setData and setClickHandler. getData and getClickHandler return whatever
 * those setters stored, or null before they run. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the view_submission layout id. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

/**
 * Instances come from the static factories, as the constructor is protected and both setters are
 * abstract.
 */
public abstract class SubmissionMediaViewModel extends ViewDataBinding {
  @NonNull
  public final RichEditorView article;

  @NonNull
  public final AppCompatTextView changeContent;

  @NonNull
  public final AppCompatEditText contentDescription;

  /**
   * This field is typed as a plain EditText while contentDescription is an AppCompatEditText, so
   * callers see only the EditText API here.
   */
  @NonNull
  public final EditText contentTitle;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView notesColorPalette;

  @NonNull
  public final View paletteDivider;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View shimmerDesc;

  @NonNull
  public final View shimmerDesc1;

  @NonNull
  public final View shimmerDesc2;

  @NonNull
  public final View shimmerImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View shimmerText1;

  @NonNull
  public final View shimmerText2;

  @NonNull
  public final View shimmerText3;

  @NonNull
  public final View shimmerTitle;

  @NonNull
  public final View shimmerTitle1;

  @NonNull
  public final TextView text;

  /**
   * getData returns this field directly, and it stays null until a subclass's setData assigns it.
   */
  @Bindable
  protected SubmitContentViewModel mData;

  /**
   * getClickHandler returns this field directly; it holds whatever a subclass's setClickHandler
   * stored, or null before that.
   */
  @Bindable
  protected BaseSubmissionHandler mClickHandler;

  /**
   * The view parameters are in alphabetical name order, and each is stored in the field of the
   * same name. A subclass must pass them in exactly this sequence: swapping two View or TextView
   * arguments would compile but bind fields to the wrong views.
   */
  protected SubmissionMediaViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditorView article, AppCompatTextView changeContent,
      AppCompatEditText contentDescription, EditText contentTitle, LinearLayout dataContainer,
      TextView info, RecyclerView notesColorPalette, View paletteDivider, ImageView preview,
      ConstraintLayout previewContainer, ProgressBar progress, ScrollView scrollView,
      View shimmerDesc, View shimmerDesc1, View shimmerDesc2, View shimmerImage,
      ShimmerFrameLayout shimmerLayout, View shimmerText1, View shimmerText2, View shimmerText3,
      View shimmerTitle, View shimmerTitle1, TextView text) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the subclass decides its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.changeContent = changeContent;
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.dataContainer = dataContainer;
    this.info = info;
    this.notesColorPalette = notesColorPalette;
    this.paletteDivider = paletteDivider;
    this.preview = preview;
    this.previewContainer = previewContainer;
    this.progress = progress;
    this.scrollView = scrollView;
    this.shimmerDesc = shimmerDesc;
    this.shimmerDesc1 = shimmerDesc1;
    this.shimmerDesc2 = shimmerDesc2;
    this.shimmerImage = shimmerImage;
    this.shimmerLayout = shimmerLayout;
    this.shimmerText1 = shimmerText1;
    this.shimmerText2 = shimmerText2;
    this.shimmerText3 = shimmerText3;
    this.shimmerTitle = shimmerTitle;
    this.shimmerTitle1 = shimmerTitle1;
    this.text = text;
  }

  /**
   * Only the field exists here, so how the view model reaches the views, and whether setting it
   * requests a rebind, depends on the subclass.
   */
  public abstract void setData(@Nullable SubmitContentViewModel data);

  @Nullable
  public SubmitContentViewModel getData() {
    return mData;
  }

  /**
   * As with setData, the subclass decides what storing the handler triggers.
   */
  public abstract void setClickHandler(@Nullable BaseSubmissionHandler clickHandler);

  @Nullable
  public BaseSubmissionHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static SubmissionMediaViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form differs from the four-argument one only in using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SubmissionMediaViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only lends
    // layout parameters, following LayoutInflater.
    return ViewDataBinding.<SubmissionMediaViewModel>inflateInternal(inflater, R.layout.view_submission, root, attachToRoot, component);
  }

  @NonNull
  public static SubmissionMediaViewModel inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SubmissionMediaViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<SubmissionMediaViewModel>inflateInternal(inflater, R.layout.view_submission, null, false, component);
  }

  @NonNull
  public static SubmissionMediaViewModel bind(@NonNull View view) {
    // Uses the default component for a view that already exists, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SubmissionMediaViewModel bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view passed in is expected to be the root of
    // view_submission.
    return (SubmissionMediaViewModel)bind(component, view, R.layout.view_submission);
  }
}
