/*
 * Holds typed references to the views of the activity_submit_content layout, such as the submit
 * toolbar, the post button, the channel row, the media preview and the bottom sheet, so callers
 * reach them without id lookups. It declares no bindable variables, so it serves only for view
 * access. The inflate and bind overloads all end in inflateInternal or the base bind with this
 * layout id, and the shorter ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class SubmitContentNewViewModel extends ViewDataBinding {
    @NonNull
    public final ImageView addChannelsIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentChannels;

    @NonNull
    public final TextView contentChannelsText;

    @NonNull
    public final View contentDivider;

    @NonNull
    public final BottomSheetLayout contentPickerBottomsheet;

    @NonNull
    public final Button contentPost;

    @NonNull
    public final AutoDecodeTextView contentState;

    @NonNull
    public final ImageButton publishSettings;

    /**
     * A LinearLayout inside the layout, distinct from the binding's top-level view, which reaches
     * the constructor as _root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final com.weldatra.advodroid.submitcontent.SubmissionMediaView submitPreview;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarSubmit;

    @NonNull
    public final View view1;

    /**
     * The subclass must pass views in exactly this parameter order, which follows the field names
     * alphabetically rather than the slot order used when mapping views.
     */
    protected SubmitContentNewViewModel(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView addChannelsIcon, ConstraintLayout container,
        ConstraintLayout contentChannels, TextView contentChannelsText, View contentDivider,
        BottomSheetLayout contentPickerBottomsheet, Button contentPost,
        AutoDecodeTextView contentState, ImageButton publishSettings, LinearLayout root,
        com.weldatra.advodroid.submitcontent.SubmissionMediaView submitPreview,
        androidx.appcompat.widget.Toolbar toolbarSubmit, View view1) {
        // The local field count sizes the base class's observation slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.addChannelsIcon = addChannelsIcon;
        this.container = container;
        this.contentChannels = contentChannels;
        this.contentChannelsText = contentChannelsText;
        this.contentDivider = contentDivider;
        this.contentPickerBottomsheet = contentPickerBottomsheet;
        this.contentPost = contentPost;
        this.contentState = contentState;
        this.publishSettings = publishSettings;
        this.root = root;
        this.submitPreview = submitPreview;
        this.toolbarSubmit = toolbarSubmit;
        this.view1 = view1;
    }

    @NonNull
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<SubmitContentNewViewModel>inflateInternal(inflater, R.layout.activity_submit_content, root, attachToRoot, component);
    }

    @NonNull
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<SubmitContentNewViewModel>inflateInternal(inflater, R.layout.activity_submit_content, null, false, component);
    }

    public static SubmitContentNewViewModel bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SubmitContentNewViewModel bind(@NonNull View view, @Nullable Object component) {
        // The view must be the top of an inflated activity_submit_content for the returned binding
        // to match it.
        return (SubmitContentNewViewModel)bind(component, view, R.layout.activity_submit_content);
    }
}
