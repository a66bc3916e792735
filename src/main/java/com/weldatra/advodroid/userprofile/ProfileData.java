package com.weldatra.advodroid.userprofile;

import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.PublishingConfiguration;
import com.weldatra.advodroid.util.UserUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * User profile data class.
 */
public class ProfileData implements Serializable, Cloneable {


    /**
     * Gson accepts either key: user_id or id here. The same holds for first_name or title and
     * job_title or description below.
     */
    @SerializedName(value = "user_id", alternate = "id")
    private String id;
    @SerializedName(value = "first_name", alternate = "title")
    private String name;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_number")
    private String phone;
    @SerializedName(value = "job_title", alternate = "description")
    private String jobTitle;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("birthdate")
    private String birthDay;
    @SerializedName("postal_code")
    private String postalCode;
    /**
     * A missing key leaves this false, which isNotEmpty and compareProfile treat as unset.
     */
    @SerializedName("private_profile")
    private boolean privateProfile;
    @SerializedName("avatar")
    private AvatarInfo userAvatarInfo;
    @SerializedName("federated_identifier")
    private String federatedIdentifier;
    @SerializedName("username")
    private String username;
    @SerializedName("publishing_config")
    private PublishingConfiguration publishingConfiguration;
    @SerializedName("role")
    private String role;
    @SerializedName("deeplink_url")
    private String deeplinkUrl;

    /**
     * Profile class constructor.
     */

    public ProfileData(String id) {
        // Only the id is set; every other field stays null or false until set or filled by Gson.
        this.id = id;
    }

    @Override
    public String toString() {
        return "ProfileData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", lastName='" + lastName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", startDate='" + startDate + '\'' +
                ", birthDay='" + birthDay + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", privateProfile=" + privateProfile +
                ", userAvatarInfo=" + userAvatarInfo +
                ", federatedIdentifier='" + federatedIdentifier + '\'' +
                ", username='" + username + '\'' +
                ", publishingConfiguration=" + publishingConfiguration +
                ", role='" + role + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                '}';
    }

    /**
     * Fills the text fields only. privateProfile stays false, and avatar info, username, federated
     * identifier, role and publishing config stay null.
     */
    public ProfileData(String id, String userAvatar, String name, String lastName, String displayName,
                       String email, String phone, String jobTitle,
                       String startDate, String birthDay, String postalCode) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.displayName = displayName;
        this.email = email;
        this.phone = phone;
        this.jobTitle = jobTitle;
        this.startDate = startDate;
        this.birthDay = birthDay;
        this.postalCode = postalCode;
    }

    /**
     * Get the user id.
     *
     * @return user id
     */
    public String getId() {
        return id;
    }

    /**
     * Set the user id.
     *
     * @param id user id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the user first name.
     *
     * @return user first name
     */

    public String getName() {
        return name;
    }

    /**
     * Set the user first name.
     *
     * @param name user first name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the user last name.
     *
     * @return user last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Set the user last name
     *
     * @param lastName user last name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Get the user email address.
     *
     * @return user email address
     */

    public String getEmail() {
        return email;
    }

    /**
     * Set the user email address.
     *
     * @param email user email address
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Get phone number.
     *
     * @return phone number
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Set the phone number.
     *
     * @param phone phone number
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Get the job title.
     *
     * @return job title
     */
    public String getJobTitle() {
        // Never returns null: a null or whitespace-only job title comes back as an empty string.
        return StringUtils.isNotBlank(jobTitle) ? jobTitle : "";
    }

    /**
     * Set the job title.
     *
     * @param jobTitle job title
     */
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * Get the start date.
     *
     * @return start date
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Set the start date.
     *
     * @param startDate start date
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Get the birth day date.
     *
     * @return birth day date
     */
    public String getBirthDay() {
        return birthDay;
    }

    /**
     * Set the birth day date.
     *
     * @param birthDay birth day date
     */
    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    /**
     * Get the postal code.
     *
     * @return postal code
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Set the postal code.
     *
     * @param postalCode postal code
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Get the user avatar.
     *
     * @return user avatar
     */
    public AvatarInfo getUserAvatarInfo() {
        return userAvatarInfo;
    }

    /**
     * Set the user avatar.
     *
     * @param avatarInfo user avatar
     */
    public void setUserAvatarInfo(AvatarInfo avatarInfo) {
        this.userAvatarInfo = avatarInfo;
    }

    /**
     * Indicates whether is private profile.
     *
     * @return private profile
     */
    public boolean isPrivateProfile() {
        return privateProfile;
    }

    /**
     * Set the private profile.
     *
     * @param privateProfile private profile
     */
    public void setPrivateProfile(boolean privateProfile) {
        this.privateProfile = privateProfile;
    }

    /**
     * Get the deeplink url.
     *
     * @return deeplink url
     */
    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    /**
     * Set the deeplink url.
     *
     * @param deeplinkUrl deeplink url
     */
    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFederatedIdentifier() {
        return federatedIdentifier;
    }

    public void setFederatedIdentifier(String federatedIdentifier) {
        this.federatedIdentifier = federatedIdentifier;
    }

    public PublishingConfiguration getPublishingConfiguration() {
        return publishingConfiguration;
    }

    public void setPublishingConfiguration(PublishingConfiguration publishingConfiguration) {
        this.publishingConfiguration = publishingConfiguration;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Get a copy of the object
     *
     * @return profile data object
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly. The clone shares the same AvatarInfo and
        // PublishingConfiguration instances, so changing those changes both objects.
        return super.clone();
    }

    /**
     * Format the birth date without the year.
     *
     * @return formatted birth date
     */
    public String getFormattedBirthDate() {
        // Returns an empty string when the birthday is blank or cannot be parsed. The year is
        // dropped, so only month and day show, in the device locale.
        String formattedDate = "";
        if (StringUtils.isNotBlank(getBirthDay())) {
            Date date = UserUtils.formatDateForProfile(getBirthDay());
            if (date != null) {
                formattedDate = DateUtils.formatDateTime(WeldaTraApplication.getInstance(), date.getTime(),
                        DateUtils.FORMAT_NO_YEAR);
            }
        }
        return formattedDate;
    }

    /**
     * Format the start day to month and year.
     *
     * @return formatted start day
     */
    public String getFormattedStartDate() {
        // Same rules as getFormattedBirthDate, but shows month and year with no day.
        String formattedDate = "";
        if (StringUtils.isNotBlank(getStartDate())) {
            Date date = UserUtils.formatDateForProfile(getStartDate());
            if (date != null) {
                formattedDate = DateUtils.formatDateTime(WeldaTraApplication.getInstance(), date.getTime(),
                        DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
            }
        }
        return formattedDate;
    }

    /**
     * Check whether the profile data is empty.
     *
     * @return true if all the profile data fields are empty.
     */
    public boolean isNotEmpty() {
        // Returns true only when every listed text field is blank and privateProfile is false. The
        // id, avatar info, role, deeplink URL and publishing config are ignored, so a profile
        // holding only those still counts as empty.
        return (StringUtils.isNotBlank(name) ||
                StringUtils.isNotBlank(lastName) ||
                StringUtils.isNotBlank(displayName) ||
                StringUtils.isNotBlank(email) ||
                StringUtils.isNotBlank(phone) ||
                StringUtils.isNotBlank(jobTitle) ||
                StringUtils.isNotBlank(startDate) ||
                StringUtils.isNotBlank(birthDay) ||
                StringUtils.isNotBlank(postalCode) ||
                privateProfile != false ||
                StringUtils.isNotBlank(federatedIdentifier) ||
                StringUtils.isNotBlank(username)) ? false : true;
    }

    /**
     * Compare the profile information with another profile object.
     *
     * @param targetProfile ProfileData object.
     * @return true if the profile information is different.
     */
    public boolean compareProfile(ProfileData targetProfile) {

        // Returns true at the first differing field; a null target always gives false. Avatar
        // info, id, role, deeplink URL and publishing config are not compared, so a change limited
        // to them reports no difference. StringUtils.equals treats two nulls as equal, but null
        // and empty as different.
        boolean updatedProfile = false;
        if (targetProfile != null) {
            if (!StringUtils.equals(name, targetProfile.getName())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(lastName, targetProfile.getLastName())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(displayName, targetProfile.getDisplayName())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(email, targetProfile.getEmail())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(phone, targetProfile.getPhone())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(jobTitle, targetProfile.jobTitle)) {
                updatedProfile = true;
            } else if (!StringUtils.equals(startDate, targetProfile.getStartDate())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(birthDay, targetProfile.getBirthDay())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(postalCode, targetProfile.getPostalCode())) {
                updatedProfile = true;
            } else if (privateProfile != targetProfile.privateProfile) {
                updatedProfile = true;
            } else if (!StringUtils.equals(federatedIdentifier, targetProfile.getFederatedIdentifier())) {
                updatedProfile = true;
            } else if (!StringUtils.equals(username, targetProfile.getUsername())) {
                updatedProfile = true;
            }
        }
        return updatedProfile;
    }

    /**
     * Method that returns user name in a better readable format
     *
     * @return user name depending upon fields we receive from API
     */
    public String getReadableUserName() {
        // For example, Jane and Doe give "Jane Doe"; first name Jane alone gives "Jane " with a
        // trailing space; Doe alone gives "Doe"; both blank give an empty string, never null.
        StringBuilder stringBuilder = new StringBuilder();
        String userName;
        if (StringUtils.isNotBlank(getName())) {
            stringBuilder.append(getName()).append(" ");
        }
        if (StringUtils.isNotBlank(getLastName())) {
            stringBuilder.append(getLastName());
        }
        userName = stringBuilder.toString();
        if (StringUtils.isBlank(userName)) {
            userName = "";
        }
        // Clearing the builder does not affect the result, since toString already produced a
        // separate string.
        stringBuilder.setLength(0);
        return userName;
    }
}
