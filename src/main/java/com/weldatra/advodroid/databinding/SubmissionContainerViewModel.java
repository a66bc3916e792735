/*
 * Declares the binding for the fragment_submission_container layout: final references to its
 * views, seven @Bindable variables with getters, and abstract setters whose subclass decides which
 * values trigger a rebind. The static inflate and bind factories all route to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). Callers obtain a binding from a factory, set
 * variables through the setters, and read views directly from the public fields.
 */
package com.weldatra.advodroid.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.advodroid.ui.common.DividerView;

public abstract class SubmissionContainerViewModel extends ViewDataBinding {

    // Views
    public final AppCompatImageView bottomchevron;

    // Constraint Guidelines
    public final Guideline constraintDivider70;
    public final Guideline constraintDivider85;
    public final Guideline constraintHeaderDivider;
    public final Guideline constraintLeft;
    public final Guideline constraintRight;

    /**
     * Sits between the stats list and the submission buttons in the layout; none of the shown
     * bindings write to it.
     */
    public final DividerView dividerView;

    public final CoordinatorLayout rootView;
    public final ConstraintLayout rootViewContainer;

    public final LinearLayout statsDataList;
    /**
     * In SubmissionContainerViewModelImpl this card receives a computed top margin, a multistate
     * view state and the stats entries.
     */
    public final SCMultiStateView statsInfoCard;

    public final LinearLayout submissionButtonsContainer;
    public final HorizontalScrollView submissionButtonsScrollContainer;
    /**
     * Receives both the adapter and the scroll position in the implementation's executeBindings;
     * the adapter is bound first.
     */
    public final RecyclerView submissionData;
    public final LinearLayout submissionInfoBottomSheet;
    /**
     * Its refreshing indicator follows data.refreshing, and a null model or flag turns it off.
     */
    public final SwipeRefreshLayout swipeContainer;

    /**
     * _localFieldCount tells the base class how many observable listener slots the subclass uses;
     * the implementation passes 7. Each view reference is assigned once here and cannot change
     * afterwards.
     */
    protected SubmissionContainerViewModel(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView bottomchevron, Guideline constraintDivider70, Guideline constraintDivider85, Guideline constraintHeaderDivider, Guideline constraintLeft, Guideline constraintRight, DividerView dividerView, CoordinatorLayout rootView, ConstraintLayout rootViewContainer, LinearLayout statsDataList, SCMultiStateView statsInfoCard, LinearLayout submissionButtonsContainer, HorizontalScrollView submissionButtonsScrollContainer, RecyclerView submissionData, LinearLayout submissionInfoBottomSheet, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomchevron = bottomchevron;

        this.constraintDivider70 = constraintDivider70;
        this.constraintDivider85 = constraintDivider85;
        this.constraintHeaderDivider = constraintHeaderDivider;
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;

        this.dividerView = dividerView;

        this.rootView = rootView;
        this.rootViewContainer = rootViewContainer;

        this.statsDataList = statsDataList;
        this.statsInfoCard = statsInfoCard;

        this.submissionButtonsContainer = submissionButtonsContainer;
        this.submissionButtonsScrollContainer = submissionButtonsScrollContainer;
        this.submissionData = submissionData;
        this.submissionInfoBottomSheet = submissionInfoBottomSheet;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Protected so that subclass setters can store into them. The getters below return whatever
     * was stored last, which is null until the matching setter runs.
     */
    @Bindable
    protected SubmissionContainerDataModel mData;
    @Bindable
    protected SubmissionStatsClickHandler mClickHandler;
    @Bindable
    protected SubmissionStatsDataModel mStatsdata;
    @Bindable
    protected SubmitPostAdapter mResentActivityAdapter;
    @Bindable
    protected Activity mActivity;
    @Bindable
    protected Fragment mFragment;
    @Bindable
    protected ObservableBoolean mAnimateState;

    /**
     * An implementation may only store the value, or may also mark it dirty and request a rebind.
     * In SubmissionContainerViewModelImpl, setData, setStatsdata, setAnimateState and
     * setResentActivityAdapter do the latter, while the fragment, activity and click-handler
     * setters only store.
     */
    public abstract void setData(@Nullable SubmissionContainerDataModel Data);

    public abstract void setClickHandler(@Nullable SubmissionStatsClickHandler ClickHandler);

    public abstract void setStatsdata(@Nullable SubmissionStatsDataModel Statsdata);

    public abstract void setResentActivityAdapter(@Nullable SubmitPostAdapter ResentActivityAdapter);

    public abstract void setActivity(@Nullable Activity Activity);

    public abstract void setFragment(@Nullable Fragment Fragment);

    public abstract void setAnimateState(@Nullable ObservableBoolean AnimateState);

    /**
     * Returns the stored reference itself, so changes to an observable model are seen by both the
     * caller and the binding.
     */
    @Nullable
    public SubmissionContainerDataModel getData() {
        return mData;
    }

    @Nullable
    public SubmissionStatsClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public SubmissionStatsDataModel getStatsdata() {
        return mStatsdata;
    }

    @Nullable
    public SubmitPostAdapter getResentActivityAdapter() {
        return mResentActivityAdapter;
    }

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    @Nullable
    public Fragment getFragment() {
        return mFragment;
    }

    @Nullable
    public ObservableBoolean getAnimateState() {
        return mAnimateState;
    }

    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater rules, so with a
     * null root the inflated view is returned unattached.
     */
    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_submission_container and creates its binding through the base class in
        // one step, using the given component instead of the default.
        return ViewDataBinding.<SubmissionContainerViewModel>inflateInternal(inflater, R.layout.fragment_submission_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the root view is not attached anywhere and its
        // layout parameters are not resolved against a parent.
        return ViewDataBinding.<SubmissionContainerViewModel>inflateInternal(inflater, R.layout.fragment_submission_container, null, false, bindingComponent);
    }

    /**
     * Builds a binding for a view that was already inflated from fragment_submission_container,
     * using the default component.
     */
    @NonNull
    public static SubmissionContainerViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubmissionContainerViewModel bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind call receives the layout id, and its result is cast to this type.
        return (SubmissionContainerViewModel) bind(bindingComponent, view, R.layout.fragment_submission_container);
    }
}
