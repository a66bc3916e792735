/*
 * Declares the binding for the shortlist card shown in submission recent activity. It exposes the
 * root LinearLayout and shortListCardItem, the binding of a nested card layout, and holds a
 * ShortListCardModel with its click handler. Concrete subclasses supply setData and
 * setCardClickHandler; the getters only return the stored fields. Every inflate and bind overload
 * resolves R.layout.submission_resent_activity_shortlist_card, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;

public abstract class SubmissionStatsShortlistCardViewModel extends ViewDataBinding {

    @Bindable
    protected ShortListCardModelClickHandler mCardClickHandler;
    @Bindable
    protected ShortListCardModel mData;
    @NonNull
    public final LinearLayout root;
    /**
     * Nested ShortlistCardBinding whose views belong to the card layout rather than to this one.
     */
    @NonNull
    public final ShortlistCardBinding shortListCardItem;


    /**
     * The root parameter fills the public root field and is separate from _root, which goes to the
     * base class.
     */
    protected SubmissionStatsShortlistCardViewModel(Object _bindingComponent, View _root,
                                                    int _localFieldCount, LinearLayout root, ShortlistCardBinding shortListCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.shortListCardItem = shortListCardItem;
    }

    public abstract void setCardClickHandler(@Nullable ShortListCardModelClickHandler CardClickHandler);

    @Nullable
    public ShortListCardModelClickHandler getCardClickHandler() {
        return mCardClickHandler;
    }

    public abstract void setData(@Nullable ShortListCardModel Data);

    @Nullable
    public com.weldatra.advodroid.userprofile.cards.ShortListCardModel getData() {
        return mData;
    }

    @NonNull
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout being mapped to this binding type.
        return (SubmissionStatsShortlistCardViewModel) ViewDataBinding.inflateInternal(inflater, R.layout.submission_resent_activity_shortlist_card, root, attachToRoot, component);
    }

    @NonNull
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so parent layout parameters are not
        // applied.
        return (SubmissionStatsShortlistCardViewModel) ViewDataBinding.inflateInternal(inflater, R.layout.submission_resent_activity_shortlist_card, null, false, component);
    }

    public static SubmissionStatsShortlistCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubmissionStatsShortlistCardViewModel bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the shortlist card layout for the cast to succeed.
        return (SubmissionStatsShortlistCardViewModel) bind(component, view, R.layout.submission_resent_activity_shortlist_card);
    }
}
