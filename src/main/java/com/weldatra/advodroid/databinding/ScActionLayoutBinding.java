/*
 * Binds the sc_action_layout action bar to a ScBottomActionBar data model and a
 * SCActionClickHandler. It exposes the acknowledge button, bookmark, comment, overflow, share and
 * translate icons, the like button with its container, the like and comment counters, and a layout
 * guideline. Subclasses implement the two setters and decide how each value reaches these views.
 * The inflate overloads funnel into ViewDataBinding.inflateInternal with the layout id, and the
 * shorter forms supply DataBindingUtil's default component. bind wraps an existing view hierarchy
 * instead of inflating a new one.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

public abstract class ScActionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AutoDecodeButton acknowledgeButton;

    @NonNull
    public final ImageView bookmarkIcon;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final ImageView commentIcon;

    /**
     * A guideline only positions sibling views; it is kept as a field so code can move the split
     * point at runtime.
     */
    @NonNull
    public final Guideline guidelineScAction;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final LikeButton likeIcon;

    @NonNull
    public final LinearLayout ltLike;

    @NonNull
    public final ImageView overflowIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView translate;

    /**
     * Bar state such as counts and icon states comes from this model; it stays null until
     * setBottomBarData runs, so subclasses must handle the unset case.
     */
    @Bindable
    protected ScBottomActionBar mBottomBarData;

    /**
     * Target for the bar's button clicks; how clicks reach it is decided by the subclass that
     * implements the setter.
     */
    @Bindable
    protected SCActionClickHandler mBottomBarButtonHandler;

    /**
     * Every view reference is required and assigned once, so callers can use the fields directly
     * after inflate or bind without null checks.
     */
    protected ScActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoDecodeButton acknowledgeButton, ImageView bookmarkIcon, TextView commentCount
            , ImageView commentIcon, Guideline guidelineScAction, TextView likeCount, LikeButton likeIcon
            , LinearLayout ltLike, ImageView overflowIcon, ImageView shareIcon, ImageView translate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acknowledgeButton = acknowledgeButton;
        this.bookmarkIcon = bookmarkIcon;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.guidelineScAction = guidelineScAction;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.ltLike = ltLike;
        this.overflowIcon = overflowIcon;
        this.shareIcon = shareIcon;
        this.translate = translate;
    }

    /**
     * Implementations record the model and schedule a rebind; views update on the next binding
     * pass, not inside this call.
     */
    public abstract void setBottomBarData(@Nullable ScBottomActionBar bottomBarData);

    @Nullable
    public ScBottomActionBar getBottomBarData() {
        return mBottomBarData;
    }

    public abstract void setBottomBarButtonHandler(@Nullable SCActionClickHandler bottomBarButtonHandler);

    @Nullable
    public SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

    @NonNull
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller adds
        // the returned root itself.
        return ViewDataBinding.<ScActionLayoutBinding>inflateInternal(inflater, R.layout.sc_action_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ScActionLayoutBinding>inflateInternal(inflater, R.layout.sc_action_layout, null, false, component);
    }

    public static ScActionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class lookup keyed by the layout id, which builds the concrete
        // binding for the given view; the cast relies on the view having been inflated from
        // sc_action_layout.
        return (ScActionLayoutBinding) bind(component, view, R.layout.sc_action_layout);
    }
}
