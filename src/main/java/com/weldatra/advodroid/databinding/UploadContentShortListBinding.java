/*
 * Declares the binding type for the uploading_short_list_card layout. It holds the four views the
 * layout exposes by id and the bindable card model, while a subclass supplies setData and the
 * update logic. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component unless one is passed in.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;

public abstract class UploadContentShortListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dataList;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final SCMultiStateView multistate;

    @NonNull
    public final ImageView titleIcon;

    @Bindable
    protected UploadContentShortListCardModel mData;

    protected UploadContentShortListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataList, LinearLayout imageLayout, SCMultiStateView multistate
        , ImageView titleIcon
        ) {
        // _localFieldCount is the number of observable slots the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.imageLayout = imageLayout;
        this.multistate = multistate;
        this.titleIcon = titleIcon;
    }

    public abstract void setData(@Nullable UploadContentShortListCardModel data);

    @Nullable
    public UploadContentShortListCardModel getData() {
        return mData;
    }

    @NonNull
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the one-argument form below
        // inflates with no parent and never attaches.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UploadContentShortListBinding>inflateInternal(inflater, R.layout.uploading_short_list_card, root, attachToRoot, component);
    }

    @NonNull
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UploadContentShortListBinding>inflateInternal(inflater, R.layout.uploading_short_list_card, null, false, component);
    }

    public static UploadContentShortListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadContentShortListBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view to a binding for uploading_short_list_card and casts the
        // result to this type.
        return (UploadContentShortListBinding)bind(component, view, R.layout.uploading_short_list_card);
    }
}
