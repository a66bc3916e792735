/*
 * View-model for the edit-profile screen, exposing the profile data, start-date and birthday
 * strings and a set of hidden field names to data binding. The static setAvatarImage reads the
 * avatar URL and colour from the profile data and hands them to setProfileImage. That method loads
 * the picture, or a default avatar drawable when the URL is blank, paints a background colour and
 * repaints it if the load fails. launchDatePicker needs setProfileData called first, because it
 * pre-fills the picker from that data.
 */
package com.weldatra.advodroid.userprofile.datamodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.ui.common.DatePickerFragment;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class UserEditProfileDataModel extends BaseObservable {

    @Bindable
    protected ProfileData mProfileData;

    @Bindable
    protected String mStartDate;

    @Bindable
    protected String mBirthDay;

    @Bindable
    protected Set<String> mHiddenFields;

    /**
     * String keys naming profile fields; none of this class's methods read them.
     */
    public static final String FIELD_BIRTHDAY = "birthdate";
    public static final String FIELD_USERNAME = "username";
    public static final String FIELD_PHONE = "phone_number";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_JOB_TITLE = "job_title";
    public static final String FIELD_ZIP_CODE = "zip";
    public static final String FIELD_START_DATE = "start_date";

    public ProfileData getProfileData() {
        return mProfileData;
    }

    public void setProfileData(ProfileData profileData) {
        mProfileData = profileData;
        notifyPropertyChanged(BR.profileData);
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
        notifyPropertyChanged(BR.startDate);
    }

    public String getBirthDay() {
        return mBirthDay;
    }

    public void setBirthDay(String birthDay) {
        mBirthDay = birthDay;
        notifyPropertyChanged(BR.birthDay);
    }

    public Set<String> getHiddenFields() {
        return mHiddenFields;
    }

    public void setHiddenFields(Set<String> hiddenFields) {
        mHiddenFields = hiddenFields;
        notifyPropertyChanged(BR.hiddenFields);
    }

    /**
     * Binding helper: a null model leaves the view cleared and visible with nothing loaded.
     */
    public static void setAvatarImage(final ImageView view, final UserEditProfileDataModel userEditProfileDataModel) {
        // Cancels any earlier request on this view so a reused view cannot show a stale avatar.
        Glide.with(view).clear(view);
        view.setVisibility(View.VISIBLE);
        if (userEditProfileDataModel != null) {
            // The model's profile data must be set, since it is dereferenced on the next line
            // without a null check.
            final ProfileData profileData = userEditProfileDataModel.getProfileData();
            final AvatarInfo profileDataPhoto = profileData.getUserAvatarInfo();
            if (profileDataPhoto != null) {
                final String imageUrl = profileDataPhoto.getUrl();
                final String color = profileDataPhoto.getColor();
                setProfileImage(imageUrl, color, view);
            } else {
                // No avatar info is treated like a blank URL and colour: the default avatar is
                // shown on the overlay colour.
                setProfileImage(null, null, view);
            }
        }
    }

    /**
     * Needs profile data set beforehand. DATE_PICKER_START_DATE_CODE pre-fills the start date, and
     * every other code pre-fills the birthday. Without a fragment manager, no picker opens and a
     * short error toast appears instead.
     */
    public void launchDatePicker(final View view, int datePickerCode, FragmentManager fm) {
        // The context is needed only for the toast in the else branch.
        final Context context = view.getContext();
        if (fm != null) {

            String defaultDate;
            if (datePickerCode == ApplicationConstants.DATE_PICKER_START_DATE_CODE) {
                defaultDate = mProfileData.getStartDate();
            } else {
                defaultDate = mProfileData.getBirthDay();
            }

            // The tag "datePicker" names the fragment inside the given manager.
            DatePickerFragment.createFragment(datePickerCode, defaultDate, true)
                    .show(fm, "datePicker");
        } else {
            ToastUtil.show(context, context.getString(R.string.api_404_error), Toast.LENGTH_SHORT);
        }

    }

    public static void setProfileImage(String imageUrl, final String color, final ImageView view) {
        // Null, empty or whitespace-only URLs all count as blank. For example, "  " yields the
        // boxed drawable id, so one load call takes either a resource id or a URL string.
        Object image = StringUtils.isBlank(imageUrl) ? (Object) R.drawable.default_avatar : imageUrl;

       GlideLoader.load(view.getContext(), image,
               new BaseRequestListener<Drawable>() {
                   // On failure, the background is set again with the same colour rule as below,
                   // and the default avatar drawable is shown in place of the missing image.
                   @Override
                   public void onLoadFailed() {
                       view.setBackgroundColor(StringUtils.isNotBlank(color) ? UtilColor.getColorFromString(color, R.color.article_card_overlay, view.getContext()) : ContextCompat.getColor(view.getContext(), R.color.article_card_overlay));
                       view.setImageResource(R.drawable.default_avatar);
                   }
               }).into(view);

        // The background is set right after starting the load, whatever its outcome. For example,
        // color "" fails isNotBlank, so the article_card_overlay resource colour is used; a
        // non-blank string is parsed with that same resource as fallback.
        if (StringUtils.isNotBlank(color)) {
            view.setBackgroundColor(UtilColor.getColorFromString(
                    color, R.color.article_card_overlay, view.getContext()));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.article_card_overlay));
        }
    }
}
