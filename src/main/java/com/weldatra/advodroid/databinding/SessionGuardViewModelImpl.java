/*
 * Connects the session guard screen's views to a SessionGuardModel. A single mDirtyFlags word
 * records what changed: 0x1 when the model is replaced or reports a full change, 0x2 when it
 * reports field 120, and 0x4 on a full invalidate. executeBindings drains that word and applies
 * three groups: fixed texts and click listeners on 0x4, model-driven styling through
 * SessionGuardModel static helpers on 0x1 or 0x4, and the loginType text on any of the three bits.
 * Two click listeners call back into _internalCallbackOnClick with source ids 1 and 2, which
 * forward to whatever model is current.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;

import org.apache.commons.lang3.StringUtils;

public class SessionGuardViewModelImpl extends SessionGuardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 7 to 10 are views found by id; indices 0 to 6 are found by their tags. Every index
    // must match the cast in the private constructor.
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    sViewsWithIds.put(R.id.root_container, 10);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback75;

  @Nullable
  private final android.view.View.OnClickListener mCallback76;

  public SessionGuardViewModelImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SessionGuardViewModelImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is declared: slot 0, which setData registers the model in.
    super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (ConstraintLayout) bindings[7]
        , (Guideline) bindings[8]
        , (Guideline) bindings[9]
        , (ImageView) bindings[2]
        , (Button) bindings[3]
        , (SCMultiStateView) bindings[1]
        , (FrameLayout) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.anotherAccount.setTag(null);
    this.body.setTag(null);
    this.image.setTag(null);
    this.loginType.setTag(null);
    this.multiState.setTag(null);
    this.title.setTag(null);
    this.titleSecondary.setTag(null);
    setRootTag(root);
    // Source id 2 belongs to the listener set on anotherAccount and source id 1 to the one on
    // loginType. These ids select the branch in _internalCallbackOnClick.
    mCallback76 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
    mCallback75 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches all three masks used by executeBindings (0x4, 0x5, 0x7), so the first pass
      // binds everything.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 49: generated id of the "data" binding variable
    if (49 == variableId) {
      setData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel Data) {
    // Slot 0 is moved to the new model, so that model's change notifications arrive in
    // onFieldChange. A null Data removes the registration.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about property 49, and requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel Data,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 120) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    java.lang.String loginTypeData = null;
    com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel Data = mData;
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model yields a null text for loginType.
      loginTypeData = ((Data != null) ? Data.getLoginType() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // session type flag bits; not read afterwards
      if ((dirtyFlags & 0x4L) != 0) {
        if(org.apache.commons.lang3.StringUtils.equals( StateManager.getSessionType(), "sso" )) {
                  dirtyFlags |= 0x10L;
              } else {
                  dirtyFlags |= 0x8L;
              }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // StringUtils.equals accepts null, so a null session type selects login_with_other_account
      // instead of sign_in.
      TextViewBindingAdapter.setText(this.anotherAccount, StringUtils.equals(StateManager.getSessionType(), "sso")
        ?
        this.anotherAccount.getResources().getString(R.string.sign_in)
        :
        this.anotherAccount.getResources().getString(R.string.login_with_other_account));
      this.anotherAccount.setOnClickListener(mCallback76);
      // This sits in the 0x4-only group, so the image set-up runs on invalidateAll, not on each
      // data change.
      LoginViewDataModel.initScrollImageInit(this.image, (LoginViewDataModel) null);
      loginType.setOnClickListener(mCallback75);
      // Brand and program names are read from StateManager at bind time. Later changes there show
      // only after another invalidateAll.
      TextViewBindingAdapter.setText(this.title, StateManager.getBrandName(this.getRoot().getContext()));
      TextViewBindingAdapter.setText(this.titleSecondary, StateManager.getProgramName(this.getRoot().getContext()));
    }
    // Either a replaced model or a full invalidate restyles the views. The helpers receive Data as
    // is, including null.
    if ((dirtyFlags & 0x5L) != 0) {
      SessionGuardModel.initSwithAccountVisibility(this.anotherAccount, Data);
      SessionGuardModel.initButtonTextColor(this.anotherAccount, Data);
      SessionGuardModel.initButtonTextColor(this.loginType, Data);
      SessionGuardModel.initLoginTypeButton(this.loginType, Data);
      SessionGuardModel.initBackgroundDrawable(this.multiState, Data);
      SessionGuardModel.initTextColor(this.title, Data);
      SessionGuardModel.initViewVisibility(this.title, Data);
      SessionGuardModel.initTextColor(this.titleSecondary, Data);
      SessionGuardModel.initViewVisibility(this.titleSecondary, Data);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.loginType, loginTypeData);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both branches read mData at tap time. A null model makes the tap a no-op.
    switch(sourceId) {
      case 1: {
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel Data = mData;
        boolean DataJavaLangObjectNull = false;
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {
          // The loginType field is passed instead of callbackArg_0; it is the same view that
          // listener was set on.
          Data.onSwitchFragmentButtonClicked(loginType);
        }
        break;
      }
      case 2: {
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel Data = mData;
        boolean DataJavaLangObjectNull = false;
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {
          // The tapped view, anotherAccount, is passed on.
          Data.onSignoutButtonClicked(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
