/*
 * Declares the binding for the no-recent-activity submission stats view. It holds the three views
 * the layout exposes and the SubmissionStatsDataModel variable, which a concrete subclass fills
 * through setStatsdata. All the static inflate and bind methods resolve
 * R.layout.submission_no_recent_activity_view, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;

public abstract class SubmissionNoRecentActivity extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView submissinStatsIcon;
    @NonNull
    public final AutoDecodeTextView submissionStatsAdditional;
    @NonNull
    public final TextView submissionStatsInfoMain;
    /**
     * Set only through setStatsdata in a subclass; getStatsdata just returns it, so it is null
     * until a model is bound.
     */
    @Bindable
    protected SubmissionStatsDataModel mStatsdata;

    protected SubmissionNoRecentActivity(Object _bindingComponent, View _root, int _localFieldCount
                                         , AppCompatImageView submissinStatsIcon
                                         , AutoDecodeTextView submissionStatsAdditional
                                         , TextView submissionStatsInfoMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissinStatsIcon = submissinStatsIcon;
        this.submissionStatsAdditional = submissionStatsAdditional;
        this.submissionStatsInfoMain = submissionStatsInfoMain;
    }

    public abstract void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata);

    @Nullable
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel getStatsdata() {
        return mStatsdata;
    }

    @NonNull
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is registered with a binding of this type; a layout mapped
        // to any other binding would fail the cast.
        return (SubmissionNoRecentActivity)ViewDataBinding.inflateInternal(inflater, R.layout.submission_no_recent_activity_view, root, attachToRoot, component);
    }
    @NonNull
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, parent layout parameters are not applied and the view is not attached.
        return (SubmissionNoRecentActivity)ViewDataBinding.inflateInternal(inflater, R.layout.submission_no_recent_activity_view, null, false, component);
    }
    public static SubmissionNoRecentActivity bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubmissionNoRecentActivity bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from submission_no_recent_activity_view
        // for the cast to hold.
        return (SubmissionNoRecentActivity)bind(component, view, R.layout.submission_no_recent_activity_view);
    }
}
