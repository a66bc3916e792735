/*
 * Declares the typed binding for the verify_fingerprint layout: four view references fixed at
 * construction, and a bindable VerifyFingerprintModel that a subclass supplies through setData.
 * Callers get an instance either by inflating the layout or by binding a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the overload that does the work through ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel;

public abstract class VerifyFingerprintViewModel extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView fingerprintImage;
    @NonNull
    public final FrameLayout fingerprintoutline;
    @NonNull
    public final TextView textview;
    /**
     * The model last passed to setData. getData returns it as is, and it stays null until setData
     * is called.
     */
    @Bindable
    protected VerifyFingerprintModel mData;

    protected VerifyFingerprintViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton, ImageView fingerprintImage, FrameLayout fingerprintoutline,
            TextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.fingerprintImage = fingerprintImage;
        this.fingerprintoutline = fingerprintoutline;
        this.textview = textview;
    }

    /**
     * Implemented by the concrete binding. VerifyFingerprintViewModelImpl stores the model,
     * observes it and schedules a rebind.
     */
    public abstract void setData(VerifyFingerprintModel Data);

    public VerifyFingerprintModel getData() {
        return mData;
    }

    /**
     * Inflates R.layout.verify_fingerprint. As with LayoutInflater, attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VerifyFingerprintViewModel>inflateInternal(inflater, R.layout.verify_fingerprint, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<VerifyFingerprintViewModel>inflateInternal(inflater, R.layout.verify_fingerprint, null, false, component);
    }

    public static VerifyFingerprintViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from R.layout.verify_fingerprint. The result of ViewDataBinding.bind is
     * cast to this type.
     */
    @Deprecated
    public static VerifyFingerprintViewModel bind(@NonNull View view, @Nullable Object component) {
        return (VerifyFingerprintViewModel)bind(component, view, R.layout.verify_fingerprint);
    }
}
