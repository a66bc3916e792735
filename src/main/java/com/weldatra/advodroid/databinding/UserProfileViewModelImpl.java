/*
 * Binds a UserProfileCardModel and a UserProfileClickHandler to the views of the user_profile
 * layout. Setters and change notifications from the observed model only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads only the
 * model properties whose bits are set, and pushes them into the title, position, living, birthday,
 * loading state and avatar views. Bit 0x400 marks a full refresh and is part of every mask, so
 * invalidateAll redraws everything, including the session-dependent register button text and the
 * three click listeners. Clicks reach _internalCallbackOnClick with a source id, which forwards
 * them to the current handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class UserProfileViewModelImpl extends UserProfileViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 18 of the bindings array; slots 0 to 8 are not listed here, and
     * they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has nothing to bind recursively.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_stub, 9);
        sViewsWithIds.put(R.id.toolbar_profile, 10);
        sViewsWithIds.put(R.id.userMainInfo, 11);
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.userInfo, 13);
        sViewsWithIds.put(R.id.space_button, 14);
        sViewsWithIds.put(R.id.card_seperator, 15);
        sViewsWithIds.put(R.id.multistate_user_activity, 16);
        sViewsWithIds.put(R.id.swipe_container, 17);
        sViewsWithIds.put(R.id.userdata, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView positionView;
    /**
     * The position, living and birthday views have no public field in the parent class, so this
     * class keeps them itself, taken from slots 5, 6 and 7.
     */
    @NonNull
    private final android.widget.TextView livingView;
    @NonNull
    private final android.widget.TextView birthdayView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener editProfileClickListener;
    /**
     * Each listener carries a source id (1 avatar, 2 register button, 3 edit profile) that
     * _internalCallbackOnClick switches on; they are attached to views only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener userAvatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener guestLoginClickListener;

    /**
     * Starts at -1 with all bits set, so pending work is reported even before the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public UserProfileViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array, indices 0 to 18, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserProfileViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields: only the data model, registered as local
        // field 0 in setData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[16]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Space) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Each view bound from slots 0 to 8 has its tag cleared once found; setRootTag then
        // records this binding on the root view so DataBindingUtil can look it up from the view.
        this.appbarTitle.setTag(null);
        this.container.setTag(null);
        this.editprofile.setTag(null);
        this.positionView = (android.widget.TextView) bindings[5];
        this.positionView.setTag(null);
        this.livingView = (android.widget.TextView) bindings[6];
        this.livingView.setTag(null);
        this.birthdayView = (android.widget.TextView) bindings[7];
        this.birthdayView.setTag(null);
        this.multistateUserInfo.setTag(null);
        this.registerButton.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        this.editProfileClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        this.userAvatarClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        this.guestLoginClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind; the views stay unfilled until executeBindings runs for
        // that request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so the next pass re-reads
                // every model property, re-queries the session and reattaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 140 are the ids setData and setProfileClickHandler pass to notifyPropertyChanged;
        // any other id returns false, telling the caller this layout has no such variable.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel) variable);
        }
        else if (140 == variableId) {
            setProfileClickHandler((com.weldatra.advodroid.userprofile.UserProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel Data) {
        // Moves the observer for local field 0 to the new model, or removes it for null, so later
        // property changes on that model arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model re-reads every model property but
            // leaves the 0x400-only work, listeners and register text, untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setProfileClickHandler(@Nullable com.weldatra.advodroid.userprofile.UserProfileClickHandler ProfileClickHandler) {
        this.mProfileClickHandler = ProfileClickHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, because the handler is read only at
            // click time, so swapping it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data model, is observed; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel Data, int fieldId) {
        // Field id 0 sets 0x1, the same bit setData sets, so every view that depends on the model
        // refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits that a setter sets during this pass stay in
        // mDirtyFlags and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPosition = null;
        java.lang.String dataDuration = null;
        boolean isNotBlankDataLiving = false;
        java.lang.String dataLiving = null;
        com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel data = mData;
        boolean privateProfile = false;
        boolean dataStopLoadingAnimation = false;
        java.lang.String dataPhotoUrl = null;
        com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
        java.lang.String mboundView7AndroidStringTitleWasBornDataBday = null;
        boolean isNotBlankDataBday = false;
        java.lang.String dataName = null;
        boolean isNotBlankDataName = false;
        java.lang.String dataBday = null;

        // 0x4c1 is 0x400 | 0x80 | 0x40 | 0x1: a full refresh, a new model, or field ids 64 or 137
        // re-read position and duration.
        if ((dirtyFlags & 0x4c1L) != 0) {


                // With a null model the locals keep their null or false defaults, and those are
                // still pushed to the views below.
                if (data != null) {
                    // read data.position
                    dataPosition = data.getPosition();
                    // read data.duration
                    dataDuration = data.getDuration();
                }
        }
        // isNotBlank returns false for null, empty or whitespace-only text, so a null model yields
        // false for living.
        if ((dirtyFlags & 0x501L) != 0) {


                if (data != null) {
                    // read data.living
                    dataLiving = data.getLiving();
                }


                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.living)
                isNotBlankDataLiving = org.apache.commons.lang3.StringUtils.isNotBlank(dataLiving);
        }
        // 0x419 adds bits 0x10 and 0x8 (field ids 139 and 123); name read here also serves the
        // 0x409 block.
        if ((dirtyFlags & 0x419L) != 0) {


                if (data != null) {
                    // read data.privateProfile
                    privateProfile = data.getPrivateProfile();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {


                if (data != null) {
                    // read data.stopLoadingAnimation
                    dataStopLoadingAnimation = data.getStopLoadingAnimation();
                }
        }
        if ((dirtyFlags & 0x405L) != 0) {


                if (data != null) {
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                }
        }
        // Every bit of 0x409 is also in 0x419, so dataName has already been read whenever this
        // block runs.
        if ((dirtyFlags & 0x409L) != 0) {

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.name)
                isNotBlankDataName = org.apache.commons.lang3.StringUtils.isNotBlank(dataName);
        }
        // 0x601 is 0x400 | 0x200 | 0x1; the birthday string is formatted even when bday is null,
        // and the isNotBlank flag computed next is what the birthday view's visibility call
        // receives.
        if ((dirtyFlags & 0x601L) != 0) {


                if (data != null) {
                    // read data.bday
                    dataBday = data.getBday();
                }

                // read @string/title_was_born with data.bday
                mboundView7AndroidStringTitleWasBornDataBday = birthdayView.getResources().getString(R.string.title_was_born, dataBday);

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.bday)
                isNotBlankDataBday = org.apache.commons.lang3.StringUtils.isNotBlank(dataBday);
        }
        // The session is queried only on a full refresh, so a later change in guest state is not
        // seen until invalidateAll runs again.
        if ((dirtyFlags & 0x400L) != 0) {
                if (com.weldatra.advodroid.userprofile.SessionManager.isSessionGuest(getRoot().getContext())) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
        }

        if ((dirtyFlags & 0x409L) != 0) {

            // Visibility follows whether the name is not blank, while the text comes from
            // initUserName below, which also takes privateProfile.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.appbarTitle, isNotBlankDataName);
        }
        if ((dirtyFlags & 0x419L) != 0) {

            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.initUserName(this.appbarTitle, dataName, privateProfile);
        }
        // Listeners and the register button text are set only on a full refresh: a guest session
        // gets join_now and any other session gets complete_registration.
        if ((dirtyFlags & 0x400L) != 0) {

            this.editprofile.setOnClickListener(this.editProfileClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerButton, com.weldatra.advodroid.userprofile.SessionManager.isSessionGuest(getRoot().getContext())?
                    this.registerButton.getResources().getString(R.string.join_now):
                    this.registerButton.getResources().getString(R.string.complete_registration));
            this.registerButton.setOnClickListener(this.guestLoginClickListener);
            this.userAvatar.setOnClickListener(this.userAvatarClickListener);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {

            // initPosition receives both strings and the whole model, which may be null.
            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.initPosition(this.positionView, dataPosition, dataDuration, data);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.livingView, isNotBlankDataLiving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingView, dataLiving);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.birthdayView, isNotBlankDataBday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, mboundView7AndroidStringTitleWasBornDataBday);
        }
        // A null model passes false here, the local default.
        if ((dirtyFlags & 0x421L) != 0) {

            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.stopLoadingAnimation(this.multistateUserInfo, dataStopLoadingAnimation);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // loadAvatar also gets the model; with a null model dataPhotoUrl stays null.
            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.loadAvatar(this.userAvatar, data, dataPhotoUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // data
                com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel data = mData;
                // profileClickHandler
                com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
                // profileClickHandler != null
                boolean profileClickHandlerJavaLangObjectNull = false;
                // data.getProfileData()
                com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.getProfileData() != null
                boolean dataProfileDataJavaLangObjectNull = false;
                // data.getProfileData().id
                java.lang.String dataProfileDataId = null;
                // data.getProfileData().userAvatarInfo
                com.weldatra.advodroid.api.model.AvatarInfo dataProfileDataUserAvatarInfo = null;



                // The avatar callback fires only if the handler, the model and its profile data
                // are all non-null, otherwise the click is dropped; the avatar info and id passed
                // on may still be null.
                profileClickHandlerJavaLangObjectNull = (profileClickHandler) != (null);
                if (profileClickHandlerJavaLangObjectNull) {


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataProfileData = data.getProfileData();

                        dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                        if (dataProfileDataJavaLangObjectNull) {




                            dataProfileDataUserAvatarInfo = dataProfileData.getUserAvatarInfo();
                            dataProfileDataId = dataProfileData.getId();

                            profileClickHandler.userAvatarClicked(callbackArg_0, dataProfileDataUserAvatarInfo, dataProfileDataId);
                        }
                    }
                }
                break;
            }
            case 2: {
                // profileClickHandler
                com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
                // profileClickHandler != null
                boolean profileClickHandlerJavaLangObjectNull = false;



                // The register button needs only a handler; the model may be null, and the clicked
                // view is passed on.
                profileClickHandlerJavaLangObjectNull = (profileClickHandler) != (null);
                if (profileClickHandlerJavaLangObjectNull) {


                    profileClickHandler.onGuestLoginButtonClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // profileClickHandler
                com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
                // profileClickHandler != null
                boolean profileClickHandlerJavaLangObjectNull = false;



                // The edit profile callback receives no view, unlike the other two cases.
                profileClickHandlerJavaLangObjectNull = (profileClickHandler) != (null);
                if (profileClickHandlerJavaLangObjectNull) {


                    profileClickHandler.onEditProfile();
                }
                break;
            }
        }
    }
}
