/*
 * Binds the activity_confirm_identity layout to a ConfirmIdentityDataModel. This abstract
 * ViewDataBinding holds final references to the layout's views and a nullable model, and a
 * subclass implements setData and the view updates. Callers get an instance from the static
 * inflate or bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, using either the default binding component or one the caller passes in. The
 * model is then supplied through setData and read back through getData.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel;

public abstract class ConfirmIdentityViewModel extends ViewDataBinding {
  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextInputEditTextNoAutofill firstName;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputEditTextNoAutofill lastName;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textWhatsYourName;

  @NonNull
  public final Toolbar toolbarConfirmIdentity;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Assigned by ConfirmIdentityViewModelImpl.setData; until that runs it stays null, and getData
   * returns null.
   */
  @Bindable
  protected ConfirmIdentityDataModel mData;

  /**
   * The view arguments arrive already located in the inflated hierarchy. _localFieldCount tells
   * the base class how many observable slots to track; ConfirmIdentityViewModelImpl passes 1, for
   * the model.
   */
  protected ConfirmIdentityViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraIcon, TextInputEditTextNoAutofill firstName, ImageView headerImage,
      TextInputLayout inputLayoutFirstName, TextInputLayout inputLayoutLastName,
      TextInputEditTextNoAutofill lastName, Button next, TextView textDescription,
      TextView textWhatsYourName, Toolbar toolbarConfirmIdentity, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraIcon = cameraIcon;
    this.firstName = firstName;
    this.headerImage = headerImage;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.lastName = lastName;
    this.next = next;
    this.textDescription = textDescription;
    this.textWhatsYourName = textWhatsYourName;
    this.toolbarConfirmIdentity = toolbarConfirmIdentity;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the model, observe it for changes and request a rebind so the views pick
   * up its values; null is accepted.
   */
  public abstract void setData(@Nullable ConfirmIdentityDataModel data);

  @Nullable
  public ConfirmIdentityDataModel getData() {
    return mData;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters to the new root view.
   */
  @NonNull
  public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfirmIdentityViewModel>inflateInternal(inflater, R.layout.activity_confirm_identity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfirmIdentityViewModel>inflateInternal(inflater, R.layout.activity_confirm_identity, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_confirm_identity instead of inflating a
   * new one.
   */
  @NonNull
  public static ConfirmIdentityViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmIdentityViewModel bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from activity_confirm_identity, the layout id passed
    // here.
    return (ConfirmIdentityViewModel)bind(bindingComponent, view, R.layout.activity_confirm_identity);
  }
}
