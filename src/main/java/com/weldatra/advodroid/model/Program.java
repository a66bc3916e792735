/*
 * Holds a program's settings as read from JSON by Gson, with each field's @SerializedName giving
 * its snake_case key. Gson fills the fields directly, so several values have a getter but no
 * setter, such as the server URLs, the root path and the GDPR contacts. When a key is missing, a
 * boolean stays false, a number stays 0, and an object, string or list stays null. The image URLs
 * for the navigation menu, icon and wallpapers are read through the nested Theme, and an empty
 * string is returned when no theme is present.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Program {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This is a plain int, so a missing brand_id reads as 0 rather than null.
     */
    @SerializedName("brand_id")
    @Expose
    private int brandId;
    /**
     * Typed Object, so Gson picks the Java type from the JSON: a string gives a String, a number a
     * Double, an object a map and an array a list, while null stays null. heroImageUrl below works
     * the same way.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("hero_image_url")
    @Expose
    private Object heroImageUrl;
    /**
     * Program has its own logo_image_url key; Theme holds a separate field under the same key, and
     * neither getter consults the other.
     */
    @SerializedName("logo_image_url")
    @Expose
    private String logoImageUrl;
    @SerializedName("default_content_channel_id")
    @Expose
    private String defaultContentChannelId;
    /**
     * Each boolean flag from here down defaults to false when its key is absent, which reads the
     * same as an explicit false.
     */
    @SerializedName("auto_publish_submitted_content")
    @Expose
    private boolean autoPublishSubmittedContent;
    @SerializedName("resources_enabled")
    @Expose
    private boolean resourcesEnabled;
    @SerializedName("allow_public_feed_access")
    @Expose
    private boolean allowPublicFeedAccess;
    @SerializedName("allow_guest_access")
    @Expose
    private boolean allowGuestAccess;
    @SerializedName("allow_mobile_content_submission")
    @Expose
    private boolean allowMobileContentSubmission;
    @SerializedName("native_login")
    @Expose
    private boolean nativeLogin;
    @SerializedName("content_viewed_enabled")
    @Expose
    private boolean contentViewedEnabled;
    @SerializedName("biometric_login_enabled")
    @Expose
    private boolean biometricLoginEnabled;
    @SerializedName("twig_redirect_url")
    @Expose
    private String twigRedirectUrl;
    @SerializedName("experience_url")
    @Expose
    private String experienceUrl;
    /**
     * The nested object is parsed into a Theme and is null when absent; the image URL getters
     * below check for that.
     */
    @SerializedName("theme")
    @Expose
    private Theme theme;
    @SerializedName("content_sharing_enabled")
    @Expose
    private boolean contentSharingEnabled;
    /**
     * The JSON key is plural (content_translations_enabled), while the field and
     * isContentTranslationEnabled use the singular.
     */
    @SerializedName("content_translations_enabled")
    @Expose
    private boolean contentTranslationEnabled;
    @SerializedName("commenting_enabled")
    @Expose
    private boolean commentingEnabled;
    /**
     * Read from commenting_default_enabled and exposed as isCommentingOnDefault.
     */
    @SerializedName("commenting_default_enabled")
    @Expose
    private boolean commentingOnDefault;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("root_url")
    @Expose
    private String rootUrl;

    @SerializedName("root_path")
    @Expose
    private String rootPath;

    @SerializedName("is_custom_domain")
    @Expose
    private boolean isCustomDomain;

    @SerializedName("note_card_colors")
    private List<String> noteCardColors;

    @SerializedName("gdpr_compliance_enabled")
    @Expose
    private boolean gdprComplianceEnabled;

    @SerializedName("gdpr_compliance_contacts")
    private List<String> gdprContacts;

    /**
     * Read from email_preference_url and accessed through getEmailPreferenceUrl and
     * setEmailPreferenceUrl.
     */
    @SerializedName("email_preference_url")
    @Expose
    private String emailPrefsUrl;

    /**
     * It is a long, so sizes above the int limit of 2147483647 bytes still fit; an absent key
     * gives 0.
     */
    @SerializedName("max_video_upload_size_in_bytes")
    @Expose
    private long maxVideoUploadSizeInBytes;

    @SerializedName("hidden_profile_values")
    private List<String> hiddenProfileFields;

    @SerializedName("hide_program_name_on_login")
    @Expose
    private boolean hideProgramNameOnLogin;

    @SerializedName("enable_weldatra_support")
    @Expose
    private boolean enableWeldatraSupport;

    @SerializedName("image_effects_enabled")
    @Expose
    private boolean imageEffectsEnabled;

    @SerializedName("server_base_url")
    @Expose
    private String serverBaseUrl;

    @SerializedName("assistant_server_base_url")
    @Expose
    private String assistantServerUrl;
    @SerializedName("sega_server_base_url")
    @Expose
    private String segaBaseUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Object getHeroImageUrl() {
        return heroImageUrl;
    }

    public void setHeroImageUrl(Object heroImageUrl) {
        this.heroImageUrl = heroImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public String getDefaultContentChannelId() {
        return defaultContentChannelId;
    }

    public void setDefaultContentChannelId(String defaultContentChannelId) {
        this.defaultContentChannelId = defaultContentChannelId;
    }

    public boolean getAutoPublishSubmittedContent() {
        return autoPublishSubmittedContent;
    }

    public void setAutoPublishSubmittedContent(boolean autoPublishSubmittedContent) {
        this.autoPublishSubmittedContent = autoPublishSubmittedContent;
    }

    public boolean getAllowPublicFeedAccess() {
        return allowPublicFeedAccess;
    }

    public void setAllowPublicFeedAccess(boolean allowPublicFeedAccess) {
        this.allowPublicFeedAccess = allowPublicFeedAccess;
    }

    public boolean getAllowGuestAccess() {
        return allowGuestAccess;
    }

    public void setAllowGuestAccess(boolean allowGuestAccess) {
        this.allowGuestAccess = allowGuestAccess;
    }

    public boolean getAllowMobileContentSubmission() {
        return allowMobileContentSubmission;
    }

    public void setAllowMobileContentSubmission(boolean allowMobileContentSubmission) {
        this.allowMobileContentSubmission = allowMobileContentSubmission;
    }

    public boolean getNativeLogin() {
        return nativeLogin;
    }

    public void setNativeLogin(boolean nativeLogin) {
        this.nativeLogin = nativeLogin;
    }

    public boolean getContentViewedEnabled() {
        return contentViewedEnabled;
    }

    public void setContentViewedEnabled(boolean contentViewedEnabled) {
        this.contentViewedEnabled = contentViewedEnabled;
    }

    public boolean getBiometricLoginEnabled() {
        return biometricLoginEnabled;
    }

    public void setBiometricLoginEnabled(boolean biometricLoginEnabled) {
        this.biometricLoginEnabled = biometricLoginEnabled;
    }


    public String getBrandName() {
        return brandName;
    }


    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    public String getRootUrl() {
        return rootUrl;
    }

    public String getEmailPreferenceUrl() {
        return emailPrefsUrl;
    }


    public void setEmailPreferenceUrl(String emailPrefsUrl) {
        this.emailPrefsUrl = emailPrefsUrl;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Returns "" when theme is null, but otherwise passes on whatever Theme holds, so callers can
     * still get null when the theme has no side menu image. The three getters below follow the
     * same rule.
     */
    public String getNavMenuUrl() {
        return theme != null ? theme.getSideMenuImageUrl() : "";
    }

    /**
     * Reads Theme.getIconImage, which holds the JSON key icon_image_url.
     */
    public String getIconImageUrl() {
        return theme != null ? theme.getIconImage() : "";
    }

    public String getWallpaperImageUrl() {
        return theme != null ? theme.getWallpaperImageUrl() : "";
    }

    public String getBlurredWallPaperImageUrl() {
        return theme != null ? theme.getBlurredWallpaperImageUrl() : "";
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this Program; it is null
     * when the key is absent. getHiddenProfileFields and getGDPRContacts behave the same way.
     */
    public List<String> getNoteCardColors() {
        return noteCardColors;
    }

    public List<String> getHiddenProfileFields() {
        return hiddenProfileFields;
    }

    public void setHiddenProfileFields(List<String> hiddenProfileFields) {
        this.hiddenProfileFields = hiddenProfileFields;
    }

    public boolean getGdprComplianceEnabled() {
        return gdprComplianceEnabled;
    }

    public void setGdprComplianceEnabled(boolean gdprComplianceEnabled) {
        this.gdprComplianceEnabled = gdprComplianceEnabled;
    }

    public boolean getHideProgramNameOnLogin() {
        return hideProgramNameOnLogin;
    }

    public void setHideProgramNameOnLogin(boolean hideProgramNameOnLogin) {
        this.hideProgramNameOnLogin = hideProgramNameOnLogin;
    }

    public List<String> getGDPRContacts() {
        return gdprContacts;
    }

    /**
     * Uses an is prefix, while most boolean getters here use get; both kinds return the stored
     * flag unchanged.
     */
    public boolean isResourcesEnabled() {
        return resourcesEnabled;
    }

    public boolean isContentSharingEnabled() {
        return contentSharingEnabled;
    }

    public boolean isContentTranslationEnabled() {
        return contentTranslationEnabled;
    }

    public boolean isCommentingEnabled() {
        return commentingEnabled;
    }

    public boolean isCommentingOnDefault() { return commentingOnDefault; }

    public String getExperienceUrl() { return experienceUrl; }

    public String getTwigRedirectUrl() { return twigRedirectUrl; }

    public boolean getIsCustomDomain() {
        return isCustomDomain;
    }

    public String getRootPath() {
        return rootPath;
    }

    /**
     * Returns 0 when max_video_upload_size_in_bytes is absent; this class applies no default
     * limit.
     */
    public long getMaxVideoUploadSizeInBytes() {
        return maxVideoUploadSizeInBytes;
    }

    public void setMaxVideoUploadSizeInBytes(long maxVideoUploadSizeInBytes) {
        this.maxVideoUploadSizeInBytes = maxVideoUploadSizeInBytes;
    }

    public boolean getEnableWeldatraSupport() {
        return enableWeldatraSupport;
    }

    public boolean getImageEffectsEnabled() {
        return imageEffectsEnabled;
    }

    /**
     * These three return the base URLs exactly as parsed, with no validation or trailing-slash
     * handling here.
     */
    public String getServerBaseUrl() {return serverBaseUrl;}
    public String getAssistantServerUrl() {return assistantServerUrl;}
    public String getSegaBaseUrl() {return segaBaseUrl;}

}
