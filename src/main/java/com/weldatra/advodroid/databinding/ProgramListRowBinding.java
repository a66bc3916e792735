/*
 * Declares the binding for the program_list_row layout. It exposes the programName TextView and
 * holds the row's ProgramDataModel and ActionCallback, whose setters a subclass supplies. Every
 * inflate and bind overload funnels into one call naming R.layout.program_list_row, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel;

public abstract class ProgramListRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView programName;
    @Bindable
    protected ProgramDataModel mData;
    @Bindable
    protected ActionCallback mCallback;

    /**
     * The subclass passes in the view it found for programName and the number of observable slots
     * it tracks.
     */
    protected ProgramListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView programName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programName = programName;
    }

    /**
     * With a null root the row is inflated detached, and attachToRoot then has no effect.
     */
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding component returns a binding of this type for
        // program_list_row.
        return (ProgramListRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_list_row, root, attachToRoot, bindingComponent);
    }
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent, so the returned row is not attached anywhere.
        return (ProgramListRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_list_row, null, false, bindingComponent);
    }
    public static ProgramListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgramListRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes that view came from
        // program_list_row.
        return (ProgramListRowBinding)bind(bindingComponent, view, R.layout.program_list_row);
    }

    public abstract void setData(@Nullable ProgramDataModel data);
    @Nullable
    public ProgramDataModel getData() {
        return mData;
    }

    /**
     * The callback stored here is what row clicks are reported to in ProgramListRowBindingImpl.
     */
    public abstract void setCallback(@Nullable ActionCallback callback);
    @Nullable
    public ActionCallback getCallback() {
        return mCallback;
    }
}
