/*
 * Declares the view handles and bindable variables for the assistant carousel card layout, plus
 * the static factories that inflate that layout or attach to an existing view. A concrete subclass
 * supplies the setters for the click handler and the AssistantItemModel and performs the view
 * updates. The getters only return the last values stored in the protected fields, which stay null
 * until set.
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
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class ItemAssistantCarouselFeedBinding extends ViewDataBinding {
    @NonNull
    public final AutoDecodeTextView cardDescription;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final AutoDecodeTextView cardText;
    @Bindable
    protected ItemClickHandler mClickHandler;
    @Bindable
    protected AssistantItemModel mData;
    /**
     * The subclass resolves the three views from the inflated layout and passes them in;
     * _localFieldCount sets how many observable objects this binding can track.
     */
    protected ItemAssistantCarouselFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoDecodeTextView cardDescription, ImageView cardImage, AutoDecodeTextView cardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDescription = cardDescription;
        this.cardImage = cardImage;
        this.cardText = cardText;
    }
    public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);
    @Nullable
    public AssistantItemModel getData() {
        return mData;
    }
    @Nullable
    public ItemClickHandler getClickHandler() {
        return mClickHandler;
    }
    public abstract void setData(@Nullable AssistantItemModel data);
    @NonNull
    public static ItemAssistantCarouselFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the inflated card is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssistantCarouselFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAssistantCarouselFeedBinding>inflateInternal(inflater, R.layout.item_assistant_carousel_feed, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAssistantCarouselFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's root layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssistantCarouselFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAssistantCarouselFeedBinding>inflateInternal(inflater, R.layout.item_assistant_carousel_feed, null, false, component);
    }
    public static ItemAssistantCarouselFeedBinding bind(@NonNull View view) {
        // Reuses a view already inflated from item_assistant_carousel_feed instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssistantCarouselFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the carousel card layout.
        return (ItemAssistantCarouselFeedBinding)bind(component, view, R.layout.item_assistant_carousel_feed);
    }
}
