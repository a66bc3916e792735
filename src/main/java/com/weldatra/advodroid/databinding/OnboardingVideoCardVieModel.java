/*
 * Declares the binding contract for the onboarding video card layout. It holds seven view
 * references, filled once through the constructor, plus three bindable variables: button handler,
 * list position and data model. Subclasses implement the setters, and the getters just return the
 * stored fields. The static inflate and bind methods create or attach a binding for
 * R.layout.onboarding_video_card, with the shorter forms passing
 * DataBindingUtil.getDefaultComponent() to the longer ones.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class OnboardingVideoCardVieModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton buttonSave;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView errorMessage;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ImageView overlay;
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView ratingCardBody1;
    // variables
    @Bindable
    protected BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected int mPosition;
    @Bindable
    protected OnboardingVideoCardDataModel mData;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass will register.
     * The views arrive already cast from the subclass's bindings array.
     */
    protected OnboardingVideoCardVieModel(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton buttonSave
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView errorMessage
        , android.widget.ProgressBar loading
        , android.widget.ImageView overlay
        , android.widget.ImageView play
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView ratingCardBody1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.overlay = overlay;
        this.play = play;
        this.ratingCardBody1 = ratingCardBody1;
    }

    /**
     * In OnboardingVideoCardVieModelImpl each setter stores the value in its protected field,
     * marks it dirty and requests a rebind. Each getter returns the last stored value, which is
     * null or 0 before any set.
     */
    public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler);

    @Nullable
    public BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setData(@Nullable OnboardingVideoCardDataModel Data);

    @Nullable
    public OnboardingVideoCardDataModel getData() {
        return mData;
    }

    @NonNull
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument form names the layout and lets
        // ViewDataBinding inflate it and build the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OnboardingVideoCardVieModel>inflateInternal(inflater, R.layout.onboarding_video_card, root, attachToRoot, component);
    }
    @NonNull
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied and the view is not
        // attached anywhere.
        return ViewDataBinding.<OnboardingVideoCardVieModel>inflateInternal(inflater, R.layout.onboarding_video_card, null, false, component);
    }
    public static OnboardingVideoCardVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OnboardingVideoCardVieModel bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (OnboardingVideoCardVieModel)bind(component, view, R.layout.onboarding_video_card);
    }
}
