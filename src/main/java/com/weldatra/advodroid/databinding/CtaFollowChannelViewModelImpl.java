/*
 * Implements the channel-follow card binding with a bitmask of dirty state: setters and
 * observable-field callbacks set bits, and executeBindings later consumes them in one pass to
 * update only the views whose inputs changed. Bit 0x1 covers the whole data object, 0x2 the click
 * handler, 0x4, 0x8 and 0x10 single data fields, and 0x20 a full invalidation that also wires
 * listeners and touch feedback. Two click listeners route through _internalCallbackOnClick by
 * source id, reading the current handler and data at click time. The last follow status is kept so
 * each update can pass both old and new values.
 */
package com.weldatra.advodroid.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public class CtaFollowChannelViewModelImpl extends CtaFollowChannelViewModel implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two views have no expressions and are found by id into slots 7 and 8; slots 0 to 6
    // hold the bound views.
    sViewsWithIds.put(R.id.imageoverlay, 7);
    sViewsWithIds.put(R.id.loading, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  private final View.OnClickListener mCallback100;
  private final View.OnClickListener mCallback99;
  // last follow status passed to the follow-status adapter
  private boolean mOldDataFollowStatus;
  // State field.
  private long mDirtyFlags = -1L;

  public CtaFollowChannelViewModelImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CtaFollowChannelViewModelImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used to observe the data model; indices must match the mapped array,
    // e.g. bindings[2] is the background image.
    super(bindingComponent, root, 1
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[5]
      , (ImageView) bindings[7]
      , (ProgressBar) bindings[8]
      , (TextView) bindings[6]
      );
    this.background.setTag(null);
    this.followButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.textview.setTag(null);
    setRootTag(root);
    // listeners
    mCallback100 = new OnClickListener(this, 2);
    mCallback99 = new OnClickListener(this, 1);
    // Sets 0x20, which every mask in executeBindings includes, so the first pass runs all
    // branches, including the one-time listener setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (25 == variableId) {
      setButtonHandler((BaseArticleCardClickHandler) variable);
    }
    else if (49 == variableId) {
      setData((CtaPromotedChannelCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler) {
    this.mButtonHandler = buttonHandler;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x2, so a new handler redraws nothing and only
      // affects later clicks.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable CtaPromotedChannelCardModel data) {
    // Registers data in local slot 0 so its property changes reach onFieldChange; a later call
    // replaces that registration.
    updateRegistration(0, data);
    this.mData = data;
    synchronized(this) {
      // Bit 0x1 is in every field mask, so a new data object refreshes title, count, follow status
      // and background.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((CtaPromotedChannelCardModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(CtaPromotedChannelCardModel Data, int fieldId) {
    // Field id 0 is treated like a whole new data object; the other ids set single bits that masks
    // 0x25, 0x29 and 0x31 pick up for title, follower count and follow status. Unknown ids return
    // false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 185) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 84) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 83) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock so changes made during this pass set fresh
      // bits for the next one.
      mDirtyFlags = 0;
    }
    String dataTitleText = null;
    boolean dataFollowStatus = false;
    int dataFollowerCount = 0;
    BaseArticleCardClickHandler buttonHandler = mButtonHandler;
    String followerCountInt1Resources1 = null;
    CtaPromotedChannelCardModel data = mData;

    // 0x3d leaves out only 0x2, so a handler-only change skips reading data.
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x25L) != 0) {
        if (data != null) {
          // read data.titleText
          dataTitleText = data.getTitleText();
        }
      }
      // Example: a follow-status change sets 0x10; 0x31 matches it while 0x25 and 0x29 do not, so
      // only the follow label is updated.
      if ((dirtyFlags & 0x31L) != 0) {
        if (data != null) {
          // read data.followStatus
          dataFollowStatus = data.getFollowStatus();
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {
        if (data != null) {
          // read data.followerCount
          dataFollowerCount = data.getFollowerCount();
        }
        mboundView4.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
        // The plural form is chosen by the count, which is also the format argument; null data
        // gives a count of 0.
        followerCountInt1Resources1 = mboundView4.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
      }
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // The image, overlay and spinner are passed together; this runs only on new data or full
      // invalidation.
      CtaPromotedChannelCardModel.setBackGroundImage(this.background, this.imageoverlay, this.loading, data);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners and touch feedback depend on no variable, so they are set only on full
      // invalidation.
      this.followButton.setOnClickListener(mCallback100);
        int backgroundRGB = getColorFromResource(this.mboundView1, R.color.black_10_fade);
        ColorDrawable backgroundRGBAndroidDatabindingAdaptersConvertersConvertColorToDrawable = Converters.convertColorToDrawable(backgroundRGB);
        ScBottomActionBar.touchFeedback(this.mboundView1, backgroundRGBAndroidDatabindingAdaptersConvertersConvertColorToDrawable);
      this.mboundView1.setOnClickListener(mCallback99);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, dataTitleText);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, followerCountInt1Resources1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The adapter gets the previous status alongside the new one; the stored value is updated
      // only afterwards, so this order must hold.
      ChannelFeedDataModel.updateFollowStatus(this.textview, mOldDataFollowStatus, dataFollowStatus);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        mOldDataFollowStatus = dataFollowStatus;
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        CtaPromotedChannelCardModel data = mData;
        if (buttonHandler != null) {
            // Only the handler is checked; data may still be null here.
            buttonHandler.followChannel(this.textview, data);
        }
        break;
      }
      case 1: {
        CtaPromotedChannelCardModel data1 = mData;
        // Opening a channel needs the model, so clicks before data is set do nothing.
        if (data1 != null) {
            data1.openChannel(callbackArg_0, data1);
        }
        break;
      }
    }
  }
}
