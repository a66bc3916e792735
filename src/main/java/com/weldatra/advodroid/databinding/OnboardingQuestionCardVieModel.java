/*
 * Declares the view fields and static factories for the onboarding_question_card layout, with a
 * bindable OnboardingQuestionsCardDataModel that concrete subclasses apply to those views through
 * setData. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.onboarding_question_card. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor receives views the
 * subclass has already found and stores them in the public final fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;

public abstract class OnboardingQuestionCardVieModel extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView errorMessage;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton joinNow;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView onboardingQuestionDesc;
    @NonNull
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView onboardingQuestionTitle;
    @NonNull
    public final androidx.cardview.widget.CardView questionContainer;
    @NonNull
    public final LinearLayout questionLayout;
    @NonNull
    public final ImageView verificationImage;
    /**
     * Read back by getData and assigned by the subclass's setData; it stays null until a model is
     * set.
     */
    @Bindable
    protected OnboardingQuestionsCardDataModel mData;

    protected OnboardingQuestionCardVieModel(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView errorMessage
        , LinearLayout imageLayout
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton joinNow
        , ProgressBar loading
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView onboardingQuestionDesc
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView onboardingQuestionTitle
        , androidx.cardview.widget.CardView questionContainer
        , LinearLayout questionLayout
        , ImageView verificationImage
        ) {
        // _localFieldCount tells the base class how many observable objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.imageLayout = imageLayout;
        this.joinNow = joinNow;
        this.loading = loading;
        this.onboardingQuestionDesc = onboardingQuestionDesc;
        this.onboardingQuestionTitle = onboardingQuestionTitle;
        this.questionContainer = questionContainer;
        this.questionLayout = questionLayout;
        this.verificationImage = verificationImage;
    }
    /**
     * Each concrete binding decides how the model reaches the views, while getData returns
     * whatever mData currently holds.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel Data);
    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel getData() {
        return mData;
    }

    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on this layout producing a binding of this type or a subclass of it.
        return (OnboardingQuestionCardVieModel)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_question_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the card's root
        // view to a container itself.
        return (OnboardingQuestionCardVieModel)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_question_card, null, false, bindingComponent);
    }
    @NonNull
    public static OnboardingQuestionCardVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingQuestionCardVieModel bind(@NonNull View view, Object bindingComponent) {
        // Binds a view that is already inflated, which must come from onboarding_question_card,
        // instead of inflating a new one.
        return (OnboardingQuestionCardVieModel)bind(bindingComponent, view, R.layout.onboarding_question_card);
    }
}
