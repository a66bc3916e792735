/*
 * Declares the views and bindable fields of a binding for the article_note_card layout, while a
 * subclass supplies the setters. The constructor fixes the twelve view references, three of which
 * are TextViews, along with the two included layouts. The five bindable values are only read back
 * through getters. All inflate and bind overloads target R.layout.article_note_card, and the
 * shorter forms fill in the default binding component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

/**
 * Every view field is final and set once in the constructor, so views cannot be swapped after
 * binding.
 */
public abstract class ArticleNoteCardViewModel extends ViewDataBinding {
  @NonNull
  public final TextView articleSource;

  @NonNull
  public final ArticleAttributionSectionBinding attribution;

  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextView feedTime;

  @NonNull
  public final LinearLayout layoutNoteInbubble;

  @NonNull
  public final ImageView lockedContent;

  @NonNull
  public final LinearLayout noteBubble;

  @NonNull
  public final ImageView sourceDot;

  @NonNull
  public final View topbar;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Fields are protected so that the subclass setters can store into them. The getters return
   * whatever was last stored, or null before any setter runs.
   */
  @Bindable
  protected NoteCardModel mData;

  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  @Bindable
  protected ScBottomActionBar mBottomBarData;

  @Bindable
  protected SCActionClickHandler mBottomBarButtonHandler;

  /**
   * A primitive int, so getPosition returns 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  protected ArticleNoteCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleSource, ArticleAttributionSectionBinding attribution,
      ScActionLayoutBinding bottomactionbar, TextView cardTitle, AppCompatTextView descriptionText,
      TextView feedTime, LinearLayout layoutNoteInbubble, ImageView lockedContent,
      LinearLayout noteBubble, ImageView sourceDot, View topbar, ImageView userAvatar) {
    // _localFieldCount sizes the slots ViewDataBinding keeps for observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSource = articleSource;
    this.attribution = attribution;
    this.bottomactionbar = bottomactionbar;
    this.cardTitle = cardTitle;
    this.descriptionText = descriptionText;
    this.feedTime = feedTime;
    this.layoutNoteInbubble = layoutNoteInbubble;
    this.lockedContent = lockedContent;
    this.noteBubble = noteBubble;
    this.sourceDot = sourceDot;
    this.topbar = topbar;
    this.userAvatar = userAvatar;
  }

  /**
   * Each setter is abstract, so how a change reaches the views is decided by the subclass.
   */
  public abstract void setData(@Nullable NoteCardModel Data);

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler);

  public abstract void setBottomBarData(@Nullable ScBottomActionBar BottomBarData);

  public abstract void setBottomBarButtonHandler(@Nullable SCActionClickHandler BottomBarButtonHandler);

  public abstract void setPosition(int Position);

  @Nullable
  public NoteCardModel getData() {
    return mData;
  }

  @Nullable
  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  @Nullable
  public ScBottomActionBar getBottomBarData() {
    return mBottomBarData;
  }

  @Nullable
  public SCActionClickHandler getBottomBarButtonHandler() {
    return mBottomBarButtonHandler;
  }

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ArticleNoteCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleNoteCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates article_note_card into root as attachToRoot directs and returns the binding created
    // for it.
    return ViewDataBinding.<ArticleNoteCardViewModel>inflateInternal(inflater, R.layout.article_note_card, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleNoteCardViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleNoteCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ArticleNoteCardViewModel>inflateInternal(inflater, R.layout.article_note_card, null, false, component);
  }

  public static ArticleNoteCardViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleNoteCardViewModel bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from article_note_card, using the given component.
    return (ArticleNoteCardViewModel)bind(component, view, R.layout.article_note_card);
  }
}
