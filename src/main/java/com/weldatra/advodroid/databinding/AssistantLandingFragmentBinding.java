/*
 * Declares the binding for the assistant landing fragment layout. It holds an app bar with a
 * toolbar icon and text, a tab indicator, a swipe view pager, a multi-state view, an included
 * run-command binding and four bindable values. Each value has an abstract setter for the concrete
 * binding and a getter that returns the stored field, which is null until set. Static inflate and
 * bind factories resolve the assistant_landing_fragment layout and fall back to the default
 * binding component.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AssistantLandingFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout assistantLandingSliderIndicator;
    @NonNull
    public final com.weldatra.advodroid.assistant.SwipeLayoutViewPager assistantLandingViewpager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout feedCoordinator;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    /**
     * The included layout is exposed as its own binding, so its views and variables are reached
     * through it.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding runCommand;
    @NonNull
    public final android.widget.ImageView toolbarIcon;
    @NonNull
    public final android.widget.TextView toolbarText;
    /**
     * A boxed Boolean, so it can be null (unset) as well as true or false.
     */
    @Bindable
    protected Boolean mRegistrationComplete;
    /**
     * The getters return only what the concrete setters store in these fields.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mAvatar;
    @Bindable
    protected String mCommandPromptText;

    protected AssistantLandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.tabs.TabLayout assistantLandingSliderIndicator
        , com.weldatra.advodroid.assistant.SwipeLayoutViewPager assistantLandingViewpager
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout feedCoordinator
        , android.widget.LinearLayout header
        , com.weldatra.advodroid.customviews.SCMultiStateView multiState
        , com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding runCommand
        , android.widget.ImageView toolbarIcon
        , android.widget.TextView toolbarText
        ) {
        // The views arrive already located; this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.assistantLandingSliderIndicator = assistantLandingSliderIndicator;
        this.assistantLandingViewpager = assistantLandingViewpager;
        this.container = container;
        this.feedCoordinator = feedCoordinator;
        this.header = header;
        this.multiState = multiState;
        this.runCommand = runCommand;
        this.toolbarIcon = toolbarIcon;
        this.toolbarText = toolbarText;
    }
    /**
     * Storing the value and requesting a rebind are left to the concrete binding.
     */
    public abstract void setRegistrationComplete(@Nullable Boolean RegistrationComplete);
    @Nullable
    public Boolean getRegistrationComplete() {
        // Returns null until setRegistrationComplete has stored a value.
        return mRegistrationComplete;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setAvatar(@Nullable String Avatar);
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }
    public abstract void setCommandPromptText(@Nullable String CommandPromptText);
    @Nullable
    public String getCommandPromptText() {
        return mCommandPromptText;
    }
    @NonNull
    public static com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default-component overload, which delegates to the deprecated one below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view hierarchy is added to root.
        return androidx.databinding.ViewDataBinding.<com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding>inflateInternal(inflater, com.weldatra.advodroid.R.layout.assistant_landing_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the caller places the root view.
        return androidx.databinding.ViewDataBinding.<com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding>inflateInternal(inflater, com.weldatra.advodroid.R.layout.assistant_landing_fragment, null, false, bindingComponent);
    }
    public static com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of the landing fragment layout. The layout id selects this binding
        // type.
        return (com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding)bind(bindingComponent, view, com.weldatra.advodroid.R.layout.assistant_landing_fragment);
    }
}
