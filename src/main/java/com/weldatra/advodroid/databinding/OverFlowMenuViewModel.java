/*
 * Creates and exposes the data binding for the overflow_menu_fragment layout. Its public final
 * fields give typed access to the layout's views that have ids, set once by the constructor from
 * views a subclass has already located. It declares two bindable variables, a
 * BottomSheetOverFlowMenu button handler and an OverFlowMenuDataModel, with plain getters and
 * abstract setters; OverFlowMenuViewModelImpl implements those setters and does the actual view
 * updates. The static inflate and bind overloads all pass the same layout id to ViewDataBinding,
 * and the overloads with no component argument fill in DataBindingUtil's default component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers reach views through these fields instead of findViewById; each is final and holds the
 * view the subclass cast from its mapped bindings array.
 */
public abstract class OverFlowMenuViewModel extends ViewDataBinding {
  @NonNull
  public final TextView articleArchive;

  @NonNull
  public final TextView articleEdit;

  @NonNull
  public final ChipGroup channelList;

  @NonNull
  public final HorizontalScrollView channellistcontainer;

  @NonNull
  public final TextView channellisttext;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final SCMultiStateView contentListMultistate;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final ImageView drawableArchive;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout feedInfo;

  @NonNull
  public final ConstraintLayout feedStats;

  @NonNull
  public final LinearLayout feedStatsContainer;

  @NonNull
  public final TextView feedStatsLabel;

  @NonNull
  public final TextView itemSource;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SCMultiStateView statsListMultistate;

  /**
   * Fragment that receives edit and archive clicks and is passed to the channel chip setup in
   * OverFlowMenuViewModelImpl; null until setButtonHandler runs, and clicks are ignored while it
   * is null.
   */
  @Bindable
  protected BottomSheetOverFlowMenu mButtonHandler;

  /**
   * Model read during each binding pass; while it is null the bound views get the null, false or
   * GONE defaults chosen in executeBindings.
   */
  @Bindable
  protected OverFlowMenuDataModel mData;

  /**
   * _localFieldCount sizes the base class's table of observed objects; OverFlowMenuViewModelImpl
   * passes 1, because only the data model is observed, in slot 0.
   */
  protected OverFlowMenuViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleArchive, TextView articleEdit, ChipGroup channelList,
      HorizontalScrollView channellistcontainer, TextView channellisttext, LinearLayout contentList,
      SCMultiStateView contentListMultistate, LinearLayout controlsRoot, ImageView drawableArchive,
      ImageView emptyImageView, LinearLayout feedInfo, ConstraintLayout feedStats,
      LinearLayout feedStatsContainer, TextView feedStatsLabel, TextView itemSource,
      ImageView lockIcon, CircleImageView profileImage, SCMultiStateView statsListMultistate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleArchive = articleArchive;
    this.articleEdit = articleEdit;
    this.channelList = channelList;
    this.channellistcontainer = channellistcontainer;
    this.channellisttext = channellisttext;
    this.contentList = contentList;
    this.contentListMultistate = contentListMultistate;
    this.controlsRoot = controlsRoot;
    this.drawableArchive = drawableArchive;
    this.emptyImageView = emptyImageView;
    this.feedInfo = feedInfo;
    this.feedStats = feedStats;
    this.feedStatsContainer = feedStatsContainer;
    this.feedStatsLabel = feedStatsLabel;
    this.itemSource = itemSource;
    this.lockIcon = lockIcon;
    this.profileImage = profileImage;
    this.statsListMultistate = statsListMultistate;
  }

  /**
   * Abstract so the implementing subclass can set its own dirty bit and request a rebind along
   * with storing the handler.
   */
  public abstract void setButtonHandler(@Nullable BottomSheetOverFlowMenu buttonHandler);

  @Nullable
  public BottomSheetOverFlowMenu getButtonHandler() {
    return mButtonHandler;
  }

  public abstract void setData(@Nullable OverFlowMenuDataModel data);

  @Nullable
  public OverFlowMenuDataModel getData() {
    return mData;
  }

  /**
   * Inflates overflow_menu_fragment using root's layout params, attaching it to root only when
   * attachToRoot is true, with the app-wide default binding component.
   */
  @NonNull
  public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate and bind method here must use the same layout id, since each creates a binding
   * for overflow_menu_fragment.
   */
  @NonNull
  @Deprecated
  public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverFlowMenuViewModel>inflateInternal(inflater, R.layout.overflow_menu_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller sets layout params when it adds
   * the returned root view.
   */
  @NonNull
  public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverFlowMenuViewModel>inflateInternal(inflater, R.layout.overflow_menu_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from overflow_menu_fragment instead of inflating a new one.
   */
  @NonNull
  public static OverFlowMenuViewModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverFlowMenuViewModel bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning the binding class that was created for
    // overflow_menu_fragment.
    return (OverFlowMenuViewModel)bind(component, view, R.layout.overflow_menu_fragment);
  }
}
