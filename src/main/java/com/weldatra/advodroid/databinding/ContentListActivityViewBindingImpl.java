/*
 * Turns a ContentListActivityDataModel into the content-list screen's state. That state is the app
 * bar title, a secondary title that is hidden when blank, and a choice between showing the tabs
 * with their pager or the root container instead. setData and the model's change notifications
 * only mark bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose masks are hit. No view writes back into the
 * model.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel;

import org.apache.commons.lang3.StringUtils;

public class ContentListActivityViewBindingImpl extends ContentListActivityViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the app bar stub, toolbar, title bar container and toolbar image slots 6 to 9; they are
   * referenced but not bound to any expression.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_stub, 6);
    sViewsWithIds.put(R.id.toolbar_content_list, 7);
    sViewsWithIds.put(R.id.title_bar_container, 8);
    sViewsWithIds.put(R.id.toolbar_image, 9);
  }

  /**
   * Begins with every bit set; the constructor's invalidateAll replaces this with 0x10 before the
   * first pass.
   */
  private long mDirtyFlags = -1;
  public ContentListActivityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root MotionLayout at 0, the expression-bound views at 1 to 5 and the id-only
    // views at 6 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ContentListActivityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    // Clears the tags on the views bound by expression, marks the root as owned by this binding,
    // and invalidateAll schedules the first full pass.
    this.appbarTitle.setTag(null);
    this.body.setTag(null);
    this.rootContainer.setTag(null);
    this.secondaryTitle.setTag(null);
    this.tabs.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed. 0x10 lies inside all three masks (0x13, 0x15 and 0x19), so a full
        // pass reads every model property.
        mDirtyFlags = 0x10L;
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
      // 49 is the only accepted variable id; any other id returns false and changes nothing.
      if (49 == variableId) {
        setData((com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setData(@Nullable ContentListActivityDataModel Data) {
    // Moves the slot-0 listener to the new model. Bit 0x1 lies in every mask, so every bound view
    // is refreshed.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ContentListActivityDataModel Data, int fieldId) {
    // fieldId 0 means the whole model changed. Ids 183, 184 and 61 map to 0x2, 0x4 and 0x8, which
    // appear only in the title, secondary-text and tabs masks. For example, id 61 sets 0x8, which
    // only mask 0x19 contains, so only the three visibility calls run. Unknown ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 183) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 184) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 61) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the bits are snapshotted and cleared under the lock, notifications that arrive
      // mid-pass queue another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataDisplayTabsViewVISIBLEViewGONE = 0;
    int dataDisplayTabsViewGONEViewVISIBLE = 0;
    java.lang.String dataTitleSecondaryText = null;
    int dataTitleSecondaryTextViewVISIBLEViewGONE = 0;
    // With a null model, both titles get null text, the secondary title is GONE, displayTabs stays
    // false, and so the tabs and pager are GONE while rootContainer is VISIBLE.
    com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel data = mData;
    boolean dataDisplayTabs = false;
    java.lang.String dataTitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      if (((dirtyFlags & 0x13L) != 0)) {

        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
        }
      }
      // StringUtils.isNotBlank treats null, empty and whitespace-only text as blank. A secondary
      // text of three spaces therefore still gets set as text, but the view gets View.GONE.
      if (((dirtyFlags & 0x15L) != 0)) {

        if (data != null) {
          // read data.titleSecondaryText
          dataTitleSecondaryText = data.getTitleSecondaryText();
        }


        // read StringUtils.isNotBlank(data.titleSecondaryText)
        boolean stringUtilsIsNotBlankDataTitleSecondaryText = StringUtils.isNotBlank(dataTitleSecondaryText);
        if ((dirtyFlags & 0x15L) != 0) {
          if (stringUtilsIsNotBlankDataTitleSecondaryText) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


        // read StringUtils.isNotBlank(data.titleSecondaryText) ? View.VISIBLE : View.GONE
        dataTitleSecondaryTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataTitleSecondaryText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // displayTabs true gives tabs and pager VISIBLE and rootContainer GONE; false gives the
      // reverse.
      if (((dirtyFlags & 0x19L) != 0)) {

        if (data != null) {
          // read data.displayTabs
          dataDisplayTabs = data.getDisplayTabs();
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (dataDisplayTabs) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
        }


        // read data.displayTabs ? View.VISIBLE : View.GONE
        dataDisplayTabsViewVISIBLEViewGONE = ((dataDisplayTabs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read data.displayTabs ? View.GONE : View.VISIBLE
        dataDisplayTabsViewGONEViewVISIBLE = ((dataDisplayTabs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // The two visibility values are always opposite, so after each pass exactly one of
    // rootContainer or the tabs and pager pair is shown.
    if ((dirtyFlags & 0x19L) != 0) {

      this.rootContainer.setVisibility(dataDisplayTabsViewGONEViewVISIBLE);
      this.tabs.setVisibility(dataDisplayTabsViewVISIBLEViewGONE);
      this.viewPager.setVisibility(dataDisplayTabsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The secondary title's text and visibility are updated together under mask 0x15, so the
      // view never shows stale text.
      TextViewBindingAdapter.setText(this.secondaryTitle, dataTitleSecondaryText);
      this.secondaryTitle.setVisibility(dataTitleSecondaryTextViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // Mask 0x13 means only a model replacement, the title bit or a full refresh rewrites the app
      // bar title.
      TextViewBindingAdapter.setText(this.appbarTitle, dataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.title
      flag 2 (0x4L): data.titleSecondaryText
      flag 3 (0x8L): data.displayTabs
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): secondary text is blank
      flag 6 (0x40L): secondary text is not blank
      flag 7 (0x80L): !data.displayTabs
      flag 8 (0x100L): data.displayTabs
      flag 9 (0x200L): !data.displayTabs
      flag 10 (0x400L): data.displayTabs
  flag mapping end*/
}
