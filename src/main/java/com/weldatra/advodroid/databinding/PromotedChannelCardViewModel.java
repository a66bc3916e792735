/*
 * Declares the binding for the promoted_channel_list_card layout. It exposes the card's image,
 * text, follow-button and loading views, and holds a CarouselPromotedChannelCard plus a
 * BaseArticleCardClickHandler as bindable variables whose setters are abstract. The static inflate
 * and bind overloads all end in one call naming R.layout.promoted_channel_list_card, and those
 * without a component argument use DataBindingUtil's default component.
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
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class PromotedChannelCardViewModel extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final ImageView followbutton;
    @NonNull
    public final TextView followerCount;
    @NonNull
    public final ImageView imageoverlay;
    @NonNull
    public final ProgressBar loading;
    @Bindable
    protected BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected CarouselPromotedChannelCard mData;

    /**
     * Stores the views the subclass located, in parameter order; swapping two of the same type,
     * such as the ImageViews, would still compile but bind the wrong views.
     */
    protected PromotedChannelCardViewModel(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, TextView channelName, ImageView followbutton, TextView followerCount, ImageView imageoverlay, ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.channelName = channelName;
        this.followbutton = followbutton;
        this.followerCount = followerCount;
        this.imageoverlay = imageoverlay;
        this.loading = loading;
    }

    /**
     * A null root inflates the card detached, whatever attachToRoot says.
     */
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding component returns a binding of this type for
        // promoted_channel_list_card.
        return (PromotedChannelCardViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.promoted_channel_list_card, root, attachToRoot, bindingComponent);
    }
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and leaves the card unattached.
        return (PromotedChannelCardViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.promoted_channel_list_card, null, false, bindingComponent);
    }
    public static PromotedChannelCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PromotedChannelCardViewModel bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from promoted_channel_list_card; the cast relies on that.
        return (PromotedChannelCardViewModel)bind(bindingComponent, view, R.layout.promoted_channel_list_card);
    }

    /**
     * The handler set here receives follow-button clicks in PromotedChannelCardViewModelImpl.
     */
    public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler);
    @Nullable
    public BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * The card is both the source of the displayed values and, in
     * PromotedChannelCardViewModelImpl, the object whose openChannel handles card clicks.
     */
    public abstract void setData(@Nullable CarouselPromotedChannelCard data);
    @Nullable
    public CarouselPromotedChannelCard getData() {
        return mData;
    }
}
