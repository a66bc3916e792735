/*
 * Declares the typed binding for the program_list_activity layout, holding its six views with ids
 * and one bindable program-list data model. A subclass supplies the views through the protected
 * constructor and implements setData. getData returns mData, which nothing in this class writes.
 * The static inflate and bind methods create or attach the layout and return its binding as this
 * type, using the default DataBindingComponent when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public abstract class ProgramListBinding extends ViewDataBinding {

	/**
	 * Like every view field below, this is assigned once in the constructor from the argument of
	 * the same name.
	 */
	@NonNull
	public final android.widget.TextView chooseProgram;
	@NonNull
	public final android.widget.ProgressBar loading;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView programList;
	@NonNull
	public final androidx.coordinatorlayout.widget.CoordinatorLayout programListLayout;
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollview;
	@NonNull
	public final android.widget.TextView title;
	/**
	 * Bindable variable read by getData; it stays null until a subclass stores a value.
	 */
	@Bindable
	protected com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel mData;

	/**
	 * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
	 * subclass uses.
	 */
	protected ProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView chooseProgram
		, android.widget.ProgressBar loading
		, androidx.recyclerview.widget.RecyclerView programList
		, androidx.coordinatorlayout.widget.CoordinatorLayout programListLayout
		, androidx.core.widget.NestedScrollView scrollview
		, android.widget.TextView title
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chooseProgram = chooseProgram;
		this.loading = loading;
		this.programList = programList;
		this.programListLayout = programListLayout;
		this.scrollview = scrollview;
		this.title = title;
	}
	/**
	 * Left to the subclass, which controls observation of the model and rebinding.
	 */
	public abstract void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel Data);
	@Nullable
	public com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel getData() {
		return mData;
	}
	/**
	 * Attaches the inflated root to root only when attachToRoot is true.
	 */
	@NonNull
	public static ProgramListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProgramListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every inflate variant ends here with the program_list_activity layout id.
		return androidx.databinding.ViewDataBinding.<ProgramListBinding>inflateInternal(inflater, R.layout.program_list_activity, root, attachToRoot, component);
	}
	@NonNull
	public static ProgramListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProgramListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attaching, so the caller adds getRoot() to a view tree itself.
		return androidx.databinding.ViewDataBinding.<ProgramListBinding>inflateInternal(inflater, R.layout.program_list_activity, null, false, component);
	}
	/**
	 * Binds an already inflated view of this layout instead of inflating a new one.
	 */
	@NonNull
	public static ProgramListBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProgramListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The library bind returns a general ViewDataBinding, so the cast is what gives callers
		// this type.
		return (ProgramListBinding)bind(component, view, R.layout.program_list_activity);
	}
}
