/*
 * Declares the public view fields and bindable variables for the article_card_portrait layout
 * binding, and leaves the five variable setters abstract for a concrete subclass. A subclass
 * passes the located views to the constructor, which stores each one; attribution and
 * bottomactionbar are bindings of included layouts. The getters return whatever the subclass
 * setters last stored: null, or 0 for the position, before any call. The static inflate and bind
 * helpers either inflate R.layout.article_card_portrait or wrap an existing view of it through
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleCardPortraitViewModel extends ViewDataBinding {

    @NonNull
    public final TextView articleSource;
    @NonNull
    public final TextView articleTitle;
    /**
     * Binding of the included attribution section, so callers can reach its own views.
     */
    @NonNull
    public final ArticleAttributionSectionBinding attribution;
    @NonNull
    public final ImageView backgroundCardPortrait;
    @NonNull
    public final Barrier bottomBarrier;
    /**
     * Binding of the included bottom action bar layout, so its views and variables can be reached
     * through it.
     */
    @NonNull
    public final ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView feedTime;
    @NonNull
    public final Guideline guidelineArticleCardPortrait;
    @NonNull
    public final LinearLayout layoutDescriptionText;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView lockedContent;
    @NonNull
    public final ImageView sourceDot;
    @NonNull
    public final View spacer;
    /**
     * These bindable fields are written by the subclass setters; the getters below only read them.
     */
    @Bindable
    protected ArticleCardPortraitModel mData;
    @Bindable
    protected BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected ScBottomActionBar mBottomBarData;
    @Bindable
    protected SCActionClickHandler mBottomBarButtonHandler;
    /**
     * Stays 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;

    /**
     * Called by the concrete subclass with views already found in the inflated layout;
     * _localFieldCount is the number of observed objects that subclass tracks.
     */
    protected ArticleCardPortraitViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            TextView articleSource, TextView articleTitle, ArticleAttributionSectionBinding attribution,
            ImageView backgroundCardPortrait, Barrier bottomBarrier, ScActionLayoutBinding bottomactionbar,
            TextView descriptionText, TextView feedTime, Guideline guidelineArticleCardPortrait,
            LinearLayout layoutDescriptionText, ProgressBar loading, ImageView lockedContent, ImageView sourceDot,
            View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleSource = articleSource;
        this.articleTitle = articleTitle;
        this.attribution = attribution;
        this.backgroundCardPortrait = backgroundCardPortrait;
        this.bottomBarrier = bottomBarrier;
        this.bottomactionbar = bottomactionbar;
        this.descriptionText = descriptionText;
        this.feedTime = feedTime;
        this.guidelineArticleCardPortrait = guidelineArticleCardPortrait;
        this.layoutDescriptionText = layoutDescriptionText;
        this.loading = loading;
        this.lockedContent = lockedContent;
        this.sourceDot = sourceDot;
        this.spacer = spacer;
    }

    public abstract void setData(@Nullable ArticleCardPortraitModel Data);

    @Nullable
    public ArticleCardPortraitModel getData() {
        return mData;
    }

    public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler);

    @Nullable
    public BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    public abstract void setBottomBarData(@Nullable ScBottomActionBar BottomBarData);

    @Nullable
    public ScBottomActionBar getBottomBarData() {
        return mBottomBarData;
    }

    public abstract void setBottomBarButtonHandler(@Nullable SCActionClickHandler BottomBarButtonHandler);

    @Nullable
    public SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated card is added
     * to root.
     */
    @NonNull
    public static ArticleCardPortraitViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleCardPortraitViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates article_card_portrait through inflateInternal and returns its binding typed as
        // this class.
        return ViewDataBinding.<ArticleCardPortraitViewModel>inflateInternal(inflater, R.layout.article_card_portrait,
                root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static ArticleCardPortraitViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleCardPortraitViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ArticleCardPortraitViewModel>inflateInternal(inflater, R.layout.article_card_portrait,
                null, false, component);
    }

    /**
     * Wraps an existing view with the default component; the view must be the root of an inflated
     * article_card_portrait layout.
     */
    public static ArticleCardPortraitViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleCardPortraitViewModel bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast, so a binding of another class would fail at this cast.
        return (ArticleCardPortraitViewModel)bind(component, view, R.layout.article_card_portrait);
    }
}
