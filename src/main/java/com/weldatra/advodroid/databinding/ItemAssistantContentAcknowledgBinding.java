package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel;

public abstract class ItemAssistantContentAcknowledgBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout additionalInfoContainer;
    @NonNull
    public final TextView attributes;
    /**
     * A ConstraintLayout Barrier is a layout helper that positions views against the edge of its
     * referenced views, not a content view.
     */
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView btIcon;
    @NonNull
    public final LinearLayout btRejectView;
    @NonNull
    public final TextView btText;
    @NonNull
    public final TextView description;
    @NonNull
    public final ConstraintLayout details;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @Bindable
    protected AssistantUserActionsHandler mActionHandler;
    @Bindable
    protected ToDoAcknowledgeCardModel mData;
    /**
     * The views are stored in parameter order exactly as passed; the fields are final, so the
     * handles cannot be re-pointed after construction.
     */
    protected ItemAssistantContentAcknowledgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout additionalInfoContainer, TextView attributes, Barrier bottomBarrier, View bottomDivider, ImageView btIcon, LinearLayout btRejectView, TextView btText, TextView description, ConstraintLayout details, ImageView icon, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfoContainer = additionalInfoContainer;
        this.attributes = attributes;
        this.bottomBarrier = bottomBarrier;
        this.bottomDivider = bottomDivider;
        this.btIcon = btIcon;
        this.btRejectView = btRejectView;
        this.btText = btText;
        this.description = description;
        this.details = details;
        this.icon = icon;
        this.image = image;
        this.title = title;
    }
    /**
     * The getter only reflects what the subclass stores in mActionHandler.
     */
    public abstract void setActionHandler(@Nullable AssistantUserActionsHandler actionHandler);
    @Nullable
    public AssistantUserActionsHandler getActionHandler() {
        return mActionHandler;
    }
    @Nullable
    public ToDoAcknowledgeCardModel getData() {
        return mData;
    }
    /**
     * As with the handler, getData only reflects what the subclass stores in mData.
     */
    public abstract void setData(@Nullable ToDoAcknowledgeCardModel data);
    @NonNull
    public static ItemAssistantContentAcknowledgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the card; when attachToRoot is true the card is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssistantContentAcknowledgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAssistantContentAcknowledgBinding>inflateInternal(inflater, R.layout.item_assistant_content_acknowledg, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAssistantContentAcknowledgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssistantContentAcknowledgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the card is returned detached.
        return ViewDataBinding.<ItemAssistantContentAcknowledgBinding>inflateInternal(inflater, R.layout.item_assistant_content_acknowledg, null, false, component);
    }
    public static ItemAssistantContentAcknowledgBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from the acknowledge layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssistantContentAcknowledgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_assistant_content_acknowledg.
        return (ItemAssistantContentAcknowledgBinding)bind(component, view, R.layout.item_assistant_content_acknowledg);
    }
}
