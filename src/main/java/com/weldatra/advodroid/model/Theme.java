/*
 * Holds a program's visual theme as parsed by Gson: a primary, secondary and theme color as
 * strings, plus URLs for the logo, icon, wallpapers, program header and side menu header. Program
 * reads the icon, wallpaper, blurred wallpaper and side menu URLs through this class. No color
 * string is parsed or checked here.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Theme {

    @SerializedName("secondary_color")
    @Expose
    private String secondaryColor;
    @SerializedName("primary_color")
    @Expose
    private String primaryColor;
    @SerializedName("logo_image_url")
    @Expose
    private String logoImageUrl;
    @SerializedName("icon_image_url")
    @Expose
    private String iconImage;
    /**
     * The field name uses a lowercase w while its accessors use BlurredWallpaper; only the JSON
     * key blurred_wallpaper_image_url matters to Gson.
     */
    @SerializedName("blurred_wallpaper_image_url")
    @Expose
    private String blurredwallpaperImageUrl;
    @SerializedName("wallpaper_image_url")
    @Expose
    private String wallpaperImageUrl;
    @SerializedName("program_header_image_url")
    @Expose
    private String programHeaderImageUrl;
    @SerializedName("side_menu_header_image_url")
    @Expose
    private String sideMenuImageUrl;

    @SerializedName("theme_color")
    @Expose
    private String themeColor;

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getWallpaperImageUrl() {
        return wallpaperImageUrl;
    }

    public void setWallpaperImageUrl(String wallpaperImageUrl) {
        this.wallpaperImageUrl = wallpaperImageUrl;
    }

    public String getBlurredWallpaperImageUrl() {
        return blurredwallpaperImageUrl;
    }

    public void setBlurredWallpaperImageUrl(String blurredWallpaperImageUrl) {
        // The parameter differs from the field only in the case of the w, so the assignment
        // reaches the field without this.
        blurredwallpaperImageUrl = blurredWallpaperImageUrl;
    }

    public String getSideMenuImageUrl() {
        return sideMenuImageUrl;
    }

    public void setSideMenuImageUrl(String sideMenuImageUrl) {
        this.sideMenuImageUrl = sideMenuImageUrl;
    }

    /**
     * programHeaderImageUrl and themeColor have getters only, so only parsing sets them.
     */
    public String getProgramHeaderImageUrl() {
        return programHeaderImageUrl;
    }

    public String getThemeColor() { return themeColor; }

}
