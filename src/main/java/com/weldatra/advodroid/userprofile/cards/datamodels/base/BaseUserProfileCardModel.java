/*
 * Observable data-binding base for user profile cards. It holds whether the card shows the
 * signed-in user, a short-list type, an empty-state flag, a stop-loading-animation flag and a
 * profile id. Setters write the field and then notify bindings under the matching BR id, except
 * setProfileId, which only stores. Marking the card as the current user also pulls the stored
 * profile id, and each subclass names its card type.
 */
package com.weldatra.advodroid.userprofile.cards.datamodels.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;

public abstract class BaseUserProfileCardModel extends BaseObservable {

    @Bindable
    protected boolean mIsCurrentUser;

    @Bindable
    protected ApplicationConstants.ShortListType mShortLisType;

    @Bindable
    protected boolean mShowEmptyState;

    @Bindable
    protected boolean mStopLoadingAnimation;

    @Bindable
    protected String mProfileId;

    protected CommonEmptyViewBinding mCommonEmptyViewBinder;

    public boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    public void setIsCurrentUser(boolean currentUser) {
        mIsCurrentUser = currentUser;
        if (currentUser)
        {
            // Only a true value replaces the id, overwriting anything passed to setProfileId
            // before; false keeps whatever id is already held.
            mProfileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        }
        // Only isCurrentUser is notified, so views bound to profileId refresh only when some later
        // notification arrives.
        notifyPropertyChanged(BR.isCurrentUser);
    }

    public ApplicationConstants.ShortListType getShortListType() {
        return mShortLisType;
    }

    public void setShortListType(ApplicationConstants.ShortListType shortListType) {
        mShortLisType = shortListType;
        // The binding id follows the field's own spelling, shortLisType, not the getter name
        // shortListType.
        notifyPropertyChanged(BR.shortLisType);
    }

    public boolean getShowEmptyState() {
        return mShowEmptyState;
    }

    public void setShowEmptyState(boolean showEmptyState) {
        mShowEmptyState = showEmptyState;
        notifyPropertyChanged(BR.showEmptyState);
    }

    public boolean getStopLoadingAnimation() {
        return mStopLoadingAnimation;
    }

    public void setStopLoadingAnimation(boolean stopLoadingAnimation) {
        mStopLoadingAnimation = stopLoadingAnimation;
        notifyPropertyChanged(BR.stopLoadingAnimation);
    }

    public abstract String getCardType();

    public String getProfileId() {
        return mProfileId;
    }

    public void setProfileId(String profileId) {
        // No notifyPropertyChanged here, unlike the other setters, so bound views keep the old id
        // until another change notifies them.
        mProfileId = profileId;
    }
}
