/*
 * Declares the typed views of the login_pill_layout layout, an AutoDecodeButton, a LinearLayout
 * and a separator View, plus one bindable PillDataModel whose setter a subclass must supply. The
 * static inflate overloads create the layout, and the bind overloads wrap an already inflated
 * root. Each passes R.layout.login_pill_layout to the ViewDataBinding base, which returns the
 * matching subclass.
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
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.login.authentication.datamodels.PillDataModel;

public abstract class PillViewBinding extends ViewDataBinding {
    @NonNull
    public final AutoDecodeButton button;

    @NonNull
    public final LinearLayout layoutpill;

    @NonNull
    public final View separator;

    /**
     * Set only through the subclass's setData; getData returns this stored reference.
     */
    @Bindable
    protected PillDataModel mData;

    protected PillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoDecodeButton button, LinearLayout layoutpill, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layoutpill = layoutpill;
        this.separator = separator;
    }

    public PillDataModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable PillDataModel data);

    @NonNull
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.<PillViewBinding>inflateInternal(inflater, R.layout.login_pill_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the root's layout_ attributes apply only once the caller
        // places the view in a container.
        return ViewDataBinding.<PillViewBinding>inflateInternal(inflater, R.layout.login_pill_layout, null, false, component);
    }

    @NonNull
    public static PillViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PillViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated login_pill_layout; the cast relies on the base
        // class returning this layout's binding type.
        return (PillViewBinding)bind(component, view, R.layout.login_pill_layout);
    }
}
