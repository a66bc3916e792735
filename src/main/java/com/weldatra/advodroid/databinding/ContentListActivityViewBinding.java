/*
 * Binds the activity_content_list layout to a ContentListActivityDataModel. This abstract
 * ViewDataBinding holds final references to the app bar, titles, tabs, pager and containers, plus
 * a nullable model. The static inflate and bind factories each end in ViewDataBinding's
 * inflateInternal or bind with this layout id, using the default binding component or one supplied
 * by the caller. A subclass implements setData and turns the model into view state.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel;

public abstract class ContentListActivityViewBinding extends ViewDataBinding {
  @NonNull
  public final View appbarStub;

  @NonNull
  public final AppCompatTextView appbarTitle;

  @NonNull
  public final MotionLayout body;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final AppCompatTextView secondaryTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final Toolbar toolbarContentList;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned by ContentListActivityViewBindingImpl.setData; it remains null until then, and
   * getData returns that null.
   */
  @Bindable
  protected ContentListActivityDataModel mData;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount sets how many
   * observable slots the base class tracks; ContentListActivityViewBindingImpl passes 1, for the
   * model.
   */
  protected ContentListActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarStub, AppCompatTextView appbarTitle, MotionLayout body, FrameLayout rootContainer,
      AppCompatTextView secondaryTitle, TabLayout tabs, RelativeLayout titleBarContainer,
      Toolbar toolbarContentList, ImageView toolbarImage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarStub = appbarStub;
    this.appbarTitle = appbarTitle;
    this.body = body;
    this.rootContainer = rootContainer;
    this.secondaryTitle = secondaryTitle;
    this.tabs = tabs;
    this.titleBarContainer = titleBarContainer;
    this.toolbarContentList = toolbarContentList;
    this.toolbarImage = toolbarImage;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, observe it and request a rebind so titles and visibilities
   * follow it; null is accepted.
   */
  public abstract void setData(@Nullable ContentListActivityDataModel data);

  @Nullable
  public ContentListActivityDataModel getData() {
    return mData;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContentListActivityViewBinding>inflateInternal(inflater, R.layout.activity_content_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContentListActivityViewBinding>inflateInternal(inflater, R.layout.activity_content_list, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_content_list rather than inflating a new one.
   */
  @NonNull
  public static ContentListActivityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListActivityViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from activity_content_list, the id passed
    // here.
    return (ContentListActivityViewBinding)bind(bindingComponent, view, R.layout.activity_content_list);
  }
}
