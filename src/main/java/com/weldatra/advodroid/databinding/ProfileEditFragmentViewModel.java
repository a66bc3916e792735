/*
 * Declares the typed binding for the fragment_edit_user_profile layout, with one final field per
 * view that has an id and two bindable variables, an edit-profile data model and a
 * FragmentManager. A subclass supplies the views through the protected constructor and implements
 * setData and setFm. The getters return mData and mFm, which nothing in this class writes. The
 * static inflate and bind methods create or attach the layout and return its binding as this type,
 * using the default DataBindingComponent when the caller passes none.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public abstract class ProfileEditFragmentViewModel extends ViewDataBinding {

	/**
	 * Like every view field below, this is assigned once in the constructor from the argument of
	 * the same name and never reassigned.
	 */
	@NonNull
	public final android.widget.ImageView addPhoto;
	@NonNull
	public final androidx.coordinatorlayout.widget.CoordinatorLayout editProfileCoordinator;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputBirthday;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputDisplayName;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputEmail;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputFirstName;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputJobTitle;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputLastName;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutBd;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutDisplayName;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutJobTitle;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutPhone;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutStartDate;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout inputLayoutZip;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputPhone;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputZip;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout layoutUsername;
	@NonNull
	public final android.widget.CheckBox privateCheckbox;
	@NonNull
	public final android.widget.TextView privateSecondary;
	@NonNull
	public final android.widget.TextView privateTitle;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill startDate;
	@NonNull
	public final android.widget.ImageView userAvatar;
	@NonNull
	public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill username;
	@Bindable
	protected com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel mData;
	/**
	 * Second bindable variable; getFm returns it as is, null until a subclass stores a value.
	 */
	@Bindable
	protected androidx.fragment.app.FragmentManager mFm;

	/**
	 * Receives the views in the order the subclass pulls them from its bindings array.
	 * _localFieldCount is the number of observable slots the subclass uses, and it goes straight
	 * to ViewDataBinding.
	 */
	protected ProfileEditFragmentViewModel(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView addPhoto
		, androidx.coordinatorlayout.widget.CoordinatorLayout editProfileCoordinator
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputBirthday
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputDisplayName
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputEmail
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputFirstName
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputJobTitle
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputLastName
		, com.google.android.material.textfield.TextInputLayout inputLayoutBd
		, com.google.android.material.textfield.TextInputLayout inputLayoutDisplayName
		, com.google.android.material.textfield.TextInputLayout inputLayoutEmail
		, com.google.android.material.textfield.TextInputLayout inputLayoutFirstName
		, com.google.android.material.textfield.TextInputLayout inputLayoutJobTitle
		, com.google.android.material.textfield.TextInputLayout inputLayoutLastName
		, com.google.android.material.textfield.TextInputLayout inputLayoutPhone
		, com.google.android.material.textfield.TextInputLayout inputLayoutStartDate
		, com.google.android.material.textfield.TextInputLayout inputLayoutZip
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputPhone
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputZip
		, com.google.android.material.textfield.TextInputLayout layoutUsername
		, android.widget.CheckBox privateCheckbox
		, android.widget.TextView privateSecondary
		, android.widget.TextView privateTitle
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill startDate
		, android.widget.ImageView userAvatar
		, com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill username
	) {
		// Java requires the superclass call first, so the view fields are assigned only after
		// ViewDataBinding has been set up.
		super(_bindingComponent, _root, _localFieldCount);
		this.addPhoto = addPhoto;
		this.editProfileCoordinator = editProfileCoordinator;
		this.inputBirthday = inputBirthday;
		this.inputDisplayName = inputDisplayName;
		this.inputEmail = inputEmail;
		this.inputFirstName = inputFirstName;
		this.inputJobTitle = inputJobTitle;
		this.inputLastName = inputLastName;
		this.inputLayoutBd = inputLayoutBd;
		this.inputLayoutDisplayName = inputLayoutDisplayName;
		this.inputLayoutEmail = inputLayoutEmail;
		this.inputLayoutFirstName = inputLayoutFirstName;
		this.inputLayoutJobTitle = inputLayoutJobTitle;
		this.inputLayoutLastName = inputLayoutLastName;
		this.inputLayoutPhone = inputLayoutPhone;
		this.inputLayoutStartDate = inputLayoutStartDate;
		this.inputLayoutZip = inputLayoutZip;
		this.inputPhone = inputPhone;
		this.inputZip = inputZip;
		this.layoutUsername = layoutUsername;
		this.privateCheckbox = privateCheckbox;
		this.privateSecondary = privateSecondary;
		this.privateTitle = privateTitle;
		this.startDate = startDate;
		this.userAvatar = userAvatar;
		this.username = username;
	}
	/**
	 * Left to the subclass, which decides how a new model is observed and when the views rebind.
	 */
	public abstract void setData(@Nullable com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel Data);
	@Nullable
	public com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel getData() {
		return mData;
	}
	public abstract void setFm(@Nullable androidx.fragment.app.FragmentManager Fm);
	@Nullable
	public FragmentManager getFm() {
		return mFm;
	}
	/**
	 * Uses the default DataBindingComponent, and attaches the inflated root to root only when
	 * attachToRoot is true.
	 */
	@NonNull
	public static ProfileEditFragmentViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProfileEditFragmentViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every inflate variant ends in inflateInternal with the fragment_edit_user_profile layout
		// id, which returns the layout's binding typed as this class.
		return androidx.databinding.ViewDataBinding.<ProfileEditFragmentViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.fragment_edit_user_profile, root, attachToRoot, component);
	}
	/**
	 * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
	 * tree itself.
	 */
	@NonNull
	public static ProfileEditFragmentViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProfileEditFragmentViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return androidx.databinding.ViewDataBinding.<ProfileEditFragmentViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.fragment_edit_user_profile, null, false, component);
	}
	/**
	 * Binds a view already inflated from fragment_edit_user_profile instead of inflating a new
	 * one.
	 */
	@NonNull
	public static ProfileEditFragmentViewModel bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProfileEditFragmentViewModel bind(@NonNull android.view.View view, @Nullable Object component) {
		// The library bind returns a general ViewDataBinding, so the cast is what gives callers
		// this type.
		return (ProfileEditFragmentViewModel)bind(component, view, com.weldatra.advodroid.R.layout.fragment_edit_user_profile);
	}
}
