/*
 * Declares the typed binding for the assistant_landing_item_apps layout: six named views plus two
 * bindable variables, a ServicesCardItemModel and an AssistantUserActionsHandler. The variables
 * are stored here but written only through the abstract setters. A concrete subclass implements
 * those setters so that a change also schedules a view refresh. Callers get an instance from
 * inflate, which creates the views, or from bind, which wraps existing views. The overloads
 * without a component use the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;

public abstract class AssistantLandingItemAppsBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout detailsData;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout mainDataContainer;

    @NonNull
    public final TextView title;

    /**
     * Current card model, read by getData and by the subclass when it refreshes the views. It
     * stays null until setData is called.
     */
    @Bindable
    protected ServicesCardItemModel mData;

    /**
     * Receiver of the user's taps, null until setActionHandler is called.
     */
    @Bindable
    protected AssistantUserActionsHandler mActionHandler;

    protected AssistantLandingItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, LinearLayout detailsData, ImageView expandIcon, ImageView icon, ConstraintLayout mainDataContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.detailsData = detailsData;
        this.expandIcon = expandIcon;
        this.icon = icon;
        this.mainDataContainer = mainDataContainer;
        this.title = title;
    }

    /**
     * The implementation stores the model, registers it for change notifications and marks the
     * dependent views for refresh.
     */
    public abstract void setData(@Nullable ServicesCardItemModel data);

    @Nullable
    public ServicesCardItemModel getData() {
        return mData;
    }

    /**
     * The implementation stores the handler and marks the chip buttons for refresh.
     */
    public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);

    @Nullable
    public AssistantUserActionsHandler getActionHandler() {
        return mActionHandler;
    }

    public static AssistantLandingItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLandingItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<AssistantLandingItemAppsBinding>inflateInternal(inflater, R.layout.assistant_landing_item_apps, root, attachToRoot, component);
    }

    public static AssistantLandingItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLandingItemAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root has no parent, so the caller must attach it.
        return ViewDataBinding.<AssistantLandingItemAppsBinding>inflateInternal(inflater, R.layout.assistant_landing_item_apps, null, false, component);
    }

    public static AssistantLandingItemAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistantLandingItemAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of assistant_landing_item_apps.
        return (AssistantLandingItemAppsBinding)bind(component, view, R.layout.assistant_landing_item_apps);
    }
}
