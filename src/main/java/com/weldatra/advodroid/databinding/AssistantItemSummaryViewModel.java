package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

/**
 * Each final view field is set once by the subclass constructor and is never reassigned.
 */
public abstract class AssistantItemSummaryViewModel extends ViewDataBinding {
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView cardDescription;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView cardText;
    @NonNull
    public final Guideline guideLineLeft;
    @NonNull
    public final Guideline guideLineRight;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final Guideline imageGuideLine;
    /**
     * _localFieldCount is the number of observable objects the subclass can register. The views
     * arrive already cast by the subclass from its bindings array.
     */
    protected AssistantItemSummaryViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView cardDescription
        , ImageView cardImage
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView cardText
        , Guideline guideLineLeft
        , Guideline guideLineRight
        , Guideline guideLineTop
        , Guideline imageGuideLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDescription = cardDescription;
        this.cardImage = cardImage;
        this.cardText = cardText;
        this.guideLineLeft = guideLineLeft;
        this.guideLineRight = guideLineRight;
        this.guideLineTop = guideLineTop;
        this.imageGuideLine = imageGuideLine;
    }
    /**
     * The setters are abstract so the subclass can mark dirty bits and schedule a rebind. The
     * getters return the protected fields directly, without waiting for a rebind.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data);
    @Nullable
    public com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel getData() {
        return mData;
    }
    public abstract void setSearchDelegate(@Nullable com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate);
    @Nullable
    public com.weldatra.advodroid.assistantredux.search.SearchDelegate getSearchDelegate() {
        return mSearchDelegate;
    }
    @Bindable
    @Nullable
    protected com.weldatra.advodroid.assistantredux.search.SearchDelegate mSearchDelegate;
    @Bindable
    @Nullable
    protected com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel mData;
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
     * to root.
     */
    @NonNull
    public static AssistantItemSummaryViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantItemSummaryViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build. The cast holds only while
        // item_assistant_summary maps to this class.
        return (AssistantItemSummaryViewModel)androidx.databinding.ViewDataBinding.<AssistantItemSummaryViewModel>inflateInternal(inflater, R.layout.item_assistant_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AssistantItemSummaryViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view is inflated without a root and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantItemSummaryViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AssistantItemSummaryViewModel)androidx.databinding.ViewDataBinding.<AssistantItemSummaryViewModel>inflateInternal(inflater, R.layout.item_assistant_summary, null, false, bindingComponent);
    }
    @NonNull
    public static AssistantItemSummaryViewModel bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantItemSummaryViewModel bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AssistantItemSummaryViewModel)bind(bindingComponent, view, R.layout.item_assistant_summary);
    }
}
