/*
 * Declares the views and bindable variables of the assistant landing card header layout, along
 * with the static ways to obtain a binding for it. Every inflate and bind overload resolves to a
 * ViewDataBinding helper with R.layout.assistant_landing_header, and the non-deprecated ones fill
 * in DataBindingUtil's default component. Subclasses must supply setData and setActionHandler,
 * which write the two protected fields read back by the getters.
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
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;

/**
 * This class holds all the data bindings for Assistant landing card headers.
 */
public abstract class AssistantLandingHeaderBinding extends ViewDataBinding {
    /**
     * Root of the header layout; all four view fields are final and set once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView iconSeeAll;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Bindable fields that the subclass setters write and the getters below read back unchanged.
     */
    @Bindable
    protected AssistantUserActionsHandler mActionHandler;
    @Bindable
    protected BaseAssistantLandingCardModel mData;
    /**
     * _localFieldCount is the number of observables the subclass can watch at once; it is passed
     * to ViewDataBinding unchanged.
     */
    protected AssistantLandingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , android.widget.ImageView icon
        , android.widget.ImageView iconSeeAll
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
        this.iconSeeAll = iconSeeAll;
        this.title = title;
    }
    public abstract void setData(@Nullable BaseAssistantLandingCardModel data);
    public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);
    @Nullable
    public BaseAssistantLandingCardModel getData() {
        return mData;
    }
    @Nullable
    public AssistantUserActionsHandler getActionHandler() {
        return mActionHandler;
    }
    @NonNull
    public static AssistantLandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantLandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<AssistantLandingHeaderBinding>inflateInternal(inflater, R.layout.assistant_landing_header, root, attachToRoot, component);
    }
    @NonNull
    public static AssistantLandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssistantLandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AssistantLandingHeaderBinding>inflateInternal(inflater, R.layout.assistant_landing_header, null, false, component);
    }
    public static AssistantLandingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssistantLandingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind returns a ViewDataBinding for a view that already holds this layout; the
        // cast assumes the view was inflated from it.
        return (AssistantLandingHeaderBinding)bind(component, view, R.layout.assistant_landing_header);
    }
}
