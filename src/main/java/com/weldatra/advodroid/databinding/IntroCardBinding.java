/*
 * Declares the binding for the assistant_sevices_intro_layout layout, which holds two text views,
 * a header image, an icon and one bindable HeaderCardModel. A subclass implements setData. getData
 * returns the stored model. The static inflate and bind overloads all use that layout id, and the
 * ones without a component argument pass DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;

public abstract class IntroCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * A custom image view class, not a plain ImageView, so a cast to ImageView alone would not
   * expose its own methods.
   */
  @NonNull
  public final AspectRatioImageView headerImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setData and read back by getData.
   */
  @Bindable
  protected HeaderCardModel mData;

  /**
   * The view arguments come already cast from the mapped bindings array. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected IntroCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, AspectRatioImageView headerImage, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headerImage = headerImage;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setData(@Nullable HeaderCardModel data);

  @Nullable
  public HeaderCardModel getData() {
    return mData;
  }

  @NonNull
  public static IntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the view is added to root. With false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<IntroCardBinding>inflateInternal(inflater, R.layout.assistant_sevices_intro_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<IntroCardBinding>inflateInternal(inflater, R.layout.assistant_sevices_intro_layout, null, false, component);
  }

  public static IntroCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IntroCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from assistant_sevices_intro_layout, since that id is used for the
    // lookup.
    return (IntroCardBinding)bind(component, view, R.layout.assistant_sevices_intro_layout);
  }
}
