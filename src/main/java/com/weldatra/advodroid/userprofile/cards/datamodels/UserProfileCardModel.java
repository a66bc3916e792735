/*
 * Backs the main user-profile card: it turns a ProfileData object into bindable display fields and
 * supplies static binding adapters that format and style the card's views. setProfileData first
 * asks updateProfileData whether anything shown has changed, and only then stores the new data and
 * calls each setter, each of which notifies binding. The adapters read the model to build the
 * position line and load the avatar. They also put a password drawable beside the names of private
 * profiles and start or stop the loading shimmer. A static maximum position length, loaded from
 * resources in the constructor, is shared by every instance.
 */
package com.weldatra.advodroid.userprofile.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.cards.datamodels.base.BaseUserProfileCardModel;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class UserProfileCardModel extends BaseUserProfileCardModel {

    @Bindable
    private String mName;
    @Bindable
    private String mPhotoUrl;
    @Bindable
    private String mPosition;
    @Bindable
    private String mDuration;
    @Bindable
    private String mLiving;
    @Bindable
    private String mBday;
    @Bindable
    private boolean mPrivateProfile;

    private ProfileData profileData;
    /**
     * The field is static, so all instances share it and each constructor rewrites it with the
     * same resource value. initPosition reads it from static code, so it holds the resource value
     * only after a model has been constructed.
     */
    private static int maxWorkPositionLength;

    public UserProfileCardModel(ApplicationConstants.ShortListType shortListType) {
        this.mShortLisType = shortListType;
        maxWorkPositionLength = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.max_profile_work_position_length);
    }

    @BindingAdapter({"initEditProfileColors", "userProfileData"})
    public static void initEditProfileColors(LinearLayout container, UserProfileCardModel userProfileData) {
        Drawable drawable = container.getBackground();
        drawable = drawable.mutate();
        // The cast requires the container's background to be a GradientDrawable. The mutate() call
        // above keeps the 3-pixel stroke change from reaching other views that share the same
        // background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        gradientDrawable.setStroke(3, ContextCompat.getColor(container.getContext(), R.color.white_30_fade));
    }

    @BindingAdapter({"initPositionText", "berdayText", "userProfileData"})
    public static void initPosition(TextView position_tv, String position, String bday, UserProfileCardModel userProfileData) {
        // Without a model nothing changes, so the view keeps its previous text and visibility.
        if (userProfileData == null) return;

        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.defaultString(userProfileData.getPosition()));
        // Truncation and the bullet separator apply only when both position and duration are
        // non-blank. With a limit of 10, position "Senior Welding Inspector" and duration "3
        // years" give "Senior Wel... • 3 years". With a blank duration the full position shows
        // without truncation.
        if (StringUtils.isNotBlank(sb.toString()) && StringUtils.isNotBlank(userProfileData.getDuration())) {

            if (sb.length() > maxWorkPositionLength) {
                sb.setLength(maxWorkPositionLength);
                sb.append("...");
            }
            sb.append(" \u2022 ");
        }
        sb.append(StringUtils.defaultString(userProfileData.getDuration()));
        String position_start = sb.toString();
        sb.setLength(0);


        // A blank result, meaning both parts are blank, hides the view with GONE so it takes no
        // layout space.
        if (StringUtils.isNotBlank(position_start)) {
            position_tv.setText(position_start);
            position_tv.setVisibility(View.VISIBLE);

        } else {
            position_tv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"initUserName", "isPrivateProfile"})
    public static void initUserName(TextView name_tv, String userName, boolean privacy) {
        // Private profiles get a white-tinted password drawable at the left of the name. The else
        // branch clears it, so a view rebound from a private to a public profile does not keep the
        // icon.
        if (privacy) {
            Drawable passwordDrawable = ContextCompat.getDrawable(name_tv.getContext(), R.drawable.login_password_editor);
            UIUtil.tintDrawable(passwordDrawable, ContextCompat.getColor(name_tv.getContext(), R.color.white));
            name_tv.setCompoundDrawablesWithIntrinsicBounds(passwordDrawable, null, null, null);
        }
        else {
            name_tv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        name_tv.setText(userName);
    }


    @BindingAdapter("stopLoadingAnimation")
    public static void stopLoadingAnimation(SCMultiStateView multiStateView, boolean stopLoading) {
        // 3 is the loading state, 0 the content state of the multi-state view
        View shimmerLayout = multiStateView.getView(3).findViewById(R.id.shimmerLayout);
        // If the loading view has no shimmerLayout child, neither the animation nor the view state
        // changes.
        if (shimmerLayout != null) {
            if (stopLoading) {
                ((ShimmerFrameLayout) shimmerLayout).stopShimmerAnimation();
                // The view switches to content only when loading stops; starting the shimmer
                // leaves the current state as it is.
                multiStateView.setViewState(0);
            } else {
                ((ShimmerFrameLayout) shimmerLayout).startShimmerAnimation();
            }
        }

    }


    @BindingAdapter(value = {"loadAvatar", "userProfileData", "photoUrl"})
    public static void loadAvatar(ImageView iconImage, UserProfileCardModel userProfileData, String photoUrl) {

        AvatarInfo avatarInfo = null;
        // Avatar info comes from the model's ProfileData. With no model or no data, the default
        // avatar and overlay color are used.
        if (userProfileData != null && userProfileData.getProfileData() != null) {
            avatarInfo = userProfileData.getProfileData().getUserAvatarInfo();
        }

        Object data = R.drawable.default_avatar;
        int bgColor = ContextCompat.getColor(iconImage.getContext(), R.color.article_card_overlay);
        // A non-blank, valid URL is loaded first. Failing that, a non-blank color string tints the
        // background while the default avatar loads. Otherwise both defaults stay.
        if (avatarInfo != null) {
            if (StringUtils.isNotBlank(avatarInfo.getUrl()) && Util.isValidUrl(avatarInfo.getUrl())) {
                data = avatarInfo.getUrl();
            } else if (StringUtils.isNotBlank(avatarInfo.getColor())) {
                bgColor = UtilColor.getColorFromString(avatarInfo.getColor(), R.color.article_card_overlay, iconImage.getContext());
            }
        }

        // mutate() keeps the tint from spreading to other views that share the background, and a
        // view without a background skips tinting.
        if (iconImage.getBackground() != null)
            UIUtil.tintDrawable(iconImage.getBackground().mutate(), bgColor);
        // Glide center-crops the image and rounds its corners with a 12-pixel radius. Load
        // failures are only logged.
        GlideLoader.load(iconImage.getContext(), data, new BaseRequestListener<Drawable>() {
            @Override
            public void onLoadFailed() {
                Timber.d("Error loading image");
            }
        })
                .transforms(new CenterCrop(), new RoundedCorners(12))
                .into(iconImage);

    }

    public ProfileData getProfileData() {
        return profileData;
    }


    public void setProfileData(ProfileData profileData) {

        // When updateProfileData reports no change, nothing is stored or notified, so rebinding
        // identical data does not refresh the views.
        boolean notifyPropertyChanged = updateProfileData(profileData);
        if (notifyPropertyChanged) {
            this.profileData = profileData;
            if (profileData != null) {
                setName(UserUtils.getReadableUserName(profileData));
                setPosition(profileData.getJobTitle());
                setDuration(profileData.getFormattedStartDate());
                setLiving(profileData.getPostalCode());
                setBday(profileData.getFormattedBirthDate());
                setPhotoUrl(getProfileUrl(profileData));
                setPrivateProfile(profileData.isPrivateProfile());
            } else {
                setName("");
                setPosition("");
                setDuration("");
                setLiving("");
                setBday("");
            }

        }

    }

    /**
     * The argument must be non-null. An empty string is returned when there is no avatar info or
     * its URL is null.
     */
    public String getProfileUrl(ProfileData profileData) {
        String url = "";
        if (profileData.getUserAvatarInfo() != null && profileData.getUserAvatarInfo().getUrl() != null)
            url = profileData.getUserAvatarInfo().getUrl();
        return url;
    }

    public boolean updateProfileData(ProfileData profileData) {
        // The result starts as changed. It turns false only when both old and new data are
        // non-null and every compared field, the avatar URL and the private flag all match, so a
        // null on either side always counts as a change.
        boolean notifyPropertyChanged = true;

        if (this.profileData != null && profileData != null && StringUtils.equals(profileData.getName(), this.profileData.getName()) &&
                StringUtils.equals(profileData.getLastName(), this.profileData.getLastName()) &&
                StringUtils.equals(profileData.getEmail(), this.profileData.getEmail()) &&
                StringUtils.equals(profileData.getJobTitle(), this.profileData.getJobTitle()) &&
                StringUtils.equals(profileData.getPhone(), this.profileData.getPhone()) &&
                StringUtils.equals(profileData.getPostalCode(), this.profileData.getPostalCode()) &&
                StringUtils.equals(profileData.getStartDate(), this.profileData.getStartDate()) &&
                StringUtils.equals(profileData.getBirthDay(), this.profileData.getBirthDay()) &&
                compareAvatarInfo(this.profileData, profileData) &&
                profileData.isPrivateProfile() == this.profileData.isPrivateProfile())

            notifyPropertyChanged = false;
        return notifyPropertyChanged;
    }

    private boolean compareAvatarInfo(ProfileData currentProfileData, ProfileData newProfileData) {
        // Returns false whenever either profile lacks avatar info. Two profiles without avatars
        // therefore count as different, and setProfileData reapplies them.
        boolean retVal = false;
        if (newProfileData != null && currentProfileData != null && newProfileData.getUserAvatarInfo() != null && currentProfileData.getUserAvatarInfo() != null) {
            retVal = StringUtils.equals(newProfileData.getUserAvatarInfo().getUrl(), currentProfileData.getUserAvatarInfo().getUrl());
        }
        return retVal;
    }

    @Override
    public String getCardType() {
        return null;
    }

    public String getName() {
        return mName;
    }

    /**
     * Each setter stores its value and notifies its BR id. setProfileData calls them in sequence,
     * which sends one notification per field.
     */
    public void setName(String name) {
        mName = name;
        notifyPropertyChanged(BR.name);
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
        notifyPropertyChanged(BR.photoUrl);
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        mPosition = position;
        notifyPropertyChanged(BR.position);
    }

    public String getDuration() {
        return mDuration;
    }

    public void setDuration(String duration) {
        mDuration = duration;
        notifyPropertyChanged(BR.duration);
    }

    public String getLiving() {
        return mLiving;
    }

    public void setLiving(String living) {
        mLiving = living;
        notifyPropertyChanged(BR.living);
    }

    public String getBday() {
        return mBday;
    }

    public void setBday(String bday) {
        mBday = bday;
        notifyPropertyChanged(BR.bday);
    }

    public boolean getPrivateProfile() {
        return mPrivateProfile;
    }

    public void setPrivateProfile(boolean privateProfile) {
        mPrivateProfile = privateProfile;
        notifyPropertyChanged(BR.privateProfile);
    }

    public boolean isCurrentUser(Context context) {
        // StringUtils.equals treats two nulls as equal, so a null profile id matches a null stored
        // id.
        return StringUtils.equals(getProfileId(), StateManager.getProfileId(context));
    }


}
