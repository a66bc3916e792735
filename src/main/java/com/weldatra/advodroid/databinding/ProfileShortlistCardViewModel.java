/*
 * Declares the typed binding for the user_profile_shortlist_card layout, with a LinearLayout root,
 * an included ShortlistCardBinding, and two bindable variables, a short-list card model and a
 * profile click handler. The view fields are set once through the protected constructor, and the
 * setters are left to a subclass. The static inflate and bind methods return the layout's binding
 * as this type, using the default DataBindingComponent when none is given.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileShortlistCardViewModel extends ViewDataBinding {

	@NonNull
	public final android.widget.LinearLayout root;
	/**
	 * Binding of the included card layout; the included layout's views and variables are reached
	 * through it rather than through fields here.
	 */
	@NonNull
	public final com.weldatra.advodroid.databinding.ShortlistCardBinding shortListCardItem;
	/**
	 * Bindable variables read by the getters below; nothing in this class writes them, so both
	 * read null until a subclass setter stores a value.
	 */
	@Bindable
	protected com.weldatra.advodroid.userprofile.cards.ShortListCardModel mData;
	@Bindable
	protected com.weldatra.advodroid.userprofile.UserProfileClickHandler mProfileClickHandler;

	protected ProfileShortlistCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout root
		, com.weldatra.advodroid.databinding.ShortlistCardBinding shortListCardItem
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
		this.shortListCardItem = shortListCardItem;
	}
	/**
	 * The subclass implements this and forwards the value to the included binding.
	 */
	public abstract void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data);
	@Nullable
	public com.weldatra.advodroid.userprofile.cards.ShortListCardModel getData() {
		return mData;
	}
	public abstract void setProfileClickHandler(@Nullable com.weldatra.advodroid.userprofile.UserProfileClickHandler ProfileClickHandler);
	@Nullable
	public com.weldatra.advodroid.userprofile.UserProfileClickHandler getProfileClickHandler() {
		return mProfileClickHandler;
	}
	@NonNull
	public static ProfileShortlistCardViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProfileShortlistCardViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every inflate variant ends here with the user_profile_shortlist_card layout id, and
		// attaches to root only when attachToRoot is true.
		return androidx.databinding.ViewDataBinding.<ProfileShortlistCardViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.user_profile_shortlist_card, root, attachToRoot, component);
	}
	@NonNull
	public static ProfileShortlistCardViewModel inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProfileShortlistCardViewModel inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attaching, so the caller adds getRoot() to a view tree itself.
		return androidx.databinding.ViewDataBinding.<ProfileShortlistCardViewModel>inflateInternal(inflater, com.weldatra.advodroid.R.layout.user_profile_shortlist_card, null, false, component);
	}
	@NonNull
	public static ProfileShortlistCardViewModel bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ProfileShortlistCardViewModel bind(@NonNull android.view.View view, @Nullable Object component) {
		// Binds an already inflated view of this layout; the cast gives the typed result.
		return (ProfileShortlistCardViewModel)bind(component, view, com.weldatra.advodroid.R.layout.user_profile_shortlist_card);
	}
}
