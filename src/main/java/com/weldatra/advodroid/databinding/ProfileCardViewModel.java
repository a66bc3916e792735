/*
 * Declares the binding type for the user_profile_carousel_card layout. It holds final references
 * to the RecyclerView list, image container, multi-state view, root layout and title icon. It also
 * declares three bindable variables (card model, profile click handler, button handler) whose
 * setters are abstract, and the getters return whatever was stored, null until set. All inflate
 * and bind overloads go through ViewDataBinding with R.layout.user_profile_carousel_card, and
 * those without a component use DataBindingUtil's default.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;

public abstract class ProfileCardViewModel extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final SCMultiStateView multistate;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView titleicon;

  /**
   * Protected and bindable, so the implementing subclass can store values that the getters below
   * then return.
   */
  @Bindable
  protected UserProfileCarouselCardModel mData;

  @Bindable
  protected UserProfileClickHandler mProfileClickHandler;

  @Bindable
  protected BaseArticleCardClickHandler mButtonHandler;

  /**
   * The views come already cast from the subclass's bindings array; _localFieldCount is handed to
   * the base class unchanged.
   */
  protected ProfileCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, RelativeLayout imageLayout, SCMultiStateView multistate,
      LinearLayout root, ImageView titleicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.imageLayout = imageLayout;
    this.multistate = multistate;
    this.root = root;
    this.titleicon = titleicon;
  }

  public abstract void setData(@Nullable UserProfileCarouselCardModel data);

  public UserProfileCarouselCardModel getData() {
    return mData;
  }

  public abstract void setProfileClickHandler(@Nullable UserProfileClickHandler profileClickHandler);

  public UserProfileClickHandler getProfileClickHandler() {
    return mProfileClickHandler;
  }

  public abstract void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler);

  public BaseArticleCardClickHandler getButtonHandler() {
    return mButtonHandler;
  }

  @NonNull
  public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the card is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileCardViewModel>inflateInternal(inflater, R.layout.user_profile_carousel_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's root gets no layout params from a container.
    return ViewDataBinding.<ProfileCardViewModel>inflateInternal(inflater, R.layout.user_profile_carousel_card, null, false, component);
  }

  public static ProfileCardViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardViewModel bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // user_profile_carousel_card.
    return (ProfileCardViewModel)bind(component, view, R.layout.user_profile_carousel_card);
  }
}
