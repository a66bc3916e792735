/*
 * Abstract binding base for the square article card layout. It holds final references to the
 * layout's views and included bindings, and the five bindable variables with their getters. It
 * also holds static inflate and bind factories tied to R.layout.article_card_square. The setters
 * are abstract; the getters only return the protected fields, which nothing in this class writes.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleCardSquareViewModel extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    @NonNull
    public final com.weldatra.advodroid.customviews.AspectRatioImageView backgroundSquare;
    @NonNull
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding bubbletextlayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardBase;
    @NonNull
    public final ProgressBar loading;
    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many local fields the
     * binding can observe; the view and child-binding references are stored once and never
     * reassigned.
     */
    protected ArticleCardSquareViewModel(Object _bindingComponent, View _root, int _localFieldCount, com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution, com.weldatra.advodroid.customviews.AspectRatioImageView backgroundSquare, com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar, com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding bubbletextlayout, androidx.constraintlayout.widget.ConstraintLayout cardBase, ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.backgroundSquare = backgroundSquare;
        this.bottomactionbar = bottomactionbar;
        this.bubbletextlayout = bubbletextlayout;
        this.cardBase = cardBase;
        this.loading = loading;
    }
    /**
     * Abstract, so storing the model and scheduling the rebind is left to a concrete subclass;
     * getData only returns what that subclass put into mData.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel Data);
    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel getData() {
        return mData;
    }
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler);
    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }
    public abstract void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData);
    @Nullable
    public com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar getBottomBarData() {
        return mBottomBarData;
    }
    public abstract void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler);
    @Nullable
    public com.weldatra.advodroid.customviews.SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }
    /**
     * Takes a primitive int, so unlike the object variables a position can never be null and
     * defaults to 0 in mPosition.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    // variables.
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel mData;
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    @Bindable
    protected int mPosition;
    /**
     * Uses the default binding component, which is then passed to the component overload.
     */
    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so a layout whose binding is of another class would
        // throw ClassCastException here.
        return ((ArticleCardSquareViewModel)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldatra.advodroid.R.layout.article_card_square, root, attachToRoot, component));
    }
    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a parent itself.
        return ((ArticleCardSquareViewModel)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldatra.advodroid.R.layout.article_card_square, null, false, component));
    }
    /**
     * Binds an already inflated view instead of inflating, using the default component.
     */
    public static ArticleCardSquareViewModel bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleCardSquareViewModel bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the square card layout id, so the view is bound as that layout; the result is
        // cast to this type.
        return (ArticleCardSquareViewModel)bind(component, view, com.weldatra.advodroid.R.layout.article_card_square);
    }
}
