/*
 * Holds typed references to the views of the user_profile layout, plus two bindable variables: the
 * profile card model and the click handler. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance. The shorter overloads pass
 * DataBindingUtil's default component on to the overloads that take one. The setters are abstract,
 * so a subclass such as UserProfileViewModelImpl records the value and schedules a rebind. The
 * getters only return the protected fields that the subclass writes.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;

public abstract class UserProfileViewModel extends ViewDataBinding {
  @NonNull
  public final View appbarStub;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final View cardSeperator;

  @NonNull
  public final MotionLayout container;

  @NonNull
  public final Button editprofile;

  @NonNull
  public final SCMultiStateView multistateUserActivity;

  @NonNull
  public final SCMultiStateView multistateUserInfo;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Space spaceButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout userMainInfo;

  @NonNull
  public final RecyclerView userdata;

  @Bindable
  protected UserProfileCardModel mData;

  /**
   * Target of the avatar, register and edit clicks; UserProfileViewModelImpl reads it when a click
   * arrives, not while binding.
   */
  @Bindable
  protected UserProfileClickHandler mProfileClickHandler;

  /**
   * Takes the views already found in the inflated tree in this parameter order, plus the
   * observable field count for the base class.
   */
  protected UserProfileViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarStub, TextView appbarTitle, View cardSeperator, MotionLayout container,
      Button editprofile, SCMultiStateView multistateUserActivity,
      SCMultiStateView multistateUserInfo, Button registerButton, LinearLayout root,
      Space spaceButton, SwipeRefreshLayout swipeContainer, Toolbar toolbarProfile,
      ImageView userAvatar, LinearLayout userInfo, LinearLayout userMainInfo,
      RecyclerView userdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarStub = appbarStub;
    this.appbarTitle = appbarTitle;
    this.cardSeperator = cardSeperator;
    this.container = container;
    this.editprofile = editprofile;
    this.multistateUserActivity = multistateUserActivity;
    this.multistateUserInfo = multistateUserInfo;
    this.registerButton = registerButton;
    this.root = root;
    this.spaceButton = spaceButton;
    this.swipeContainer = swipeContainer;
    this.toolbarProfile = toolbarProfile;
    this.userAvatar = userAvatar;
    this.userInfo = userInfo;
    this.userMainInfo = userMainInfo;
    this.userdata = userdata;
  }

  /**
   * Implementations store the model, observe it for property changes and request a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable UserProfileCardModel data);

  @Nullable
  public UserProfileCardModel getData() {
    return mData;
  }

  /**
   * In UserProfileViewModelImpl a new handler schedules a rebind but updates no view; only later
   * clicks see it.
   */
  public abstract void setProfileClickHandler(@Nullable
      UserProfileClickHandler profileClickHandler);

  @Nullable
  public UserProfileClickHandler getProfileClickHandler() {
    return mProfileClickHandler;
  }

  @NonNull
  public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root is the parent only when attachToRoot is true; otherwise
    // it only supplies layout parameters.
    return ViewDataBinding.<UserProfileViewModel>inflateInternal(inflater, R.layout.user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the profile view detached from any parent; the caller adds getRoot() itself.
    return ViewDataBinding.<UserProfileViewModel>inflateInternal(inflater, R.layout.user_profile, null, false, component);
  }

  @NonNull
  public static UserProfileViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileViewModel bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for view; the result is cast to this type.
    return (UserProfileViewModel)bind(component, view, R.layout.user_profile);
  }
}
