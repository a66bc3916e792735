/*
 * Connects the confirm-identity views and a ConfirmIdentityDataModel in both directions. Model
 * values flow into the first-name and last-name fields and the avatar through executeBindings.
 * Text typed into the two fields flows back through the inverse listeners into the model's
 * setters. setData and model change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks they hit, and every access to the bits happens under the instance lock.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel;

public class ConfirmIdentityViewModelImpl extends ConfirmIdentityViewModel {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives views that need a reference but carry no binding expression fixed slots 4 to 11 in the
   * bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_confirm_identity, 4);
    sViewsWithIds.put(R.id.next, 5);
    sViewsWithIds.put(R.id.header_image, 6);
    sViewsWithIds.put(R.id.text_whats_your_name, 7);
    sViewsWithIds.put(R.id.text_description, 8);
    sViewsWithIds.put(R.id.cameraIcon, 9);
    sViewsWithIds.put(R.id.input_layout_first_name, 10);
    sViewsWithIds.put(R.id.input_layout_last_name, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Copies edits in the first-name field into the model; while no model is set, the typed text is
   * dropped rather than stored.
   */
  private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.firstName
      //         is data.setFirstName((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
      ConfirmIdentityDataModel data = mData;
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {


        data.setFirstName(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Copies edits in the last-name field into the model, with the same rule: with a null model the
   * text is discarded.
   */
  private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.lastName
      //         is data.setLastName((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
      ConfirmIdentityDataModel data = mData;
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {


        data.setLastName(((java.lang.String) callbackArg_0));
      }
    }
  };

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
   * full-refresh bit before any binding pass.
   */
  private long mDirtyFlags = -1;
  public ConfirmIdentityViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the slot array: the root at 0, the expression-bound views at 1 to 3 and
    // the id-only views at 4 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Array positions follow those slots; for example, bindings[2] is the first-name field and
   * bindings[9] the camera icon.
   */
  private ConfirmIdentityViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[9]
        , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    // Tags on the bound views are cleared once the views are located, and the root is marked as
    // owned by this binding. invalidateAll then schedules the first full pass.
    this.firstName.setTag(null);
    this.lastName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userAvatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x20 alone falls inside every mask in executeBindings,
        // so it refreshes all views and also attaches the text watchers, which no other bit does.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work, whether it came from setData, a model
        // change or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 49 is the only variable id this layout accepts. Any other id leaves the binding untouched
      // and returns false.
      if (49 == variableId) {
        setData((com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setData(@Nullable ConfirmIdentityDataModel Data) {
    // Moves the change listener in slot 0 to the new model, so notifications from that model reach
    // onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 lies in every data mask, so a new model rewrites both names and the avatar, but it
      // does not reattach the text watchers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot; it holds the model registered in setData.
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ConfirmIdentityDataModel Data, int fieldId) {
    // fieldId 0 means the whole model changed and sets the same bit as setData. Each other known
    // id sets one bit; for example, 80 gives 0x8, which only the first-name mask 0x29 contains, so
    // only that field is rewritten. Unknown ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 190) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 51) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 80) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 113) {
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
    // Because the bits are copied and cleared under the lock, changes that arrive while views are
    // updating set fresh bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataFirstName = null;
    android.net.Uri dataUserAvatarUri = null;
    java.lang.String dataDefaultColor = null;
    java.lang.String dataLastName = null;
    // With a null model every value below stays null, so the fields receive null text and
    // loadUserAvatar receives a null uri and a null color.
    com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel data = mData;

    if ((dirtyFlags & 0x3fL) != 0) {


      // Mask 0x27 covers the model, its avatar uri, its default color and full refresh. The uri
      // and color are read together because loadUserAvatar takes both.
      if (((dirtyFlags & 0x27L) != 0)) {

        if (data != null) {
          // read data.userAvatarUri
          dataUserAvatarUri = data.getUserAvatarUri();
          // read data.defaultColor
          dataDefaultColor = data.getDefaultColor();
        }
      }
      if (((dirtyFlags & 0x31L) != 0)) {

        if (data != null) {
          // read data.lastName
          dataLastName = data.getLastName();
        }
      }
      if (((dirtyFlags & 0x29L) != 0)) {

        if (data != null) {
          // read data.firstName
          dataFirstName = data.getFirstName();
        }
      }
    }
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.firstName, dataFirstName);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Runs only when bit 0x20 is set, which happens through invalidateAll, including the call in
      // the constructor. The watchers pass each edit to the inverse listeners above.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.lastName, dataLastName);
    }
    if ((dirtyFlags & 0x27L) != 0) {

        // This static helper on the model class receives the avatar view, the uri, the camera icon
        // and the color in one call. It runs whenever the uri or the color may have changed.
        com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel.loadUserAvatar(this.userAvatar, dataUserAvatarUri, this.cameraIcon, dataDefaultColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.userAvatarUri
      flag 2 (0x4L): data.defaultColor
      flag 3 (0x8L): data.firstName
      flag 4 (0x10L): data.lastName
      flag 5 (0x20L): invalidate all
  flag mapping end*/
}
