/*
 * Observable holder for the identity-confirmation data: first name, last name, avatar URI and a
 * default colour string, each notifying its BR id when set. A static binding helper draws the
 * avatar. With no URI it clears the image and paints a colour parsed from the colour string,
 * falling back to a placeholder resource; otherwise it loads the URI through GlideLoader.
 */
package com.weldatra.advodroid.userprofile.datamodel;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.ui.UtilColor;

public class ConfirmIdentityDataModel extends BaseObservable {

    @Bindable
    protected String firstName;

    @Bindable
    protected String lastName;

    @Bindable
    protected Uri userAvatarUri;

    @Bindable
    protected String defaultColor;


    /**
     * Fields are assigned directly without notifications, which only matters to observers already
     * attached when the object is built.
     */
    public ConfirmIdentityDataModel(String firstName, String lastName, Uri userAvatarUri, String defaultColor) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.userAvatarUri = userAvatarUri;
        this.defaultColor = defaultColor;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(BR.firstName);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(BR.lastName);
    }


    public Uri getUserAvatarUri() {
        return userAvatarUri;
    }


    public void setUserAvatarUri(Uri userAvatarUri) {
        this.userAvatarUri = userAvatarUri;
        notifyPropertyChanged(BR.userAvatarUri);
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
        notifyPropertyChanged(BR.defaultColor);
    }

    public static void loadUserAvatar(ImageView userAvatarImage, Uri userAvatarUri, ImageView cameraIcon, String defaultColor) {
        // A null URI means there is no picture to fetch, so the view shows just a flat colour.
        if (userAvatarUri == null) {
            // Clearing first stops an earlier load for this view from later drawing over the
            // placeholder colour.
            GlideLoader.clearImageView(userAvatarImage);
            // The placeholder colour resource is passed as the fallback for the colour string,
            // resolved through the image view's context.
            @ColorInt int colour = UtilColor.getColorFromString(defaultColor,
                    R.color.confirm_identity_user_avatar_placeholder, userAvatarImage.getContext());
            userAvatarImage.setBackgroundColor(colour);
        } else {
            // A transparent placeholder shows while loading; this branch does not reset a
            // background colour set by an earlier null-URI call.
            GlideLoader.load(userAvatarImage.getContext(), userAvatarUri.toString(), android.R.color.transparent, userAvatarImage);
        }
    }
}
