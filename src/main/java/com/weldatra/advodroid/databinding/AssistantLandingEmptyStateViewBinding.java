/*
 * Declares the binding for the landing empty-state layout: an image, a text view, a guideline and
 * one bindable AssistantBootStrap model. setData is left to the concrete binding, and getData
 * returns whatever that setter stored in mData. The static inflate and bind factories work as in
 * the other bindings. They resolve the assistant_landing_empty_state layout and fall back to the
 * default binding component when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AssistantLandingEmptyStateViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView assistantImage;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView textView8;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideLine;
    @Bindable
    protected com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap mData;

    protected AssistantLandingEmptyStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView assistantImage
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView textView8
        , androidx.constraintlayout.widget.Guideline topGuideLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantImage = assistantImage;
        this.textView8 = textView8;
        this.topGuideLine = topGuideLine;
    }
    /**
     * getData reads mData directly, so an implementation that skips the assignment leaves getData
     * returning the old model.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap Data);
    @Nullable
    public com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap getData() {
        return mData;
    }
    @NonNull
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default-component overload, which delegates to the deprecated one below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding>inflateInternal(inflater, com.weldatra.advodroid.R.layout.assistant_landing_empty_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return androidx.databinding.ViewDataBinding.<com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding>inflateInternal(inflater, com.weldatra.advodroid.R.layout.assistant_landing_empty_state, null, false, bindingComponent);
    }
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of the empty-state layout.
        return (com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBinding)bind(bindingComponent, view, com.weldatra.advodroid.R.layout.assistant_landing_empty_state);
    }
}
