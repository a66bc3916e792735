/*
 * Declares the binding for the channel_explore_card layout: the six views it exposes, the two
 * bindable variables (a ChannelsClickListener and an ExploreChannelCardModel), and static
 * factories. The factories either inflate the layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the
 * result to this type. A concrete subclass supplies the abstract setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class ChannelCardViewModel extends ViewDataBinding {
    // Variables
    @Bindable
    protected com.weldatra.advodroid.explore.ChannelsClickListener mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel mData;

    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.explore.ChannelsClickListener ButtonHandler);
    public abstract void setData(@Nullable com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data);

    /**
     * View references set once by the constructor and final afterwards.
     */
    public final android.widget.ImageView backgroundImageOverlay;
    public final android.widget.ImageView channelBackground;
    public final android.widget.TextView channelName;
    public final com.weldatra.advodroid.customviews.FollowButton followButton;
    public final android.widget.TextView followerCount;
    public final android.widget.TextView newContent;
    public com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel getData() {
        return mData;
    }

    public com.weldatra.advodroid.explore.ChannelsClickListener getButtonHandler() {
        return mButtonHandler;
    }
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track for change
     * callbacks.
     */
    protected ChannelCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImageOverlay
        , android.widget.ImageView channelBackground
        , android.widget.TextView channelName
        , com.weldatra.advodroid.customviews.FollowButton followButton
        , android.widget.TextView followerCount
        , android.widget.TextView newContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageOverlay = backgroundImageOverlay;
        this.channelBackground = channelBackground;
        this.channelName = channelName;
        this.followButton = followButton;
        this.followerCount = followerCount;
        this.newContent = newContent;
    }

    @NonNull
    public static ChannelCardViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component currently set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelCardViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChannelCardViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.channel_explore_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelCardViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelCardViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The same inflation path as the four-argument form, with root fixed to null and
        // attachToRoot fixed to false.
        return (ChannelCardViewModel)ViewDataBinding.inflateInternal(inflater, R.layout.channel_explore_card, null, false, bindingComponent);
    }
    @NonNull
    public static ChannelCardViewModel bind(@NonNull android.view.View view) {
        // Attaches to a view that was already inflated from channel_explore_card instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelCardViewModel bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ChannelCardViewModel)bind(bindingComponent, view, R.layout.channel_explore_card);
    }
}
