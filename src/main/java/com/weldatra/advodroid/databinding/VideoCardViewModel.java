/*
 * Declares the typed binding for the article_video_card layout. It holds eight view references
 * fixed at construction, three of which are bindings for included layouts, plus five bindable
 * values that a subclass sets through the abstract setters. As in the fingerprint binding, the
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the overloads that call into ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class VideoCardViewModel extends ViewDataBinding {
    /**
     * Child binding for the included attribution section. Its inner views are reached through this
     * child binding rather than through fields here.
     */
    @NonNull
    public final ArticleAttributionSectionBinding attribution;
    @NonNull
    public final ImageView backgroundVideoCard;
    @NonNull
    public final ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final ArticleTextSectionBinding cardtextsection;
    @NonNull
    public final ImageView imageoverlay;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView play;
    @NonNull
    public final TextView textView;
    /**
     * Bindable state that the concrete binding reads when it refreshes views or handles a click.
     * Each getter returns the stored value unchanged. Each value is null until its setter runs,
     * except mPosition, which is 0.
     */
    @Bindable
    protected BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected ScBottomActionBar mBottomBarData;
    @Bindable
    protected VideoCardModel mData;
    @Bindable
    protected int mPosition;
    @Bindable
    protected SCActionClickHandler mBottomBarButtonHandler;

    /**
     * Receives views already located by the subclass. The fields are final, so these references
     * never change for the life of the binding.
     */
    protected VideoCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            ArticleAttributionSectionBinding attribution, ImageView backgroundVideoCard,
            ScActionLayoutBinding bottomactionbar, ArticleTextSectionBinding cardtextsection,
            ImageView imageoverlay, ProgressBar loading, ImageView play, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.backgroundVideoCard = backgroundVideoCard;
        this.bottomactionbar = bottomactionbar;
        this.cardtextsection = cardtextsection;
        this.imageoverlay = imageoverlay;
        this.loading = loading;
        this.play = play;
        this.textView = textView;
    }

    /**
     * Each setter is left to the concrete binding, which stores the value, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setBottomBarButtonHandler(
            @Nullable SCActionClickHandler BottomBarButtonHandler);

    public abstract void setBottomBarData(@Nullable ScBottomActionBar BottomBarData);

    public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler);

    public abstract void setData(@Nullable VideoCardModel Data);

    public abstract void setPosition(int Position);

    @Nullable
    public VideoCardModel getData() {
        return mData;
    }

    @NonNull
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.article_video_card. attachToRoot decides whether the new view is added
        // to root.
        return ViewDataBinding.<VideoCardViewModel>inflateInternal(inflater, R.layout.article_video_card, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must place getRoot() in a view hierarchy
        // itself.
        return ViewDataBinding.<VideoCardViewModel>inflateInternal(inflater, R.layout.article_video_card, null, false, component);
    }

    public static VideoCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCardViewModel bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from R.layout.article_video_card. The ViewDataBinding.bind
        // result is cast to this type.
        return (VideoCardViewModel)bind(component, view, R.layout.article_video_card);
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
}
