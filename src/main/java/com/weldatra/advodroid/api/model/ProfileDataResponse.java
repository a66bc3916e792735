/*
 * Wraps the "profiles" list from a profile response. The getter returns null when the key is
 * absent, because the field starts as null.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.userprofile.ProfileData;

import java.util.List;

public class ProfileDataResponse {

    @Expose
    @SerializedName("profiles")
    private List<ProfileData> profiledatas = null;

    public List<ProfileData> getProfileData() {
        return profiledatas;
    }

    public void setProfileData(List<ProfileData> data) {
        this.profiledatas = data;
    }
}
